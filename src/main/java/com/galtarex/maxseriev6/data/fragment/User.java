/*
 * Holds a user's type name, id and name decoded from a GraphQL response. The mapper and marshaller
 * read and write by FIELDS index, and the constructor rejects null for each value; toString and
 * hashCode are cached after first use.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galtarex.maxseriev6.data.type.CustomType;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class User implements GraphqlFragment {

    final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Type names this fragment applies to. Only "User" is listed, and the list is unmodifiable, so
     * adding to it throws.
     */
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "User"
    ));

    final String typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    public static final class UserMapper implements ResponseFieldMapper<User> {
        @Override
        public User map(ResponseReader reader) {
            // Values are read by FIELDS index, so the mapper and the marshaller must follow the
            // FIELDS order. Reading id as a String assumes the ID custom type decodes to a String.
            return new User(
                    reader.readString(FIELDS[0]),
                    reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                    reader.readString(FIELDS[2]));
        }
    }

    /**
     * All three values are required. A null from the mapper or a caller throws with the matching
     * message, so a half-filled User never exists.
     */
    public User(@NotNull String typename, @NotNull String id, @NotNull String name) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                // id goes through the ID custom-type field, the same one the mapper casts it from.
                // This lets the library's custom-type handling apply on both read and write.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                writer.writeString(FIELDS[2], name);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "User{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Subclasses pass this check too, so equality depends only on the three field values.
        if (o instanceof User) {
            User that = (User) o;
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Same multiply-and-XOR mix as the other fragment classes: h ends as ((1000003 ^
            // typename) * 1000003 ^ id) * 1000003 ^ name, where each name stands for that field's
            // hash and overflow wraps.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

}
