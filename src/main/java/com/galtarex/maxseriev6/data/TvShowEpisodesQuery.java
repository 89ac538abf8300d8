/*
 * Models one Apollo query that fetches a show's episodes for a season. The query object carries
 * Variables built from id and season, which marshal into $id and $season. parse() hands the
 * response to SimpleOperationResponseParser. That drives EpisodesQueryData.Mapper, then
 * AllEpisodes.Mapper, then EpisodeNode.Mapper for each list item, and finally the Episode fragment
 * mapper on the same reader. Marshallers write the tree back in the same FIELDS order, and every
 * response class is immutable, which is what allows their toString() and hashCode() results to be
 * cached.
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
import com.galtarex.maxseriev6.data.fragment.Episode;
import com.galtarex.maxseriev6.data.type.CustomType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query for the episodes of one season of a TV show.
 */
@SuppressWarnings("all")
public final class TvShowEpisodesQuery implements Query<TvShowEpisodesQuery.EpisodesQueryData, TvShowEpisodesQuery.EpisodesQueryData, TvShowEpisodesQuery.Variables> {
  /**
   * Raw query document string
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TvShowEpisodes($id: ID!, $season: Int!) {\n" +
      "  allEpisodes(withTvShowId: $id, withSeason: $season) {\n" +
      "    __typename\n" +
      "    items {\n" +
      "      __typename\n" +
      "      ...Episode\n" +
      "    }\n" +
      "    cursor\n" +
      "    hasMoreItems\n" +
      "  }\n" +
      "}\n" +
      "fragment Episode on Episode {\n" +
      "  __typename\n" +
      "  id\n" +
      "  season\n" +
      "  number\n" +
      "  name\n" +
      "  bookmark {\n" +
      "    __typename\n" +
      "    position\n" +
      "    complete\n" +
      "  }\n" +
      "}");

  /**
   * Raw query operation name
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name in QUERY_DOCUMENT, which declares "query TvShowEpisodes".
      return "TvShowEpisodes";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables() on every call.
   */
  private final Variables variables;

