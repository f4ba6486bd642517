/*
 * Holds an app's context, options and a map of components keyed by class; delete sets a flag after
 * which ensureActive throws IllegalStateException. get does not consult the flag, so code that
 * must refuse a deleted app calls ensureActive first.
 */
package platform;

import android.content.Context;

import java.util.Map;

/** An app instance: its context, options and components; once deleted it may not be used. */
public final class App {
    public final Context context;
    public final Options options;
    private final Map<Class, Object> components;
    /**
     * Volatile, so a delete on one thread is seen by ensureActive on another without locking.
     */
    private volatile boolean deleted;

    public App(Context context, Options options, Map<Class, Object> components) {
        this.context = context;
        this.options = options;
        this.components = components;
    }

    public Object get(Class type) {
        // Returns null for a class with no component; the map is the one passed in, stored without
        // copying.
        return components.get(type);
    }

    public void delete() {
        deleted = true;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }

    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
