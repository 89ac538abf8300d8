package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.internal.f;
import com.apollographql.apollo.api.internal.g;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.galtarex.maxseriev6.data.fragment.TvShow;
import com.galtarex.maxseriev6.data.fragment.TvShowWithLatestEpisode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HomeQuery implements l<HomeQuery.Data, HomeQuery.Data, j.b> {
  /**
   * Each alias (latest, popular, newlyAdded) must match a response name in Data.fields, and each
   * sort literal must match the arguments built in Data's static block. Otherwise the mappers look
   * up names the query does not produce. The latest list spreads TvShowWithLatestEpisode while the
   * other two spread TvShow, and Item, Item1 and Item2 follow that split.
   */
  public static final String queryDocument = com.apollographql.apollo.internal.d.a("query Home {\n" + 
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
   * Must equal the name after "query" in queryDocument.
   */
  public static final k operationName = new k() {
    public String name() {
      return "Home";
    }
  };

  /**
   * The query declares no variables. The sort values are literals inside the document, so nothing
   * is bound here.
   */
  private final j.b variables = j.a;

  public String a() {
    return "f5f95df2b4d805b8c625db5f5e330443ad42a5863b511bc3ba54851f54d43936";
  }

  public String c() {
    return queryDocument;
  }

  public k name() {
    return operationName;
  }

  public com.apollographql.apollo.api.o<Data> b() {
    return new Data.DataMapper();
  }

  public j.b d() {
    return variables;
  }

  /**
   * Data is both the raw and the wrapped result type, so it is passed through unchanged.
   */
  public Data a(Data data) {
    return data;
  }

  /**
   * Top-level result holding the three aliased lists. Equality, hashing and toString all cover all
   * three.
   */
  public static class Data implements j.a {
    static final n[] fields;

    // Each field aliases allTvShows with a different "sort" argument
    static {
      // These values must stay equal to the sort literals written in queryDocument.
      f latestArguments = new f(1);
      latestArguments.a("sort", "latest");
      f popularArguments = new f(1);
      popularArguments.a("sort", "popular");
      f newlyAddedArguments = new f(1);
      newlyAddedArguments.a("sort", "newly_added");
      // Array order fixes the indices. The marshaller and DataMapper treat fields[0], [1] and [2]
      // as latest, popular and newlyAdded, so reordering here without changing them swaps the
      // lists.
      fields = new n[] {
        n.d("latest", "allTvShows", latestArguments.a(), false, Collections.emptyList()),
        n.d("popular", "allTvShows", popularArguments.a(), false, Collections.emptyList()),
        n.d("newlyAdded", "allTvShows", newlyAddedArguments.a(), false, Collections.emptyList())
      };
    }

    final Latest latest;

    final Popular popular;

    final NewlyAdded newlyAdded;

    /**
     * The cached string and hash are filled on first use and never cleared. They stay correct only
     * while nothing reachable from latest, popular and newlyAdded changes afterwards.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Latest latest, Popular popular, NewlyAdded newlyAdded) {
      this.latest = g.a(latest, "latest == null");
      this.popular = g.a(popular, "popular == null");
      this.newlyAdded = g.a(newlyAdded, "newlyAdded == null");
    }

    public p a() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], latest.marshaller());
          writer.a(fields[1], popular.marshaller());
          writer.a(fields[2], newlyAdded.marshaller());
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

    public String toString() {
      // Two threads may both build the string before either stores it. The results are equal, so
      // either store gives the same answer.
      if (cachedString == null) {
        cachedString = "Data{"
          + "latest=" + latest + ", "
          + "popular=" + popular + ", "
          + "newlyAdded=" + newlyAdded
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The three fields are dereferenced without null checks, so this relies on none of them
        // being null.
        return this.latest.equals(that.latest)
         && this.popular.equals(that.popular)
         && this.newlyAdded.equals(that.newlyAdded);
      }
      return false;
    }

    public int hashCode() {
      // A separate flag is used because 0 is a legal hash and cannot mean "not yet computed". Two
      // threads may both compute the hash, which does no harm because they get the same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= latest.hashCode();
        h *= 1000003;
        h ^= popular.hashCode();
        h *= 1000003;
        h ^= newlyAdded.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that reads
        // hashCodeComputed as true also sees the stored hash. Swapping these two lines would let
        // another thread return the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements o<Data> {
      final Latest.LatestMapper latestFieldMapper = new Latest.LatestMapper();

      final Popular.PopularMapper popularFieldMapper = new Popular.PopularMapper();

      final NewlyAdded.NewlyAddedMapper newlyAddedFieldMapper = new NewlyAdded.NewlyAddedMapper();

      /**
       * Fields are read in the order fields declares them. Each nested mapper is created once per
       * DataMapper and reused for every read.
       */
      public Data a(q reader) {
        final Latest latest = reader.a(fields[0], new q.d<Latest>() {
          public Latest a(q reader) {
            return latestFieldMapper.a(reader);
          }
        });
        final Popular popular = reader.a(fields[1], new q.d<Popular>() {
          public Popular a(q reader) {
            return popularFieldMapper.a(reader);
          }
        });
        final NewlyAdded newlyAdded = reader.a(fields[2], new q.d<NewlyAdded>() {
          public NewlyAdded a(q reader) {
            return newlyAddedFieldMapper.a(reader);
          }
        });
        return new Data(latest, popular, newlyAdded);
      }
    }
  }

  /**
   * Result of the latest alias: its __typename plus the items list in the order it was read.
   */
  public static class Latest {
    static final n[] fields = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.c("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Latest(String __typename, List<Item> items) {
      this.__typename = g.a(__typename, "__typename == null");
      this.items = g.a(items, "items == null");
    }

    public p marshaller() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], __typename);
          // The loop writes one entry per element, in list order, and none for an empty list.
          writer.a(fields[1], items, new r.b() {
            public void a(List items, r.a listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.a(item.marshaller());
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
        // Worked example with both child hashes 0: h = 1 * 1000003 = 1000003; XOR 0 leaves it;
        // 1000003 * 1000003 = 1000006000009, which wraps in int arithmetic to -721379959, and the
        // final XOR 0 leaves that as the result. Changing the order of children changes the
        // result.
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

    public static final class LatestMapper implements o<Latest> {
      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      public Latest a(q reader) {
        final String __typename = reader.c(fields[0]);
        // Every element is mapped by the one shared itemFieldMapper.
        final List<Item> items = reader.a(fields[1], new q.c<Item>() {
          public Item a(q.b reader) {
            return reader.a(new q.d<Item>() {
              public Item a(q reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        });
        return new Latest(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * fields[1] lists "TvShow", matching the "on TvShow" type condition of both fragments in
     * queryDocument. Both entries use the response name "__typename".
     */
    static final n[] fields = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item(String __typename, Fragments fragments) {
      this.__typename = g.a(__typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public p marshaller() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], __typename);
          // The fragment's own fields go into the same writer as __typename, flat rather than
          // nested, matching how the spread appears inside items in the query.
          fragments.marshaller().a(writer);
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

    public static final class ItemMapper implements o<Item> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      public Item a(q reader) {
        final String __typename = reader.c(fields[0]);
        // The fragment is read through fields[1], the entry carrying the "TvShow" type list, not
        // through a separate response key.
        final Fragments fragments = reader.a(fields[1], new q.a<Fragments>() {
          public Fragments a(String conditionalType, q reader) {
            return fragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Nested inside Item, this Fragments holds TvShowWithLatestEpisode. Item1 and Item2 each
     * declare their own Fragments holding TvShow instead.
     */
    public static class Fragments {
      final TvShowWithLatestEpisode tvShowWithLatestEpisode;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TvShowWithLatestEpisode tvShowWithLatestEpisode) {
        this.tvShowWithLatestEpisode = g.a(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null");
      }

      public p marshaller() {
        return new p() {
          public void a(r writer) {
            if (tvShowWithLatestEpisode != null) {
              tvShowWithLatestEpisode.marshaller().a(writer);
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

      public static final class FragmentsMapper implements c<Fragments> {
        final TvShowWithLatestEpisode.Mapper tvShowWithLatestEpisodeFieldMapper = new TvShowWithLatestEpisode.Mapper();

        /**
         * conditionalType is not consulted. The only type listed for this spread is TvShow, so the
         * TvShowWithLatestEpisode mapping is always used.
         */
        public Fragments a(q reader, String conditionalType) {
          TvShowWithLatestEpisode tvShowWithLatestEpisode = tvShowWithLatestEpisodeFieldMapper.a(reader);
          return new Fragments(g.a(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null"));
        }
      }
    }
  }

  /**
   * Popular and NewlyAdded have the same shape but are separate classes, each with its own item
   * type, so changing one leaves the other as it is.
   */
  public static class Popular {
    static final n[] fields = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.c("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item1> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Popular(String __typename, List<Item1> items) {
      this.__typename = g.a(__typename, "__typename == null");
      this.items = g.a(items, "items == null");
    }

    public p marshaller() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], __typename);
          writer.a(fields[1], items, new r.b() {
            public void a(List items, r.a listItemWriter) {
              for (Item1 item : (List<Item1>) items) {
                listItemWriter.a(item.marshaller());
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

    public static final class PopularMapper implements o<Popular> {
      final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      public Popular a(q reader) {
        final String __typename = reader.c(fields[0]);
        final List<Item1> items = reader.a(fields[1], new q.c<Item1>() {
          public Item1 a(q.b reader) {
            return reader.a(new q.d<Item1>() {
              public Item1 a(q reader) {
                return item1FieldMapper.a(reader);
              }
            });
          }
        });
        return new Popular(__typename, items);
      }
    }
  }

  /**
   * Item1 differs from Item only in the fragment it carries: TvShow rather than
   * TvShowWithLatestEpisode.
   */
  public static class Item1 {
    static final n[] fields = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item1(String __typename, Fragments fragments) {
      this.__typename = g.a(__typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public p marshaller() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], __typename);
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements o<Item1> {
      /**
       * Fragments here resolves to Item1's own nested class, which holds TvShow, not to
       * Item.Fragments.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Item1 a(q reader) {
        final String __typename = reader.c(fields[0]);
        final Fragments fragments = reader.a(fields[1], new q.a<Fragments>() {
          public Fragments a(String conditionalType, q reader) {
            return fragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new Item1(__typename, fragments);
      }
    }

    public static class Fragments {
      final TvShow tvShow;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TvShow tvShow) {
        this.tvShow = g.a(tvShow, "tvShow == null");
      }

      public p marshaller() {
        return new p() {
          public void a(r writer) {
            if (tvShow != null) {
              tvShow.marshaller().a(writer);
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

      public static final class Mapper implements c<Fragments> {
        final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

        /**
         * conditionalType is not consulted. The only type listed for this spread is TvShow, so the
         * TvShow mapping is always used.
         */
        public Fragments a(q reader, String conditionalType) {
          TvShow tvShow = tvShowFieldMapper.a(reader);
          return new Fragments(g.a(tvShow, "tvShow == null"));
        }
      }
    }
  }

  public static class NewlyAdded {
    static final n[] fields = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.c("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item2> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NewlyAdded(String __typename, List<Item2> items) {
      this.__typename = g.a(__typename, "__typename == null");
      this.items = g.a(items, "items == null");
    }

    public p marshaller() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], __typename);
          writer.a(fields[1], items, new r.b() {
            public void a(List items, r.a listItemWriter) {
              for (Item2 item : (List<Item2>) items) {
                listItemWriter.a(item.marshaller());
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

    public static final class NewlyAddedMapper implements o<NewlyAdded> {
      final Item2.Mapper item2FieldMapper = new Item2.Mapper();

      public NewlyAdded a(q reader) {
        final String __typename = reader.c(fields[0]);
        final List<Item2> items = reader.a(fields[1], new q.c<Item2>() {
          public Item2 a(q.b reader) {
            return reader.a(new q.d<Item2>() {
              public Item2 a(q reader) {
                return item2FieldMapper.a(reader);
              }
            });
          }
        });
        return new NewlyAdded(__typename, items);
      }
    }
  }

  /**
   * Item2 has the same shape as Item1 and also carries TvShow.
   */
  public static class Item2 {
    static final n[] fields = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item2(String __typename, Fragments fragments) {
      this.__typename = g.a(__typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public p marshaller() {
      return new p() {
        public void a(r writer) {
          writer.a(fields[0], __typename);
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements o<Item2> {
      /**
       * Fragments here resolves to Item2's own nested class, not to Item1.Fragments, although both
       * hold TvShow.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Item2 a(q reader) {
        final String __typename = reader.c(fields[0]);
        final Fragments fragments = reader.a(fields[1], new q.a<Fragments>() {
          public Fragments a(String conditionalType, q reader) {
            return fragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new Item2(__typename, fragments);
      }
    }

    public static class Fragments {
      final TvShow tvShow;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TvShow tvShow) {
        this.tvShow = g.a(tvShow, "tvShow == null");
      }

      public p marshaller() {
        return new p() {
          public void a(r writer) {
            if (tvShow != null) {
              tvShow.marshaller().a(writer);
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

      public static final class Mapper implements c<Fragments> {
        final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

        public Fragments a(q reader, String conditionalType) {
          TvShow tvShow = tvShowFieldMapper.a(reader);
          return new Fragments(g.a(tvShow, "tvShow == null"));
        }
      }
    }
  }
}
