/*
 * Defines a GraphQL query that fetches one TV show by its id and turns the JSON reply into value
 * objects with final fields. A caller creates a TvShowQuery, either directly or through Builder,
 * and the id is stored once in Variables. The Apollo runtime sends queryDocument() with the
 * marshalled variables, then calls parse, which hands the reply to TvShowQueryData.Mapper. That
 * mapper reads the nullable tvShow object through TvShowNode.Mapper, which reads __typename and
 * passes the rest to TvShowFragments.Mapper and the TvShowWithDetails fragment mapper. Each value
 * class computes its toString and hashCode lazily, and marshaller() writes the same tree back out.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.galtarex.maxseriev6.data.fragment.TvShowWithDetails;
import com.galtarex.maxseriev6.data.type.CustomType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GraphQL query for a TV show with its details.
 */
@SuppressWarnings("all")
public final class TvShowQuery implements Query<TvShowQuery.TvShowQueryData, TvShowQuery.TvShowQueryData, TvShowQuery.Variables> {
  /**
   * Raw query document string
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TvShow($id: ID!) {\n" +
      "  tvShow(id: $id) {\n" +
      "    __typename\n" +
      "    ...TvShowWithDetails\n" +
      "  }\n" +
      "}\n" +
      "fragment TvShowWithDetails on TvShow {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  year\n" +
      "  overview\n" +
      "  posterImage {\n" +
      "    __typename\n" +
      "    small\n" +
      "  }\n" +
      "  backdropImage {\n" +
      "    __typename\n" +
      "    large\n" +
      "  }\n" +
      "  genres {\n" +
      "    __typename\n" +
      "    id\n" +
      "    name\n" +
      "  }\n" +
      "  seasons\n" +
      "  episodeCount\n" +
      "  likeCount\n" +
      "  viewCount\n" +
      "  liked\n" +
      "}");

  /**
   * Raw query operation name
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TvShow";
    }
  };

  /**
   * Built once in the constructor, so every call to variables() returns this same instance for the
   * life of the query.
   */
  private final Variables variables;

