/*
 * Holds one required episode ID and marshals it as a single "episodeId" field of the ID custom
 * scalar. Callers go through builder(), set episodeId, then build(), which rejects null. Equality
 * and the cached hash depend only on that string.
 */
package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class EpisodeIdInput implements InputType {

  private final String episodeId;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  EpisodeIdInput(String episodeId) {
    this.episodeId = episodeId;
  }

  public static EpisodeIdInputBuilder builder() {
    return new EpisodeIdInputBuilder();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EpisodeIdInput) {
      EpisodeIdInput that = (EpisodeIdInput) o;
      return ((this.episodeId.equals(that.episodeId)));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      // With h starting at 1 and multiplied by 1000003, an ID of "a" (hash 97) gives 1000003 ^ 97
      // = 999970; the value is stored so later calls skip the work.
      int h = 1;
      h *= 1000003;
      h ^= episodeId.hashCode();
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
        writer.writeCustom("episodeId", CustomType.ID, episodeId);
      }
    };
  }

  public static final class EpisodeIdInputBuilder {

    private String episodeId;

    EpisodeIdInputBuilder() {
    }

    public EpisodeIdInputBuilder episodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeIdInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(episodeId, "episodeId == null");
      return new EpisodeIdInput(episodeId);
    }
  }
}
