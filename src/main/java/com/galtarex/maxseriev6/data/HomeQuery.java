/*
 * Defines the GraphQL query "Home", which asks for three lists of TV shows from allTvShows under
 * the aliases latest, popular and newlyAdded, and turns the server response into immutable value
 * objects. Parsing runs from parse through SimpleOperationResponseParser to DataMapper, which
 * reads each alias with its own mapper. Each of those reads the items list, one element at a time,
 * through an item mapper that reads __typename and then a fragment: TvShowWithLatestEpisode for
 * latest, TvShow for the other two. The marshallers walk the same tree to write it back, using the
 * same field order. Every value class caches its toString and hashCode lazily.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.galtarex.maxseriev6.data.fragment.TvShow;
import com.galtarex.maxseriev6.data.fragment.TvShowWithLatestEpisode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HomeQuery implements Query<HomeQuery.Data, HomeQuery.Data, Operation.Variables> {
  /**
   * The text is minified once, at class load. Each spread here (...TvShowWithLatestEpisode,
   * ...TvShow) must match the fragment class that the matching item mapper reads. If one changes
   * without the other, the requested fields and the parsed fields no longer agree.
   */
  public static final String queryDocument = com.apollographql.apollo.internal.QueryDocumentMinifier.minify("query Home {\n" + 
      "  latest: allTvShows(sort: \"latest\") {\n" + 
      "    __typename\n" + 
      "    items {\n" + 
      "      __typename\n" + 
      "      ...TvShowWithLatestEpisode\n" + 
      "    }\n" + 
      "  }\n" + 
      "  popular: allTvShows(sort: \"popular\") {\n" + 
      "    __typename\n" + 
      "    items {\n" + 
      "      __typename\n" + 
      "      ...TvShow\n" + 
      "    }\n" + 
      "  }\n" + 
      "  newlyAdded: allTvShows(sort: \"newly_added\") {\n" + 
      "    __typename\n" + 
      "    items {\n" + 
      "      __typename\n" + 
      "      ...TvShow\n" + 
      "    }\n" + 
      "  }\n" + 
      "}\n" + 
      "fragment TvShowWithLatestEpisode on TvShow {\n" + 
      "  __typename\n" + 
      "  id\n" + 
      "  name\n" + 
      "  year\n" + 
      "  posterImage {\n" + 
      "    __typename\n" + 
      "    small\n" + 
      "  }\n" + 
      "  latestEpisode {\n" + 
      "    __typename\n" + 
      "    id\n" + 
      "    season\n" + 
      "    number\n" + 
      "  }\n" + 
      "}\n" + 
      "fragment TvShow on TvShow {\n" + 
      "  __typename\n" + 
      "  id\n" + 
      "  name\n" + 
      "  year\n" + 
      "  posterImage {\n" + 
      "    __typename\n" + 
      "    small\n" + 
      "  }\n" + 
      "}");

  /**
   * A single shared instance that always reports the name "Home", the name declared in the query
   * text.
   */
  public static final OperationName operationName = new OperationName() {
    public String name() {
      return "Home";
    }
  };

  /**
   * The query text declares no variables, so the shared empty variables object is used and no
   * per-instance state is needed.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a fixed identifier string that is the same for every instance. The query text and this
   * constant are separate values.
   */
  public String operationId() {
    return "f5f95df2b4d805b8c625db5f5e330443ad42a5863b511bc3ba54851f54d43936";
  }

  public String queryDocument() {
    return queryDocument;
  }

  public OperationName name() {
    return operationName;
  }

  /**
   * A new mapper is created on each call; its only fields are the nested mappers it creates
   * itself.
   */
  public com.apollographql.apollo.api.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Data serves as both the raw and the wrapped type in the Query type parameters, so the parsed
   * value is returned unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The root of the parsed result, holding the three aliased lists of shows.
   */
  public static class Data implements Operation.Data {
    /**
     * The order is significant: the marshaller and DataMapper both address the entries by index,
     * with 0 as latest, 1 as popular and 2 as newlyAdded.
     */
    static final ResponseField[] fields;

    // Each field aliases allTvShows with a different "sort" argument
    static {
      // Each builder gets room for one entry, since each alias takes only the sort argument. The
      // built maps become the field arguments below.
      UnmodifiableMapBuilder latestArguments = new UnmodifiableMapBuilder(1);
      latestArguments.put("sort", "latest");
      UnmodifiableMapBuilder popularArguments = new UnmodifiableMapBuilder(1);
      popularArguments.put("sort", "popular");
      UnmodifiableMapBuilder newlyAddedArguments = new UnmodifiableMapBuilder(1);
      newlyAddedArguments.put("sort", "newly_added");
      // The response name is the alias and the field name is allTvShows. The false flag marks each
      // one as non-nullable, and no conditions are attached.
      fields = new ResponseField[] {
        ResponseField.forObject("latest", "allTvShows", latestArguments.build(), false, Collections.emptyList()),
        ResponseField.forObject("popular", "allTvShows", popularArguments.build(), false, Collections.emptyList()),
        ResponseField.forObject("newlyAdded", "allTvShows", newlyAddedArguments.build(), false, Collections.emptyList())
      };
    }

    final Latest latest;

    final Popular popular;

    final NewlyAdded newlyAdded;

    /**
     * These transient volatile caches are filled on first use and are excluded from serialization.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three parts must be non-null, which lets equals and hashCode use them without null
     * checks.
     */
    public Data(Latest latest, Popular popular, NewlyAdded newlyAdded) {
      this.latest = Utils.checkNotNull(latest, "latest == null");
      this.popular = Utils.checkNotNull(popular, "popular == null");
      this.newlyAdded = Utils.checkNotNull(newlyAdded, "newlyAdded == null");
    }

    /**
     * Each alias is written under the same ResponseField that DataMapper reads it from, so writing
     * and reading stay symmetric.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], latest.marshaller());
          writer.writeObject(fields[1], popular.marshaller());
          writer.writeObject(fields[2], newlyAdded.marshaller());
        }
      };
    }

    public Latest getLatest() {
      return this.latest;
    }

    public NewlyAdded getNewlyAdded() {
      return this.newlyAdded;
    }

    public Popular getPopular() {
      return this.popular;
    }

    /**
     * Built once and then reused; this is valid because every field is final. Two threads may both
     * build it on first use, but they produce equal strings.
     */
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "latest=" + latest + ", "
          + "popular=" + popular + ", "
          + "newlyAdded=" + newlyAdded
          + "}";
      }
      return cachedString;
    }

    /**
     * Matches on instanceof, so two results are equal when all three aliased lists compare equal
     * in turn.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.latest.equals(that.latest)
         && this.popular.equals(that.popular)
         && this.newlyAdded.equals(that.newlyAdded);
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and then XORs in the next part's hash. For example, if all
     * three parts hash to 0, the result is 1 × 1000003³ wrapped to 32-bit int arithmetic.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= latest.hashCode();
        h *= 1000003;
        h ^= popular.hashCode();
        h *= 1000003;
        h ^= newlyAdded.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash, never the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one child mapper per alias and reuses them on every call to map.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Latest.LatestMapper latestFieldMapper = new Latest.LatestMapper();

      final Popular.PopularMapper popularFieldMapper = new Popular.PopularMapper();

      final NewlyAdded.NewlyAddedMapper newlyAddedFieldMapper = new NewlyAdded.NewlyAddedMapper();

      /**
       * Reads the aliases in field order, passing each nested object to its child mapper through
       * an ObjectReader callback. A null object reaches the Data constructor, which rejects it.
       */
      public Data map(ResponseReader reader) {
        final Latest latest = reader.readObject(fields[0], new ResponseReader.ObjectReader<Latest>() {
          public Latest read(ResponseReader reader) {
            return latestFieldMapper.map(reader);
          }
        });
        final Popular popular = reader.readObject(fields[1], new ResponseReader.ObjectReader<Popular>() {
          public Popular read(ResponseReader reader) {
            return popularFieldMapper.map(reader);
          }
        });
        final NewlyAdded newlyAdded = reader.readObject(fields[2], new ResponseReader.ObjectReader<NewlyAdded>() {
          public NewlyAdded read(ResponseReader reader) {
            return newlyAddedFieldMapper.map(reader);
          }
        });
        return new Data(latest, popular, newlyAdded);
      }
    }
  }

  /**
   * The object under the latest alias, which holds __typename and the items list whose elements
   * carry the TvShowWithLatestEpisode fragment.
   */
  public static class Latest {
    /**
     * Both entries are non-nullable. Index 0 is __typename and index 1 is items, matching their
     * use in the marshaller and in LatestMapper.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required to be non-null by the constructor. An empty list is accepted and then marshals as
     * an empty list.
     */
    final List<Item> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Latest(String __typename, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    /**
     * Writes __typename first, then the list. Each element is delegated to that element's own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so it is cast back to the element
              // type. This list is the same items field handed to writeList just above.
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Item> getItems() {
      return this.items;
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Latest{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Latest) {
        Latest that = (Latest) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reuses a single ItemMapper for every element of the list.
     */
    public static final class LatestMapper implements ResponseFieldMapper<Latest> {
      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      public Latest map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Each list element is read as an object and mapped by itemFieldMapper, giving one Item
        // per element in response order.
        final List<Item> items = reader.readList(fields[1], new ResponseReader.ListReader<Item>() {
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Latest(__typename, items);
      }
    }
  }

  /**
   * One entry of the latest list: its __typename plus the TvShowWithLatestEpisode fragment read
   * from the same object.
   */
  public static class Item {
    /**
     * The fragment entry carries the type condition TvShow and uses __typename as both response
     * and field name. readConditional uses it to pass the object's type to the fragment mapper.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String __typename;

    /**
     * Private, so callers reach the show data only through getFragments.
     */
    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment's fields are written into the same writer as __typename, so they sit flat
          // in the item object rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename first, then hands the same object to the fragment mapper through
     * readConditional.
     */
    public static final class ItemMapper implements ResponseFieldMapper<Item> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The callback receives the object's type name together with a reader over the same
        // object, and both are passed on to FragmentsMapper.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment that each latest item carries.
     */
    public static class Fragments {
      final TvShowWithLatestEpisode tvShowWithLatestEpisode;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TvShowWithLatestEpisode tvShowWithLatestEpisode) {
        this.tvShowWithLatestEpisode = Utils.checkNotNull(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (tvShowWithLatestEpisode != null) {
              tvShowWithLatestEpisode.marshaller().marshal(writer);
            }
          }
        };
      }

      public TvShowWithLatestEpisode getTvShowWithLatestEpisode() {
        return this.tvShowWithLatestEpisode;
      }

      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "tvShowWithLatestEpisode=" + tvShowWithLatestEpisode
            + "}";
        }
        return cachedString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tvShowWithLatestEpisode.equals(that.tvShowWithLatestEpisode);
        }
        return false;
      }

      /**
       * There is only one part, so the result is 1000003 XOR the fragment's hash. For example, a
       * fragment hash of 3 gives 1000000.
       */
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tvShowWithLatestEpisode.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Creates one TvShowWithLatestEpisode mapper and reuses it for every item.
       */
      public static final class FragmentsMapper implements FragmentResponseFieldMapper<Fragments> {
        final TvShowWithLatestEpisode.TvShowWithLatestEpisodeMapper tvShowWithLatestEpisodeFieldMapper = new TvShowWithLatestEpisode.TvShowWithLatestEpisodeMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment is mapped without looking at conditionalType. The result must be
          // non-null, or checkNotNull rejects it before Fragments is built.
          TvShowWithLatestEpisode tvShowWithLatestEpisode = tvShowWithLatestEpisodeFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null"));
        }
      }
    }
  }

  /**
   * The object under the popular alias. Its items use Item1, which carries the TvShow fragment
   * rather than the latest-episode fragment.
   */
  public static class Popular {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required to be non-null. The elements are Item1 values in response order.
     */
    final List<Item1> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Popular(String __typename, List<Item1> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item1 item : (List<Item1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Item1> getItems() {
      return this.items;
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Popular{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Popular) {
        Popular that = (Popular) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PopularMapper implements ResponseFieldMapper<Popular> {
      /**
       * Reuses a single Item1 mapper for every element of the list.
       */
      final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      public Popular map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final List<Item1> items = reader.readList(fields[1], new ResponseReader.ListReader<Item1>() {
          public Item1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item1>() {
              public Item1 read(ResponseReader reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Popular(__typename, items);
      }
    }
  }

  /**
   * One entry of the popular list: __typename plus the TvShow fragment.
   */
  public static class Item1 {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String __typename;

    /**
     * Required to be non-null by the constructor and exposed through getFragments.
     */
    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Item1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The same two-step read as ItemMapper, except that the fragment comes from
     * Item1.Fragments.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Item1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Item1 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item1(__typename, fragments);
      }
    }

    /**
     * Holds the TvShow fragment for a popular item. It is a separate nested class from
     * Item.Fragments, so the two types never compare equal.
     */
    public static class Fragments {
      final TvShow tvShow;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TvShow tvShow) {
        this.tvShow = Utils.checkNotNull(tvShow, "tvShow == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (tvShow != null) {
              tvShow.marshaller().marshal(writer);
            }
          }
        };
      }

      public TvShow getTvShow() {
        return this.tvShow;
      }

      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "tvShow=" + tvShow
            + "}";
        }
        return cachedString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tvShow.equals(that.tvShow);
        }
        return false;
      }

      /**
       * As with the other single-part hashes, the result is 1000003 XOR tvShow's hash, computed
       * once and then cached.
       */
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tvShow.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final TvShow.TvShowMapper tvShowFieldMapper = new TvShow.TvShowMapper();

        /**
         * conditionalType is not used. The TvShow mapper reads from the same object reader, and a
         * null result is rejected.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TvShow tvShow = tvShowFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(tvShow, "tvShow == null"));
        }
      }
    }
  }

  /**
   * The object under the newlyAdded alias. It has the same shape as Popular, but its elements are
   * Item2.
   */
  public static class NewlyAdded {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required to be non-null. The elements are Item2 values in response order.
     */
    final List<Item2> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NewlyAdded(String __typename, List<Item2> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item2 item : (List<Item2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Item2> getItems() {
      return this.items;
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "NewlyAdded{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewlyAdded) {
        NewlyAdded that = (NewlyAdded) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class NewlyAddedMapper implements ResponseFieldMapper<NewlyAdded> {
      /**
       * Reuses a single Item2 mapper for every element of the list.
       */
      final Item2.Mapper item2FieldMapper = new Item2.Mapper();

      public NewlyAdded map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final List<Item2> items = reader.readList(fields[1], new ResponseReader.ListReader<Item2>() {
          public Item2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item2>() {
              public Item2 read(ResponseReader reader) {
                return item2FieldMapper.map(reader);
              }
            });
          }
        });
        return new NewlyAdded(__typename, items);
      }
    }
  }

  /**
   * One entry of the newlyAdded list: __typename plus the TvShow fragment. It has the same layout
   * as Item1 but is a distinct type.
   */
  public static class Item2 {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String __typename;

    /**
     * Required to be non-null by the constructor and exposed through getFragments.
     */
    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Item2{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item2) {
        Item2 that = (Item2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Item2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item2(__typename, fragments);
      }
    }

    /**
     * Holds the TvShow fragment for a newlyAdded item. Because its equals checks instanceof this
     * nested class, it never equals Item1.Fragments.
     */
    public static class Fragments {
      final TvShow tvShow;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TvShow tvShow) {
        this.tvShow = Utils.checkNotNull(tvShow, "tvShow == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (tvShow != null) {
              tvShow.marshaller().marshal(writer);
            }
          }
        };
      }

      public TvShow getTvShow() {
        return this.tvShow;
      }

      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "tvShow=" + tvShow
            + "}";
        }
        return cachedString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tvShow.equals(that.tvShow);
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tvShow.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final TvShow.TvShowMapper tvShowFieldMapper = new TvShow.TvShowMapper();

        /**
         * Maps the TvShow fragment from the same object reader and rejects a null result before
         * wrapping it.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TvShow tvShow = tvShowFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(tvShow, "tvShow == null"));
        }
      }
    }
  }

  /**
   * Uses the default scalar adapters, since this query declares no custom scalars that would need
   * others.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Delegates to SimpleOperationResponseParser with this operation and the given adapters. The
   * parsed result is returned as a Response wrapping Data.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
}
