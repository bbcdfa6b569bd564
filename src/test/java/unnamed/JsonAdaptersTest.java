/*
 * Exercises three Gson helpers in this package: a tree adapter that uses a serializer and
 * deserializer when given them and Gson's reflective adapter when not, a runtime adapter that
 * picks between a declared adapter and the value's runtime class, and a type token that captures
 * generic types. Series is the shared sample, a name with an integer list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class JsonAdaptersTest {
    static final class Series {
        String name;
        List<Integer> values;
    }

    /**
     * Gson's own TypeToken is written out in full because the bare name means this package's
     * class, which the tests also use.
     */
    private static final com.google.gson.reflect.TypeToken<Series> SERIES =
        com.google.gson.reflect.TypeToken.get(Series.class);

    @Test
    public void treeAdapterUsesItsSerializersAndFallsBackToGson() throws IOException {
        // Keys the object by the series name; the deserializer reads back the first entry, so
        // sales with 3 and 4 round-trips as one key holding an array.
        JsonSerializer<Series> serializer = (src, type, context) -> {
            JsonObject json = new JsonObject();
            json.add(src.name, context.serialize(src.values));
            return json;
        };
        JsonDeserializer<Series> deserializer = (json, type, context) -> {
            Map.Entry<String, JsonElement> entry = json.getAsJsonObject().entrySet().iterator().next();
            Series series = new Series();
            series.name = entry.getKey();
            series.values = context.deserialize(entry.getValue(), new TypeToken<List<Integer>>() {}.type);
            return series;
        };
        Series series = new Series();
        series.name = "sales";
        series.values = Arrays.asList(3, 4);

        TreeTypeAdapter<Series> tree = new TreeTypeAdapter<>(serializer, deserializer, new Gson(), SERIES);
        assertEquals("{\"sales\":[3,4]}", tree.toJson(series));
        Series read = tree.fromJson("{\"sales\":[5]}");
        assertEquals("sales", read.name);
        assertEquals(Arrays.asList(5), read.values);
        // Both lambdas would throw on null, so these lines show the adapter writes and reads JSON
        // null without calling them.
        assertEquals("null", tree.toJson(null));
        assertNull(tree.fromJson("null"));

        // With both set to null the adapter falls back to Gson, which writes field names and
        // leaves absent fields null.
        TreeTypeAdapter<Series> plain = new TreeTypeAdapter<>(null, null, new Gson(), SERIES);
        assertEquals("{\"name\":\"sales\",\"values\":[3,4]}", plain.toJson(series));
        assertEquals("sales", plain.fromJson("{\"name\":\"sales\"}").name);
    }

    @Test
    public void runtimeAdapterPicksTheRuntimeClassUnlessItIsReflective() throws IOException {
        TypeAdapter<Object> declared = new TypeAdapter<Object>() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                out.value("declared");
            }

            @Override
            public Object read(JsonReader in) throws IOException {
                return "read " + in.nextString();
            }
        };
        // An int array goes through the adapter for its runtime class, but Series would only get a
        // reflective one, so the declared adapter is kept; reading always uses the declared one.
        RuntimeTypeAdapter<Object> adapter = new RuntimeTypeAdapter<>(new Gson(), declared, Object.class);
        assertEquals("[1,2]", adapter.toJson(new int[] {1, 2}));
        assertEquals("\"declared\"", adapter.toJson(new Series()));
        assertEquals("read x", adapter.fromJson("\"x\""));
    }

    @Test
    public void typeTokenCapturesAndComparesTypes() {
        TypeToken<List<String>> captured = new TypeToken<List<String>>() {};
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        assertEquals(List.class, captured.rawType);
        assertEquals(captured, TypeToken.of(captured.type));
        assertEquals(captured.hashCode(), TypeToken.of(captured.type).hashCode());
        assertEquals(String.class, TypeToken.of(String.class).rawType);
        try {
            // A raw anonymous subclass has no type argument to capture, so the constructor throws.
            new TypeToken() {};
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing type parameter.", e.getMessage());
        }
    }
}
