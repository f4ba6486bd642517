/*
 * Holds one Adapter, fixed at construction and exposed as a final field.
 */
package firebase.messaging.core;

import adapters.Adapter;

public final class Interceptor {
    public final Adapter adapter;

    public Interceptor(Adapter adapter) {
        this.adapter = adapter;
    }
}
