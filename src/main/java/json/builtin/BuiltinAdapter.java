/*
 * Reads and writes any JSON value as a JsonElement tree by handing both directions to Gson's
 * JSON_ELEMENT adapter, so this class adds no conversion of its own.
 */
package json.builtin;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson's built-in adapters merged into one class; with no kind left to tell them apart, each copies JSON trees. */
public final class BuiltinAdapter extends TypeAdapter<JsonElement> {
    @Override
    public void write(JsonWriter out, JsonElement value) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(out, value);
    }

    @Override
    public JsonElement read(JsonReader in) throws IOException {
        return TypeAdapters.JSON_ELEMENT.read(in);
    }
}
