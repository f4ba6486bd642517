/*
 * Holds a context, an activity, a metrics collector and two client objects handed to its
 * constructor, all as final fields set once and never reassigned.
 */
package api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.h_2;

import notifications.MetricsCollector;

public final class ApiClient {
    /**
     * Shared by every ApiClient and created when the class is first initialized; it is separate
     * from each instance's own metricsCollector.
     */
    public static final MetricsCollector collector = new MetricsCollector();

    public final Context context;
    public final Activity activity;
    public final MetricsCollector metricsCollector;
    public final a_2 api;
    public final h_2 options;

    public ApiClient(Context context, Activity activity, MetricsCollector metricsCollector, a_2 api, h_2 options) {
        this.context = context;
        this.activity = activity;
        this.metricsCollector = metricsCollector;
        this.api = api;
        this.options = options;
    }
}
