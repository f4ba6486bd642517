/*
 * Sends one message on a named channel; DownloadStartTask sends a list.
 */
package plugin;

/** Handed in by the engine that loads the plug-in. */
public interface Messenger {
    void send(String channel, Object message);
}
