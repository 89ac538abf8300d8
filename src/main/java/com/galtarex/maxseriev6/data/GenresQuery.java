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
import com.apollographql.apollo.internal.d;
import com.galtarex.maxseriev6.data.fragment.Genre;
import com.galtarex.maxseriev6.data.fragment.Genre.GenreMapper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The operation that lists genres. It takes no variables, so all instances ask for the same data.
 */
public final class GenresQuery implements l {
    /**
     * sort "name" and count 50 appear here and again as field arguments in GenresQueryData. Both
     * copies must change together. At most 50 genres are requested, ordered by name.
     */
    public static final String QUERY_DOCUMENT = d.a("query Genres {\n"
            + "  allGenres(sort: \"name\", count: 50) {\n"
            + "    __typename\n"
            + "    items {\n"
            + "      __typename\n"
            + "      ...Genre\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment Genre on Genre {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "}");

    public static final k OPERATION_NAME = new k() {
        public String name() {
            return "Genres";
        }
    };

    /**
     * The query declares no variables, so it holds j.a instead of a variables class of its own.
     */
    private final j.b variables = j.a;

    public String c() {
        return QUERY_DOCUMENT;
    }

    public String a() {
        return "6ebe0f5439741e9e9bdf18419769baac2ead49f21c69168c5245b8eeed4afa08";
    }

    public j.b d() {
        return variables;
    }

    public o<GenresQueryData> b() {
        return new GenresQueryData.GenresQueryDataMapper();
    }

    public k name() {
        return OPERATION_NAME;
    }

    @Override
    public Object a(j.a_2 data) {
        return mapData((GenresQueryData) data);
    }

    public GenresQueryData mapData(GenresQueryData data) {
        return data;
    }

    public static class GenresQueryData implements j.a_2 {
        /**
         * The arguments below mirror the literals in QUERY_DOCUMENT. The count stays an int,
         * matching the unquoted 50 in the text.
         */
        static final n[] FIELDS;

        static {
            // allGenres(sort: "name", count: 50)
            f arguments = new f<>(2);
            arguments.a("sort", "name");
            arguments.a("count", 50);
            FIELDS = new n[] {
                n.d("allGenres", "allGenres", arguments.a(), false, Collections.emptyList())
            };
        }

        /**
         * Unlike the episode field, this one is required. The constructor checks it, and equals,
         * hashCode and the marshaller dereference it with no null check.
         */
        final AllGenres allGenres;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GenresQueryData(AllGenres allGenres) {
            g.a(allGenres, "allGenres == null");
            this.allGenres = allGenres;
        }

        public p a() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], allGenres.marshaller());
                }
            };
        }

        public AllGenres getAllGenres() {
            return allGenres;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "allGenres=" + allGenres
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GenresQueryData) {
                GenresQueryData that = (GenresQueryData) o;
                return this.allGenres.equals(that.allGenres);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, since the field is final. The value is stored before the volatile
            // flag is set, so no thread can see the flag with a stale hash. Example: h = (1 *
            // 1000003) ^ allGenres.hashCode().
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= allGenres.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GenresQueryDataMapper implements o<GenresQueryData> {
            final AllGenres.AllGenresMapper allGenresMapper = new AllGenres.AllGenresMapper();
            @Override
            public GenresQueryData a(q reader) {
                final AllGenres allGenres = reader.a(FIELDS[0], new q.d<AllGenres>() {
                    @Override
                    public AllGenres a(q reader) {
                        return allGenresMapper.a(reader);
                    }
                });
                return new GenresQueryData(allGenres);
            }
        }
    }

    public static class AllGenres {
        /**
         * Index 0 is the type name and index 1 is the item list. The marshaller and
         * AllGenresMapper both rely on this order.
         */
        static final n[] FIELDS = new n[] {
            n.e("__typename", "__typename", null, false, Collections.emptyList()),
            n.c("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * The list given to the constructor is stored as is. toString and hashCode are cached, so
         * the list must not change after construction. It may be empty, which gives an empty items
         * array.
         */
        final List<Item> items;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AllGenres(String typename, List<Item> items) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(items, "items == null");
            this.items = items;
        }

        public p marshaller() {
            return new p() {
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], items, new r.b() {
                        @Override
                        public void a(List list, r.a_2 listItemWriter) {
                            // Items are written in list order, each through its own marshaller, so
                            // a round trip keeps the order.
                            for (Item $item : (List<Item>) list) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Item> getItems() {
            return this.items;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "AllGenres{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllGenres) {
                AllGenres that = (AllGenres) o;
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ items.hashCode(). The
            // value is stored before the flag, as in the other cached hashes.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AllGenresMapper implements o<AllGenres> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();
            @Override
            public AllGenres a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                // Each list element gets its own reader, and all elements are mapped by the one
                // shared ItemMapper.
                final List<Item> items = reader.a(FIELDS[1], new q.c<Item>() {
                    @Override
                    public Item a(q.b listItemReader) {
                        return listItemReader.a(new q.d<Item>() {
                            @Override
                            public Item a(q reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new AllGenres(typename, items);
            }
        }
    }

    public static class Item {
        /**
         * Same layout as Episode.FIELDS, with the fragment tied to the "Genre" type.
         */
        static final n[] FIELDS = new n[] {
            n.e("__typename", "__typename", null, false, Collections.emptyList()),
            n.a("__typename", "__typename", Arrays.asList(new String[]{"Genre"}))
        };

        final String typename;

        private final ItemFragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Item(String typename, ItemFragments fragments) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public p marshaller() {
            return new p() {
                public void a(r writer) {
                    // __typename goes first, then the Genre fields are written into the same
                    // object.
                    writer.a(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        public ItemFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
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
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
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

        public static final class ItemMapper implements o<Item> {
            final ItemFragments.ItemFragmentsMapper fragmentsMapper = new ItemFragments.ItemFragmentsMapper();
            @Override
            public Item a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                // s is passed on as the conditional type. ItemFragmentsMapper ignores it and
                // always maps a Genre.
                final ItemFragments fragments = reader.a(FIELDS[1], new q.a_2<ItemFragments>() {
                    @Override
                    public ItemFragments a(String s, q reader) {
                        return fragmentsMapper.a(reader, s);
                    }
                });
                return new Item(typename, fragments);
            }
        }
    }

    public static class ItemFragments {
        final Genre genre;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ItemFragments(Genre genre) {
            g.a(genre, "genre == null");
            this.genre = genre;
        }

        public Genre getGenre() {
            return this.genre;
        }

        public p marshaller() {
            return new p() {
                public void a(r writer) {
                    final Genre $genre = genre;
                    if ($genre != null) {
                        $genre.marshaller().a(writer);
                    }
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Fragments{"
                        + "genre=" + genre
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ItemFragments) {
                ItemFragments that = (ItemFragments) o;
                return this.genre.equals(that.genre);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= genre.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ItemFragmentsMapper implements c<ItemFragments> {
            final GenreMapper genreMapper = new GenreMapper();
            @Override
            public ItemFragments a(q reader, String conditionalType) {
                // The Genre fields are read from the item's own reader, because the fragment is
                // spread inline in the items selection.
                final Genre genre = genreMapper.a(reader);
                g.a(genre, "genre == null");
                return new ItemFragments(genre);
            }
        }
    }
}
