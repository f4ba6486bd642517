/*
 * Packs several unrelated behaviours into one class: the int kind and five untyped slots decide
 * what an instance does. Each constructor fixes a kind and the slot layout that later calls
 * expect. The layouts built here are a main-thread poster with a lazily made cache (kind 0), an
 * HTTP header builder (kind 4), a key template (kind 5), a holder built from a Context and an App
 * (kind 7), a topic-operation queue restored from SharedPreferences (kind 8), and account-update
 * callbacks (kinds 1, 2 and others). Most methods do not check kind and cast the slots directly,
 * so they work only on an instance whose slots hold the types they cast to; a mismatched slot
 * makes the cast throw.
 */
package firebase.messaging.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import adapters.Adapter;
import api.ApiClient;
import appcheck.AppCheckSource;
import authsupport.RequestDependencies;
import authsupport.StatusCodes;
import backends.BackendRegistry;
import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentKey;
import dispatch.DefaultScheduler;
import factories.Factory;
import heartbeat.HeartbeatController;
import heartbeat.HeartbeatSource;
import heartbeat.HeartbeatTask;
import inject.Provider;
import notifications.NotificationService;
import notifications.SentNotificationTracker;
import persistence.EventStore;
import platform.App;
import plugin.Cache;
import plugin.Messenger;
import scheduling.Scheduler;
import signing.CertificateUtils;
import tokens.TokenClient;
import tokens.TokenResult;
import util.Preconditions;
import work.WorkScheduler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a0_2;
import com.google.android.gms.internal.firebase_auth_api.b2_2;
import com.google.android.gms.internal.firebase_auth_api.c5_2;
import com.google.android.gms.internal.firebase_auth_api.f9;
import com.google.android.gms.internal.firebase_auth_api.j0_2;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.internal.firebase_auth_api.l5_2;
import com.google.android.gms.internal.firebase_auth_api.m1;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import com.google.android.gms.internal.firebase_auth_api.o1_2;
import com.google.android.gms.internal.firebase_auth_api.q0_2;
import com.google.android.gms.internal.firebase_auth_api.r0_2;
import com.google.android.gms.internal.firebase_auth_api.r1_2;
import com.google.android.gms.internal.firebase_auth_api.s4_2;
import com.google.android.gms.internal.firebase_auth_api.x2_2;
import com.google.android.gms.internal.firebase_auth_api.z1_2;
import com.google.android.gms.internal.firebase_auth_api.z9;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthRegistrar;

