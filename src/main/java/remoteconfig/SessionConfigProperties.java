/*
 * Builds once, at class load, a Kotlin reflection reference to the dataStore property, whose
 * getter takes a Context and returns a DataStore, and keeps it as the only element of properties.
 */
package remoteconfig;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SessionConfigProperties {
    public static final kotlin.reflect.KProperty[] properties;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(SessionConfigProperties.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(reference);
        properties = new kotlin.reflect.KProperty[]{reference};
    }
}
