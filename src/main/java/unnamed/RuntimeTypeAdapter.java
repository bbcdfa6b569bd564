/*
 * Gson adapter that reads with a fixed delegate but, when writing, may switch to the adapter for
 * the value's runtime class. Reading never looks at the runtime type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
		private final Gson gson;
		private final TypeAdapter<T> delegate;
		private final Type declaredType;

		RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
			this.gson = gson;
			this.delegate = delegate;
			this.declaredType = declaredType;
		}

		@Override
		public final T read(JsonReader in) throws IOException {
			return this.delegate.read(in);
		}

		@Override
		public final void write(JsonWriter out, T value) throws IOException {
			TypeAdapter chosen = this.delegate;
			Type runtimeType = this.declaredType;
			// Declared Animal.class with a Dog value gives runtimeType Dog.class. A parameterized
			// declared type, or a null value, keeps the declared type.
			if(value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
				runtimeType = value.getClass();
			}

			if(runtimeType != this.declaredType) {
				chosen = this.gson.getAdapter(TypeToken.get(runtimeType));
				// Prefer the declared adapter over a reflective one for the runtime type.
				if(chosen instanceof ReflectiveTypeAdapterFactory.Adapter && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
					chosen = this.delegate;
				}
			}

			chosen.write(out, value);
		}
	}
