package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.h;

import java.io.IOException;

/**
 * Only episodeId is checked in build(). position and complete are always written, and they default
 * to 0 and false when their setters are not called.
 */
public final class EpisodeProgressInput implements h {

  private final String episodeId;

  private final int position;

  private final boolean complete;

  private final com.apollographql.apollo.api.e<Boolean> includePrevious;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  EpisodeProgressInput(String episodeId, int position, boolean complete,
      com.apollographql.apollo.api.e<Boolean> includePrevious) {
    this.episodeId = episodeId;
    this.position = position;
    this.complete = complete;
    this.includePrevious = includePrevious;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EpisodeProgressInput) {
      EpisodeProgressInput that = (EpisodeProgressInput) o;
      return ((this.episodeId.equals(that.episodeId)))
       && ((this.position == that.position))
       && ((this.complete == that.complete))
       && ((this.includePrevious.equals(that.includePrevious)));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= episodeId.hashCode();
      h *= 1000003;
      // position is mixed in as its raw int, so negative values hash as well. Each field is folded
      // in by multiply-then-xor, so reordering these steps changes every hash value.
      h ^= position;
      h *= 1000003;
      // Boolean hash codes are 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(complete).hashCode();
      h *= 1000003;
      h ^= includePrevious.hashCode();
      cachedHashCode = (int) h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static EpisodeProgressInputBuilder builder() {
    return new EpisodeProgressInputBuilder();
  }

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) throws IOException {
        writer.a("episodeId", CustomType.ID, episodeId);
        // Written on every call, even if setPosition was never used.
        writer.a("position", Integer.valueOf(position));
        writer.a("complete", Boolean.valueOf(complete));
        // includePrevious is emitted only when its b flag is set. Otherwise the key is absent,
        // while position and complete still appear.
        if (includePrevious.b) {
          writer.a("includePrevious", (Boolean) includePrevious.a);
        }
      }
    };
  }

  public static final class EpisodeProgressInputBuilder {
    private String episodeId;

    private int position;

    private boolean complete;

    /**
     * Unlike the primitives above, this keeps the wrapper default e.a() until setIncludePrevious
     * replaces it.
     */
    private com.apollographql.apollo.api.e<Boolean> includePrevious = com.apollographql.apollo.api.e.a();

    EpisodeProgressInputBuilder() {
    }

    public EpisodeProgressInputBuilder setEpisodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeProgressInputBuilder setPosition(int position) {
      this.position = position;
      return this;
    }

    public EpisodeProgressInputBuilder setComplete(boolean complete) {
      this.complete = complete;
      return this;
    }

    public EpisodeProgressInputBuilder setIncludePrevious(Boolean includePrevious) {
      this.includePrevious = com.apollographql.apollo.api.e.a(includePrevious);
      return this;
    }

    public EpisodeProgressInput build() {
      com.apollographql.apollo.api.internal.g.a(episodeId, "episodeId == null");
      return new EpisodeProgressInput(episodeId, position, complete, includePrevious);
    }
  }
}
