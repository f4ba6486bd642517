/*
 * Holds the MessagingHelper whose first slot DownloadStartTask reads through listener.host.helper.
 */
package firebase.messaging.core;

public final class DownloadListenerHost {
    public final MessagingHelper helper;

    public DownloadListenerHost(MessagingHelper helper) {
        this.helper = helper;
    }
}
