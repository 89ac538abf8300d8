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

/**
 * A TV show episode
 */
public class Episode implements d {
  /**
   * The marshaller and mapper address these entries by index, so the order must stay typename, id,
   * season, number, name, bookmark. Inserting or moving an entry shifts every FIELDS[i] use below.
   */
  final static n[] FIELDS = {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
    n.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    n.b("season", "season", null, false, Collections.emptyList()),
    n.b("number", "number", null, false, Collections.emptyList()),
    n.e("name", "name", null, true, Collections.emptyList()),
    n.d("bookmark", "bookmark", null, true, Collections.emptyList())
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

  final Bookmark bookmark;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename and id are passed to g.a. Name and bookmark may be null, and toString, hashCode,
   * equals and the marshaller all test them before use.
   */
  public Episode(String typename, String id, int season, int number,
      String name, Bookmark bookmark) {
    g.a(typename, "__typename == null");
    this.typename = typename;
    g.a(id, "id == null");
    this.id = id;
    this.season = season;
    this.number = number;
    this.name = name;
    this.bookmark = bookmark;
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

  public Bookmark bookmark() {
    return this.bookmark;
  }

  public p marshaller() {
    return new p() {
      @Override
      public void a(final r writer) {
        writer.a(FIELDS[0], Episode.this.typename);
        writer.a((n.c) FIELDS[1], (Object) Episode.this.id);
        writer.a(FIELDS[2], Episode.this.season);
        writer.a(FIELDS[3], Episode.this.number);
        writer.a(FIELDS[4], Episode.this.name);
        // A null bookmark is written as null rather than calling marshaller() on it.
        writer.a(FIELDS[5], Episode.this.bookmark != null ? Episode.this.bookmark.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the string built once never goes stale. Two threads may both build
    // it, but they produce the same text.
    if (cachedString == null) {
      cachedString = "Episode{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "season=" + season + ", "
          + "number=" + number + ", "
          + "name=" + name + ", "
          + "bookmark=" + bookmark
          + "}";
    }
    return cachedString;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and reused, which works because every field is final. Concurrent
    // first calls compute the same value.
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then xors in the next field, with int overflow
      // wrapping. For example, h is 1000003 before typename is mixed in, and a season of 2 flips
      // bit 1 of the running value.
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
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      cachedHashCode = h;
      // The flag is set after cachedHashCode is stored, so a thread that reads true also sees the
      // stored hash. In the reverse order it could return 0.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Episode) {
      Episode that = (Episode) o;
      // This compares exactly the six fields hashCode mixes, so equal episodes hash equal. Keep
      // the two methods in step when adding a field.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.season == that.season
       && this.number == that.number
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.bookmark == null) ? (that.bookmark == null) : this.bookmark.equals(that.bookmark));
    }
    return false;
  }

  public static final class EpisodeMapper implements o<Episode> {
    /**
     * One BookmarkMapper is created per EpisodeMapper and reused for every read; it keeps no state
     * of its own.
     */
    final Bookmark.BookmarkMapper bookmarkMapper = new Bookmark.BookmarkMapper();

    @Override
    public Episode a(q reader) {
      final String typename = reader.c(FIELDS[0]);
      // The reads follow FIELDS index order.
      final String id = reader.a((n.c) FIELDS[1]);
      final int season = reader.a(FIELDS[2]);
      final int number = reader.a(FIELDS[3]);
      final String name = reader.c(FIELDS[4]);
      final Bookmark bookmark = reader.a(FIELDS[5], new q.d<Bookmark>() {
        @Override
        public Bookmark a(final q reader) {
          return bookmarkMapper.a(reader);
        }
      });
      return new Episode(typename, id, season, number, name, bookmark);
    }
  }

  /**
   * Episode specific bookmark
   */
  public static class Bookmark {
    /**
     * The order is typename, position, complete; the marshaller and mapper use these indices.
     */
    final static n[] FIELDS = {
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

    public Bookmark(String typename, int position, boolean complete) {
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
          writer.a(FIELDS[0], Bookmark.this.typename);
          writer.a(FIELDS[1], Bookmark.this.position);
          writer.a(FIELDS[2], Bookmark.this.complete);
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so complete always changes the
        // hash.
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
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        return this.typename.equals(that.typename)
         && this.position == that.position
         && this.complete == that.complete;
      }
      return false;
    }

    public static final class BookmarkMapper implements o<Bookmark> {
      @Override
      public Bookmark a(q reader) {
        final String typename = reader.c(FIELDS[0]);
        final int position = reader.a(FIELDS[1]);
        final boolean complete = reader.b(FIELDS[2]);
        return new Bookmark(typename, position, complete);
      }
    }
  }
}
