/*
 * Builds a fixed set of public static adapter entries once, when the class is loaded. For each JDK
 * or Gson type, a new BuiltinAdapter is created and then wrapped in a SingleTypeFactory with its
 * class, wrapped in a PrimitiveWrapperFactory with a primitive and wrapper class, or stored bare.
 * No adapter instance is shared between fields. The fields are assigned only in the static block,
 * so reading any of them runs the whole block first.
 */
package json.adapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

import json.builtin.BuiltinAdapter;
import com.google.gson.JsonElement;

import json.factory.StandardFactory;

public abstract class TypeAdapters {
    /**
     * Wrapped with mode 0, so its toString reads Factory[type=java.lang.Class,adapter=...].
     */
    public static final SingleTypeFactory CLASS_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_BOOLEAN_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final SingleTypeFactory STRING_BUILDER_ADAPTER;
    public static final SingleTypeFactory STRING_BUFFER_ADAPTER;
    public static final SingleTypeFactory JSON_ELEMENT_ADAPTER;
    public static final StandardFactory ENUM_FACTORY;
    public static final SingleTypeFactory BIT_SET_ADAPTER;
    /**
     * Built from Boolean.TYPE and Boolean.class; toString prints the wrapper first, as
     * java.lang.Boolean+boolean.
     */
    public static final PrimitiveWrapperFactory BOOLEAN_ADAPTER;
    public static final PrimitiveWrapperFactory BYTE_ADAPTER;
    public static final PrimitiveWrapperFactory SHORT_ADAPTER;
    public static final PrimitiveWrapperFactory INTEGER_ADAPTER;
    /**
     * Stored as a bare adapter with no class pairing, like BIG_DECIMAL_ADAPTER,
     * BIG_INTEGER_ADAPTER and LAZILY_PARSED_NUMBER_ADAPTER, so it has no factory label.
     */
    public static final BuiltinAdapter NUMBER_ADAPTER;
    public static final PrimitiveWrapperFactory CHARACTER_ADAPTER;
    public static final BuiltinAdapter BIG_DECIMAL_ADAPTER;
    public static final BuiltinAdapter BIG_INTEGER_ADAPTER;
    public static final BuiltinAdapter LAZILY_PARSED_NUMBER_ADAPTER;
    public static final SingleTypeFactory STRING_ADAPTER;
    public static final SingleTypeFactory URL_ADAPTER;
    public static final SingleTypeFactory URI_ADAPTER;
    public static final SingleTypeFactory UUID_ADAPTER;
    public static final SingleTypeFactory CURRENCY_ADAPTER;
    /**
     * Uses the one-argument constructor, which fixes the pair to Calendar and GregorianCalendar
     * and prints Calendar first, the reverse of the wrapper-first order of the other
     * PrimitiveWrapperFactory fields.
     */
    public static final PrimitiveWrapperFactory CALENDAR_ADAPTER;
    public static final SingleTypeFactory LOCALE_ADAPTER;
    public static final SingleTypeFactory INET_ADDRESS_ADAPTER;

