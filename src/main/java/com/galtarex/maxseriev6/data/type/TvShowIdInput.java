package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.h;

import java.io.IOException;

/**
 * Single required ID field. An empty string passes build(), because only null is rejected.
 */
public final class TvShowIdInput implements h {

  private final String tvShowId;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  TvShowIdInput(String tvShowId) {
    this.tvShowId = tvShowId;
  }

  public static TvShowIdInputBuilder builder() {
    return new TvShowIdInputBuilder();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TvShowIdInput) {
      TvShowIdInput that = (TvShowIdInput) o;
      // The instanceof check means a TvShowRefInput holding the same id is never equal to this.
      return ((this.tvShowId.equals(that.tvShowId)));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Example: for tvShowId "a" (hashCode 97), h = 1000003 ^ 97 = 999970.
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
        writer.a("tvShowId", CustomType.ID, tvShowId);
      }
    };
  }

  public static final class TvShowIdInputBuilder {

    private String tvShowId;

    TvShowIdInputBuilder() {
    }

    public TvShowIdInputBuilder setTvShowId(String tvShowId) {
      this.tvShowId = tvShowId;
      return this;
    }

    public TvShowIdInput build() {
      // Rejects null here, before construction, so equals and hashCode can dereference tvShowId
      // freely.
      com.apollographql.apollo.api.internal.g.a(tvShowId, "tvShowId == null");
      return new TvShowIdInput(tvShowId);
    }
  }
}
