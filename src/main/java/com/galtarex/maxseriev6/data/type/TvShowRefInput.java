/*
 * Holds one required TV show ID and marshals it as a "tvShowId" field of the ID scalar. It is
 * built through builder().tvShowId(...).build(), which rejects null. Equality and the cached hash
 * use that ID alone.
 */
package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class TvShowRefInput implements InputType {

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
    // Matches only other TvShowRefInput instances, so a TvShowIdInput holding the same ID is not
    // equal.
    if (o instanceof TvShowRefInput) {
      TvShowRefInput that = (TvShowRefInput) o;
      return ((this.tvShowId.equals(that.tvShowId)));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      // An ID of "a" (hash 97) yields 1000003 ^ 97 = 999970, which is stored so later calls return
      // it directly.
      int h = 1;
      h *= 1000003;
      h ^= tvShowId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("tvShowId", CustomType.ID, tvShowId);
      }
    };
  }

  public static final class TvShowRefInputBuilder {

    private String tvShowId;

    TvShowRefInputBuilder() {
    }

    public TvShowRefInputBuilder tvShowId(String tvShowId) {
      this.tvShowId = tvShowId;
      return this;
    }

    public TvShowRefInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(tvShowId, "tvShowId == null");
      return new TvShowRefInput(tvShowId);
    }
  }
}
