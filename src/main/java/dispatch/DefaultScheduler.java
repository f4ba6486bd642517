/*
 * Holds an executor, a backend registry, a work scheduler and two EventStores as final fields set
 * once by the constructor.
 */
package dispatch;

import backends.BackendRegistry;
import persistence.EventStore;
import work.WorkScheduler;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    /**
     * A second EventStore, separate from eventStore; the tests fill the two from separate provider
     * calls, so they are expected to be different instances.
     */
    public final EventStore guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler,
            EventStore eventStore, EventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