  /**
   * id must be non-null. season is taken as given, with no range check. Both end up in Variables
   * and are sent as $id and $season.
   */
  public TvShowEpisodesQuery(String id, int season) {
    // Only id needs a check; season is a primitive and cannot be null.
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id, season);
  }

  @Override
  public String operationId() {
    // Fixed string. Nothing here derives it from QUERY_DOCUMENT, so editing the document leaves
    // this value unchanged.
    return "ad36332a8aa731e81017128782695ac74d2c2a5bc4c962c21982b5f14617ba7f";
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
  public ResponseFieldMapper<EpisodesQueryData> responseFieldMapper() {
    // Returns a fresh mapper on each call. The mapper holds its nested mappers and reuses them for
    // every object it reads.
    return new EpisodesQueryData.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public EpisodesQueryData wrapData(EpisodesQueryData data) {
    // The data type and the wrapped type are the same here, so the response passes through
    // unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * season is a primitive, so if season() is never called the query is built with season 0. id has
   * no default, and build() throws if it was never set.
   */
  public static final class Builder {
    private String id;

    private int season;

    Builder() {
    }

    /**
     * Named tvShowId but fills the id variable, which the document binds to withTvShowId. A null
     * is not caught here but at build().
     */
    public Builder tvShowId(String id) {
      this.id = id;
      return this;
    }

    public Builder season(int season) {
      this.season = season;
      return this;
    }

    public TvShowEpisodesQuery build() {
      // The constructor repeats this check with the same message, so building through the Builder
      // or calling the constructor directly fails alike.
      Utils.checkNotNull(id, "id == null");
      return new TvShowEpisodesQuery(id, season);
    }
  }

  /**
   * The key names used in valueMap and in marshal() must match the $id and $season variables of
   * QUERY_DOCUMENT. They must also match the variableName entries in EpisodesQueryData.FIELDS.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final int season;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists id before season.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The fields and the map are filled from the same arguments, so valueMap() and marshaller()
     * always report the same values.
     */
    Variables(String id, int season) {
      this.id = id;
      this.season = season;
      valueMap.put("id", id);
      // season is autoboxed to Integer when it is stored in the map.
      valueMap.put("season", season);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written as the custom ID scalar rather than a plain string, matching the ID!
          // type declared in the document.
          writer.writeCustom("id", CustomType.ID, id);
          // season is written as a plain Int to match Int! in the document. Any int value,
          // including 0 or a negative, is sent unchanged.
          writer.writeInt("season", season);
        }
      };
    }
  }

  /**
   * Root of the response: one required allEpisodes object. Its fields never change after
   * construction, which is what lets toString() and hashCode() cache their results.
   */
  public static class EpisodesQueryData implements Operation.Data {
    /**
     * The argument map binds withTvShowId and withSeason to query variables by name, not by value.
     * Renaming a variable means changing both the document and these entries.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allEpisodes", "allEpisodes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("withTvShowId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
          .put("withSeason", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "season")
          .build())
          .build(), false, Collections.emptyList())
    };

    final AllEpisodes allEpisodes;

    /**
     * Lazy caches for toString() and hashCode(). The fields they are built from are final.
     * Volatile makes a value stored by one thread visible to others. A race between threads only
     * means the value is computed twice.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EpisodesQueryData(AllEpisodes allEpisodes) {
      // allEpisodes is declared non-optional in FIELDS, so a null here fails at once instead of
      // surfacing later.
      this.allEpisodes = Utils.checkNotNull(allEpisodes, "allEpisodes == null");
    }

    public AllEpisodes getAllEpisodes() {
      return this.allEpisodes;
    }

    /**
     * Writes the only root field. Everything below it comes from AllEpisodes.marshaller().
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], allEpisodes.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds the string from allEpisodes.toString(). Later calls return the
      // stored string without touching allEpisodes.
      if (cachedString == null) {
        cachedString = "Data{"
          + "allEpisodes=" + allEpisodes
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodesQueryData) {
        EpisodesQueryData that = (EpisodesQueryData) o;
        // allEpisodes is never null after the constructor, so equals is called on it with no null
        // guard.
        return this.allEpisodes.equals(that.allEpisodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field step is h = (h * 1000003) ^ fieldHash, and int overflow simply wraps. With
        // one field this gives 1 * 1000003 = 1000003, then XOR the field's hash.
        int h = 1;
        h *= 1000003;
        h ^= allEpisodes.hashCode();
        // The hash is stored before the flag is set. A thread that reads hashCodeComputed as true
        // through the volatile read therefore also sees cachedHashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EpisodesQueryData> {
      final AllEpisodes.Mapper allEpisodesMapper = new AllEpisodes.Mapper();

      @Override
      public EpisodesQueryData map(ResponseReader reader) {
        // A null from readObject reaches the constructor and throws, so a response without
        // allEpisodes fails mapping.
        final AllEpisodes allEpisodes = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllEpisodes>() {
          @Override
          public AllEpisodes read(ResponseReader reader) {
            return allEpisodesMapper.map(reader);
          }
        });
        return new EpisodesQueryData(allEpisodes);
      }
    }
  }

  /**
   * The page of results under allEpisodes: the items list plus the cursor and hasMoreItems values
   * returned with it.
   */
  public static class AllEpisodes {
    /**
     * Entry positions matter. marshaller() and Mapper.map() address these entries by index 0 to 3,
     * so adding or reordering fields requires updating both.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
    };

    final String typename;

    final List<EpisodeNode> items;

    final String cursor;

    final boolean hasMoreItems;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * __typename, items and cursor are all required and checked here. An empty items list is
     * accepted.
     */
    public AllEpisodes(String typename, List<EpisodeNode> items,
        String cursor, boolean hasMoreItems) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      this.hasMoreItems = hasMoreItems;
    }

    /**
     * Returns the stored list itself, not a copy. It is the same list that equals(), hashCode()
     * and the cached toString() were built from.
     */
    public List<EpisodeNode> getItems() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each element is cast to EpisodeNode and written through its own marshaller, which
          // includes the spread fragment fields.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (Object item_ : items) {
                writer.writeObject(((EpisodeNode) item_).marshaller());
              }
            }
          });
          // cursor and hasMoreItems are written after the list, matching FIELDS indexes 2 and 3.
          writer.writeString(FIELDS[2], cursor);
          writer.writeBoolean(FIELDS[3], hasMoreItems);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllEpisodes{"
          + "__typename=" + typename + ", "
          + "items=" + items + ", "
          + "cursor=" + cursor + ", "
          + "hasMoreItems=" + hasMoreItems
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllEpisodes) {
        AllEpisodes that = (AllEpisodes) o;
        // All reference fields are non-null after the constructor, so they are compared directly.
        // List.equals compares items element by element through EpisodeNode.equals().
        return this.typename.equals(that.typename)
         && this.items.equals(that.items)
         && this.cursor.equals(that.cursor)
         && this.hasMoreItems == that.hasMoreItems;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // There are four rounds of multiply and XOR, one per field in FIELDS order. Any h of
        // magnitude 2148 or more overflows on the next multiply, since 2148 * 1000003 exceeds
        // 2147483647, and it wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        // Boolean.hashCode() is 1231 for true and 1237 for false, so two pages that differ only in
        // hasMoreItems hash differently.
        h ^= Boolean.valueOf(hasMoreItems).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllEpisodes> {
      final EpisodeNode.Mapper episodeNodeMapper = new EpisodeNode.Mapper();

      @Override
      public AllEpisodes map(ResponseReader reader) {
        // Fields are read in FIELDS order. Every list entry is mapped through the single shared
        // episodeNodeMapper.
        final String typename = reader.readString(FIELDS[0]);
        // Each list entry is read as a nested object. The resulting List must be non-null for the
        // constructor, but it may be empty.
        final List<EpisodeNode> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<EpisodeNode>() {
          @Override
          public EpisodeNode read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<EpisodeNode>() {
              @Override
              public EpisodeNode read(ResponseReader reader) {
                return episodeNodeMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, in FIELDS order. A null cursor makes the constructor throw.
        final String cursor = reader.readString(FIELDS[2]);
        final boolean hasMoreItems = reader.readBoolean(FIELDS[3]);
        return new AllEpisodes(typename, items, cursor, hasMoreItems);
      }
    }
  }

  /**
   * One item of the list: its type name plus the Episode fragment data, held in EpisodeFragments.
   */
  public static class EpisodeNode {
    /**
     * The second entry is not a separate JSON key. It is the fragment spread, keyed on __typename
     * and applied when the type is Episode.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    private final EpisodeFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A node without its fragment data cannot be built.
     */
    public EpisodeNode(String typename, EpisodeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never null, since the constructor requires it. Callers reach the episode's fields through
     * getFragments().getEpisode().
     */
    public EpisodeFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written flat into the same object as __typename, the same way
          // ...Episode spreads them in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached the same way as the other response types: built on the first call, then reused.
      if (cachedString == null) {
        cachedString = "Item{"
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
      if (o instanceof EpisodeNode) {
        EpisodeNode that = (EpisodeNode) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The same 1000003 multiply-and-XOR scheme as the other types, applied over typename and
        // then fragments.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EpisodeNode> {
      /**
       * Created once per EpisodeNode.Mapper and reused for every list item it maps.
       */
      final EpisodeFragments.Mapper fragmentsMapper = new EpisodeFragments.Mapper();

      @Override
      public EpisodeNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // If the conditional read yields null, the EpisodeNode constructor throws. Every item must
        // therefore carry the Episode fragment.
        final EpisodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<EpisodeFragments>() {
          @Override
          public EpisodeFragments read(String conditionalType, ResponseReader reader) {
            // Passes the matched type name through to the fragments mapper along with the same
            // reader.
            return fragmentsMapper.map(reader,conditionalType);
          }
        });
        return new EpisodeNode(typename, fragments);
      }
    }

    /**
     * Holds the spread fragments of an EpisodeNode. Episode is the only one, and it is required.
     */
    public static class EpisodeFragments {
      final Episode episode;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public EpisodeFragments(Episode episode) {
        this.episode = Utils.checkNotNull(episode, "episode == null");
      }

      public Episode getEpisode() {
        return this.episode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (episode != null) {
              episode.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episode=" + episode
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeFragments) {
          EpisodeFragments that = (EpisodeFragments) o;
          return this.episode.equals(that.episode);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // With one field the result is 1000003 XOR episode.hashCode(), computed once and then
          // cached.
          int h = 1;
          h *= 1000003;
          h ^= episode.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<EpisodeFragments> {
        final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

        @Override
        public EpisodeFragments map(ResponseReader reader, String conditionalType) {
          // The fragment's fields sit on the same object, so the same reader is passed on.
          // conditionalType is not consulted because Episode is the only type condition listed.
          final Episode episode = episodeMapper.map(reader);
          // A null from the Episode mapper fails here with this message, before the constructor's
          // identical check runs.
          Utils.checkNotNull(episode, "episode == null");
          return new EpisodeFragments(episode);
        }
      }
    }
  }

  @Override
  public com.apollographql.apollo.api.Response<EpisodesQueryData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Use the two-argument overload when the ID scalar needs a
    // different adapter.
    return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<EpisodesQueryData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // SimpleOperationResponseParser reads the stream and builds the data through this query's
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
}
