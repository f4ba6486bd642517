// Stand-in for an outside library helper (not served here): logs a warning.
package androidx.datastore.preferences.protobuf;

import android.util.Log;

public final class c_2 {
    private c_2() {}

    public static void q(String prefix, String value, String tag) {
        Log.w(tag, prefix + value);
    }
}
