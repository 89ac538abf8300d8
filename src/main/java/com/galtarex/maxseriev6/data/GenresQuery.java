/*
 * Defines a GraphQL query that fetches up to 50 genres sorted by name and turns the response into
 * immutable Java objects. The query takes no variables. The Apollo client sends QUERY_DOCUMENT,
 * and parse hands the response to GenresQueryDataMapper. That mapper reads allGenres with
 * AllGenresMapper, which reads each list element with ItemMapper, and ItemMapper passes the
 * element's fields to the Genre fragment mapper through ItemFragmentsMapper. Each class's
 * marshaller writes the same nesting back out through a ResponseWriter, producing one object per
 * genre inside the items list.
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
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.galtarex.maxseriev6.data.fragment.Genre;
import com.galtarex.maxseriev6.data.fragment.Genre.GenreMapper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GenresQuery implements Query<GenresQuery.GenresQueryData, GenresQuery.GenresQueryData, Operation.Variables> {
    /**
     * The sort and count arguments are literals in this text, and the same values appear again in
     * the FIELDS arguments of GenresQueryData; changing one without the other makes the two
     * disagree.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Genres {\n"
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

    /**
     * Shared by every GenresQuery through name(), and it matches the operation name in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "Genres";
        }
    };

    /**
     * The query declares no variables, so it holds Operation.EMPTY_VARIABLES instead of a variables class of its own.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * No instance state varies, so this accessor, like queryDocument, variables and name, returns
     * the same value for every GenresQuery object.
     */
    public String operationId() {
        return "6ebe0f5439741e9e9bdf18419769baac2ead49f21c69168c5245b8eeed4afa08";
    }

    public Operation.Variables variables() {
        return variables;
    }

    public ResponseFieldMapper<GenresQueryData> responseFieldMapper() {
        return new GenresQueryData.GenresQueryDataMapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Data and wrapped data are the same type, so mapData returns its argument unchanged and
     * wrapData is the identity.
     */
    @Override
    public GenresQueryData wrapData(GenresQueryData data) {
        return mapData(data);
    }

    public GenresQueryData mapData(GenresQueryData data) {
        return data;
    }

    public static class GenresQueryData implements Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            // allGenres(sort: "name", count: 50)
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            // The literal arguments are stored with the field to match QUERY_DOCUMENT; unlike the
            // episode query, they are fixed values, not references to variables.
            arguments.put("sort", "name");
            arguments.put("count", 50);
            // The false flag marks allGenres as required, which fits the GenresQueryData
            // constructor rejecting a null value.
            FIELDS = new ResponseField[] {
                ResponseField.forObject("allGenres", "allGenres", arguments.build(), false, Collections.emptyList())
            };
        }

        final AllGenres allGenres;

        /**
         * Caches the toString and hashCode results; the caching relies on allGenres being final
         * and set once in the constructor.
         */
        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GenresQueryData(AllGenres allGenres) {
            // A response whose allGenres reads as null fails here when the mapper below builds the
            // data.
            Utils.checkNotNull(allGenres, "allGenres == null");
            this.allGenres = allGenres;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // No null check is needed here, since the constructor has already rejected a
                    // null allGenres.
                    writer.writeObject(FIELDS[0], allGenres.marshaller());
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
            // Worked example: h = 1 * 1000003 = 1000003, and then allGenres.hashCode() is XORed
            // in. The flag is written after the hash, so a thread that sees the flag as true also
            // sees the stored value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= allGenres.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GenresQueryDataMapper implements ResponseFieldMapper<GenresQueryData> {
            /**
             * Built once per data mapper and reused for every response that this mapper reads.
             */
            final AllGenres.AllGenresMapper allGenresMapper = new AllGenres.AllGenresMapper();
            @Override
            public GenresQueryData map(ResponseReader reader) {
                final AllGenres allGenres = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllGenres>() {
                    @Override
                    public AllGenres read(ResponseReader reader) {
                        return allGenresMapper.map(reader);
                    }
                });
                return new GenresQueryData(allGenres);
            }
        }
    }

    public static class AllGenres {
        /**
         * Both __typename and the items list are required. An empty items list is accepted and
         * yields an AllGenres with no items.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Kept in response order, and the marshaller writes the items back in that same order.
         */
        final List<Item> items;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AllGenres(String typename, List<Item> items) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(items, "items == null");
            this.items = items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each Item is written as a nested object through its own marshaller, in list
                    // order.
                    writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter receives the list as a raw List, so it is cast back
                            // to List<Item>; the only list it is given is the items field passed
                            // just above.
                            for (Item $item : (List<Item>) list) {
                                listItemWriter.writeObject($item.marshaller());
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
                // Lists compare element by element, so two AllGenres are equal only when they hold
                // equal items in the same order.
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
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
                // Worked example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // items.hashCode(), wrapping on int overflow; items.hashCode in turn combines each
                // Item's cached hash.
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AllGenresMapper implements ResponseFieldMapper<AllGenres> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();
            @Override
            public AllGenres map(ResponseReader reader) {
                // A null typename or a null items list from the reader is not accepted: it fails
                // later, in the AllGenres constructor.
                final String typename = reader.readString(FIELDS[0]);
                // readList calls this ListReader once per element; each element is read as an
                // object and mapped by the shared itemMapper.
                final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemMapper.map(reader);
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
         * Follows the same two-entry pattern as Episode in the episode query: __typename is read
         * as a plain string, then read again as the type condition for the Genre fragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Genre"}))
        };

        final String typename;

        /**
         * Holds the parsed fragment; callers reach the genre's id and name through
         * getFragments().getGenre().
         */
        private final ItemFragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values are required, which lets the marshaller, equals and hashCode dereference
         * them without checks.
         */
        public Item(String typename, ItemFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The Genre fields are written into the item's own object, next to __typename,
                    // matching the ...Genre spread in the query.
                    fragments.marshaller().marshal(writer);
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
            // Uses the same scheme as AllGenres.hashCode: typename and fragments are mixed with
            // the 1000003 multiplier, computed once and then cached.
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

        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            final ItemFragments.ItemFragmentsMapper fragmentsMapper = new ItemFragments.ItemFragmentsMapper();
            @Override
            public Item map(ResponseReader reader) {
                // A null typename from the reader is not accepted: it fails later, in the Item
                // constructor.
                final String typename = reader.readString(FIELDS[0]);
                // conditionalType is passed on as the conditional type. ItemFragmentsMapper ignores it and
                // always maps a Genre.
                final ItemFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ItemFragments>() {
                    @Override
                    public ItemFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Item(typename, fragments);
            }
        }
    }

    /**
     * Wraps the one fragment spread in each item, and the constructor makes genre required.
     */
    public static class ItemFragments {
        final Genre genre;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ItemFragments(Genre genre) {
            Utils.checkNotNull(genre, "genre == null");
            this.genre = genre;
        }

        public Genre getGenre() {
            return this.genre;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    final Genre $genre = genre;
                    // The constructor rejects a null genre, so for instances built through it this
                    // check always passes.
                    if ($genre != null) {
                        $genre.marshaller().marshal(writer);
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
                // Equality here, like hashCode below, depends entirely on Genre's own equals and
                // hashCode.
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

        public static final class ItemFragmentsMapper implements FragmentResponseFieldMapper<ItemFragments> {
            final GenreMapper genreMapper = new GenreMapper();
            @Override
            public ItemFragments map(ResponseReader reader, String conditionalType) {
                // Reads the genre's fields from the item's own reader, because a spread fragment's
                // fields sit in the enclosing object.
                final Genre genre = genreMapper.map(reader);
                // A null result stops parsing here, before any ItemFragments is built.
                Utils.checkNotNull(genre, "genre == null");
                return new ItemFragments(genre);
            }
        }
    }

    /**
     * Uses the library's default scalar adapters; the two-argument overload accepts custom ones.
     */
    @Override
    public com.apollographql.apollo.api.Response<GenresQueryData> parse(okio.BufferedSource source) throws java.io.IOException {
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GenresQueryData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The shared parser reads the response with this query's responseFieldMapper, which starts
        // the mapper chain at GenresQueryDataMapper.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
