package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.h;

import java.io.IOException;

/**
 * Same shape as TvShowIdInput but a separate type: equals never matches a TvShowIdInput with the
 * same id.
 */
public final class TvShowRefInput implements h {

  private final String tvShowId;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  TvShowRefInput(String tvShowId) {
    this.tvShowId = tvShowId;
  }

  public static TvShowRefInputBuilder builder() {
    return new TvShowRefInputBuilder();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TvShowRefInput) {
      TvShowRefInput that = (TvShowRefInput) o;
      return ((this.tvShowId.equals(that.tvShowId)));
    }
    return false;
  }

  public int hashCode() {
    // The fields are final, so a racing recomputation yields the same value. The volatile flag is
    // set last, so a reader that sees it also sees the stored hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= tvShowId.hashCode();
      cachedHashCode = (int) h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) throws IOException {
        // Sent under the key tvShowId with the ID custom type.
        writer.a("tvShowId", CustomType.ID, tvShowId);
      }
    };
  }

  public static final class TvShowRefInputBuilder {

    private String tvShowId;

    TvShowRefInputBuilder() {
    }

    public TvShowRefInputBuilder setTvShowId(String tvShowId) {
      this.tvShowId = tvShowId;
      return this;
    }

    public TvShowRefInput build() {
      com.apollographql.apollo.api.internal.g.a(tvShowId, "tvShowId == null");
      return new TvShowRefInput(tvShowId);
    }
  }
}
