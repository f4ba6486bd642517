/*
 * Supplies an untyped object on each call to get, like Provider.
 */
package work;

public interface WorkScheduler {
    Object get();
}
