/*
 * Implements the plug-in Cache by holding a MessagingHelper fixed at construction.
 */
package firebase.messaging.core;

import plugin.Cache;

/** The cache of one plug-in registrar. */
public final class CacheProvider implements Cache {
    public final MessagingHelper registrar;

    public CacheProvider(MessagingHelper registrar) {
        this.registrar = registrar;
    }
}
