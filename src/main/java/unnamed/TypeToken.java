/*
 * Holds a Java type in canonical form with its raw class and a cached hash, so it can be a key for
 * type lookups. A type is captured from an anonymous subclass's type argument or passed to the
 * static factories.
 */
package unnamed;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    final int hash;

    public TypeToken() {
      Type type = getClass().getGenericSuperclass();
      // A direct new TypeToken() or a subclass with no type argument has a plain Class superclass,
      // so it fails here.
      if (type instanceof Class) {
        throw new RuntimeException("Missing type parameter.");
      }
     
      // For new TypeToken<List<String>>(){}, type is List<String> and rawType is List.
      this.type = $Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0]);
      this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
      this.hash = this.type.hashCode();
    }

    private TypeToken(Type type) {
      this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
      this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
      this.hash = this.type.hashCode();
    }

    @Override public final int hashCode() {
      return hash;
    }

    /**
     * Tokens compare by canonical type, so of(String.class) equals new TypeToken<String>(){}.
     */
    @Override public final boolean equals(Object o) {
      return o instanceof TypeToken
          && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override public final String toString() {
      return $Gson$Types.typeToString(type);
    }

    /**
     * Gets type literal for the given {@code Type} instance.
     */
    public static TypeToken<?> of(Type type) {
      return new TypeToken<Object>(type);
    }

    /**
     * Gets type literal for the given {@code Class} instance.
     */
    public static <T> TypeToken<T> of(Class<T> type) {
      return new TypeToken<T>(type);
    }
  }
