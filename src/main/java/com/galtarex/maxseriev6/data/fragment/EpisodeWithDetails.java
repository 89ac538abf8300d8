/*
 * Holds an episode together with its show, its list of videos, an optional bookmark and the ids of
 * the episodes before and after it, and converts it to and from a GraphQL response.
 * EpisodeWithDetailsMapper reads the top-level fields in FIELDS order and hands each nested object
 * to the mapper of TvShow, Video or DetailsBookmark. TvShowMapper in turn hands the backdrop image
 * to BackdropImageMapper. marshaller() walks the same tree in the same order to write it back.
 * Each of the five classes keeps its own FIELDS array as the index contract between its marshaller
 * and mapper, and caches toString and hashCode in volatile fields after first use.
 */
package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.galtarex.maxseriev6.data.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EpisodeWithDetails implements GraphqlFragment {
  /**
   * Both marshal and map address fields by index. Entries 1, 8 and 9 are built with forCustomType,
   * which is what makes their CustomTypeField casts hold, and index 6 is the list field handled by
   * writeList and readList. Name, bookmark and both neighbour ids are the optional entries,
   * matching the constructor parameters that may be null.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forInt("season", "season", null, false, Collections.emptyList()),
    ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forObject("tvShow", "tvShow", null, false, Collections.emptyList()),
    ResponseField.forList("videos", "videos", null, false, Collections.emptyList()),
    ResponseField.forObject("bookmark", "bookmark", null, true, Collections.emptyList()),
    ResponseField.forCustomType("previousEpisodeId", "previousEpisodeId", null, true, CustomType.ID, Collections.emptyList()),
    ResponseField.forCustomType("nextEpisodeId", "nextEpisodeId", null, true, CustomType.ID, Collections.emptyList())
  };

  static {
    Collections.unmodifiableList(Arrays.asList(
        "Episode"
    ));
  }

  final String typename;

  final String id;

  final int season;

  final int number;

  final String name;

  final TvShow tvShow;

  /**
   * Elements feed toString, hashCode and equals through the list's own implementations, which in
   * turn call each Video's methods.
   */
  final List<Video> videos;

  final DetailsBookmark bookmark;

  final String previousEpisodeId;

  final String nextEpisodeId;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is stored. Both fields are volatile, so a reader that sees true
   * also sees the hash, and a race at worst computes the same value twice.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Typename, id, tvShow and videos are passed to Utils.checkNotNull. Name, bookmark, previousEpisodeId and
   * nextEpisodeId may be null and are null-tested everywhere else. The videos list is stored as
   * given, so callers must not change it after construction, because hashCode and toString are
   * cached.
   */
  public EpisodeWithDetails(String typename, String id, int season,
      int number, String name, TvShow tvShow, List<Video> videos,
      DetailsBookmark bookmark, String previousEpisodeId, String nextEpisodeId) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    this.season = season;
    this.number = number;
    this.name = name;
    Utils.checkNotNull(tvShow, "tvShow == null");
    this.tvShow = tvShow;
    Utils.checkNotNull(videos, "videos == null");
    this.videos = videos;
    this.bookmark = bookmark;
    this.previousEpisodeId = previousEpisodeId;
    this.nextEpisodeId = nextEpisodeId;
  }

  public String id() {
    return this.id;
  }

  public int season() {
    return this.season;
  }

  public int number() {
    return this.number;
  }

  public String name() {
    return this.name;
  }

  public TvShow tvShow() {
    return this.tvShow;
  }

  public List<Video> videos() {
    return this.videos;
  }

  public DetailsBookmark bookmark() {
    return this.bookmark;
  }

  public String previousEpisodeId() {
    return this.previousEpisodeId;
  }

  public String nextEpisodeId() {
    return this.nextEpisodeId;
  }

  /**
   * Each call returns a new marshaller for this instance. It writes the ten fields in FIELDS order
   * and delegates nested objects to their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(final ResponseWriter writer) {
        writer.writeString(FIELDS[0], EpisodeWithDetails.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], EpisodeWithDetails.this.id);
        writer.writeInt(FIELDS[2], EpisodeWithDetails.this.season);
        writer.writeInt(FIELDS[3], EpisodeWithDetails.this.number);
        writer.writeString(FIELDS[4], EpisodeWithDetails.this.name);
        // TvShow is dereferenced without a null test; this relies on the constructor passing it to
        // Utils.checkNotNull.
        writer.writeObject(FIELDS[5], EpisodeWithDetails.this.tvShow.marshaller());
        // The ListWriter receives the videos list as items and writes each Video as one object
        // element through its own marshaller, in list order. For an empty list the loop body never
        // runs.
        writer.writeList(FIELDS[6], EpisodeWithDetails.this.videos, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List is cast without a check, which assumes items holds Video elements as
            // the videos field does.
            for (Video $item : (List<Video>)items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // This field is optional, so a null bookmark is written as a null object instead of
        // calling a marshaller.
        writer.writeObject(FIELDS[7], EpisodeWithDetails.this.bookmark != null ? EpisodeWithDetails.this.bookmark.marshaller() : null);
        // Both neighbour ids are written with the same ResponseField.CustomTypeField cast as id at index 1, and the mapper
        // reads them back the same way.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], EpisodeWithDetails.this.previousEpisodeId);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], EpisodeWithDetails.this.nextEpisodeId);
      }
    };
  }

  @Override
  public String toString() {
    if (cachedString == null) {
      // Null optional fields appear as the text null. tvShow, videos and bookmark appear through
      // their own toString, which for the nested classes is also cached.
      cachedString = "EpisodeWithDetails{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "season=" + season + ", "
          + "number=" + number + ", "
          + "name=" + name + ", "
          + "tvShow=" + tvShow + ", "
          + "videos=" + videos + ", "
          + "bookmark=" + bookmark + ", "
          + "previousEpisodeId=" + previousEpisodeId + ", "
          + "nextEpisodeId=" + nextEpisodeId
          + "}";
    }
    return cachedString;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Uses the same multiply-by-1000003-then-XOR mix over all ten fields in declaration order,
      // with optional fields adding 0 when null. For example, h goes from 1 to 1000003 and is then
      // XORed with typename's hash. videos.hashCode() combines each element's hash by List's rule,
      // so it differs if the list's contents change.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= season;
      h *= 1000003;
      h ^= number;
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= tvShow.hashCode();
      h *= 1000003;
      h ^= videos.hashCode();
      h *= 1000003;
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      h *= 1000003;
      h ^= (previousEpisodeId == null) ? 0 : previousEpisodeId.hashCode();
      h *= 1000003;
      h ^= (nextEpisodeId == null) ? 0 : nextEpisodeId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field in declaration order and stops at the first mismatch. Nested objects
    // and the list are compared through their own equals, and instanceof makes equals(null) false.
    if (o instanceof EpisodeWithDetails) {
      EpisodeWithDetails that = (EpisodeWithDetails) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.season == that.season
       && this.number == that.number
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && this.tvShow.equals(that.tvShow)
       && this.videos.equals(that.videos)
       && ((this.bookmark == null) ? (that.bookmark == null) : this.bookmark.equals(that.bookmark))
       && ((this.previousEpisodeId == null) ? (that.previousEpisodeId == null) : this.previousEpisodeId.equals(that.previousEpisodeId))
       && ((this.nextEpisodeId == null) ? (that.nextEpisodeId == null) : this.nextEpisodeId.equals(that.nextEpisodeId));
    }
    return false;
  }

  public static final class EpisodeWithDetailsMapper implements ResponseFieldMapper<EpisodeWithDetails> {
    /**
     * The three nested mappers are made once per EpisodeWithDetailsMapper and reused for every
     * object and list item it reads.
     */
    final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

    final Video.VideoMapper videoMapper = new Video.VideoMapper();

    final DetailsBookmark.DetailsBookmarkMapper detailsBookmarkMapper = new DetailsBookmark.DetailsBookmarkMapper();

    @Override
    public EpisodeWithDetails map(ResponseReader reader) {
      // Locals are read in the same FIELDS index order the marshaller writes, and null checks
      // happen only in the constructor.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final int season = reader.readInt(FIELDS[2]);
      final int number = reader.readInt(FIELDS[3]);
      final String name = reader.readString(FIELDS[4]);
      final TvShow tvShow = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TvShow>() {
        @Override
        public TvShow read(final ResponseReader reader) {
          return tvShowMapper.map(reader);
        }
      });
      // Each list element is read as one nested object and turned into a Video by videoMapper, so
      // the resulting list follows the element order of the response.
      final List<Video> videos = reader.readList(FIELDS[6], new ResponseReader.ListReader<Video>() {
        @Override
        public Video read(final ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
            @Override
            public Video read(final ResponseReader reader) {
              return videoMapper.map(reader);
            }
          });
        }
      });
      // An absent bookmark leaves this local null, which the constructor accepts for this optional
      // field.
      final DetailsBookmark bookmark = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<DetailsBookmark>() {
        @Override
        public DetailsBookmark read(final ResponseReader reader) {
          return detailsBookmarkMapper.map(reader);
        }
      });
      // Both neighbour ids are optional and are passed to the constructor unchanged, null
      // included.
      final String previousEpisodeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
      final String nextEpisodeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
      // The argument order must match the constructor's parameters. Swapping name,
      // previousEpisodeId or nextEpisodeId would still compile, since all three are String.
      return new EpisodeWithDetails(typename, id, season, number, name, tvShow, videos, bookmark, previousEpisodeId, nextEpisodeId);
    }
  }

  /**
   * A tv show
   */
  public static class TvShow {
    /**
     * The order is typename, id, name, backdropImage. All four are passed to Utils.checkNotNull in the
     * constructor, so hashCode and equals dereference them without null tests.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("backdropImage", "backdropImage", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final BackdropImage backdropImage;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TvShow(String typename, String id, String name,
        BackdropImage backdropImage) {
      // Every TvShow field is passed to Utils.checkNotNull; none may be null.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      Utils.checkNotNull(backdropImage, "backdropImage == null");
      this.backdropImage = backdropImage;
    }

    /**
     * Name
     */
    public String name() {
      return this.name;
    }

    /**
     * Writes the four fields in FIELDS order, with the backdrop image as a nested object through
     * its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], TvShow.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], TvShow.this.id);
          writer.writeString(FIELDS[2], TvShow.this.name);
          // BackdropImage is dereferenced without a null test, which relies on the constructor's
          // Utils.checkNotNull call.
          writer.writeObject(FIELDS[3], TvShow.this.backdropImage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Built once per instance, with the nested backdropImage shown through its own cached
        // toString.
        cachedString = "TvShow{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "backdropImage=" + backdropImage
            + "}";
      }
      return cachedString;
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
        // Name needs no null branch here, because the constructor passes it to Utils.checkNotNull.
        h ^= name.hashCode();
        h *= 1000003;
        h ^= backdropImage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TvShow) {
        TvShow that = (TvShow) o;
        // All four comparisons run without null tests, and the last one delegates to
        // BackdropImage.equals, which compares typename and large.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.backdropImage.equals(that.backdropImage);
      }
      return false;
    }

    /**
     * Holds one BackdropImageMapper that is reused for every show this mapper reads. It reads in
     * FIELDS order and builds the show through a constructor that passes every value to
     * Utils.checkNotNull.
     */
    public static final class TvShowMapper implements ResponseFieldMapper<TvShow> {
      final BackdropImage.BackdropImageMapper backdropImageMapper = new BackdropImage.BackdropImageMapper();

      @Override
      public TvShow map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final BackdropImage backdropImage = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<BackdropImage>() {
          @Override
          public BackdropImage read(final ResponseReader reader) {
            return backdropImageMapper.map(reader);
          }
        });
        return new TvShow(typename, id, name, backdropImage);
      }
    }
  }

  /**
   * Nested image object of a TvShow with one required string, large. BackdropImageMapper reads it
   * and marshaller() writes it back, both in FIELDS order.
   */
  public static class BackdropImage {
    /**
     * The order is typename, large. Both are passed to Utils.checkNotNull, so hashCode and equals use them
     * directly.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("large", "large", null, false, Collections.emptyList())
    };

    final String typename;

    final String large;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BackdropImage(String typename, String large) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(large, "large == null");
      this.large = large;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], BackdropImage.this.typename);
          writer.writeString(FIELDS[1], BackdropImage.this.large);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "BackdropImage{"
            + "__typename=" + typename + ", "
            + "large=" + large
            + "}";
      }
      return cachedString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
        // large.hashCode(), and int overflow wraps.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackdropImage) {
        BackdropImage that = (BackdropImage) o;
        return this.typename.equals(that.typename)
         && this.large.equals(that.large);
      }
      return false;
    }

    /**
     * Holds no state. It reads typename and then large and hands both to the constructor.
     */
    public static final class BackdropImageMapper implements ResponseFieldMapper<BackdropImage> {
      @Override
      public BackdropImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String large = reader.readString(FIELDS[1]);
        return new BackdropImage(typename, large);
      }
    }
  }

  /**
   * One entry of the episode's videos list, with language and url required and subtitlesUrl
   * optional. Each element is read by VideoMapper and written as one list item through its
   * marshaller.
   */
  public static class Video {
    /**
     * The order is typename, language, url, subtitlesUrl. Only subtitlesUrl is not passed to Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("language", "language", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("subtitlesUrl", "subtitlesUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String language;

    final String url;

    /**
     * May be null
     */
    final String subtitlesUrl;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Video(String typename, String language, String url,
        String subtitlesUrl) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(language, "language == null");
      this.language = language;
      Utils.checkNotNull(url, "url == null");
      this.url = url;
      this.subtitlesUrl = subtitlesUrl;
    }

    public String language() {
      return this.language;
    }

    public String url() {
      return this.url;
    }

    /**
     * May be null
     */
    public String subtitlesUrl() {
      return this.subtitlesUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Video.this.typename);
          writer.writeString(FIELDS[1], Video.this.language);
          writer.writeString(FIELDS[2], Video.this.url);
          // A null subtitlesUrl is passed straight to writeString, which matches this field being
          // marked optional in FIELDS.
          writer.writeString(FIELDS[3], Video.this.subtitlesUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Video{"
            + "__typename=" + typename + ", "
            + "language=" + language + ", "
            + "url=" + url + ", "
            + "subtitlesUrl=" + subtitlesUrl
            + "}";
      }
      return cachedString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= language.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // A null subtitlesUrl adds 0 here, and equals treats two nulls as equal, so equal videos
        // still get equal hashes.
        h ^= (subtitlesUrl == null) ? 0 : subtitlesUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.typename.equals(that.typename)
         && this.language.equals(that.language)
         && this.url.equals(that.url)
         && ((this.subtitlesUrl == null) ? (that.subtitlesUrl == null) : this.subtitlesUrl.equals(that.subtitlesUrl));
      }
      return false;
    }

    /**
     * Holds no state and reads the four strings in FIELDS order.
     */
    public static final class VideoMapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String language = reader.readString(FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        final String subtitlesUrl = reader.readString(FIELDS[3]);
        // Language, url and subtitlesUrl are all String, so swapping arguments here would compile
        // without error. The order has to follow the constructor's parameters.
        return new Video(typename, language, url, subtitlesUrl);
      }
    }
  }

  /**
   * Episode specific bookmark
   */
  public static class DetailsBookmark {
    /**
     * Same field order as Episode's Bookmark: typename, position, complete, with none of them
     * optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()),
        ResponseField.forInt("position", "position", null, false, Collections.emptyList()),
        ResponseField.forBoolean("complete", "complete", null, false, Collections.emptyList())
    };

    final String typename;

    final int position;

    final boolean complete;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked. Position and complete are primitives and keep whatever values the
     * reader returned.
     */
    public DetailsBookmark(String typename, int position, boolean complete) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.position = position;
      this.complete = complete;
    }

    public int position() {
      return this.position;
    }

    public boolean complete() {
      return this.complete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], DetailsBookmark.this.typename);
          writer.writeInt(FIELDS[1], DetailsBookmark.this.position);
          writer.writeBoolean(FIELDS[2], DetailsBookmark.this.complete);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Bookmark{"
            + "__typename=" + typename + ", "
            + "position=" + position + ", "
            + "complete=" + complete
            + "}";
      }
      return cachedString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= position;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so complete always changes the
        // final XOR.
        h ^= Boolean.valueOf(complete).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Because of this instanceof test, a Bookmark from Episode never equals a DetailsBookmark,
      // even when every field matches.
      if (o instanceof DetailsBookmark) {
        DetailsBookmark that = (DetailsBookmark) o;
        return this.typename.equals(that.typename)
         && this.position == that.position
         && this.complete == that.complete;
      }
      return false;
    }

    /**
     * Holds no state, so one instance serves every bookmark read by EpisodeWithDetailsMapper.
     */
    public static final class DetailsBookmarkMapper implements ResponseFieldMapper<DetailsBookmark> {
      @Override
      public DetailsBookmark map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int position = reader.readInt(FIELDS[1]);
        final boolean complete = reader.readBoolean(FIELDS[2]);
        return new DetailsBookmark(typename, position, complete);
      }
    }
  }
}
