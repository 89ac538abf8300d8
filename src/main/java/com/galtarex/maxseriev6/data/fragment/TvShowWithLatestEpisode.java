/*
 * Models one TV show decoded from a GraphQL response, with a required poster image and an optional
 * latest episode held as nested immutable value types. The outer mapper reads the flat values in
 * FIELDS order and hands the two nested objects to the PosterImage and LatestEpisode mappers.
 * Every constructor rejects null for each required value. The marshallers walk the same FIELDS
 * arrays in the same order to write an instance back out, so reading and writing stay in step only
 * while array positions, mapper reads and marshaller writes agree. Each class caches its string
 * form and hash code in volatile fields after first use.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galtarex.maxseriev6.data.type.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.Collections;

public class TvShowWithLatestEpisode implements GraphqlFragment {

    /**
     * The mapper reads and the marshaller writes by index into this array, so positions matter.
     * Index 1 must stay the ID custom-type field because both sides cast it to CustomTypeField.
     * The fourth argument is the optional flag: only latestEpisode (index 5) passes true, matching
     * the one constructor parameter that skips the null check.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("year", "year", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("posterImage", "posterImage", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("latestEpisode", "latestEpisode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    static {
        // Possible types of this fragment; the list is built but not kept
        Collections.unmodifiableList(Arrays.asList(
                "TvShow"
        ));
    }

    /**
     * Holds the response's __typename value. It takes part in equals and hashCode, so two shows
     * with the same data but different type names are unequal.
     */
    final String typename;

    final String id;

    final String name;

    final String year;

    final PosterImage posterImage;

    final LatestEpisode latestEpisode;

    /**
     * Lazily built toString result. transient keeps it out of Java serialization, and volatile
     * lets another thread see the finished string once it is assigned.
     */
    private transient volatile String $toString;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    public static final class TvShowWithLatestEpisodeMapper implements ResponseFieldMapper<TvShowWithLatestEpisode> {

        /**
         * The nested mappers are fields, so one outer mapper reuses the same instances for every
         * show it maps.
         */
        final PosterImage.PosterImageMapper posterImageMapper = new PosterImage.PosterImageMapper();

        final LatestEpisode.LatestEpisodeMapper latestEpisodeMapper = new LatestEpisode.LatestEpisodeMapper();

        @Override
        public TvShowWithLatestEpisode map(ResponseReader reader) {
            // Values are read in FIELDS order. A missing required field reaches the constructor as
            // null and is rejected there, so a malformed response fails the whole object instead
            // of yielding a partial one. Reading id as a String assumes the ID custom type decodes to a
            // String.
            return new TvShowWithLatestEpisode(
                    reader.readString(FIELDS[0]),
                    reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                    reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]),
                    reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<PosterImage>() {

                        @Override
                        public PosterImage read(ResponseReader reader) {
                            // The reader passed here covers the posterImage object, and the nested
                            // mapper indexes PosterImage.FIELDS, not the outer array.
                            return posterImageMapper.map(reader);
                        }
                    }),
                    reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<LatestEpisode>() {

                        @Override
                        public LatestEpisode read(ResponseReader reader) {
                            // When the response holds an object for latestEpisode, this callback
                            // builds it. A null latestEpisode comes back as null, and the
                            // constructor accepts that.
                            return latestEpisodeMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * Every reference argument except latestEpisode must be non-null, or checkNotNull throws with
     * the given message. For example, a show without a poster cannot be constructed.
     */
    public TvShowWithLatestEpisode(@NotNull String typename, @NotNull String id, @NotNull String name, @NotNull String year, @NotNull PosterImage posterImage, @Nullable LatestEpisode latestEpisode) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.year = Utils.checkNotNull(year, "year == null");
        this.posterImage = Utils.checkNotNull(posterImage, "posterImage == null");
        this.latestEpisode = latestEpisode;
    }

    @NotNull
    public String getId() {
        return this.id;
    }

    @Nullable
    public LatestEpisode getLatestEpisode() {
        return this.latestEpisode;
    }

    @NotNull
    public String getName() {
        return this.name;
    }

    @NotNull
    public PosterImage getPosterImage() {
        return this.posterImage;
    }

    @NotNull
    public String getYear() {
        return this.year;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                writer.writeString(FIELDS[2], name);
                writer.writeString(FIELDS[3], year);
                writer.writeObject(FIELDS[4], posterImage.marshaller());
                // A null latestEpisode is passed to the writer as a null marshaller instead of
                // dereferencing it, mirroring the mapper's acceptance of null.
                writer.writeObject(FIELDS[5], latestEpisode != null ? latestEpisode.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            // Nested objects are rendered through their own cached toString, giving for example
            // "posterImage=PosterImage{__typename=..., small=...}". A null latestEpisode prints as
            // "latestEpisode=null".
            $toString = "TvShowWithLatestEpisode{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "year=" + year + ", "
                    + "posterImage=" + posterImage + ", "
                    + "latestEpisode=" + latestEpisode
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for a null argument, so equals(null) returns false without a
        // separate check.
        if (o instanceof TvShowWithLatestEpisode) {
            TvShowWithLatestEpisode that = (TvShowWithLatestEpisode) o;
            // latestEpisode is the only field that can be null, so it alone needs the null-safe
            // comparison. The others are dereferenced freely because the constructor guaranteed
            // them.
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.name.equals(that.name)
                    && this.year.equals(that.year)
                    && this.posterImage.equals(that.posterImage)
                    && ((this.latestEpisode == null) ? (that.latestEpisode == null) : this.latestEpisode.equals(that.latestEpisode));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // $hashCodeMemoized turns true once $hashCode holds a value, so the hash is computed once
        // per instance unless threads race on the first call.
        if (!$hashCodeMemoized) {
            // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
            // simply wraps. The first step turns 1 into 1000003. A null latestEpisode contributes
            // 0, the same as an episode whose hash happens to be 0; equals still tells the two
            // apart.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= year.hashCode();
            h *= 1000003;
            h ^= posterImage.hashCode();
            h *= 1000003;
            h ^= (latestEpisode == null) ? 0 : latestEpisode.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Poster holder with a single required small-image string. Its mapper, constructor and
     * marshaller all follow the two-entry FIELDS below.
     */
    public static class PosterImage {

        final static ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("small", "small", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String small;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public static final class PosterImageMapper implements ResponseFieldMapper<PosterImage> {
            @Override
            public PosterImage map(ResponseReader reader) {
                // Both values are required: a null small string from the response reaches the
                // constructor and throws there.
                return new PosterImage(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]));
            }
        }

        public PosterImage(@NotNull String typename, @NotNull String small) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.small = Utils.checkNotNull(small, "small == null");
        }

        @NotNull
        public String getSmall() {
            return small;
        }

        @NotNull public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], small);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PosterImage{"
                        + "__typename=" + typename + ", "
                        + "small=" + small
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PosterImage) {
                PosterImage that = (PosterImage) o;
                return this.typename.equals(that.typename)
                        && this.small.equals(that.small);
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
                h ^= small.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Summary of a show's latest episode: type name, id, season and number. season and number are
     * primitives, so they have no null state once constructed.
     */
    public static class LatestEpisode {

        final static ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("season", "season", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("number", "number", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final int season;

        final int number;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public static final class LatestEpisodeMapper implements ResponseFieldMapper<LatestEpisode> {
            @Override
            public LatestEpisode map(ResponseReader reader) {
                // readInt returns a boxed Integer. A null season or number from the response
                // therefore fails with a NullPointerException while unboxing into the int
                // parameters, not with a checkNotNull message.
                return new LatestEpisode(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readInt(FIELDS[3]));
            }
        }

        /**
         * Only the two strings are null-checked. Season and number are stored as given, with no
         * range check, so zero or negative values are kept.
         */
        public LatestEpisode(@NotNull String typename, @NotNull String id, int season, int number) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.season = season;
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public int getSeason() {
            return season;
        }

        @NotNull public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeInt(FIELDS[2], season);
                    writer.writeInt(FIELDS[3], number);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LatestEpisode{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "season=" + season + ", "
                        + "number=" + number
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LatestEpisode) {
                LatestEpisode that = (LatestEpisode) o;
                // season and number are compared by value with ==, while the two string fields use
                // equals.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.season == that.season
                        && this.number == that.number;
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
                // The int fields are XORed in as their raw values. That is the same value
                // Integer.hashCode would give for them.
                h ^= season;
                h *= 1000003;
                h ^= number;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }
}
