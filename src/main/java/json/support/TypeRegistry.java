package json.support;

/** Gson's factory for the java.sql date types. */
public final class TypeRegistry {}
