/*
 * Marker interface with no methods or constants in its body.
 */
package notifications;

public interface NotificationService {}
