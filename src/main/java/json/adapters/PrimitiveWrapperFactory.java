/*
 * Pairs two classes with one Gson TypeAdapter and describes the pairing in toString; mode records
 * which constructor built the object and decides which class name is printed first.
 */
package json.adapters;

import java.util.Calendar;
import java.util.GregorianCalendar;

import json.builtin.BuiltinAdapter;

import com.google.gson.TypeAdapter;

public final class PrimitiveWrapperFactory {
    public final TypeAdapter adapter;
    public final Class primitiveType;
    public final int mode;
    public final Class wrapperType;

    public PrimitiveWrapperFactory(Class primitiveType, Class wrapperType, TypeAdapter adapter) {
        this.mode = 0;
        this.primitiveType = primitiveType;
        this.wrapperType = wrapperType;
        this.adapter = adapter;
    }

    @Override
    public final String toString() {
        // Mode 0 prints the wrapper first, e.g. Boolean.TYPE and Boolean.class give
        // Factory[type=java.lang.Boolean+boolean,...]; mode 1 prints
        // java.util.Calendar+java.util.GregorianCalendar.
        switch (this.mode) {
            case 0:
                return "Factory[type=" + this.wrapperType.getName() + "+" + this.primitiveType.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[type=" + this.primitiveType.getName() + "+" + this.wrapperType.getName() + ",adapter=" + this.adapter + "]";
        }
    }

    public PrimitiveWrapperFactory(BuiltinAdapter adapter) {
        this.mode = 1;
        this.primitiveType = Calendar.class;
        this.wrapperType = GregorianCalendar.class;
        this.adapter = adapter;
    }
}
