/*
 * Drains a HeartbeatController's unsent list into one comma-joined string.
 */
package heartbeat;

import java.util.concurrent.Callable;

/** Kind 0 takes the unsent heartbeats as one header value, "" when there are none. */
public final class HeartbeatTask implements Callable {
    public final int kind;
    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        // Joining and clearing under one lock means a heartbeat added concurrently either lands in
        // this header or stays for the next call, never lost between the two; h1 and h2 give h1,h2
        // and leave the list empty.
        synchronized (controller.unsent) {
            String header = String.join(",", controller.unsent);
            controller.unsent.clear();
            return header;
        }
    }
}
