/*
 * Holds one genre record, with its type name, id and name, taken from a GraphQL response, and can
 * write it back out. GenreMapper reads the three values in FIELDS order and passes them to the
 * constructor, and marshaller writes them back in that same order, so every index in FIELDS must
 * match the read and write calls that use it. Instances never change after construction, so
 * hashCode and toString compute their result once and cache it.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.galtarex.maxseriev6.data.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

/**
 * Genre
 */
public class Genre implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Entry positions are the indices used by both the mapper and the marshaller. The false flag
   * marks each field as required, and the id entry is decoded as the ID custom type into a String.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  private volatile transient String cachedToString;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  static {
    // Builds the list of possible types; the result is not kept.
    Collections.unmodifiableList(Arrays.asList(new String[] {"Genre"}));
  }

  /**
   * A null argument is rejected with a NullPointerException that carries the quoted message, so a
   * mapped response that lacks any of the three values fails here instead of later.
   */
  public Genre(String typename, String id, String name) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], name);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All three fields are compared with equals. The instanceof test also accepts subclasses with
    // equal fields.
    if (o instanceof Genre) {
      Genre that = (Genre) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1 and becomes 1000003 after the first multiply. The type name's hash is then
    // XORed in, and each later field repeats the multiply-then-XOR step, with int overflow
    // wrapping silently. Because of this, reordering the fields changes the result. The flag is
    // written after the value, so a thread that sees it true also sees the stored hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Two racing threads may each build the string, but both build the same text from final
    // fields.
    if (cachedToString == null) {
      StringBuilder sb = new StringBuilder("Genre{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("id=").append(id).append(", ");
      sb.append("name=").append(name);
      sb.append("}");
      cachedToString = sb.toString();
    }
    return cachedToString;
  }

  public static final class GenreMapper implements ResponseFieldMapper<Genre> {
    @Override
    public Genre map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      return new Genre(typename, id, name);
    }
  }
}
