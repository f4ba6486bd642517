/*
 * Marker interface with no methods, passed to ComponentFactory.create.
 */
package components;

public interface ComponentContainer {}
