// Stand-in for the outside API library (not served here): an API definition.
package com.google.android.gms.common.api;

public final class a_2 {}
