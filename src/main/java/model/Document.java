/*
 * Empty final class with no fields; instances differ only by identity.
 */
package model;

public final class Document {}