import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MessagingHelper
        implements q0_2, Continuation, Factory, ComponentFactory {
    /** Selects which of the combined behaviours this instance performs. */
    public final int kind;
    /** Values whose meaning depends on {@link #kind}. */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Kind 0 layout: first is the config, second an interceptor chain built from it, fourth the
     * Context used by runOnMainThread, and fifth the request; third stays null until getCache
     * fills it.
     */
    public MessagingHelper(Messenger config, Context context, Request request) {
        this.kind = 0;
        // getClass() throws NullPointerException for a null config, so a missing config fails here
        // and not at a later call.
        config.getClass();
        this.first = config;
        this.second = new Interceptor(new Adapter(new Evaluator(config), 2));
        this.fourth = context;
        this.fifth = request;
    }

    /**
     * Restores the queue from the comma-separated string stored under "topic_operation_queue",
     * dropping empty items: "a,,b," yields the deque [a, b]. A stored string with no comma is not
     * loaded at all, so "a" alone leaves the deque empty.
     */
    public static MessagingHelper load(
            SharedPreferences prefs, ScheduledThreadPoolExecutor threadPool) {
        MessagingHelper holder = new MessagingHelper(prefs, threadPool);
        // The deque's monitor is held while clearing and refilling, so code that locks the same
        // deque never sees it half loaded.
        synchronized (((ArrayDeque) holder.fourth)) {
            ((ArrayDeque) holder.fourth).clear();
            String queueString = ((SharedPreferences) holder.first).getString((String) holder.second, "");
            if (!TextUtils.isEmpty(queueString)
                    && queueString.contains((String) holder.third)) {
                // A limit of -1 keeps trailing empty strings; they are removed by the isEmpty
                // filter below.
                String[] elements = queueString.split((String) holder.third, -1);
                if (elements.length == 0) {
                    Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String element : elements) {
                    if (!TextUtils.isEmpty(element)) {
                        ((ArrayDeque) holder.fourth).add(element);
                    }
                }
            }
        }
        return holder;
    }

    public static void logError(Throwable e) {
        Log.e(
                "WebChromeClientImpl",
                e.getClass().getSimpleName()
                        + ", Message: "
                        + e.getMessage()
                        + ", Stacktrace: "
                        + Log.getStackTraceString(e));
    }

    /**
     * Builds a kind 5 holder whose slots are the five arguments in order. idRequirement must be
     * null exactly when outputPrefixType equals l5_2.e, and the type URL may contain only
     * characters from '!' (33) to '~' (126).
     */
    public static MessagingHelper newKeyTemplate(
            String typeUrl,
            x2_2 value,
            c5_2 keyMaterialType,
            l5_2 outputPrefixType,
            Integer idRequirement)
            throws GeneralSecurityException {
        if (idRequirement != null && outputPrefixType.equals(l5_2.e)) {
            // Both rejected combinations reach the return null below unless Checks.fail throws.
            Checks.fail("Cannot set idRequirement for OutputPrefixType RAW");
        } else if (idRequirement == null && !outputPrefixType.equals(l5_2.e)) {
            Checks.fail("Cannot have null idRequirement unless OutputPrefixType is RAW");
        } else {
            for (int i = 0; i < typeUrl.length(); i++) {
                char c = typeUrl.charAt(i);
                // Space (32), control characters and anything above 126 are rejected: "a b" fails
                // with position 1.
                if (c < 33 || c > 126) {
                    throw new GeneralSecurityException(
                            "typeURL "
                                    + typeUrl
                                    + " contains non-ascii character at position "
                                    + i);
                }
            }
            return new MessagingHelper(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement, 5, false);
        }
        return null;
    }

    /**
     * Passes the five slots, in slot order, as ComponentKeys to the registrar's component lambda.
     * The holder must have been built with five keys in the order that lambda expects.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseAuthRegistrar._lambda$getComponents$0(
                (ComponentKey) this.first, (ComponentKey) this.second, (ComponentKey) this.third, (ComponentKey) this.fourth,
                (ComponentKey) this.fifth, componentContainer);
    }

    /**
     * Created on the first call and reused afterwards; uses the third slot, which the kind 0
     * constructor leaves null.
     */
    public Cache getCache() {
        if (this.third == null) {
            this.third = new CacheProvider(this);
        }
        return (CacheProvider) this.third;
    }

    /**
     * Reads an opt-in flag from the manifest meta-data. A missing package manager, package,
     * meta-data bundle or key gives false.
     */
    public boolean isInstallationIdEnabled() {
        // The second slot holds an App only in the kind 7 layout, so this method needs that
        // layout.
        App app = (App) this.second;
        app.ensureActive();
        Context context = app.context;

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                // The key must exist and be set to true; a key present with the value false gives
                // false.
                return appInfo.metaData != null
                        && appInfo.metaData.containsKey("firebase_messaging_installation_id_enabled")
                        && appInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * Activity.runOnUiThread runs the task at once when already on the UI thread. Handler.post
     * always queues the task, even when the caller is on the main thread.
     */
    public void runOnMainThread(Runnable runnable) {
        Context context = (Context) this.fourth;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * A new DefaultScheduler is built on every call, and each provider's get() is called again.
     * The third slot is cast to WorkScheduler and its own get() supplies the value.
     */
    @Override
    public Object get() {
        return new DefaultScheduler(
                (Executor) ((Provider) this.first).get(),
                (BackendRegistry) ((Provider) this.second).get(),
                (WorkScheduler) ((WorkScheduler) this.third).get(),
                (EventStore) ((Provider) this.fourth).get(),
                (EventStore) ((Provider) this.fifth).get());
    }

    /**
     * Uses the kind 4 layout: second is the user-agent prefix, third the App and fourth the
     * Context. First caches package data and fifth holds a locale value. With second
     * "Android/Fallback/X" the client version header is "Android/Fallback/X/FirebaseCore-Android".
     * The heartbeat and App Check lookups block the calling thread through Tasks.await, which
     * throws IllegalStateException on the main thread.
     */
    public void applyRequestHeaders(HttpURLConnection connection) {
        App app = (App) this.third;
        String version = ((String) this.second) + "/FirebaseCore-Android";
        // The package name and signing certificate are computed on the first call only and cached
        // in first for later calls.
        if (this.first == null) {
            Context context = (Context) this.fourth;
            String packageName = context.getPackageName();
            r0_2 packageInfo = new r0_2();
            Preconditions.checkNotEmpty(packageName);
            packageInfo.a = packageName;
            byte[] cert;
            try {
                cert = CertificateUtils.getCertificate(context, packageName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("FBA-PackageInfo", "no pkg: " + packageName);
                packageInfo.b = null;
                this.first = packageInfo;
                connection.setRequestProperty(
                        "X-Android-Package", ((r0_2) this.first).a);
                connection.setRequestProperty(
                        "X-Android-Cert", ((r0_2) this.first).b);
                connection.setRequestProperty("Accept-Language", z9.r());
                connection.setRequestProperty(
                        "X-Client-Version", version);
                connection.setRequestProperty(
                        "X-Firebase-Locale", (String) this.fifth);
                app.ensureActive();
                connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId);
                String heartbeatHeader = null;
                RequestDependencies heartbeatDependencies =
                        (RequestDependencies) app.get(RequestDependencies.class);
                if (heartbeatDependencies != null) {
                    HeartbeatSource provider =
                            (HeartbeatSource) heartbeatDependencies.heartbeatProvider.get();
                    if (provider != null) {
                        try {
                            HeartbeatController controller = (HeartbeatController) provider;
                            // While the user's storage is locked, an empty header is used and the
                            // heartbeat task is not run; otherwise this waits for the task on the
                            // controller's executor.
                            heartbeatHeader =
                                    (String) Tasks.await(
                                            !controller.context.getSystemService(UserManager.class).isUserUnlocked()
                                                    ? Tasks.forResult("")
                                                    : Tasks.call(controller.executor, new HeartbeatTask(controller, 0)));
                        } catch (ExecutionException | InterruptedException ex) {
                            Log.w(
                                    "LocalRequestInterceptor",
                                    "Unable to get heartbeats: " + ex.getMessage());
                        }
                    }
                }
                connection.setRequestProperty(
                        "X-Firebase-Client", heartbeatHeader);
                String appCheckToken = null;
                RequestDependencies appCheckDependencies =
                        (RequestDependencies) app.get(RequestDependencies.class);
                if (appCheckDependencies != null) {
                    AppCheckSource appCheck = (AppCheckSource) appCheckDependencies.appCheckProvider.get();
                    if (appCheck != null) {
                        try {
                            TokenResult tokenResult =
                                    (TokenResult) Tasks.await(((TokenClient) appCheck).getToken(false));
                            // The token is used even when an error is reported, which the log
                            // message calls a placeholder token.
                            if (tokenResult.error != null) {
                                Log.w(
                                        "LocalRequestInterceptor",
                                        "Error getting App Check token; using placeholder token instead. Error: "
                                                + tokenResult.error);
                            }
                            appCheckToken = tokenResult.token;
                        } catch (ExecutionException | InterruptedException ex) {
                            Log.w(
                                    "LocalRequestInterceptor",
                                    "Unexpected error getting App Check token: " + ex.getMessage());
                        }
                    }
                }
                // The App Check header is added only for a non-empty token, so a failed or missing
                // lookup sends no such header.
                if (!TextUtils.isEmpty(appCheckToken)) {
                    connection.setRequestProperty(
                            "X-Firebase-AppCheck", appCheckToken);
                }
                // The locale is cleared after use, so later calls send X-Firebase-Locale as null
                // until fifth is set again.
                this.fifth = null;
                return;
            }
            // Without a single certificate, the X-Android-Cert header is set with a null value.
            if (cert == null) {
                Log.w("FBA-PackageInfo", "single cert required: " + packageName);
                packageInfo.b = null;
            } else {
                packageInfo.b = CertificateUtils.encode(cert);
            }
            this.first = packageInfo;
        }
        connection.setRequestProperty(
                "X-Android-Package", ((r0_2) this.first).a);
        connection.setRequestProperty(
                "X-Android-Cert", ((r0_2) this.first).b);
        connection.setRequestProperty("Accept-Language", z9.r());
        connection.setRequestProperty(
                "X-Client-Version", version);
        connection.setRequestProperty(
                "X-Firebase-Locale", (String) this.fifth);
        app.ensureActive();
        connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId);
        String heartbeatHeader = null;
        RequestDependencies heartbeatDependencies =
                (RequestDependencies) app.get(RequestDependencies.class);
        if (heartbeatDependencies != null) {
            HeartbeatSource provider =
                    (HeartbeatSource) heartbeatDependencies.heartbeatProvider.get();
            if (provider != null) {
                try {
                    HeartbeatController controller = (HeartbeatController) provider;
                    // A locked user gives an empty string at once; otherwise the HeartbeatTask
                    // result is awaited. Failures are only logged and leave the header null.
                    heartbeatHeader =
                            (String) Tasks.await(
                                    !controller.context.getSystemService(UserManager.class).isUserUnlocked()
                                            ? Tasks.forResult("")
                                            : Tasks.call(controller.executor, new HeartbeatTask(controller, 0)));
                } catch (ExecutionException | InterruptedException e) {
                    Log.w(
                            "LocalRequestInterceptor",
                            "Unable to get heartbeats: " + e.getMessage());
                }
            }
        }
        connection.setRequestProperty("X-Firebase-Client", heartbeatHeader);
        String appCheckToken = null;
        RequestDependencies appCheckDependencies =
                (RequestDependencies) app.get(RequestDependencies.class);
        if (appCheckDependencies != null) {
            AppCheckSource appCheck = (AppCheckSource) appCheckDependencies.appCheckProvider.get();
            if (appCheck != null) {
                try {
                    TokenResult tokenResult =
                            (TokenResult) Tasks.await(((TokenClient) appCheck).getToken(false));
                    if (tokenResult.error != null) {
                        Log.w(
                                "LocalRequestInterceptor",
                                "Error getting App Check token; using placeholder token instead. Error: "
                                        + tokenResult.error);
                    }
                    // The token is taken even when tokenResult.error is set, as the warning above
                    // says.
                    appCheckToken = tokenResult.token;
                } catch (ExecutionException | InterruptedException e) {
                    Log.w(
                            "LocalRequestInterceptor",
                            "Unexpected error getting App Check token: " + e.getMessage());
                }
            }
        }
        if (!TextUtils.isEmpty(appCheckToken)) {
            connection.setRequestProperty("X-Firebase-AppCheck", appCheckToken);
        }
        // One locale value is sent per call; it must be set again before the next request.
        this.fifth = null;
    }

    /**
     * Handles a successful reply according to kind. Kinds 1, 2 and other kinds need the layouts
     * from the constructors taking (a0_2, q0_2, o1_2, r1_2, z1_2, f9), (a0_2, q0_2, r1_2, z1_2,
     * f9) and the six-slot (fifth first) constructor, respectively.
     */
    @Override
    public void o(j0_2 response) {
        switch (this.kind) {
            case 1: {
                o1_2 user = (o1_2) this.second;
                b2_2 reply = (b2_2) response;
                z1_2 request = (z1_2) this.first;
                Preconditions.checkNotEmpty("EMAIL");
                // If the request names a field in request.s.a, that field of the user is cleared.
                // Otherwise the field is overwritten only when the request carries a non-null
                // value, so a null leaves the old value.
                if (request.s.a.contains("EMAIL")) {
                    user.b = null;
                } else {
                    String email = request.d;
                    if (email != null) {
                        user.b = email;
                    }
                }
                Preconditions.checkNotEmpty("DISPLAY_NAME");
                if (request.s.a.contains("DISPLAY_NAME")) {
                    user.d = null;
                } else {
                    String displayName = request.c;
                    if (displayName != null) {
                        user.d = displayName;
                    }
                }
                Preconditions.checkNotEmpty("PHOTO_URL");
                if (request.s.a.contains("PHOTO_URL")) {
                    user.e = null;
                } else {
                    String photoUrl = request.q;
                    if (photoUrl != null) {
                        user.e = photoUrl;
                    }
                }
                if (!TextUtils.isEmpty(
                        request.e)) {
                    byte[] bytes = "redacted".getBytes();
                    Preconditions.checkNotEmpty(
                            bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT));
                }
                Preconditions.checkNotEmpty("delete_passkey");
                // The "delete_passkey" marker sets user.m to s4_2.e; without it user.m is left
                // unchanged.
                if (request.s.a.contains("delete_passkey")) {
                    s4_2 value = s4_2.e;
                    Preconditions.checkNotNull(value);
                    user.m = value;
                }
                n1_2 replyProviders = reply.b;
                List list = replyProviders == null ? null : replyProviders.a;
                if (list == null) {
                    list = new ArrayList();
                }
                // The user's provider list is replaced by a fresh n1_2 holding the reply's list,
                // or an empty one when the reply has none.
                n1_2 userProviders = new n1_2();
                user.f = userProviders;
                userProviders.a.addAll(list);
                a0_2 callback = (a0_2) this.third;
                r1_2 credential = (r1_2) this.fourth;
                Preconditions.checkNotNull(credential);
                String token = reply.c;
                String refreshToken = reply.d;
                // A new credential is built only when the reply has both a token and a refresh
                // token. It takes the refresh token first, the token second and the expiry from
                // reply.e, and keeps the old credential's d. With one of them empty, the stored
                // credential is passed on unchanged.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(refreshToken)) {
                    credential = new r1_2(refreshToken, token, Long.valueOf(reply.e), credential.d);
                }
                callback.n(credential, user);
                return;
            }
            case 2: {
                q0_2 callback = (q0_2) this.first;
                List users = ((m1) response).a.a;
                // Only the first user of the reply is used; a null or empty list reports "No
                // users" to the callback instead.
                if (users != null && !users.isEmpty()) {
                    f9.x(
                            (a0_2) this.second,
                            callback,
                            (o1_2) users.get(0),
                            (r1_2) this.third,
                            (z1_2) this.fourth,
                            (f9) this.fifth);
                    return;
                }
                callback.zza_2("No users");
                return;
            }
            default: {
                j_2 callback = (j_2) this.first;
                List users = ((m1) response).a.a;
                if (users != null && !users.isEmpty()) {
                    o1_2 newUser = (o1_2) users.get(0);
                    // Builds a fresh request carrying the stored credential's b as its token and
                    // the single entry from the third slot added to request.t.a.
                    z1_2 request = new z1_2();
                    String token = ((r1_2) this.second).b;
                    Preconditions.checkNotEmpty(token);
                    request.b = token;
                    String entry = (String) this.third;
                    Preconditions.checkNotEmpty(entry);
                    request.t.a.add(entry);
                    f9.x(
                            (a0_2) this.fourth,
                            callback,
                            newUser,
                            (r1_2) this.second,
                            request,
                            ((j_2) this.fifth).d);
                    return;
                }
                callback.zza_2(
                        "No users.");
                return;
            }
        }
    }

    /**
     * Collects every page of a paged listing. The slots hold the two accumulator lists (first and
     * second), the executor (third), the completion source (fourth) and the object that fetches
     * the next page (fifth). Each successful page is appended, and while a page token comes back,
     * the next page is chained onto this same object. Pages of 2 and 3 items, with a token after
     * the first, end with 5 items and one setResult. The returned task is always a completed null;
     * callers must read the result from the completion source.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.fourth;
        ArrayList secondResults = (ArrayList) this.second;
        ArrayList firstResults = (ArrayList) this.first;
        if (task.isSuccessful()) {
            com.google.firebase.storage.h_2 listResult = (com.google.firebase.storage.h_2) task.getResult();
            firstResults.addAll(listResult.a);
            secondResults.addAll(listResult.b);
            String nextToken = listResult.c;
            if (nextToken != null) {
                ((com.google.firebase.storage.p_2) this.fifth)
                        .c(null, nextToken)
                        .continueWithTask((Executor) this.third, this);
            } else {
                taskCompletionSource.setResult(new com.google.firebase.storage.h_2(firstResults, secondResults, null));
            }
        } else {
            // A failed page fails the whole listing, and items gathered from earlier pages are
            // discarded.
            taskCompletionSource.setException(task.getException());
        }
        return Tasks.forResult(null);
    }

    /**
     * Only kind 12 has a readable form; it lists the five slots (a SnapshotVersion, three Maps and a
     * Set) as a remote event.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return "RemoteEvent{snapshotVersion="
                        + this.first
                        + ", targetChanges="
                        + this.second
                        + ", targetMismatches="
                        + this.third
                        + ", documentUpdates="
                        + this.fourth
                        + ", resolvedLimboDocuments="
                        + this.fifth
                        + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Routes a failure message by kind: kind 1 goes to the fifth slot and kind 2 to the first.
     * Every other kind turns the message into a Status and hands it to the a0_2 in the fourth
     * slot.
     */
    @Override
    public void zza_2(String message) {
        switch (this.kind) {
            case 1:
                ((q0_2) this.fifth).zza_2(message);
                return;
            case 2:
                ((q0_2) this.first).zza_2(message);
                return;
            default:
                Status status = StatusCodes.toStatus(message);
                ((a0_2) this.fourth).a(status);
                return;
        }
    }

    /**
     * The first parameter goes to the fifth slot and the rest fill first through fourth, so
     * argument order differs from slot order.
     */
    public MessagingHelper(Object fifthValue, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
    }

    /**
     * Fills the slots in argument order. The boolean is only there because without it this
     * signature would clash with the constructor above.
     */
    public MessagingHelper(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, int kind, boolean inOrder) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
    }

    /**
     * Kind 7 layout: first is an ApiClient built from the context, second the App read by
     * isInstallationIdEnabled, then the scheduler, notification service and sent-notification
     * tracker.
     */
    public MessagingHelper(Context context, App app, Scheduler scheduler,
                    NotificationService notificationManager, SentNotificationTracker sentNotificationsTracker) {
        this.kind = 7;
        this.first =
                new ApiClient(
                        context,
                        null,
                        ApiClient.collector,
                        com.google.android.gms.common.api.b_2.h,
                        com.google.android.gms.common.api.h_2.c);
        this.second = app;
        this.third = scheduler;
        this.fourth = notificationManager;
        this.fifth = sentNotificationsTracker;
    }

    /**
     * Kind 1 layout, matched to the casts in o and zza_2. accountManager is only checked for null
     * and is not stored.
     */
    public MessagingHelper(a0_2 resultCallback, q0_2 callback, o1_2 userToLink, r1_2 credential, z1_2 request, f9 accountManager) {
        this.kind = 1;
        this.first = request;
        this.second = userToLink;
        this.third = resultCallback;
        this.fourth = credential;
        this.fifth = callback;
        accountManager.getClass();
    }

    /**
     * Kind 2 layout; unlike kind 1, the account manager is kept in fifth and passed on to f9.x by
     * o.
     */
    public MessagingHelper(a0_2 resultCallback, q0_2 callback, r1_2 newCredential, z1_2 request, f9 accountManager) {
        this.kind = 2;
        this.first = callback;
        this.second = resultCallback;
        this.third = newCredential;
        this.fourth = request;
        accountManager.getClass();
        this.fifth = accountManager;
    }

    /**
     * All five slots start null; callers fill them before use.
     */
    public MessagingHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 4 layout for applyRequestHeaders. first and fifth start null, so package data is
     * computed on the first request and the locale header is null unless fifth is set.
     */
    public MessagingHelper(Context callerContext, App app, String userAgentString) {
        this.kind = 4;
        Preconditions.checkNotNull(callerContext);
        this.fourth = callerContext;
        Preconditions.checkNotNull(app);
        this.third = app;
        this.second = "Android/Fallback/".concat(userAgentString);
    }

    /**
     * Kind 8 layout: first holds the preferences, second the storage key, third the item
     * separator, fourth the in-memory queue and fifth the executor.
     */
    public MessagingHelper(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor threadPool) {
        this.kind = 8;
        this.fourth = new ArrayDeque();
        this.first = sharedPreferences;
        this.second = "topic_operation_queue";
        this.third = ",";
        this.fifth = threadPool;
    }
}
