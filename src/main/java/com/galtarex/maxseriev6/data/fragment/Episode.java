/*
 * Holds one episode as read from a GraphQL response and converts it in both directions.
 * EpisodeMapper pulls each field from a ResponseReader by its index in FIELDS and builds an
 * immutable Episode. marshaller() writes the same fields back to a ResponseWriter using the same
 * indexes. An episode may carry a nested Bookmark, which has its own FIELDS, mapper and marshaller
 * and is handled inside the episode's bookmark field. Both classes build toString and hashCode
 * once and cache them in volatile fields, which works because every data field they read is final.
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

/**
 * A TV show episode
 */
public class Episode implements GraphqlFragment {
  /**
   * The index order here is the shared contract between marshal and map, because both address
   * fields by position. Index 1 must stay the forCustomType entry for the CustomTypeField cast to
   * hold, and reordering entries means changing both methods. The fourth argument marks name and
   * bookmark as optional, matching the two constructor parameters that may be null.
   */
  final static ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forInt("season", "season", null, false, Collections.emptyList()),
    ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forObject("bookmark", "bookmark", null, true, Collections.emptyList())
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

  /**
   * Built on the first toString call and reused after that. Two racing threads at worst build the
   * same string twice, since every field it reads is final.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * Written only after cachedHashCode is stored. Because both are volatile, a thread that sees
   * this flag true also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename and id are passed to Utils.checkNotNull. Name and bookmark may be null, and toString, hashCode,
   * equals and the marshaller all test them before use.
   */
  public Episode(String typename, String id, int season, int number,
      String name, Bookmark bookmark) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    this.season = season;
    this.number = number;
    this.name = name;
    this.bookmark = bookmark;
  }

  public String getId() {
    return this.id;
  }

  public int season() {
    return this.season;
  }

  public int getNumber() {
    return this.number;
  }

  public String getName() {
    return this.name;
  }

  public Bookmark getBookmark() {
    return this.bookmark;
  }

  /**
   * Each call returns a new marshaller bound to this instance. It writes the fields at the same
   * FIELDS indexes that EpisodeMapper reads them from.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(final ResponseWriter writer) {
        writer.writeString(FIELDS[0], Episode.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Episode.this.id);
        writer.writeInt(FIELDS[2], Episode.this.season);
        writer.writeInt(FIELDS[3], Episode.this.number);
        writer.writeString(FIELDS[4], Episode.this.name);
        // A null bookmark is written as a null object. Otherwise the bookmark's own marshaller
        // writes its three nested fields.
        writer.writeObject(FIELDS[5], Episode.this.bookmark != null ? Episode.this.bookmark.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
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
    if (!hashCodeComputed) {
      // Each field is mixed by multiplying by 1000003 and then XORing, starting from 1. The first
      // step always gives 1000003, which is then XORed with typename's hash, and later multiplies
      // simply wrap on int overflow. Optional fields add 0 when null.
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
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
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
    // The instanceof test also rejects null, so equals(null) returns false.
    if (o instanceof Episode) {
      Episode that = (Episode) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.season == that.season
       && this.number == that.number
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.bookmark == null) ? (that.bookmark == null) : this.bookmark.equals(that.bookmark));
    }
    return false;
  }

  public static final class EpisodeMapper implements ResponseFieldMapper<Episode> {
    /**
     * Created once per EpisodeMapper and reused for every bookmark it reads.
     */
    final Bookmark.BookmarkMapper bookmarkMapper = new Bookmark.BookmarkMapper();

    @Override
    public Episode map(ResponseReader reader) {
      // Locals are read in FIELDS index order, and the only null checks happen when they reach the
      // constructor.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final int season = reader.readInt(FIELDS[2]);
      final int number = reader.readInt(FIELDS[3]);
      final String name = reader.readString(FIELDS[4]);
      // bookmarkMapper turns the nested bookmark object into a Bookmark. An absent bookmark leaves
      // this local null, which the constructor accepts.
      final Bookmark bookmark = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Bookmark>() {
        @Override
        public Bookmark read(final ResponseReader reader) {
          return bookmarkMapper.map(reader);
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
     * The order typename, position, complete is shared by the marshaller below and by
     * BookmarkMapper, and none of the three is optional.
     */
    final static ResponseField[] FIELDS = {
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

    public Bookmark(String typename, int position, boolean complete) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.position = position;
      this.complete = complete;
    }

    public int getPosition() {
      return this.position;
    }

    public boolean getComplete() {
      return this.complete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Bookmark.this.typename);
          writer.writeInt(FIELDS[1], Bookmark.this.position);
          writer.writeBoolean(FIELDS[2], Bookmark.this.complete);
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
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
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        return this.typename.equals(that.typename)
         && this.position == that.position
         && this.complete == that.complete;
      }
      return false;
    }

    /**
     * Holds no state, so one instance can serve any number of reads. It reads the three fields in
     * FIELDS order and passes them to the constructor.
     */
    public static final class BookmarkMapper implements ResponseFieldMapper<Bookmark> {
      @Override
      public Bookmark map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int position = reader.readInt(FIELDS[1]);
        final boolean complete = reader.readBoolean(FIELDS[2]);
        return new Bookmark(typename, position, complete);
      }
    }
  }
}
