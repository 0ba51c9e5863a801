/*
 * Creates four shared factory objects once, when the class loads; jsonFactory and timeFactory are
 * separate DateTypeFactory instances built with the same argument.
 */
package json.adapters;

import com.google.gson.TypeAdapter;

import json.dates.DateTypeFactory;

import json.factory.ObjectFactory;

import json.support.TypeRegistry;

public abstract class BaseTypeAdapters extends TypeAdapter {
    public static final ObjectFactory objectFactory = new ObjectFactory();
    public static final DateTypeFactory jsonFactory = new DateTypeFactory(0);
    public static final TypeRegistry dateFactory = new TypeRegistry();
    public static final DateTypeFactory timeFactory = new DateTypeFactory(0);
}