  /**
   * Rejects a null id at once, so a query object can never exist without its required ID!
   * variable.
   */
  public TvShowQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this exact query document; it does not change with the id, because
    // only Variables carries the per-call value.
    return "5d3bc29400ad93e567d99af3618b2aeef9287efbe391f8c7eb6acfbae4b66a36";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TvShowQueryData> responseFieldMapper() {
    // A new mapper is returned on each call; it holds only its nested mapper instances and no
    // per-response state.
    return new TvShowQueryData.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public TvShowQueryData wrapData(TvShowQueryData data) {
    // Raw data and wrapped data are the same type here, so the parsed result is passed through as
    // it is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    /**
     * Accepts null without checking, and calling it again replaces the earlier id, so the last
     * value wins.
     */
    public Builder tvShowId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Fails here if tvShowId() was never called, instead of when the query is sent.
     */
    public TvShowQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new TvShowQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Insertion-ordered map with the single "id" entry, filled in the constructor; valueMap()
     * hands it out only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers cannot add or remove entries through this view, but it still reflects the backing
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom scalar type rather than as a plain string, so encoding
          // goes through whatever adapter is registered for CustomType.ID.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class TvShowQueryData implements Operation.Data {
    /**
     * The argument map binds the GraphQL argument id to the query variable named id, and the true
     * flag marks tvShow as optional, so a missing show maps to a null tvShow.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("tvShow", "tvShow", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
          .build(), true, Collections.emptyList())
    };

    final TvShowNode tvShow;

    /**
     * The three lazy caches are volatile so a value stored by one thread is visible to others; a
     * race only means the same value is computed twice, because the inputs are final.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TvShowQueryData(TvShowNode tvShow) {
      this.tvShow = tvShow;
    }

    public TvShowNode getTvShow() {
      return this.tvShow;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null tvShow is written out as a null object rather than skipped, mirroring how the
          // mapper reads an absent show.
          writer.writeObject(FIELDS[0], tvShow != null ? tvShow.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "tvShow=" + tvShow
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TvShowQueryData) {
        TvShowQueryData that = (TvShowQueryData) o;
        // Null-aware comparison: two data objects that both have no show are equal.
        return (this.tvShow == null) ? (that.tvShow == null) : this.tvShow.equals(that.tvShow);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example with a null tvShow: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003 as
        // the hash.
        h *= 1000003;
        h ^= (tvShow == null) ? 0 : tvShow.hashCode();
        cachedHashCode = h;
        // Set after cachedHashCode; since both are volatile, a thread that sees the flag as true
        // also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TvShowQueryData> {
      final TvShowNode.Mapper tvShowNodeMapper = new TvShowNode.Mapper();

      @Override
      public TvShowQueryData map(ResponseReader reader) {
        // The nested reader receives the tvShow sub-object and hands it to the shared TvShowNode
        // mapper held in this Mapper.
        final TvShowNode tvShow = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<TvShowNode>() {
          @Override
          public TvShowNode read(ResponseReader reader) {
            return tvShowNodeMapper.map(reader);
          }
        });
        return new TvShowQueryData(tvShow);
      }
    }
  }

  public static class TvShowNode {
    /**
     * The first entry reads __typename as a required string. The second is a fragment condition on
     * the same key that matches only the type TvShow, and it drives readConditional in the mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String typename;

    private final TvShowFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TvShowNode(String typename, TvShowFragments fragments) {
      // Both values are required: unlike tvShow in the parent, a node can never lack its typename
      // or its fragments.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TvShowFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its own fields into the same
          // object, so the output stays flat, just like the fragment spread in the query.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "TvShow{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TvShowNode) {
        TvShowNode that = (TvShowNode) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, so the order of
        // fields affects the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TvShowNode> {
      final TvShowFragments.Mapper tvShowFragmentsMapper = new TvShowFragments.Mapper();

      @Override
      public TvShowNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readConditional passes the matched type name to the callback, which forwards it to the
        // fragments mapper; that mapper ignores it because only one fragment can apply.
        final TvShowFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<TvShowFragments>() {
          @Override
          public TvShowFragments read(String conditionalType, ResponseReader reader) {
            return tvShowFragmentsMapper.map(reader,conditionalType);
          }
        });
        return new TvShowNode(typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads selected on the show: here only TvShowWithDetails, which carries
     * the actual show fields such as name, year and images.
     */
    public static class TvShowFragments {
      final TvShowWithDetails tvShowWithDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TvShowFragments(TvShowWithDetails tvShowWithDetails) {
        this.tvShowWithDetails = Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
      }

      public TvShowWithDetails getTvShowWithDetails() {
        return this.tvShowWithDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tvShowWithDetails != null) {
              tvShowWithDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "tvShowWithDetails=" + tvShowWithDetails
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TvShowFragments) {
          TvShowFragments that = (TvShowFragments) o;
          // Compared without a null check because the constructor guarantees tvShowWithDetails is
          // set.
          return this.tvShowWithDetails.equals(that.tvShowWithDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tvShowWithDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<TvShowFragments> {
        final TvShowWithDetails.TvShowWithDetailsMapper tvShowWithDetailsMapper = new TvShowWithDetails.TvShowWithDetailsMapper();

        @Override
        public TvShowFragments map(ResponseReader reader, String conditionalType) {
          // The fragment mapper reads from the same reader as the node, so the fragment's fields
          // come from the tvShow object itself rather than from a nested object.
          final TvShowWithDetails tvShowWithDetails = tvShowWithDetailsMapper.map(reader);
          // A null result stops parsing here with a named message, before the constructor is
          // reached.
          Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
          return new TvShowFragments(tvShowWithDetails);
        }
      }
    }
  }

  @Override
  public com.apollographql.apollo.api.Response<TvShowQueryData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Parses with ScalarTypeAdapters.DEFAULT; custom scalar adapters must be passed through the
    // two-argument overload instead.
    return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<TvShowQueryData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the source, this query and the adapters to the shared Apollo parser, which builds
    // TvShowQueryData through this query's response mapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
}
