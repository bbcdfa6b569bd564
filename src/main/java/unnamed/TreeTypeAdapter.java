/*
 * Gson adapter that routes reads through a JsonDeserializer and writes through a JsonSerializer,
 * going through a JsonElement tree. When either hook is null, that direction falls back to the
 * adapter Gson would otherwise pick, which is looked up on first need and cached. The inner
 * context lets the hooks serialize and deserialize nested values through the same Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
	/**
	 * One context per adapter, passed to every serializer and deserializer call; it reaches gson
	 * through the enclosing instance.
	 */
	private final TreeTypeAdapter<T>.TreeAdapterContext context = new TreeAdapterContext();
		private TypeAdapter<T> delegate;
		private final JsonSerializer<T> serializer;
	final Gson gson;
		private final TypeAdapterFactory skipPast;
		private final JsonDeserializer<T> deserializer;
		private final TypeToken<T> typeToken;

		public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken) {
			this.serializer = serializer;
			this.deserializer = deserializer;
			this.gson = gson;
			this.typeToken = typeToken;
			this.skipPast = null;
		}

		@Override
		public final T read(JsonReader in) throws IOException {
			T value;
			// Without a deserializer, the stream goes straight to the delegate, with no tree
			// built.
			if(this.deserializer == null) {
				value = this.getDelegate().read(in);
			} else {
				JsonElement tree = Streams.parse(in);
				// A JSON null becomes null without calling the deserializer, so deserializers
				// never see JsonNull.
				if(tree instanceof JsonNull) {
					value = null;
				} else {
					value = this.deserializer.deserialize(tree, this.typeToken.getType(), this.context);
				}
			}

			return value;
		}

		@Override
		public final void write(JsonWriter out, T value) throws IOException {
			// Without a serializer the delegate also handles null values; with one, null is
			// written here and never passed to serialize.
			if(this.serializer == null) {
				this.getDelegate().write(out, value);
			} else if(value == null) {
				out.nullValue();
			} else {
				Streams.write(this.serializer.serialize(value, this.typeToken.getType(), this.context), out);
			}

		}

		// Looks up the adapter that would be used without this one and caches it.
		private TypeAdapter<T> getDelegate() {
			TypeAdapter<T> adapter = this.delegate;
			if(adapter == null) {
				// skipPast is always null, as set by the constructor, and the result is stored so
				// later calls reuse it.
				adapter = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
				this.delegate = adapter;
			}

			return adapter;
		}
	
	final class TreeAdapterContext implements JsonDeserializationContext, JsonSerializationContext {
		private TreeAdapterContext() {
		}

		@Override
		public final JsonElement serialize(Object src) {
			JsonElement result;
			if(src == null) {
				result = JsonNull.INSTANCE;
			} else {
				// Uses the value's runtime class, so a Dog held as Object is serialized as Dog.
				result = TreeTypeAdapter.this.gson.toJsonTree(src, src.getClass());
			}

			return result;
		}

		@Override
		public final JsonElement serialize(Object src, Type typeOfSrc) {
			// Unlike the one-argument form, this passes the caller's type straight to toJsonTree,
			// with no null check here.
			return TreeTypeAdapter.this.gson.toJsonTree(src, typeOfSrc);
		}

		@Override
		public final <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
			R result;
			if(json == null) {
				result = null;
			} else {
				// Wraps the tree in a reader so Gson can parse it with the normal adapter for
				// typeOfT.
				result = TreeTypeAdapter.this.gson.fromJson(new JsonTreeReader(json), typeOfT);
			}

			return result;
		}
	}
}
