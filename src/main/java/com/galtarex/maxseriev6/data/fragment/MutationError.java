/*
 * Holds a mutation error result, made of a type name, an integer code and a message, that is read
 * from a GraphQL response and can be written back. MutationErrorMapper reads the fields in FIELDS
 * order and builds an instance, and marshaller writes them out in that same order, so the indices
 * must stay matched. The values are fixed at construction, which lets hashCode and toString cache
 * their results.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;

/**
 * MutationError
 */
public class MutationError implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * These positions are the indices shared by the mapper and the marshaller. All three fields are
   * required, and code is declared as an int field.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("code", "code", null, false, Collections.emptyList()),
    ResponseField.forString("message", "message", null, false, Collections.emptyList())
  };

  final String typename;

  final int code;

  final String message;

  private volatile transient String cachedToString;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  static {
    // Builds the list of possible types; the result is not kept.
    Collections.unmodifiableList(Arrays.asList(new String[] {"MutationError"}));
  }

  /**
   * code is a primitive, so it needs no null check. The two strings are rejected with the quoted
   * message if they are null.
   */
  public MutationError(String typename, int code, String message) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.code = code;
    this.message = com.apollographql.apollo.api.internal.Utils.checkNotNull(message, "message == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeInt(FIELDS[1], code);
        writer.writeString(FIELDS[2], message);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // code is compared by value, and the two strings are compared with equals.
    if (o instanceof MutationError) {
      MutationError that = (MutationError) o;
      return this.typename.equals(that.typename)
       && this.code == that.code
       && this.message.equals(that.message);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, wrapping on overflow, and then XORs in the next field. code
    // is XORed in directly instead of being hashed. For example, code 0 leaves h unchanged at that
    // step, and code 5 flips the low bits 101. The flag is set after the value, so a reader that
    // sees it true also sees the stored hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= code;
      h *= 1000003;
      h ^= message.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // A race here only builds the same string twice, because every input field is final.
    if (cachedToString == null) {
      StringBuilder sb = new StringBuilder("MutationError{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("code=").append(code).append(", ");
      sb.append("message=").append(message);
      sb.append("}");
      cachedToString = sb.toString();
    }
    return cachedToString;
  }

  public static final class MutationErrorMapper implements ResponseFieldMapper<MutationError> {
    @Override
    public MutationError map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final int code = reader.readInt(FIELDS[1]);
      final String message = reader.readString(FIELDS[2]);
      return new MutationError(typename, code, message);
    }
  }
}
