/*
 * Marker interface with no methods; DefaultScheduler keeps one.
 */
package backends;

public interface BackendRegistry {}
