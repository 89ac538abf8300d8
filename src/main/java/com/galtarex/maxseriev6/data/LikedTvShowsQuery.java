/*
 * Defines a GraphQL query that fetches one page of the liked TV shows under me, plus its variables
 * and the classes that read and write the response. A caller builds the query through Builder,
 * optionally with a cursor. The Apollo runtime then sends QUERY_DOCUMENT together with the
 * variables that LikedTvShowsVariables writes. parse hands a ResponseReader to
 * LikedTvShowsDataMapper, which reads the nullable me object through LikedTvShowsMeMapper. That
 * mapper reads __typename and passes the type name to LikedTvShowsMeFragmentsMapper, which decides
 * whether the UserWithLikedTvShows fragment mapper runs. The marshallers walk the same tree back
 * out to a ResponseWriter.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.galtarex.maxseriev6.data.fragment.UserWithLikedTvShows;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LikedTvShowsQuery implements Query<LikedTvShowsQuery.LikedTvShowsData, LikedTvShowsQuery.LikedTvShowsData, LikedTvShowsQuery.LikedTvShowsVariables> {
  /**
   * Both fragments used under me are written into the same string, so the sent text is
   * self-contained. The page size is fixed at 20 inside the document, and only the cursor varies.
   * The selections here must stay in step with the FIELDS arrays and the fragment mappers, which
   * read exactly these fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LikedTvShowsQuery($cursor: String) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    ...UserWithLikedTvShows\n"
      + "  }\n"
      + "}\n"
      + "fragment UserWithLikedTvShows on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  likedTvShows(count: 20, cursor: $cursor) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...TvShow\n"
      + "    }\n"
      + "    cursor\n"
      + "    hasMoreItems\n"
      + "  }\n"
      + "}\n"
      + "fragment TvShow on TvShow {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  year\n"
      + "  posterImage {\n"
      + "    __typename\n"
      + "    small\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikedTvShowsQuery";
    }
  };

  private final LikedTvShowsQuery.LikedTvShowsVariables variables;

  /**
   * Takes the cursor holder rather than a String. Whether a cursor was supplied is carried by the
   * holder's defined flag.
   */
  public LikedTvShowsQuery(Input<String> cursor) {
    // Only a null holder is rejected. A holder whose value is null is accepted and, when defined,
    // is sent as an explicit null cursor.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(cursor, "cursor == null");
    variables = new LikedTvShowsQuery.LikedTvShowsVariables(cursor);
  }

  @Override
  public String operationId() {
    // The identifier is a fixed literal and is not derived from QUERY_DOCUMENT at run time, so
    // editing the document does not change it.
    return "0e7203682383fcbef43e25fcbcb71c4f537680feb73f30ffe42f146724bb1d62";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LikedTvShowsQuery.LikedTvShowsVariables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.ResponseFieldMapper<LikedTvShowsData> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper builds its own nested mappers through field
    // initializers.
    return new LikedTvShowsData.LikedTvShowsDataMapper();
  }

  @Override
  public LikedTvShowsData wrapData(LikedTvShowsData data) {
    // Response data and wrapped data are the same type, so wrapping goes through mapData, which
    // returns the value unchanged.
    return mapData(data);
  }

  public LikedTvShowsData mapData(LikedTvShowsData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static LikedTvShowsQuery.Builder builder() {
    return new LikedTvShowsQuery.Builder();
  }

  public static final class Builder {
    /**
     * Starts from Input.absent() with no argument, so a query built without calling cursor() still gets a
     * holder.
     */
    private Input<String> cursor = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the holder defined even when the value is null. So cursor(null)
     * sends an explicit null, unlike never calling this method. For example, builder().build()
     * gives an empty valueMap, while builder().cursor(null).build() gives {cursor=null}.
     */
    public LikedTvShowsQuery.Builder cursor(String cursor) {
      this.cursor = Input.fromNullable(cursor);
      return this;
    }

    public LikedTvShowsQuery build() {
      // The builder is not reset, so later build calls reuse the last cursor that was set.
      return new LikedTvShowsQuery(cursor);
    }
  }

  public static final class LikedTvShowsVariables extends Operation.Variables {
    private final Input<String> cursor;

    /**
     * The map is insertion-ordered and filled once in the constructor. Being transient, it is left
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    LikedTvShowsVariables(Input<String> cursor) {
      this.cursor = cursor;
      // The entry is added only when the holder's defined flag is set, so with no cursor the map is
      // empty. The writer below tests the same flag; change both together so the map and the
      // written variables agree.
      if (cursor.defined) {
        this.valueMap.put("cursor", cursor.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot drift from the cursor field that the
      // marshaller reads.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (LikedTvShowsVariables.this.cursor.defined) {
            writer.writeString("cursor", LikedTvShowsVariables.this.cursor.value);
          }
        }
      };
    }
  }

  /**
   * LikedTvShowsData from the Query operation
   */
  public static class LikedTvShowsData implements Operation.Data {
    /**
     * The one entry reads "me" under the same response name. The true flag marks it optional, so a
     * null me is accepted.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    /**
     * This field is null when the response carries no me object, and getMe() returns that null.
     */
    final LikedTvShowsQuery.LikedTvShowsMe me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The flag is kept apart from $hashCode so that a computed hash of 0 is still cached. The
     * inputs are final, so threads racing here only compute and store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public LikedTvShowsData(LikedTvShowsQuery.LikedTvShowsMe me) {
      this.me = me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as a null object rather than skipped, so the key stays present in
          // the output.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public LikedTvShowsQuery.LikedTvShowsMe getMe() {
      return me;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string is built on the first call and reused, which is sound because me is final.
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikedTvShowsQuery.LikedTvShowsData) {
        LikedTvShowsQuery.LikedTvShowsData that = (LikedTvShowsQuery.LikedTvShowsData) o;
        // The comparison is null-safe, so two instances whose me is null are equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The constant multiplier mixes in me's hash. With me null the result is 1 * 1000003 ^ 0 =
        // 1000003.
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LikedTvShowsDataMapper implements ResponseFieldMapper<LikedTvShowsQuery.LikedTvShowsData> {
      /**
       * One instance is created per data mapper and reused on every map call.
       */
      final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeMapper meMapper = new LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeMapper();

      @Override
      public LikedTvShowsQuery.LikedTvShowsData map(ResponseReader reader) {
        final LikedTvShowsQuery.LikedTvShowsMe me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LikedTvShowsQuery.LikedTvShowsMe>() {
          @Override
          public LikedTvShowsQuery.LikedTvShowsMe read(ResponseReader reader) {
            // The callback receives a reader scoped to the me object and defers to the shared
            // meMapper.
            return meMapper.map(reader);
          }
        });
        return new LikedTvShowsQuery.LikedTvShowsData(me);
      }
    }
  }

  public static class LikedTvShowsMe {
    /**
     * Both entries use the __typename key. The first reads it as a required string. The second
     * uses it to choose fragments, listing User as the only possible type.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    final String typename;

    private final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LikedTvShowsMe(String typename, LikedTvShowsMe.LikedTvShowsMeFragments fragments) {
      // Both values are required. A missing __typename, or fragments left null, makes construction
      // fail here.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // typename is written first, then the fragment's fields go into the same object,
          // flattening the fragment into me as it appears in the response.
          writer.writeString(FIELDS[0], typename);
          LikedTvShowsMe.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikedTvShowsQuery.LikedTvShowsMe) {
        LikedTvShowsQuery.LikedTvShowsMe that = (LikedTvShowsQuery.LikedTvShowsMe) o;
        // The constructor guarantees that neither field is null, so they are compared without null
        // checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // There is one multiply-and-xor round per field in declaration order. Reordering the
        // rounds changes every hash value.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LikedTvShowsMeMapper implements ResponseFieldMapper<LikedTvShowsQuery.LikedTvShowsMe> {
      final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments.LikedTvShowsMeFragmentsMapper fragmentsMapper = new LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments.LikedTvShowsMeFragmentsMapper();

      @Override
      public LikedTvShowsQuery.LikedTvShowsMe map(ResponseReader reader) {
        // __typename is read before the conditional field. readConditional passes the type name to
        // the callback, which decides which fragments are filled.
        final String typename = reader.readString(FIELDS[0]);
        final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments>() {
          @Override
          public LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments read(String typename, ResponseReader reader) {
            return fragmentsMapper.map(reader, typename);
          }
        });
        return new LikedTvShowsQuery.LikedTvShowsMe(typename, fragments);
      }
    }

    public static class LikedTvShowsMeFragments {
      /**
       * This is null when the object's type name is not among the fragment's possible types.
       */
      final UserWithLikedTvShows userWithLikedTvShows;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LikedTvShowsMeFragments(UserWithLikedTvShows userWithLikedTvShows) {
        this.userWithLikedTvShows = userWithLikedTvShows;
      }

      public UserWithLikedTvShows getUserWithLikedTvShows() {
        return this.userWithLikedTvShows;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // A null fragment writes nothing, so for a non-matching type only __typename is
            // emitted.
            final UserWithLikedTvShows fragment = LikedTvShowsMeFragments.this.userWithLikedTvShows;
            if (fragment != null) {
              fragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userWithLikedTvShows=" + userWithLikedTvShows
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments) {
          LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments that = (LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments) o;
          return ((this.userWithLikedTvShows == null) ? (that.userWithLikedTvShows == null) : this.userWithLikedTvShows.equals(that.userWithLikedTvShows));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (userWithLikedTvShows == null) ? 0 : userWithLikedTvShows.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class LikedTvShowsMeFragmentsMapper implements FragmentResponseFieldMapper<LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments> {
        final UserWithLikedTvShows.UserWithLikedTvShowsMapper userWithLikedTvShowsFieldMapper = new UserWithLikedTvShows.UserWithLikedTvShowsMapper();

        public LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments map(ResponseReader reader, String conditionalType) {
          UserWithLikedTvShows userWithLikedTvShows = null;
          // The fragment mapper reads fields only when conditionalType is in the fragment's
          // POSSIBLE_TYPES set. Otherwise the holder is built with a null fragment.
          if (UserWithLikedTvShows.POSSIBLE_TYPES.contains(conditionalType)) {
            userWithLikedTvShows = userWithLikedTvShowsFieldMapper.map(reader);
          }
          return new LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments(userWithLikedTvShows);
        }
      }
    }
  }

  @Override
  public com.apollographql.apollo.api.Response<LikedTvShowsData> parse(okio.BufferedSource source) throws java.io.IOException {
    // This overload uses the default scalar adapters. Custom scalar handling needs the
    // two-argument overload.
    return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<LikedTvShowsData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The Apollo parser reads the whole source and builds the data through responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
}
