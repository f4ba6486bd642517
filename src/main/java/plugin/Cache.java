/*
 * Marker interface with no methods, implemented by CacheProvider.
 */
package plugin;

public interface Cache {}
