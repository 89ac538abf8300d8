package com.galtarex.maxseriev6.data.fragment;

import com.apollographql.apollo.api.d;
import com.apollographql.apollo.api.internal.g;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.galtarex.maxseriev6.data.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EpisodeWithDetails implements d {
  /**
   * Both the marshaller and the mapper address entries 0 to 9 by index: typename, id, season,
   * number, name, tvShow, videos, bookmark, previousEpisodeId, nextEpisodeId. Reordering or
   * inserting an entry breaks every FIELDS[i] use below.
   */
  static final n[] FIELDS = {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
    n.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    n.b("season", "season", null, false, Collections.emptyList()),
    n.b("number", "number", null, false, Collections.emptyList()),
    n.e("name", "name", null, true, Collections.emptyList()),
    n.d("tvShow", "tvShow", null, false, Collections.emptyList()),
    n.c("videos", "videos", null, false, Collections.emptyList()),
    n.d("bookmark", "bookmark", null, true, Collections.emptyList()),
    n.a("previousEpisodeId", "previousEpisodeId", null, true, CustomType.ID, Collections.emptyList()),
    n.a("nextEpisodeId", "nextEpisodeId", null, true, CustomType.ID, Collections.emptyList())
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

  final List<Video> videos;

  final DetailsBookmark bookmark;

  final String previousEpisodeId;

  final String nextEpisodeId;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Typename, id, tvShow and videos are passed to g.a. Name, bookmark, previousEpisodeId and
   * nextEpisodeId may be null and are null-tested everywhere else. The videos list is stored as
   * given, so callers must not change it after construction, because hashCode and toString are
   * cached.
   */
  public EpisodeWithDetails(String typename, String id, int season,
      int number, String name, TvShow tvShow, List<Video> videos,
      DetailsBookmark bookmark, String previousEpisodeId, String nextEpisodeId) {
    g.a(typename, "__typename == null");
    this.typename = typename;
    g.a(id, "id == null");
    this.id = id;
    this.season = season;
    this.number = number;
    this.name = name;
    g.a(tvShow, "tvShow == null");
    this.tvShow = tvShow;
    g.a(videos, "videos == null");
    this.videos = videos;
    this.bookmark = bookmark;
    // Either neighbour id may be null.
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

  public p marshaller() {
    return new p() {
      @Override
      public void a(final r writer) {
        writer.a(FIELDS[0], EpisodeWithDetails.this.typename);
        writer.a((n.c) FIELDS[1], (Object) EpisodeWithDetails.this.id);
        writer.a(FIELDS[2], EpisodeWithDetails.this.season);
        writer.a(FIELDS[3], EpisodeWithDetails.this.number);
        writer.a(FIELDS[4], EpisodeWithDetails.this.name);
        // TvShow is dereferenced without a null test; this relies on the constructor passing it to
        // g.a.
        writer.a(FIELDS[5], EpisodeWithDetails.this.tvShow.marshaller());
        // Each Video is written through its own marshaller, in list order.
        writer.a(FIELDS[6], EpisodeWithDetails.this.videos, new r.b() {
          @Override
          public void a(List items, r.a_2 listItemWriter) {
            for (Video $item : (List<Video>)items) {
              listItemWriter.a($item.marshaller());
            }
          }
        });
        // A null bookmark is written as null rather than calling marshaller() on it.
        writer.a(FIELDS[7], EpisodeWithDetails.this.bookmark != null ? EpisodeWithDetails.this.bookmark.marshaller() : null);
        // Both neighbour ids are written with the same n.c cast as id at index 1, and the mapper
        // reads them back the same way.
        writer.a((n.c) FIELDS[8], (Object) EpisodeWithDetails.this.previousEpisodeId);
        writer.a((n.c) FIELDS[9], (Object) EpisodeWithDetails.this.nextEpisodeId);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the cached string stays valid as long as the videos list is not
    // changed.
    if (cachedString == null) {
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
    // The hash is computed once; concurrent first calls yield the same value.
    if (!hashCodeComputed) {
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
      // A list hash depends on element order, so the same videos in a different order give a
      // different hash and are not equal.
      h ^= videos.hashCode();
      h *= 1000003;
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      h *= 1000003;
      h ^= (previousEpisodeId == null) ? 0 : previousEpisodeId.hashCode();
      h *= 1000003;
      h ^= (nextEpisodeId == null) ? 0 : nextEpisodeId.hashCode();
      cachedHashCode = h;
      // The flag is set only after cachedHashCode is stored, so a thread that sees true also sees
      // the hash instead of 0.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EpisodeWithDetails) {
      EpisodeWithDetails that = (EpisodeWithDetails) o;
      // This compares the same ten fields hashCode mixes; keep both methods in step when a field
      // is added.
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

  public static final class EpisodeWithDetailsMapper implements o<EpisodeWithDetails> {
    /**
     * The nested mappers are created once per EpisodeWithDetailsMapper and reused for every read;
     * as shown, none of them keeps state.
     */
    final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

    final Video.VideoMapper videoMapper = new Video.VideoMapper();

    final DetailsBookmark.DetailsBookmarkMapper detailsBookmarkMapper = new DetailsBookmark.DetailsBookmarkMapper();

    @Override
    public EpisodeWithDetails a(q reader) {
      // The reads follow FIELDS index order.
      final String typename = reader.c(FIELDS[0]);
      final String id = reader.a((n.c) FIELDS[1]);
      final int season = reader.a(FIELDS[2]);
      final int number = reader.a(FIELDS[3]);
      final String name = reader.c(FIELDS[4]);
      final TvShow tvShow = reader.a(FIELDS[5], new q.d<TvShow>() {
        @Override
        public TvShow a(final q reader) {
          return tvShowMapper.a(reader);
        }
      });
      // Every list element is built by the single shared videoMapper.
      final List<Video> videos = reader.a(FIELDS[6], new q.c<Video>() {
        @Override
        public Video a(final q.b listItemReader) {
          return listItemReader.a(new q.d<Video>() {
            @Override
            public Video a(final q reader) {
              return videoMapper.a(reader);
            }
          });
        }
      });
      final DetailsBookmark bookmark = reader.a(FIELDS[7], new q.d<DetailsBookmark>() {
        @Override
        public DetailsBookmark a(final q reader) {
          return detailsBookmarkMapper.a(reader);
        }
      });
      final String previousEpisodeId = reader.a((n.c) FIELDS[8]);
      final String nextEpisodeId = reader.a((n.c) FIELDS[9]);
      return new EpisodeWithDetails(typename, id, season, number, name, tvShow, videos, bookmark, previousEpisodeId, nextEpisodeId);
    }
  }

  /**
   * A tv show
   */
  public static class TvShow {
    /**
     * The order is typename, id, name, backdropImage. All four are passed to g.a in the
     * constructor, so hashCode and equals dereference them without null tests.
     */
    static final n[] FIELDS = {
        n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      n.e("name", "name", null, false, Collections.emptyList()),
      n.d("backdropImage", "backdropImage", null, false, Collections.emptyList())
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
      // Every TvShow field is passed to g.a; none may be null.
      g.a(typename, "__typename == null");
      this.typename = typename;
      g.a(id, "id == null");
      this.id = id;
      g.a(name, "name == null");
      this.name = name;
      g.a(backdropImage, "backdropImage == null");
      this.backdropImage = backdropImage;
    }

    /**
     * Name
     */
    public String name() {
      return this.name;
    }

    public p marshaller() {
      return new p() {
        @Override
        public void a(final r writer) {
          writer.a(FIELDS[0], TvShow.this.typename);
          writer.a((n.c) FIELDS[1], (Object) TvShow.this.id);
          writer.a(FIELDS[2], TvShow.this.name);
          // BackdropImage is dereferenced without a null test, which relies on the constructor's
          // g.a call.
          writer.a(FIELDS[3], TvShow.this.backdropImage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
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
        // Name needs no null branch here, because the constructor passes it to g.a.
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
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.backdropImage.equals(that.backdropImage);
      }
      return false;
    }

    public static final class TvShowMapper implements o<TvShow> {
      final BackdropImage.BackdropImageMapper backdropImageMapper = new BackdropImage.BackdropImageMapper();

      @Override
      public TvShow a(q reader) {
        final String typename = reader.c(FIELDS[0]);
        final String id = reader.a((n.c) FIELDS[1]);
        final String name = reader.c(FIELDS[2]);
        final BackdropImage backdropImage = reader.a(FIELDS[3], new q.d<BackdropImage>() {
          @Override
          public BackdropImage a(final q reader) {
            return backdropImageMapper.a(reader);
          }
        });
        return new TvShow(typename, id, name, backdropImage);
      }
    }
  }

  public static class BackdropImage {
    /**
     * The order is typename, large. Both are passed to g.a, so hashCode and equals use them
     * directly.
     */
    static final n[] FIELDS = {
        n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.e("large", "large", null, false, Collections.emptyList())
    };

    final String typename;

    final String large;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BackdropImage(String typename, String large) {
      g.a(typename, "__typename == null");
      this.typename = typename;
      g.a(large, "large == null");
      this.large = large;
    }

    public p marshaller() {
      return new p() {
        @Override
        public void a(final r writer) {
          writer.a(FIELDS[0], BackdropImage.this.typename);
          writer.a(FIELDS[1], BackdropImage.this.large);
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

    public static final class BackdropImageMapper implements o<BackdropImage> {
      @Override
      public BackdropImage a(q reader) {
        final String typename = reader.c(FIELDS[0]);
        final String large = reader.c(FIELDS[1]);
        return new BackdropImage(typename, large);
      }
    }
  }

  public static class Video {
    /**
     * The order is typename, language, url, subtitlesUrl. Only subtitlesUrl is not passed to g.a.
     */
    static final n[] FIELDS = {
        n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.e("language", "language", null, false, Collections.emptyList()),
      n.e("url", "url", null, false, Collections.emptyList()),
      n.e("subtitlesUrl", "subtitlesUrl", null, true, Collections.emptyList())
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
      g.a(typename, "__typename == null");
      this.typename = typename;
      g.a(language, "language == null");
      this.language = language;
      g.a(url, "url == null");
      this.url = url;
      // SubtitlesUrl is stored without a null check, and every use of it tests for null.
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

    public p marshaller() {
      return new p() {
        @Override
        public void a(final r writer) {
          writer.a(FIELDS[0], Video.this.typename);
          writer.a(FIELDS[1], Video.this.language);
          writer.a(FIELDS[2], Video.this.url);
          writer.a(FIELDS[3], Video.this.subtitlesUrl);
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
        // A null subtitlesUrl contributes 0, so it still hashes consistently with equals.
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

    public static final class VideoMapper implements o<Video> {
      @Override
      public Video a(q reader) {
        final String typename = reader.c(FIELDS[0]);
        final String language = reader.c(FIELDS[1]);
        final String url = reader.c(FIELDS[2]);
        final String subtitlesUrl = reader.c(FIELDS[3]);
        return new Video(typename, language, url, subtitlesUrl);
      }
    }
  }

  /**
   * Episode specific bookmark
   */
  public static class DetailsBookmark {
    /**
     * This has the same layout as Episode.Bookmark but is a separate type. Because equals tests
     * instanceof DetailsBookmark, it is never equal to an Episode.Bookmark with the same values.
     */
    static final n[] FIELDS = {
        n.e("__typename", "__typename", null, false,
            Collections.emptyList()),
        n.b("position", "position", null, false, Collections.emptyList()),
        n.a("complete", "complete", null, false, Collections.emptyList())
    };

    final String typename;

    final int position;

    final boolean complete;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DetailsBookmark(String typename, int position, boolean complete) {
      g.a(typename, "__typename == null");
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

    public p marshaller() {
      return new p() {
        @Override
        public void a(final r writer) {
          writer.a(FIELDS[0], DetailsBookmark.this.typename);
          writer.a(FIELDS[1], DetailsBookmark.this.position);
          writer.a(FIELDS[2], DetailsBookmark.this.complete);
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
      // The hash is computed once; concurrent first calls compute the same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= position;
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(complete).hashCode();
        cachedHashCode = h;
        // The flag is written after cachedHashCode so a reader that sees true never returns an
        // unset 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DetailsBookmark) {
        DetailsBookmark that = (DetailsBookmark) o;
        return this.typename.equals(that.typename)
         && this.position == that.position
         && this.complete == that.complete;
      }
      return false;
    }

    public static final class DetailsBookmarkMapper implements o<DetailsBookmark> {
      @Override
      public DetailsBookmark a(q reader) {
        // The reads follow FIELDS index order: typename, position, complete.
        final String typename = reader.c(FIELDS[0]);
        final int position = reader.a(FIELDS[1]);
        final boolean complete = reader.b(FIELDS[2]);
        return new DetailsBookmark(typename, position, complete);
      }
    }
  }
}
