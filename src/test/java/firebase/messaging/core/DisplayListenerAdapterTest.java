/*
 * Drives DisplayListenerAdapter through Robolectric's shadow display manager, idling the main
 * looper after each change so queued callbacks run before the assertions. Given a list of
 * listeners and third argument 0, the adapter must forward add, change and remove to every
 * listener in list order. Given an s_2 and third argument 1, it must react only to changes of
 * display 0.
 */
package firebase.messaging.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.display.DisplayManager;
import android.os.Looper;

import io.flutter.view.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class DisplayListenerAdapterTest {
    private final DisplayManager displayManager =
            RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);

    /**
     * Tags each callback with a name, so the shared events list shows which listener saw which
     * event and in what order.
     */
    private static DisplayManager.DisplayListener recorder(String name, List<String> events) {
        return new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int id) {
                events.add(name + " added " + id);
            }

            @Override
            public void onDisplayChanged(int id) {
                events.add(name + " changed " + id);
            }

            @Override
            public void onDisplayRemoved(int id) {
                events.add(name + " removed " + id);
            }
        };
    }

    @Test
    public void fansEventsOutToEveryListenerAndChangesOnlyWhileTheDisplayExists() {
        List<String> events = new ArrayList<>();
        ArrayList listeners = new ArrayList();
        listeners.add(recorder("first", events));
        listeners.add(recorder("second", events));
        DisplayListenerAdapter adapter = new DisplayListenerAdapter(listeners, displayManager, 0);
        // A null handler delivers callbacks on the registering thread's looper, here the main
        // looper, which the idle calls below flush.
        displayManager.registerDisplayListener(adapter, null);

        // Each display event is followed by an idle, so every callback is delivered before the
        // next event is raised.
        int id = ShadowDisplayManager.addDisplay("w400dp-h600dp");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDisplayManager.changeDisplay(id, "w500dp-h600dp");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDisplayManager.removeDisplay(id);
        shadowOf(Looper.getMainLooper()).idle();
        // Called directly after the display is gone; the expected list has no third change entry,
        // so a change for a missing display must reach no listener.
        adapter.onDisplayChanged(id);

        assertEquals(
                Arrays.asList("first added " + id, "second added " + id, "first changed " + id,
                        "second changed " + id, "first removed " + id, "second removed " + id),
                events);
    }

    @Test
    public void followsTheRefreshRateOfDisplayZeroOnly() {
        s_2 waiter = new s_2();
        displayManager.registerDisplayListener(new DisplayListenerAdapter(waiter, displayManager, 1), null);

        // Display 0 gets a 90 fps refresh rate; after its change event the test expects
        // waiter.b.refreshRateFPS to read 90 and waiter.a to hold a fixed value.
        shadowOf(displayManager.getDisplay(0)).setRefreshRate(90f);
        ShadowDisplayManager.changeDisplay(0, "w500dp-h600dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11111111L, waiter.a);
        assertEquals(90f, waiter.b.refreshRateFPS, 0f);

        // A change on a second display leaves waiter.a as it was after display 0 changed, so other
        // display ids are ignored.
        int other = ShadowDisplayManager.addDisplay("w400dp-h600dp");
        ShadowDisplayManager.changeDisplay(other, "w500dp-h600dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11111111L, waiter.a);
    }
}
