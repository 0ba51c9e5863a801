// Stand-in for Firebase Auth's component registrar: its component factory builds the FirebaseAuth instance.
package com.google.firebase.auth;

import app.components.QualifiedKey;
import app.di.ComponentContainer;

public final class FirebaseAuthRegistrar {
    private FirebaseAuthRegistrar() {
    }

    public static FirebaseAuth _lambda$getComponents$0(QualifiedKey a, QualifiedKey b, QualifiedKey c, QualifiedKey d,
            QualifiedKey e, ComponentContainer container) {
        Object tenant = container.get(a);
        return new FirebaseAuth(tenant instanceof String ? (String) tenant : null);
    }
}
