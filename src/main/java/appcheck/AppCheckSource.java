/*
 * Marker interface with no methods, extended by TokenClient.
 */
package appcheck;

public interface AppCheckSource {}
