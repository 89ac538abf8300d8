package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.apollographql.apollo.api.internal.d;
import com.apollographql.apollo.api.internal.g;
import com.galtarex.maxseriev6.data.fragment.TvShow;
import com.galtarex.maxseriev6.data.type.CustomType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvShowsQuery implements l {
    /**
     * The text must stay in step with the FIELDS arrays below: every field name and argument here
     * has a matching entry there, and the page size 30 is written both here and in TvShowsData's
     * argument map. Changing one without the other makes the two disagree.
     */
    public static final String QUERY_DOCUMENT =
            d.a("query TvShows($withGenreId: ID, $search: String, $sort: String, $cursor: String) {\n" +
                    "  allTvShows(withGenreId: $withGenreId, search: $search, sort: $sort, count: 30, cursor: $cursor) {\n" +
                    "    __typename\n" +
                    "    items {\n" +
                    "      __typename\n" +
                    "      ...TvShow\n" +
                    "    }\n" +
                    "    cursor\n" +
                    "    hasMoreItems\n" +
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
     * Must match the operation name after "query" in QUERY_DOCUMENT.
     */
    public static final k OPERATION_NAME = new k() {
        @Override
        public String name() {
            return "TvShows";
        }
    };

    private final TvShowsVariables variables;

    /**
     * The builder supplies a default for each argument it was not given, so all four always reach
     * this constructor from builder().
     */
    public TvShowsQuery(e<String> withGenreId, e<String> search,
                        e<String> sort, e<String> cursor) {
        g.a(withGenreId, "withGenreId == null");
        g.a(search, "search == null");
        g.a(sort, "sort == null");
        g.a(cursor, "cursor == null");
        variables = new TvShowsVariables(withGenreId, search, sort, cursor);
    }

    @Override
    public String a() {
        return "9d769dc3ee1fab4bcdad1dfdffc08271216d44d5095952794af3f2c12e937f99";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast fails with ClassCastException if data is not a TvShowsData, so only data from this
     * query's mapper may be passed.
     */
    @Override
    public Object a(j.a_2 data) {
        TvShowsData tvShowsData = (TvShowsData) data;
        a(tvShowsData);
        return tvShowsData;
    }

    public TvShowsData a(TvShowsData data) {
        return data;
    }

    @Override
    public o<TvShowsData> b() {
        // A new mapper is made on each call. It holds its nested mappers, which are reused for
        // every item in one response.
        return new TvShowsData.TvShowsDataMapper();
    }

    @Override
    public k name() {
        return OPERATION_NAME;
    }

    public static TvShowsQueryBuilder builder() {
        return new TvShowsQueryBuilder();
    }

    @Override
    public TvShowsVariables d() {
        return variables;
    }

    /**
     * Root of the response. It holds the single allTvShows field, and equals and hashCode depend
     * on that field alone.
     */
    public static class TvShowsData implements j.a_2 {
        static final n[] FIELDS;

        static {
            com.apollographql.apollo.api.internal.f arguments = new com.apollographql.apollo.api.internal.f<>(5);
            com.apollographql.apollo.api.internal.f withGenreIdVariable = new com.apollographql.apollo.api.internal.f<>(2);
            withGenreIdVariable.a("kind", "Variable");
            withGenreIdVariable.a("variableName", "withGenreId");
            arguments.a("withGenreId", withGenreIdVariable.a());
            com.apollographql.apollo.api.internal.f searchVariable = new com.apollographql.apollo.api.internal.f<>(2);
            searchVariable.a("kind", "Variable");
            searchVariable.a("variableName", "search");
            arguments.a("search", searchVariable.a());
            com.apollographql.apollo.api.internal.f sortVariable = new com.apollographql.apollo.api.internal.f<>(2);
            sortVariable.a("kind", "Variable");
            sortVariable.a("variableName", "sort");
            arguments.a("sort", sortVariable.a());
            // Page size is a literal, not a variable, so callers cannot change it. It must equal
            // the count: 30 in QUERY_DOCUMENT.
            arguments.a("count", 30);
            com.apollographql.apollo.api.internal.f cursorVariable = new com.apollographql.apollo.api.internal.f<>(2);
            cursorVariable.a("kind", "Variable");
            cursorVariable.a("variableName", "cursor");
            arguments.a("cursor", cursorVariable.a());
            // FIELDS[0] is used by both the marshaller and the mapper, so this must stay the only
            // entry, or at least the first one.
            FIELDS = new n[]{
                    n.d("allTvShows", "allTvShows", arguments.a(), false, Collections.emptyList())
            };
        }

        final AllTvShows allTvShows;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TvShowsData(AllTvShows allTvShows) {
            g.a(allTvShows, "allTvShows == null");
            this.allTvShows = allTvShows;
        }

        @Override
        public p a() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], allTvShows.marshaller());
                }
            };
        }

        public AllTvShows getAllTvShows() {
            return allTvShows;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TvShowsData) {
                TvShowsData that = (TvShowsData) o;
                return this.allTvShows.equals(that.allTvShows);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeComputed is written after cachedHashCode, and both are volatile, so a thread
            // that sees true also sees the stored hash. Two threads may both compute it, but they
            // store the same value. With one field, h = 1000003 ^ field hash; for a field hash of
            // 5 that gives 1000006.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= allTvShows.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // The string starts with "Data{", not the class name, so log text will not show
            // TvShowsData.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "allTvShows=" + allTvShows
                        + "}";
            }
            return cachedToString;
        }

        public static final class TvShowsDataMapper implements o<TvShowsData> {
            final AllTvShows.AllTvShowsMapper allTvShowsMapper = new AllTvShows.AllTvShowsMapper();


            @Override
            public TvShowsData a(q reader) {
                final AllTvShows allTvShows = reader.a(FIELDS[0], new q.d<AllTvShows>() {
                    @Override
                    public AllTvShows a(q reader) {
                        return allTvShowsMapper.a(reader);
                    }
                });

                return new TvShowsData(allTvShows);
            }
        }
    }

    /**
     * One page of results. cursor is a String like the query's $cursor variable, so it can be
     * passed to TvShowsQueryBuilder.cursor for a further request.
     */
    public static class AllTvShows {
        /**
         * The marshaller and the mapper both use FIELDS by index (0 typename, 1 items, 2 cursor, 3
         * hasMoreItems). Reordering this array silently swaps fields in both directions.
         */
        static final n[] FIELDS = new n[]{
                n.e("__typename", "__typename", null, false, Collections.emptyList()),
                n.c("items", "items", null, false, Collections.emptyList()),
                n.e("cursor", "cursor", null, false, Collections.emptyList()),
                n.a("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
        };
        final String typename;
        final List<TvShowItem> items;
        final String cursor;
        final boolean hasMoreItems;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * typename, items and cursor are each checked with their own message. hasMoreItems is a
         * primitive and needs no check.
         */
        public AllTvShows(String typename, List<TvShowItem> items,
                          String cursor, boolean hasMoreItems) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(items, "items == null");
            this.items = items;
            g.a(cursor, "cursor == null");
            this.cursor = cursor;
            this.hasMoreItems = hasMoreItems;
        }

        public String getCursor() {
            return cursor;
        }

        public List<TvShowItem> getItems() {
            return items;
        }

        public String getTypename() {
            return typename;
        }

        public boolean getHasMoreItems() {
            return hasMoreItems;
        }

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], items, new r.b() {
                        @Override
                        public void a(List list, r.a_2 listItemWriter) {
                            // Unchecked cast: the list handed in here is the items list passed on
                            // the line above.
                            for (TvShowItem elem : (List<TvShowItem>) list) {
                                listItemWriter.a(elem.marshaller());
                            }
                        }
                    });
                    writer.a(FIELDS[2], cursor);
                    // Boxed because the writer call takes an object value.
                    writer.a(FIELDS[3], Boolean.valueOf(hasMoreItems));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllTvShows) {
                AllTvShows that = (AllTvShows) o;
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items)
                        && this.cursor.equals(that.cursor)
                        && this.hasMoreItems == that.hasMoreItems;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The cached hash and toString assume items is not changed after construction.
            // Changing the list later would leave both stale while equals would still see the
            // change.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                h *= 1000003;
                h ^= cursor.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(hasMoreItems).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AllTvShows{"
                        + "__typename=" + typename + ", "
                        + "items=" + items + ", "
                        + "cursor=" + cursor + ", "
                        + "hasMoreItems=" + hasMoreItems
                        + "}";
            }
            return cachedToString;
        }

        public static final class AllTvShowsMapper implements o<AllTvShows> {
            final TvShowItem.TvShowItemMapper itemMapper =
                    new TvShowItem.TvShowItemMapper();

            @Override
            public AllTvShows a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                // Each list element is read as a nested object and built by the one shared
                // itemMapper.
                final List<TvShowItem> items = reader.a(FIELDS[1], new q.c<TvShowItem>() {
                    @Override
                    public TvShowItem a(q.b reader) {
                        return reader.a(new q.d<TvShowItem>() {
                            @Override
                            public TvShowItem a(q reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                final String cursor = reader.c(FIELDS[2]);
                final boolean hasMoreItems = reader.b(FIELDS[3]);
                return new AllTvShows(typename, items, cursor, hasMoreItems);
            }
        }
    }

    public static class TvShowItem {
        /**
         * Both entries are keyed on __typename. The second carries the type list "TvShow",
         * matching "fragment TvShow on TvShow" in the document, and the mapper reads the fragment
         * through it.
         */
        static final n[] FIELDS = new n[]{
                n.e("__typename", "__typename", null, false,
                        Collections.emptyList()),
                n.a("__typename", "__typename", Arrays.asList("TvShow"))
        };
        final String typename;
        private final TvShowFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public TvShowItem(String typename, TvShowFragments fragments) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // Fragment fields are written through the same writer right after __typename,
                    // so they land on the item object itself, not in a nested object.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TvShowItem) {
                TvShowItem that = (TvShowItem) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public TvShowFragments getFragments() {
            return fragments;
        }

        public static final class TvShowItemMapper implements o<TvShowItem> {
            final TvShowFragments.TvShowFragmentsMapper fragmentsMapper =
                    new TvShowFragments.TvShowFragmentsMapper();

            @Override
            public TvShowItem a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                // The callback receives the conditional type name from the reader and hands it on
                // with the same reader to fragmentsMapper.
                final TvShowFragments fragments = reader.a(FIELDS[1],
                        new q.a_2<TvShowFragments>() {
                            @Override
                            public TvShowFragments a(String conditionalType, q reader) {
                                return fragmentsMapper.a(reader, conditionalType);
                            }
                        });
                return new TvShowItem(typename, fragments);
            }
        }

        /**
         * Wraps the TvShow fragment. equals and hashCode depend only on tvShow.
         */
        public static class TvShowFragments {
            final TvShow tvShow;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public TvShowFragments(TvShow tvShow) {
                g.a(tvShow, "tvShow == null");
                this.tvShow = tvShow;
            }

            public TvShow getTvShow() {
                return tvShow;
            }

            public p marshaller() {
                return new p() {
                    @Override
                    public void a(r writer) {
                        final TvShow $tvShow = tvShow;
                        if ($tvShow != null) {
                            $tvShow.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TvShowFragments) {
                    TvShowFragments that = (TvShowFragments) o;
                    return this.tvShow.equals(that.tvShow);
                }
                return false;
            }

            @Override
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "tvShow=" + tvShow
                            + "}";
                }
                return cachedToString;
            }

            public static final class TvShowFragmentsMapper
                    implements c<TvShowFragments> {
                final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

                public TvShowFragments a(q reader, String conditionalType) {
                    TvShow tvShow = this.tvShowMapper.a(reader);
                    g.a(tvShow, "tvShow == null");
                    return new TvShowFragments(tvShow);
                }
            }
        }
    }

    public static final class TvShowsVariables extends j.b {
        private final e<String> withGenreId;

        private final e<String> search;

        private final e<String> sort;

        private final e<String> cursor;

        /**
         * Filled only in the constructor and exposed only as an unmodifiable view, so it is never
         * changed after construction.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        TvShowsVariables(e<String> withGenreId, e<String> search,
                         e<String> sort, e<String> cursor) {
            this.withGenreId = withGenreId;
            this.search = search;
            this.sort = sort;
            this.cursor = cursor;
            // Only variables whose flag b is set go into the map, so an unset variable is left out
            // entirely rather than mapped to null. The LinkedHashMap keeps the order withGenreId,
            // search, sort, cursor.
            if (withGenreId.b) {
                this.valueMap.put("withGenreId", withGenreId.a);
            }
            if (search.b) {
                this.valueMap.put("search", search.a);
            }
            if (sort.b) {
                this.valueMap.put("sort", sort.a);
            }
            if (cursor.b) {
                this.valueMap.put("cursor", cursor.a);
            }
        }

        @Override
        public f a() {
            return new f() {
                @Override
                public void a(com.apollographql.apollo.api.g writer) throws IOException {
                    // These checks use the same b flags as the constructor, so the written
                    // variables always match b().
                    if (withGenreId.b) {
                        // Only withGenreId is written with CustomType.ID, because the document
                        // declares $withGenreId as ID and the rest as String.
                        writer.a("withGenreId", CustomType.ID, withGenreId.a != null ? withGenreId.a : null);
                    }
                    if (search.b) {
                        writer.a("search", (String) search.a);
                    }
                    if (sort.b) {
                        writer.a("sort", (String) sort.a);
                    }
                    if (cursor.b) {
                        writer.a("cursor", (String) cursor.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class TvShowsQueryBuilder {
        /**
         * Every variable starts from e.a() with no argument. A setter replaces it with e.a(value)
         * even when value is null, so calling a setter with null is not the same as never calling
         * it.
         */
        private e<String> withGenreId = e.a();

        private e<String> search = e.a();

        private e<String> sort = e.a();

        private e<String> cursor = e.a();

        TvShowsQueryBuilder() {
        }

        public TvShowsQueryBuilder withGenreId(String withGenreId) {
            this.withGenreId = e.a(withGenreId);
            return this;
        }

        public TvShowsQueryBuilder search(String search) {
            this.search = e.a(search);
            return this;
        }

        public TvShowsQueryBuilder sort(String sort) {
            this.sort = e.a(sort);
            return this;
        }

        public TvShowsQueryBuilder cursor(String cursor) {
            this.cursor = e.a(cursor);
            return this;
        }

        public TvShowsQuery build() {
            return new TvShowsQuery(withGenreId, search, sort, cursor);
        }
    }
}
