package json.factory;

/** Gson's factory for the Object adapter (maps, lists, strings, numbers, booleans). */
public final class ObjectFactory {}
