/*
 * Exercises several modes of MessagingHelper, each chosen by constructor arguments and an int
 * kind. The tests cover restoring a topic queue from SharedPreferences, building and validating
 * key templates, and building a component from keys. They also cover reading an opt-in flag from
 * manifest meta-data, creating schedulers, collecting p_2 results across continuations, and
 * formatting a remote event. Robolectric supplies a real application context, package manager and
 * preferences.
 */
package firebase.messaging.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import api.ApiClient;
import com.google.android.gms.internal.firebase_auth_api.c5_2;
import com.google.android.gms.internal.firebase_auth_api.l5_2;
import com.google.android.gms.internal.firebase_auth_api.x2_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.h_2;
import com.google.firebase.storage.p_2;
import components.ComponentContainer;
import components.ComponentKey;
import dispatch.DefaultScheduler;
import inject.Provider;
import model.SnapshotVersion;
import platform.App;
import work.WorkScheduler;

import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("queue", Context.MODE_PRIVATE);

    /**
     * Stores the raw string under topic_operation_queue with a synchronous commit, so load sees
     * it, then copies the ArrayDeque from the loaded helper's fourth slot into a list for equality
     * checks.
     */
    private List queue(String stored) {
        prefs.edit().putString("topic_operation_queue", stored).commit();
        return new ArrayList((ArrayDeque) MessagingHelper.load(prefs, null).fourth);
    }

    @Test
    public void restoresTheTopicQueueFromPreferences() {
        // Empty segments are dropped, so a,,b, yields a then b.
        assertEquals(Arrays.asList("a", "b"), queue("a,,b,"));
    }

    @Test
    public void loadsNothingWithoutSeparatorAndReplacesOnReload() {
        // A string without any comma restores nothing, and each load is built only from the stored
        // string, so c, stored after a,b, yields just c.
        assertEquals(Collections.emptyList(), queue("a"));
        queue("a,b,");
        assertEquals(Arrays.asList("c"), queue("c,"));
    }

    @Test
    public void buildsKeyTemplates() throws GeneralSecurityException {
        x2_2 value = new x2_2();
        c5_2 material = new c5_2();
        // A valid template keeps its five arguments unchanged in the first to fifth slots and
        // reports kind 5.
        MessagingHelper template = MessagingHelper.newKeyTemplate("type.local/Key", value, material, l5_2.e, null);
        assertEquals(5, template.kind);
        assertEquals(Arrays.asList("type.local/Key", value, material, l5_2.e, null),
                Arrays.asList(template.first, template.second, template.third, template.fourth, template.fifth));
    }

    @Test
    public void refusesInvalidKeyTemplates() {
        // Three rejections: an id requirement of 7 together with l5_2.e, a null id requirement
        // with any other l5_2, and a type string with a space, whose message names position 4, the
        // index of that space in type url.
        assertEquals("Cannot set idRequirement for OutputPrefixType RAW", assertThrows(GeneralSecurityException.class,
                () -> MessagingHelper.newKeyTemplate("type", null, null, l5_2.e, 7)).getMessage());
        assertEquals("Cannot have null idRequirement unless OutputPrefixType is RAW",
                assertThrows(GeneralSecurityException.class,
                        () -> MessagingHelper.newKeyTemplate("type", null, null, new l5_2(), null)).getMessage());
        assertTrue(assertThrows(GeneralSecurityException.class,
                () -> MessagingHelper.newKeyTemplate("type url", null, null, l5_2.e, null)).getMessage()
                .endsWith("at position 4"));
    }

    @Test
    public void buildsTheAuthComponentFromFiveKeysInOrder() {
        List<Object> keys = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            keys.add(new ComponentKey());
        }
        ComponentContainer container = new ComponentContainer() {};
        // Five distinct keys go in with kind 9; create is expected to return them in the same
        // order, followed by the container it was given.
        MessagingHelper holder = new MessagingHelper(keys.get(0), keys.get(1), keys.get(2), keys.get(3), keys.get(4), 9, false);
        keys.add(container);
        assertEquals(keys, holder.create(container));
    }

    @Test
    public void readsTheInstallationIdOptInFromMetaData() {
        // The app has no components, so only the context matters; the first slot is expected to be
        // an ApiClient holding that same context.
        App app = new App(context, new App.Options("app"), Collections.emptyMap());
        MessagingHelper holder = new MessagingHelper(context, app, null, null, null);
        assertSame(context, ((ApiClient) holder.first).context);
        // With no meta-data at all the flag reads false, so the default is off.
        assertFalse(holder.isInstallationIdEnabled());

        Bundle metaData = new Bundle();
        // Installs a mutable meta-data Bundle on the shadow package info, so later puts are seen
        // by the next read.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        metaData.putBoolean("firebase_messaging_installation_id_enabled", false);
        assertFalse(holder.isInstallationIdEnabled());
        metaData.putBoolean("firebase_messaging_installation_id_enabled", true);
        assertTrue(holder.isInstallationIdEnabled());

        // Once the app is deleted, the next read is expected to throw IllegalStateException
        // instead of returning the flag.
        app.delete();
        assertThrows(IllegalStateException.class, holder::isInstallationIdEnabled);
    }

    @Test
    public void buildsANewSchedulerOnEveryCall() {
        // Each supplier returns a fixed object except store, which makes a new EventStore on every
        // call; kind 11 holds them.
        Executor executor = Runnable::run;
        WorkScheduler workScheduler = () -> null;
        Provider store = () -> new persistence.EventStore() {};
        MessagingHelper holder = new MessagingHelper(
                (Provider) () -> executor, (Provider) () -> null, (WorkScheduler) () -> workScheduler, store, store, 11, false);
        // Each get is expected to build a new DefaultScheduler, taking the executor and work
        // scheduler from their suppliers and the two stores from separate store calls, hence two
        // different instances.
        DefaultScheduler scheduler = (DefaultScheduler) holder.get();
        assertSame(executor, scheduler.executor);
        assertSame(workScheduler, scheduler.workScheduler);
        assertNotSame(scheduler.eventStore, scheduler.guard);
        assertNotSame(scheduler, holder.get());
    }

    /**
     * Calls c on the folder with the first token and continues with a kind 16 helper holding two
     * new lists, the executor, the completion source and the folder; the returned task completes
     * only through that source.
     */
    private static Task listAll(p_2 folder, String firstToken) {
        TaskCompletionSource source = new TaskCompletionSource();
        // A direct executor runs every continuation inline, so the result is ready when listAll
        // returns and getResult needs no waiting.
        Executor executor = Runnable::run;
        folder.c(null, firstToken).continueWithTask(executor,
                new MessagingHelper(new ArrayList(), new ArrayList(), executor, source, folder, 16, false));
        return source.getTask();
    }

    @Test
    public void listsAWholeFolderPageByPage() {
        List items = Arrays.asList("i1", "i2", "i3", "i4", "i5");
        List prefixes = Arrays.asList("p1/", "p2/");
        // Five items and two prefixes in a p_2 built with 3; the combined result must hold all of
        // them in their original order.
        p_2 folder = new p_2(items, prefixes, 3);
        h_2 all = (h_2) listAll(folder, null).getResult();
        assertEquals(items, all.a);
        assertEquals(prefixes, all.b);

        // A first token that p_2 never produced makes the combined task fail with
        // IllegalArgumentException rather than succeed.
        Task failed = listAll(folder, "never-given");
        assertFalse(failed.isSuccessful());
        assertTrue(failed.getException() instanceof IllegalArgumentException);
    }

    @Test
    public void describesARemoteEvent() {
        // Kind 12 formats its five arguments into a RemoteEvent string in the order given, using
        // each value's own toString.
        MessagingHelper event = new MessagingHelper(new SnapshotVersion(Instant.ofEpochSecond(1)),
                Collections.singletonMap(1, "change"), Collections.emptyMap(),
                Collections.singletonMap("doc", "update"), Collections.singleton("limbo"), 12, false);
        assertEquals("RemoteEvent{snapshotVersion=SnapshotVersion(1970-01-01T00:00:01Z), targetChanges={1=change}, "
                + "targetMismatches={}, documentUpdates={doc=update}, resolvedLimboDocuments=[limbo]}", event.toString());
    }
}
