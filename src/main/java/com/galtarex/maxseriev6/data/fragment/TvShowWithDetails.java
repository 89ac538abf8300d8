/*
 * Holds the full detail view of a TV show read from a GraphQL response. It contains scalar fields,
 * an optional overview, nested poster and backdrop images, a list of genre objects, a list of
 * season numbers, three counters and a liked flag. TvShowWithDetailsMapper reads the thirteen
 * fields in FIELDS order, passing the nested objects and each genre item to mappers it keeps for
 * its own lifetime, and marshaller writes them back in that same order. Each of the three nested
 * classes pairs its own FIELDS table with a mapper and a marshaller. Every field is final, so
 * hashCode and toString are computed once and cached.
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
import java.util.List;

/**
 * TvShowWithDetails
 */
public class TvShowWithDetails implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * There are thirteen entries, and their positions are the indices used by both the mapper and
   * the marshaller, so inserting an entry shifts every later index in both places. overview is the
   * only entry whose optional flag is true. For genres and seasons, the handling of each element
   * lives in the ListReader and ListWriter callbacks.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("year", "year", null, false, Collections.emptyList()),
    ResponseField.forString("overview", "overview", null, true, Collections.emptyList()),
    ResponseField.forObject("posterImage", "posterImage", null, false, Collections.emptyList()),
    ResponseField.forObject("backdropImage", "backdropImage", null, false, Collections.emptyList()),
    ResponseField.forList("genres", "genres", null, false, Collections.emptyList()),
    ResponseField.forList("seasons", "seasons", null, false, Collections.emptyList()),
    ResponseField.forInt("episodeCount", "episodeCount", null, false, Collections.emptyList()),
    ResponseField.forInt("likeCount", "likeCount", null, false, Collections.emptyList()),
    ResponseField.forInt("viewCount", "viewCount", null, false, Collections.emptyList()),
    ResponseField.forBoolean("liked", "liked", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final String year;

  /**
   * This is the only reference field that may be null, and equals, hashCode, toString and the
   * marshaller each allow for that.
   */
  final String overview;

  final TvShowWithDetailsPosterImage posterImage;

  final TvShowWithDetailsBackdropImage backdropImage;

  /**
   * The elements keep the order they had in the response, and equals and hashCode depend on that
   * order.
   */
  final List<TvShowWithDetailsGenre> genres;

  /**
   * Season entries are plain Integers that are read and written one at a time as ints.
   */
  final List<Integer> seasons;

  final int episodeCount;

  final int likeCount;

  final int viewCount;

  final boolean liked;

  private volatile transient String cachedToString;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  static {
    // Builds the list of possible types; the result is not kept.
    Collections.unmodifiableList(Arrays.asList(new String[] {"TvShow"}));
  }

  /**
   * Every reference argument except overview is checked for null and rejected with the quoted
   * message. overview may be null and is stored as given.
   */
  public TvShowWithDetails(String typename, String id, String name, String year, String overview,
      TvShowWithDetailsPosterImage posterImage, TvShowWithDetailsBackdropImage backdropImage,
      List<TvShowWithDetailsGenre> genres, List<Integer> seasons, int episodeCount, int likeCount,
      int viewCount, boolean liked) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    this.year = com.apollographql.apollo.api.internal.Utils.checkNotNull(year, "year == null");
    // overview is left unchecked, which matches its optional flag in FIELDS.
    this.overview = overview;
    this.posterImage = com.apollographql.apollo.api.internal.Utils.checkNotNull(posterImage, "posterImage == null");
    this.backdropImage = com.apollographql.apollo.api.internal.Utils.checkNotNull(backdropImage, "backdropImage == null");
    this.genres = com.apollographql.apollo.api.internal.Utils.checkNotNull(genres, "genres == null");
    this.seasons = com.apollographql.apollo.api.internal.Utils.checkNotNull(seasons, "seasons == null");
    this.episodeCount = episodeCount;
    this.likeCount = likeCount;
    this.viewCount = viewCount;
    this.liked = liked;
  }

  public TvShowWithDetailsBackdropImage getBackdropImage() {
    return this.backdropImage;
  }

  public int getEpisodeCount() {
    return this.episodeCount;
  }

  public List<TvShowWithDetailsGenre> getGenres() {
    return this.genres;
  }

  public String getId() {
    return this.id;
  }

  public int getLikeCount() {
    return this.likeCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TvShowWithDetails) {
      TvShowWithDetails that = (TvShowWithDetails) o;
      // overview needs a null-aware test because it is the only nullable field, and two null
      // overviews count as equal. The lists are compared element by element in order, so the same
      // genres in a different order make two shows unequal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.year.equals(that.year)
       && ((this.overview == null) ? (that.overview == null) : this.overview.equals(that.overview))
       && this.posterImage.equals(that.posterImage)
       && this.backdropImage.equals(that.backdropImage)
       && this.genres.equals(that.genres)
       && this.seasons.equals(that.seasons)
       && this.episodeCount == that.episodeCount
       && this.likeCount == that.likeCount
       && this.viewCount == that.viewCount
       && this.liked == that.liked;
    }
    return false;
  }

  public String getName() {
    return this.name;
  }

  public String getOverview() {
    return this.overview;
  }

  public TvShowWithDetailsPosterImage getPosterImage() {
    return this.posterImage;
  }

  @Override
  public int hashCode() {
    // The chain runs over thirteen fields. h starts at 1 and becomes 1000003 after the first
    // multiply, and each field is then XORed in after a multiply by 1000003, with overflow
    // wrapping. Int counters are XORed in directly, so a viewCount of 0 leaves h unchanged at that
    // step.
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
      // A null overview contributes 0 here, which keeps the hash consistent with equals treating
      // two nulls as equal.
      h ^= (overview == null) ? 0 : overview.hashCode();
      h *= 1000003;
      h ^= posterImage.hashCode();
      h *= 1000003;
      h ^= backdropImage.hashCode();
      h *= 1000003;
      // The hash of the genres list comes from List.hashCode, which calls each genre's own cached
      // hashCode in list order.
      h ^= genres.hashCode();
      h *= 1000003;
      h ^= seasons.hashCode();
      h *= 1000003;
      h ^= episodeCount;
      h *= 1000003;
      h ^= likeCount;
      h *= 1000003;
      h ^= viewCount;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so changing liked changes the
      // final hash.
      h ^= Boolean.valueOf(liked).hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public List<Integer> getSeasons() {
    return this.seasons;
  }

  public String getYear() {
    return this.year;
  }

  public boolean getLiked() {
    return this.liked;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], name);
        writer.writeString(FIELDS[3], year);
        // A null overview is passed to the writer unchanged, which its optional flag permits.
        writer.writeString(FIELDS[4], overview);
        writer.writeObject(FIELDS[5], posterImage.marshaller());
        writer.writeObject(FIELDS[6], backdropImage.marshaller());
        // The writer passes the genres list to this callback, which writes each element as a
        // sub-object through that element's own marshaller. The cast requires every element to be
        // a TvShowWithDetailsGenre.
        writer.writeList(FIELDS[7], genres, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((TvShowWithDetailsGenre) item).marshaller());
            }
          }
        });
        writer.writeList(FIELDS[8], seasons, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each element is unboxed to an int, so a null entry would throw a
              // NullPointerException at this point.
              listItemWriter.writeInt((Integer) item);
            }
          }
        });
        writer.writeInt(FIELDS[9], episodeCount);
        writer.writeInt(FIELDS[10], likeCount);
        writer.writeInt(FIELDS[11], viewCount);
        writer.writeBoolean(FIELDS[12], liked);
      }
    };
  }

  @Override
  public String toString() {
    // If two threads race, each builds the same text from final fields, so it does not matter
    // whose write is kept.
    if (cachedToString == null) {
      StringBuilder sb = new StringBuilder("TvShowWithDetails{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("id=").append(id).append(", ");
      sb.append("name=").append(name).append(", ");
      sb.append("year=").append(year).append(", ");
      // A null overview is printed as the text null.
      sb.append("overview=").append(overview).append(", ");
      sb.append("posterImage=").append(posterImage).append(", ");
      sb.append("backdropImage=").append(backdropImage).append(", ");
      // The lists print through their own toString, so each genre appears in the output as
      // Genre{...}.
      sb.append("genres=").append(genres).append(", ");
      sb.append("seasons=").append(seasons).append(", ");
      sb.append("episodeCount=").append(episodeCount).append(", ");
      sb.append("likeCount=").append(likeCount).append(", ");
      sb.append("viewCount=").append(viewCount).append(", ");
      sb.append("liked=").append(liked);
      sb.append("}");
      cachedToString = sb.toString();
    }
    return cachedToString;
  }

  /**
   * Holds one entry of the show's genres list. It has the same three required fields as the Genre
   * fragment but is a separate type, so equals never treats a Genre and a TvShowWithDetailsGenre
   * as equal.
   */
  public static class TvShowWithDetailsGenre {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private volatile transient String cachedToString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public TvShowWithDetailsGenre(String typename, String id, String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TvShowWithDetailsGenre) {
        TvShowWithDetailsGenre that = (TvShowWithDetailsGenre) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The text uses the prefix Genre instead of the class name.
        StringBuilder sb = new StringBuilder("Genre{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class TvShowWithDetailsGenreMapper implements ResponseFieldMapper<TvShowWithDetailsGenre> {
      @Override
      public TvShowWithDetailsGenre map(ResponseReader reader) {
        // The reader here is positioned on a single list element, so these indices refer to this
        // nested FIELDS table.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new TvShowWithDetailsGenre(typename, id, name);
      }
    }
  }

  /**
   * Holds the show's backdrop image, which has a type name and a large value, both required. Its
   * mapper and marshaller use the same indices into its own FIELDS table.
   */
  public static class TvShowWithDetailsBackdropImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("large", "large", null, false, Collections.emptyList())
    };

    final String typename;

    final String large;

    private volatile transient String cachedToString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public TvShowWithDetailsBackdropImage(String typename, String large) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.large = com.apollographql.apollo.api.internal.Utils.checkNotNull(large, "large == null");
    }

    public String getLarge() {
      return this.large;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], large);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TvShowWithDetailsBackdropImage) {
        TvShowWithDetailsBackdropImage that = (TvShowWithDetailsBackdropImage) o;
        return this.typename.equals(that.typename)
         && this.large.equals(that.large);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // This uses the same two-step chain as the other image classes, with large in place of
      // small, so its inputs are the type name's hash and the hash of large.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= large.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The text uses the prefix BackdropImage instead of the class name.
        StringBuilder sb = new StringBuilder("BackdropImage{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("large=").append(large);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class TvShowWithDetailsBackdropImageMapper implements ResponseFieldMapper<TvShowWithDetailsBackdropImage> {
      @Override
      public TvShowWithDetailsBackdropImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String large = reader.readString(FIELDS[1]);
        return new TvShowWithDetailsBackdropImage(typename, large);
      }
    }
  }

  /**
   * Holds the show's poster image. It has the same shape as TvShow.TvShowPosterImage but is a
   * distinct class, so equals never treats instances of the two as equal.
   */
  public static class TvShowWithDetailsPosterImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    final String typename;

    final String small;

    private volatile transient String cachedToString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public TvShowWithDetailsPosterImage(String typename, String small) {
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
      if (o instanceof TvShowWithDetailsPosterImage) {
        TvShowWithDetailsPosterImage that = (TvShowWithDetailsPosterImage) o;
        return this.typename.equals(that.typename)
         && this.small.equals(that.small);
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

    public static final class TvShowWithDetailsPosterImageMapper implements ResponseFieldMapper<TvShowWithDetailsPosterImage> {
      @Override
      public TvShowWithDetailsPosterImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String small = reader.readString(FIELDS[1]);
        return new TvShowWithDetailsPosterImage(typename, small);
      }
    }
  }

  /**
   * Each TvShowWithDetailsMapper creates its three nested mappers once and reuses them on every
   * map call and for every genre item in a list.
   */
  public static final class TvShowWithDetailsMapper implements ResponseFieldMapper<TvShowWithDetails> {
    final TvShowWithDetailsPosterImage.TvShowWithDetailsPosterImageMapper posterImageMapper = new TvShowWithDetailsPosterImage.TvShowWithDetailsPosterImageMapper();

    final TvShowWithDetailsBackdropImage.TvShowWithDetailsBackdropImageMapper backdropImageMapper = new TvShowWithDetailsBackdropImage.TvShowWithDetailsBackdropImageMapper();

    final TvShowWithDetailsGenre.TvShowWithDetailsGenreMapper genreMapper = new TvShowWithDetailsGenre.TvShowWithDetailsGenreMapper();

    @Override
    public TvShowWithDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String year = reader.readString(FIELDS[3]);
      // Because overview is optional, this read can yield null, and the constructor accepts that.
      final String overview = reader.readString(FIELDS[4]);
      final TvShowWithDetailsPosterImage posterImage = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TvShowWithDetailsPosterImage>() {
        @Override
        public TvShowWithDetailsPosterImage read(ResponseReader reader) {
          return posterImageMapper.map(reader);
        }
      });
      final TvShowWithDetailsBackdropImage backdropImage = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TvShowWithDetailsBackdropImage>() {
        @Override
        public TvShowWithDetailsBackdropImage read(ResponseReader reader) {
          return backdropImageMapper.map(reader);
        }
      });
      // readList calls this callback once for each list element. Each element is itself an object,
      // so readObject passes a sub-reader positioned on that element to genreMapper.
      final List<TvShowWithDetailsGenre> genres = reader.readList(FIELDS[7], new ResponseReader.ListReader<TvShowWithDetailsGenre>() {
        @Override
        public TvShowWithDetailsGenre read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<TvShowWithDetailsGenre>() {
            @Override
            public TvShowWithDetailsGenre read(ResponseReader reader) {
              return genreMapper.map(reader);
            }
          });
        }
      });
      // Season numbers are read as bare ints, one for each list element.
      final List<Integer> seasons = reader.readList(FIELDS[8], new ResponseReader.ListReader<Integer>() {
        @Override
        public Integer read(ResponseReader.ListItemReader reader) {
          return reader.readInt();
        }
      });
      // The three counters and the flag are read with FIELDS indices 9 to 12, the same indices the
      // marshaller writes with.
      final int episodeCount = reader.readInt(FIELDS[9]);
      final int likeCount = reader.readInt(FIELDS[10]);
      final int viewCount = reader.readInt(FIELDS[11]);
      final boolean liked = reader.readBoolean(FIELDS[12]);
      // The arguments must follow the constructor's parameter order, and the constructor then
      // rejects any null value except overview.
      return new TvShowWithDetails(typename, id, name, year, overview, posterImage, backdropImage, genres, seasons, episodeCount, likeCount, viewCount, liked);
    }
  }
}
