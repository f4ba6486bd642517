/*
 * Empty final class; its instances differ only by identity.
 */
package components;

public final class ComponentKey {}
