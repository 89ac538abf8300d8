/*
 * Defines an Apollo GraphQL query that fetches one page of TV shows, optionally filtered and
 * sorted by variables, and maps the JSON reply into immutable value objects. A caller builds the
 * query through TvShowsQueryBuilder, which turns each option into an Input held by
 * TvShowsVariables; those variables are exposed both as a map and through a marshaller. On a
 * reply, parse hands the body to Apollo's parser, and the mapper chain TvShowsDataMapper,
 * AllTvShowsMapper, TvShowItemMapper and TvShowFragmentsMapper reads each nested object down to
 * the TvShow fragment. Each value class rejects null reference fields, can write itself back
 * through a marshaller, and caches its hash code and string form.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.Utils;
import com.galtarex.maxseriev6.data.fragment.TvShow;
import com.galtarex.maxseriev6.data.type.CustomType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvShowsQuery implements Query<TvShowsQuery.TvShowsData, TvShowsQuery.TvShowsData, TvShowsQuery.TvShowsVariables> {
    /**
     * The document requests allTvShows with a fixed count of 30 and reads each item through the
     * TvShow fragment; it is minified once when the class loads. The argument map built in
     * TvShowsData's static block names the same arguments, and the FIELDS arrays list the same
     * response fields, so mapping lines up with what the document asks for.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("query TvShows($withGenreId: ID, $search: String, $sort: String, $cursor: String) {\n" +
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
     * Fixed name equal to the operation name in QUERY_DOCUMENT, shared by every instance through
     * name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TvShows";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(); the field is final, so a
     * query's variables stay fixed after construction.
     */
    private final TvShowsVariables variables;

    /**
     * Each argument must be a non-null Input; an option the caller leaves unset is passed as
     * Input.absent(), as the builder does, since a null Input is rejected below.
     */
    public TvShowsQuery(Input<String> withGenreId, Input<String> search,
                        Input<String> sort, Input<String> cursor) {
        Utils.checkNotNull(withGenreId, "withGenreId == null");
        Utils.checkNotNull(search, "search == null");
        Utils.checkNotNull(sort, "sort == null");
        Utils.checkNotNull(cursor, "cursor == null");
        variables = new TvShowsVariables(withGenreId, search, sort, cursor);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string for this operation; it does not depend on the
        // variables.
        return "9d769dc3ee1fab4bcdad1dfdffc08271216d44d5095952794af3f2c12e937f99";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data and wrapped data are the same type here, so wrapping goes through mapData, which
     * returns the parsed object unchanged.
     */
    @Override
    public TvShowsData wrapData(TvShowsData data) {
        return mapData(data);
    }

    public TvShowsData mapData(TvShowsData data) {
        return data;
    }

    /**
     * Returns a new mapper on each call; that mapper creates its nested mappers once and reuses
     * them for every object it reads.
     */
    @Override
    public ResponseFieldMapper<TvShowsData> responseFieldMapper() {
        return new TvShowsData.TvShowsDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Entry point for callers: the builder starts every variable absent, so build() with no
     * setters gives a query with an empty variable map.
     */
    public static TvShowsQueryBuilder builder() {
        return new TvShowsQueryBuilder();
    }

    @Override
    public TvShowsVariables variables() {
        return variables;
    }

    /**
     * Root of the reply, holding the single allTvShows object the query selects.
     */
    public static class TvShowsData implements Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            // Each variable-backed argument is a two-entry map of kind Variable plus the
            // variable's name, so its value comes from the request variables, while count is
            // stored as the literal 30 to match the document. The builder sizes 5 and 2 equal the
            // number of entries put into each map.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(5);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder withGenreIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            withGenreIdVariable.put("kind", "Variable");
            withGenreIdVariable.put("variableName", "withGenreId");
            arguments.put("withGenreId", withGenreIdVariable.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder searchVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            searchVariable.put("kind", "Variable");
            searchVariable.put("variableName", "search");
            arguments.put("search", searchVariable.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder sortVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            sortVariable.put("kind", "Variable");
            sortVariable.put("variableName", "sort");
            arguments.put("sort", sortVariable.build());
            arguments.put("count", 30);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder cursorVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            cursorVariable.put("kind", "Variable");
            cursorVariable.put("variableName", "cursor");
            arguments.put("cursor", cursorVariable.build());
            // FIELDS[0] is read by TvShowsDataMapper and written by the marshaller by index; the
            // false flag marks allTvShows as non-optional.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("allTvShows", "allTvShows", arguments.build(), false, Collections.emptyList())
            };
        }

        final AllTvShows allTvShows;

        /**
         * Caches for toString and hashCode: transient keeps them out of serialized form and
         * volatile makes a value stored by one thread visible to others. A race only repeats the
         * work, because the result depends on final fields alone.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TvShowsData(AllTvShows allTvShows) {
            // A null allTvShows is rejected here, so equals, hashCode and toString use the field
            // without null checks.
            Utils.checkNotNull(allTvShows, "allTvShows == null");
            this.allTvShows = allTvShows;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes allTvShows under FIELDS[0] and lets the nested object's own
                    // marshaller write its contents.
                    writer.writeObject(FIELDS[0], allTvShows.marshaller());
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
            // The hash is stored before the flag is set; since both are volatile, a thread that
            // sees hashCodeComputed true also sees the stored hash. With one field the result is
            // 1000003 ^ allTvShows.hashCode(); a nested hash of 5 gives 1000006.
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
            // Built on first call and reused; a race can build it twice, producing equal strings.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "allTvShows=" + allTvShows
                        + "}";
            }
            return cachedToString;
        }

        public static final class TvShowsDataMapper implements ResponseFieldMapper<TvShowsData> {
            /**
             * One AllTvShowsMapper is made per TvShowsDataMapper and reused on every map call.
             */
            final AllTvShows.AllTvShowsMapper allTvShowsMapper = new AllTvShows.AllTvShowsMapper();


            @Override
            public TvShowsData map(ResponseReader reader) {
                // readObject hands the nested JSON object to the ObjectReader, which delegates to
                // allTvShowsMapper; if no object comes back, the TvShowsData constructor rejects
                // the null.
                final AllTvShows allTvShows = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllTvShows>() {
                    @Override
                    public AllTvShows read(ResponseReader reader) {
                        return allTvShowsMapper.map(reader);
                    }
                });

                return new TvShowsData(allTvShows);
            }
        }
    }

    /**
     * One page of results: the GraphQL type name, the items, a cursor string and a flag for
     * whether more items exist.
     */
    public static class AllTvShows {
        /**
         * Order here is fixed: the marshaller and AllTvShowsMapper work by index, 0 typename, 1
         * items, 2 cursor, 3 hasMoreItems. All four are marked non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList()),
                ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
        };
        final String typename;
        final List<TvShowItem> items;
        final String cursor;
        final boolean hasMoreItems;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AllTvShows(String typename, List<TvShowItem> items,
                          String cursor, boolean hasMoreItems) {
            // Every reference field must be non-null, so an empty page is an empty items list
            // rather than null; hasMoreItems is a primitive and needs no check.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(items, "items == null");
            this.items = items;
            Utils.checkNotNull(cursor, "cursor == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each element is written as an object by its own marshaller, in list order.
                    writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The callback receives a raw List, so the cast restores the
                            // TvShowItem element type needed to call marshaller().
                            for (TvShowItem elem : (List<TvShowItem>) list) {
                                listItemWriter.writeObject(elem.marshaller());
                            }
                        }
                    });
                    writer.writeString(FIELDS[2], cursor);
                    // The primitive is boxed for the writer call.
                    writer.writeBoolean(FIELDS[3], Boolean.valueOf(hasMoreItems));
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
                // items.equals compares the lists element by element, so two pages are equal only
                // when their items match in the same order.
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items)
                        && this.cursor.equals(that.cursor)
                        && this.hasMoreItems == that.hasMoreItems;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so
            // field order changes the result. hasMoreItems contributes Boolean's hash, 1231 for
            // true and 1237 for false.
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

        public static final class AllTvShowsMapper implements ResponseFieldMapper<AllTvShows> {
            /**
             * A single TvShowItemMapper serves every element of every list this mapper reads.
             */
            final TvShowItem.TvShowItemMapper itemMapper =
                    new TvShowItem.TvShowItemMapper();

            @Override
            public AllTvShows map(ResponseReader reader) {
                // Fields are read in FIELDS order; a null typename or cursor makes the AllTvShows
                // constructor reject the page.
                final String typename = reader.readString(FIELDS[0]);
                // The ListReader is called once per element; each element is read as a nested
                // object and mapped by itemMapper.
                final List<TvShowItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<TvShowItem>() {
                    @Override
                    public TvShowItem read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<TvShowItem>() {
                            @Override
                            public TvShowItem read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                final String cursor = reader.readString(FIELDS[2]);
                // readBoolean yields a Boolean that is unboxed into the primitive here.
                final boolean hasMoreItems = reader.readBoolean(FIELDS[3]);
                return new AllTvShows(typename, items, cursor, hasMoreItems);
            }
        }
    }

    /**
     * One list entry: its type name plus the TvShow fragment data read from the same JSON object.
     */
    public static class TvShowItem {
        /**
         * FIELDS[1] is a fragment entry conditioned on the TvShow type; the mapper reads it with
         * readConditional rather than as a plain field.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
        };
        final String typename;
        private final TvShowFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public TvShowItem(String typename, TvShowFragments fragments) {
            // Both fields are required, so a fragment reader that returns null for an entry fails
            // here.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name, then lets the fragment write its fields through the
                    // same writer, so fragment fields sit beside __typename instead of inside a
                    // nested object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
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
            // Same fold as the other value classes: (1000003 ^ typename hash) * 1000003, then XOR
            // with the fragments hash.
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

        public static final class TvShowItemMapper implements ResponseFieldMapper<TvShowItem> {
            /**
             * One TvShowFragmentsMapper is kept and reused for every item.
             */
            final TvShowFragments.TvShowFragmentsMapper fragmentsMapper =
                    new TvShowFragments.TvShowFragmentsMapper();

            @Override
            public TvShowItem map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The ConditionalTypeReader receives the type name and the reader for the current
                // object and forwards both to fragmentsMapper.
                final TvShowFragments fragments = reader.readConditional(FIELDS[1],
                        new ResponseReader.ConditionalTypeReader<TvShowFragments>() {
                            @Override
                            public TvShowFragments read(String conditionalType, ResponseReader reader) {
                                return fragmentsMapper.map(reader, conditionalType);
                            }
                        });
                return new TvShowItem(typename, fragments);
            }
        }

        /**
         * Groups the fragments spread into an item; only the TvShow fragment is present.
         */
        public static class TvShowFragments {
            final TvShow tvShow;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public TvShowFragments(TvShow tvShow) {
                Utils.checkNotNull(tvShow, "tvShow == null");
                this.tvShow = tvShow;
            }

            public TvShow getTvShow() {
                return tvShow;
            }

            /**
             * Delegates writing to the TvShow fragment's marshaller with the caller's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final TvShow $tvShow = tvShow;
                        if ($tvShow != null) {
                            $tvShow.marshaller().marshal(writer);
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
                    implements FragmentResponseFieldMapper<TvShowFragments> {
                /**
                 * One TvShow mapper is reused across calls.
                 */
                final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

                /**
                 * conditionalType is not consulted: every item is mapped through TvShowMapper, and
                 * a null result is rejected before it is wrapped.
                 */
                public TvShowFragments map(ResponseReader reader, String conditionalType) {
                    TvShow tvShow = this.tvShowMapper.map(reader);
                    Utils.checkNotNull(tvShow, "tvShow == null");
                    return new TvShowFragments(tvShow);
                }
            }
        }
    }

    /**
     * Holds the four optional query variables; each Input records whether it was set and its
     * value, which may itself be null.
     */
    public static final class TvShowsVariables extends Operation.Variables {
        private final Input<String> withGenreId;

        private final Input<String> search;

        private final Input<String> sort;

        private final Input<String> cursor;

        /**
         * Filled only in the constructor from the Input fields, which are kept as well; transient
         * keeps it out of serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        TvShowsVariables(Input<String> withGenreId, Input<String> search,
                         Input<String> sort, Input<String> cursor) {
            this.withGenreId = withGenreId;
            this.search = search;
            this.sort = sort;
            this.cursor = cursor;
            // Only variables whose defined flag is set go into the map, so an unset variable is left out
            // entirely rather than mapped to null. The LinkedHashMap keeps the order withGenreId,
            // search, sort, cursor.
            if (withGenreId.defined) {
                this.valueMap.put("withGenreId", withGenreId.value);
            }
            if (search.defined) {
                this.valueMap.put("search", search.value);
            }
            if (sort.defined) {
                this.valueMap.put("sort", sort.value);
            }
            if (cursor.defined) {
                this.valueMap.put("cursor", cursor.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
                    // These checks use the same defined flags as the constructor, so the written
                    // variables always match valueMap().
                    if (withGenreId.defined) {
                        // withGenreId is written through writeCustom with CustomType.ID, matching
                        // its ID type in the document, while the other three are plain strings. A
                        // variable set to null still reaches the writer, with a null value.
                        writer.writeCustom("withGenreId", CustomType.ID, withGenreId.value != null ? withGenreId.value : null);
                    }
                    if (search.defined) {
                        writer.writeString("search", search.value);
                    }
                    if (sort.defined) {
                        writer.writeString("sort", sort.value);
                    }
                    if (cursor.defined) {
                        writer.writeString("cursor", cursor.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view; for example a builder with only search("x") called gives
            // {search=x}, and search(null) gives {search=null}.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Collects optional variables before build(); setters return this for chaining, may be called
     * in any order, and the last call for a variable wins.
     */
    public static final class TvShowsQueryBuilder {
        /**
         * Every variable starts from Input.absent() with no argument. A setter replaces it with Input.fromNullable(value)
         * even when value is null, so calling a setter with null is not the same as never calling
         * it.
         */
        private Input<String> withGenreId = Input.absent();

        private Input<String> search = Input.absent();

        private Input<String> sort = Input.absent();

        private Input<String> cursor = Input.absent();

        /**
         * Package-private, so callers outside the package obtain a builder through
         * TvShowsQuery.builder().
         */
        TvShowsQueryBuilder() {
        }

        /**
         * Held as a String here, though the marshaller sends it as the ID custom scalar.
         */
        public TvShowsQueryBuilder withGenreId(String withGenreId) {
            this.withGenreId = Input.fromNullable(withGenreId);
            return this;
        }

        public TvShowsQueryBuilder search(String search) {
            this.search = Input.fromNullable(search);
            return this;
        }

        public TvShowsQueryBuilder sort(String sort) {
            this.sort = Input.fromNullable(sort);
            return this;
        }

        /**
         * Takes a cursor string, such as one from AllTvShows.getCursor(), as the $cursor variable.
         */
        public TvShowsQueryBuilder cursor(String cursor) {
            this.cursor = Input.fromNullable(cursor);
            return this;
        }

        /**
         * Each call creates a new query from the current Inputs; later setter calls assign new
         * Inputs and leave queries already built unchanged.
         */
        public TvShowsQuery build() {
            return new TvShowsQuery(withGenreId, search, sort, cursor);
        }
    }

    /**
     * Uses the default scalar adapters when the caller supplies none.
     */
    @Override
    public com.apollographql.apollo.api.Response<TvShowsData> parse(okio.BufferedSource source) throws java.io.IOException {
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Delegates to SimpleOperationResponseParser with this query and the given adapters; an
     * IOException from reading the source propagates to the caller.
     */
    @Override
    public com.apollographql.apollo.api.Response<TvShowsData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
