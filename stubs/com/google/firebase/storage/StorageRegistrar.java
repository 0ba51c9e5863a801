// Stand-in for Firebase Storage's component registrar: builds the storage component from the container.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public final class StorageRegistrar {
    public static final class StorageComponent {
        public final ComponentContainer container;

        StorageComponent(ComponentContainer container) {
            this.container = container;
        }
    }

    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return new StorageComponent(container);
    }
}
