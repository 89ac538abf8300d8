/*
 * Holds the summary of a TV show, made of a type name, id, name, year and a nested poster image,
 * read from a GraphQL response. TvShowMapper reads the scalar fields in FIELDS order and then
 * hands the posterImage sub-object to its TvShowPosterImageMapper through readObject. The
 * constructor rejects null for every value. marshaller writes the same fields back and asks the
 * nested image for its own marshaller. equals, hashCode and toString all recurse into the poster
 * image, and the last two cache their results because every field is final.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.galtarex.maxseriev6.data.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

/**
 * TvShow
 */
public class TvShow implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * The mapper and the marshaller both use these positions as indices. All five fields are
   * required. The poster image is declared as a nested object whose own fields are listed in
   * TvShowPosterImage.FIELDS.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("year", "year", null, false, Collections.emptyList()),
    ResponseField.forObject("posterImage", "posterImage", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final String year;

  final TvShowPosterImage posterImage;

  private volatile transient String cachedToString;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  static {
    // Builds the list of possible types; the result is not kept.
    Collections.unmodifiableList(Arrays.asList(new String[] {"TvShow"}));
  }

  /**
   * All five values, including the nested image, are required, and a null is rejected with the
   * quoted message.
   */
  public TvShow(String typename, String id, String name, String year,
      TvShowPosterImage posterImage) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    this.year = com.apollographql.apollo.api.internal.Utils.checkNotNull(year, "year == null");
    this.posterImage = com.apollographql.apollo.api.internal.Utils.checkNotNull(posterImage, "posterImage == null");
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public TvShowPosterImage getPosterImage() {
    return this.posterImage;
  }

  public String getYear() {
    return this.year;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], name);
        writer.writeString(FIELDS[3], year);
        // The nested image is written as a sub-object through its own marshaller, which is created
        // fresh on each call.
        writer.writeObject(FIELDS[4], posterImage.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TvShow) {
      TvShow that = (TvShow) o;
      // The image is compared with TvShowPosterImage.equals, so two shows are equal only when
      // their posters' type name and small value also match.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.year.equals(that.year)
       && this.posterImage.equals(that.posterImage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This is the same multiply-by-1000003-then-XOR chain, run over five fields. The image
    // contributes its own cached hashCode as the last step.
    if (!hashCodeComputed) {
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
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      StringBuilder sb = new StringBuilder("TvShow{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("id=").append(id).append(", ");
      sb.append("name=").append(name).append(", ");
      sb.append("year=").append(year).append(", ");
      // The image's toString is appended here, so its text appears nested as PosterImage{...}
      // inside TvShow{...}.
      sb.append("posterImage=").append(posterImage);
      sb.append("}");
      cachedToString = sb.toString();
    }
    return cachedToString;
  }

  public static final class TvShowMapper implements ResponseFieldMapper<TvShow> {
    /**
     * One nested mapper is created for each TvShowMapper and reused on every map call.
     */
    final TvShowPosterImage.TvShowPosterImageMapper posterImageMapper = new TvShowPosterImage.TvShowPosterImageMapper();

    @Override
    public TvShow map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String year = reader.readString(FIELDS[3]);
      // readObject passes a reader positioned on the posterImage sub-object to this callback,
      // which hands it to the nested mapper.
      final TvShowPosterImage posterImage = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TvShowPosterImage>() {
        @Override
        public TvShowPosterImage read(ResponseReader reader) {
          return posterImageMapper.map(reader);
        }
      });
      return new TvShow(typename, id, name, year, posterImage);
    }
  }

  /**
   * Holds a show's nested poster image, which has a type name and a small value, both required. It
   * has its own FIELDS table, and its mapper and marshaller use the same indices into it.
   */
  public static class TvShowPosterImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    final String typename;

    final String small;

    private volatile transient String cachedToString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public TvShowPosterImage(String typename, String small) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.small = com.apollographql.apollo.api.internal.Utils.checkNotNull(small, "small == null");
    }

    public String getSmall() {
      return this.small;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], small);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TvShowPosterImage) {
        TvShowPosterImage that = (TvShowPosterImage) o;
        return this.typename.equals(that.typename)
         && this.small.equals(that.small);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields, h is computed as 1000003 XOR the type name's hash, then multiplied by
      // 1000003 and XORed with the hash of small.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= small.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The text uses the prefix PosterImage instead of the class name.
        StringBuilder sb = new StringBuilder("PosterImage{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("small=").append(small);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class TvShowPosterImageMapper implements ResponseFieldMapper<TvShowPosterImage> {
      @Override
      public TvShowPosterImage map(ResponseReader reader) {
        // The reader here is positioned on the posterImage sub-object, so FIELDS refers to this
        // nested table and not to the outer one.
        final String typename = reader.readString(FIELDS[0]);
        final String small = reader.readString(FIELDS[1]);
        return new TvShowPosterImage(typename, small);
      }
    }
  }
}