    static {
        // Each BuiltinAdapter below is a fresh instance given to exactly one field, so replacing
        // one entry's adapter leaves the others untouched.
        BuiltinAdapter classTypeAdapter = new BuiltinAdapter();
        CLASS_ADAPTER = new SingleTypeFactory(Class.class, classTypeAdapter, 0);
        BuiltinAdapter bitSetTypeAdapter = new BuiltinAdapter();
        BIT_SET_ADAPTER = new SingleTypeFactory(BitSet.class, bitSetTypeAdapter, 0);
        BuiltinAdapter booleanTypeAdapter = new BuiltinAdapter();
        BOOLEAN_ADAPTER = new PrimitiveWrapperFactory(Boolean.TYPE, Boolean.class, booleanTypeAdapter);
        BuiltinAdapter byteTypeAdapter = new BuiltinAdapter();
        BYTE_ADAPTER = new PrimitiveWrapperFactory(Byte.TYPE, Byte.class, byteTypeAdapter);
        BuiltinAdapter shortTypeAdapter = new BuiltinAdapter();
        SHORT_ADAPTER = new PrimitiveWrapperFactory(Short.TYPE, Short.class, shortTypeAdapter);
        BuiltinAdapter intTypeAdapter = new BuiltinAdapter();
        INTEGER_ADAPTER = new PrimitiveWrapperFactory(Integer.TYPE, Integer.class, intTypeAdapter);
        BuiltinAdapter atomicIntegerTypeAdapter = new BuiltinAdapter();
        ATOMIC_INTEGER_ADAPTER = new SingleTypeFactory(AtomicInteger.class, atomicIntegerTypeAdapter, 0);
        BuiltinAdapter atomicBooleanTypeAdapter = new BuiltinAdapter();
        ATOMIC_BOOLEAN_ADAPTER = new SingleTypeFactory(AtomicBoolean.class, atomicBooleanTypeAdapter, 0);
        BuiltinAdapter atomicIntegerArrayTypeAdapter = new BuiltinAdapter();
        ATOMIC_INTEGER_ARRAY_ADAPTER = new SingleTypeFactory(AtomicIntegerArray.class, atomicIntegerArrayTypeAdapter, 0);
        NUMBER_ADAPTER = new BuiltinAdapter();
        BuiltinAdapter charTypeAdapter = new BuiltinAdapter();
        CHARACTER_ADAPTER = new PrimitiveWrapperFactory(Character.TYPE, Character.class, charTypeAdapter);
        // stringTypeAdapter is only wrapped into STRING_ADAPTER after the three bare number
        // adapters are created; since none of these constructors reads another field, this
        // interleaving does not change any result.
        BuiltinAdapter stringTypeAdapter = new BuiltinAdapter();
        BIG_DECIMAL_ADAPTER = new BuiltinAdapter();
        BIG_INTEGER_ADAPTER = new BuiltinAdapter();
        LAZILY_PARSED_NUMBER_ADAPTER = new BuiltinAdapter();
        STRING_ADAPTER = new SingleTypeFactory(String.class, stringTypeAdapter, 0);
        BuiltinAdapter stringBuilderTypeAdapter = new BuiltinAdapter();
        STRING_BUILDER_ADAPTER = new SingleTypeFactory(StringBuilder.class, stringBuilderTypeAdapter, 0);
        BuiltinAdapter stringBufferTypeAdapter = new BuiltinAdapter();
        STRING_BUFFER_ADAPTER = new SingleTypeFactory(StringBuffer.class, stringBufferTypeAdapter, 0);
        BuiltinAdapter urlTypeAdapter = new BuiltinAdapter();
        URL_ADAPTER = new SingleTypeFactory(URL.class, urlTypeAdapter, 0);
        BuiltinAdapter uriTypeAdapter = new BuiltinAdapter();
        URI_ADAPTER = new SingleTypeFactory(URI.class, uriTypeAdapter, 0);

        BuiltinAdapter inetAddressTypeAdapter = new BuiltinAdapter();
        // Mode 1 changes only the label, to typeHierarchy=java.net.InetAddress; every other
        // SingleTypeFactory here except JSON_ELEMENT_ADAPTER uses mode 0.
        INET_ADDRESS_ADAPTER = new SingleTypeFactory(InetAddress.class, inetAddressTypeAdapter, 1);

        BuiltinAdapter uuidTypeAdapter = new BuiltinAdapter();
        UUID_ADAPTER = new SingleTypeFactory(UUID.class, uuidTypeAdapter, 0);
        BuiltinAdapter currencyTypeAdapter = new BuiltinAdapter();
        CURRENCY_ADAPTER = new SingleTypeFactory(Currency.class, currencyTypeAdapter, 0);
        BuiltinAdapter calendarTypeAdapter = new BuiltinAdapter();
        CALENDAR_ADAPTER = new PrimitiveWrapperFactory(calendarTypeAdapter);
        BuiltinAdapter localeTypeAdapter = new BuiltinAdapter();
        LOCALE_ADAPTER = new SingleTypeFactory(Locale.class, localeTypeAdapter, 0);
        BuiltinAdapter jsonElementTypeAdapter = new BuiltinAdapter();
        // This also uses mode 1 and prints "typeHierarchy=com.google.gson.JsonElement".
        JSON_ELEMENT_ADAPTER = new SingleTypeFactory(JsonElement.class, jsonElementTypeAdapter, 1);
        // The only field built as a StandardFactory rather than from a BuiltinAdapter.
        ENUM_FACTORY = new StandardFactory(9);
    }
}
