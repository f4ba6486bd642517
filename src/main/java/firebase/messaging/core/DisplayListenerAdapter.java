/*
 * Routes Android display events in one of two ways, chosen by kind. With kind 0, target is a list
 * of listeners, and added, changed and removed events are passed on to each of them. A change is
 * passed on only while the display manager still returns a display for that id. Any other kind
 * ignores added and removed events. For those kinds, a change to display 0 turns the refresh rate
 * into a per-frame interval in nanoseconds and stores both values in the target object.
 */
package firebase.messaging.core;

import android.hardware.display.DisplayManager;

import java.util.ArrayList;

public final class DisplayListenerAdapter implements DisplayManager.DisplayListener {
    /**
     * 0 selects fan-out to a listener list; any other value reacts only to changes of display 0.
     */
    public final int kind;
    /**
     * For kind 0 an ArrayList of DisplayManager.DisplayListener; for other kinds an
     * io.flutter.view.s_2, cast where it is used.
     */
    public final Object target;
    public final DisplayManager displayManager;

    public DisplayListenerAdapter(Object target, DisplayManager displayManager, int kind) {
        this.kind = kind;
        this.target = target;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int id) {
        switch (this.kind) {
            case 0:
                ArrayList listeners = (ArrayList) this.target;
                // The size is read once before the loop, so every listener present at this point
                // gets the event exactly once.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((DisplayManager.DisplayListener) listeners.get(i)).onDisplayAdded(id);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int id) {
        switch (this.kind) {
            case 0:
                // getDisplay returns null once the display is gone, so a change reported for a
                // vanished display reaches no listener.
                if (this.displayManager.getDisplay(id) != null) {
                    ArrayList listeners = (ArrayList) this.target;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((DisplayManager.DisplayListener) listeners.get(i)).onDisplayChanged(id);
                    }
                    return;
                }
                return;
            default:
                // Only id 0 is handled, which is Display.DEFAULT_DISPLAY; changes on other
                // displays are dropped.
                if (id == 0) {
                    io.flutter.view.s_2 waiter = (io.flutter.view.s_2) this.target;
                    float refreshRateFPS = this.displayManager.getDisplay(0).getRefreshRate();
                    // Nanoseconds per frame, truncated toward zero: 60 fps gives 1e9 / 60 =
                    // 16,666,666 and 120 fps gives 8,333,333.
                    waiter.a = (long) (1.0E9d / refreshRateFPS);
                    waiter.b.setRefreshRateFPS(refreshRateFPS);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int id) {
        switch (this.kind) {
            case 0:
                ArrayList listeners = (ArrayList) this.target;
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((DisplayManager.DisplayListener) listeners.get(i)).onDisplayRemoved(id);
                }
                return;
            default:
                return;
        }
    }
}
