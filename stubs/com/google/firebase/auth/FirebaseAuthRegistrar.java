// Stand-in for the sign-in component registrar (not rebuilt here): hands back what it is given.
package com.google.firebase.auth;

import components.ComponentContainer;
import components.ComponentKey;

import java.util.Arrays;
import java.util.List;

public final class FirebaseAuthRegistrar {
    private FirebaseAuthRegistrar() {}

    public static List _lambda$getComponents$0(ComponentKey a, ComponentKey b, ComponentKey c, ComponentKey d,
            ComponentKey e, ComponentContainer container) {
        return Arrays.asList(a, b, c, d, e, container);
    }
}
