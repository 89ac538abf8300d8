/*
 * Models a user together with one page of the TV shows they liked, decoded from a GraphQL
 * response. The likedTvShows field carries arguments fixed at count 20, with its cursor taken from
 * an operation variable. Its value holds a list of items, a cursor string and a hasMoreItems flag.
 * Each item keeps its type name plus a Fragments wrapper whose TvShow is read from that same item
 * object by TvShow's own mapper. Mapping runs top-down from UserWithLikedTvShowsMapper through
 * LikedTvShowsMapper and ItemMapper to FragmentsMapper, and the marshallers write back in the same
 * FIELDS orders.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.galtarex.maxseriev6.data.type.CustomType;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserWithLikedTvShows implements GraphqlFragment {

    static final ResponseField[] FIELDS;
    static {
        // Argument map for likedTvShows. count is the literal 20. cursor is a nested map whose
        // kind "Variable" and variableName "cursor" mark it as the operation variable named cursor
        // rather than a literal value.
        UnmodifiableMapBuilder likedTvShowsArguments = new UnmodifiableMapBuilder<>(2);
        likedTvShowsArguments.put("count", 20);
        UnmodifiableMapBuilder cursorVariable = new UnmodifiableMapBuilder<>(2);
        cursorVariable.put("kind", "Variable");
        cursorVariable.put("variableName", "cursor");
        likedTvShowsArguments.put("cursor", cursorVariable.build());

        // FIELDS is assigned inside the static block because the likedTvShows entry needs the
        // argument map built just above. The mapper and marshaller both address that field as
        // index 2.
        FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("likedTvShows", "likedTvShows", likedTvShowsArguments.build(), false, Collections.<ResponseField.Condition>emptyList())
        };
    }

    /**
     * Type names this fragment applies to: only "User", in an unmodifiable list.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "User"
    ));

    final String typename;

    final String id;

    final LikedTvShows likedTvShows;

    private transient volatile String $toString;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    public static final class UserWithLikedTvShowsMapper implements ResponseFieldMapper<UserWithLikedTvShows> {
        /**
         * Created once per outer mapper and reused for every user it maps.
         */
        final LikedTvShows.LikedTvShowsMapper likedTvShowsMapper = new LikedTvShows.LikedTvShowsMapper();

        @Override
        public UserWithLikedTvShows map(ResponseReader reader) {
            // Values are read in FIELDS order. Reading id as a String assumes the ID custom type decodes to a
            // String.
            return new UserWithLikedTvShows(
                    reader.readString(FIELDS[0]),
                    reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                    reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<LikedTvShows>() {
                        @Override
                        public LikedTvShows read(ResponseReader reader) {
                            // The reader given here covers the likedTvShows object, so the nested
                            // mapper indexes LikedTvShows.FIELDS.
                            return likedTvShowsMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * All three values are required, so a response with null likedTvShows throws here instead of
     * producing a user with no list.
     */
    public UserWithLikedTvShows(@NotNull String typename, @NotNull String id, @NotNull LikedTvShows likedTvShows) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.likedTvShows = Utils.checkNotNull(likedTvShows, "likedTvShows == null");
    }

    @NotNull
    public String getId() {
        return id;
    }

    @NotNull
    public LikedTvShows getLikedTvShows() {
        return likedTvShows;
    }

    @NotNull
    public String getTypename() {
        return typename;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                // likedTvShows is guaranteed non-null by the constructor, so its marshaller is
                // called without a check.
                writer.writeObject(FIELDS[2], likedTvShows.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "UserWithLikedTvShows{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "likedTvShows=" + likedTvShows
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserWithLikedTvShows) {
            UserWithLikedTvShows that = (UserWithLikedTvShows) o;
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.likedTvShows.equals(that.likedTvShows);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            // likedTvShows.hashCode folds in items.hashCode, which by the List contract calls each
            // Item's hashCode in order. Memoizing at each level keeps that walk to one pass per
            // object.
            h ^= likedTvShows.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static class LikedTvShows {

        /**
         * items, cursor and hasMoreItems are all non-optional. A null for any of them fails either
         * in the constructor's checks or when a boxed value is unboxed.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<Item> items;

        final String cursor;

        final boolean hasMoreItems;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public static final class LikedTvShowsMapper implements ResponseFieldMapper<LikedTvShows> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            @Override
            public LikedTvShows map(ResponseReader reader) {
                // Each list element is read as an object and mapped by the shared itemMapper, so
                // an items array of three objects yields three Item values in response order.
                // readBoolean returns a boxed Boolean, so a null hasMoreItems fails while unboxing
                // into the boolean parameter.
                return new LikedTvShows(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
                            @Override
                            public Item read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                                    @Override
                                    public Item read(ResponseReader reader) {
                                        return itemMapper.map(reader);
                                    }
                                });
                            }
                        }),
                        reader.readString(FIELDS[2]),
                        reader.readBoolean(FIELDS[3]));
            }
        }

        /**
         * The list reference is kept as passed, so getItems returns the list the mapper built. An
         * empty list is accepted, and an empty cursor string passes the null check.
         */
        public LikedTvShows(@NotNull String typename, @NotNull List<Item> items, @NotNull String cursor, boolean hasMoreItems) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
            this.hasMoreItems = hasMoreItems;
        }

        @NotNull
        public String getCursor() {
            return cursor;
        }

        @NotNull
        public List<Item> getItems() {
            return items;
        }

        @NotNull
        public String getTypename() {
            return typename;
        }

        public boolean getHasMoreItems() {
            return hasMoreItems;
        }

        @NotNull public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The writer hands the items list back to this callback, which casts the raw
                    // List to List<Item>. It then writes each Item as one object element, in list
                    // order.
                    writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(FIELDS[2], cursor);
                    writer.writeBoolean(FIELDS[3], hasMoreItems);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LikedTvShows{"
                        + "__typename=" + typename + ", "
                        + "items=" + items + ", "
                        + "cursor=" + cursor + ", "
                        + "hasMoreItems=" + hasMoreItems
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // List.equals compares element by element in order, so the same shows in a different
            // order make two pages unequal.
            if (o instanceof LikedTvShows) {
                LikedTvShows that = (LikedTvShows) o;
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items)
                        && this.cursor.equals(that.cursor)
                        && this.hasMoreItems == that.hasMoreItems;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                h *= 1000003;
                h ^= cursor.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so the flag changes the
                // final XOR by one of those two constants.
                h ^= Boolean.valueOf(hasMoreItems).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class Item {

        /**
         * Index 1 is a fragment entry tied to the "TvShow" type condition. The mapper reads it
         * through readConditional, while the marshaller writes nothing for it directly and
         * delegates to the fragments instead.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "TvShow"
                ))
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Item map(ResponseReader reader) {
                return new Item(
                        reader.readString(FIELDS[0]),
                        reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                            @Override
                            public Fragments read(String conditionalType, ResponseReader reader) {
                                return fragmentsMapper.map(reader, conditionalType);
                            }
                        }));
            }
        }

        public Item(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A Fragments value is required, so if the conditional read yields null, construction
            // throws here.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields go into this item's writer right after __typename. The
                    // show data therefore sits at the item level, matching how the mapper read it.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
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
            if (o instanceof Item) {
                Item that = (Item) o;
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
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull
        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Wraps the fragment data spread into an Item. TvShow is its only member, and the
         * constructor requires it.
         */
        public static class Fragments {

            final TvShow tvShow;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public static final class FragmentsMapper implements FragmentResponseFieldMapper<Fragments> {
                final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

                @Override
                public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
                    return new Fragments(
                            Utils.checkNotNull(tvShowMapper.map(reader), "tvShow == null"));
                }
            }

            public Fragments(@NotNull TvShow tvShow) {
                this.tvShow = Utils.checkNotNull(tvShow, "tvShow == null");
            }

            @NotNull
            public TvShow getTvShow() {
                return this.tvShow;
            }

            @NotNull public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (tvShow != null) {
                            tvShow.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tvShow=" + tvShow
                            + "}";
                }
                return $toString;
            }

            @Override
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

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    // With one field the mix is just 1000003 ^ tvShow.hashCode(). For example, a
                    // show hash of 0 gives 1000003.
                    int h = 1;
                    h *= 1000003;
                    h ^= tvShow.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
        }
    }
}
