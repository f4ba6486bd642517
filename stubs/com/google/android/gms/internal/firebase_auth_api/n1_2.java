// Stand-in for the sign-in service (not rebuilt here): a list.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class n1_2 {
    public List a = new ArrayList();
}
