/*
 * Empty final class; ApiClient keeps one shared instance and one per client.
 */
package notifications;

public final class MetricsCollector {}
