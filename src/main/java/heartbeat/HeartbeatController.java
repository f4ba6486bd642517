/*
 * Holds the context and executor given at construction, plus a list of heartbeat strings waiting
 * to be sent, which HeartbeatTask drains.
 */
package heartbeat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Keeps the heartbeats recorded but not yet sent; lock the list to use it. */
public final class HeartbeatController implements HeartbeatSource {
    public final Context context;
    public final Executor executor;
    /**
     * Starts empty; HeartbeatTask joins and clears it while holding its monitor, so any writer
     * must synchronize on the same list.
     */
    public final List<String> unsent = new ArrayList<>();

    public HeartbeatController(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
