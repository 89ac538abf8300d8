/*
 * Carries an episode ID plus an optional includePrevious flag and writes them as input fields. It
 * is built through builder(), where build() checks only episodeId. The flag is wrapped in an Input
 * whose defined state decides whether marshal() writes it. Equality and the cached hash cover both
 * fields.
 */
package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * Only episodeId is required. includePrevious falls back to the builder's default Input.absent() when
 * includePrevious() is never called.
 */
public final class EpisodeIncludePreviousInput implements InputType {

  private final String episodeId;

  private final com.apollographql.apollo.api.Input<Boolean> includePrevious;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  EpisodeIncludePreviousInput(String episodeId,
      com.apollographql.apollo.api.Input<Boolean> includePrevious) {
    this.episodeId = episodeId;
    this.includePrevious = includePrevious;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EpisodeIncludePreviousInput) {
      EpisodeIncludePreviousInput that = (EpisodeIncludePreviousInput) o;
      // Dereferences both fields directly, relying on build() rejecting a null episodeId and on
      // the builder's absent() default for includePrevious.
      return ((this.episodeId.equals(that.episodeId)))
       && ((this.includePrevious.equals(that.includePrevious)));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      // Computed once and cached; each field is XORed in after a multiply by 1000003, so the order
      // of fields affects the result.
      int h = 1;
      h *= 1000003;
      h ^= episodeId.hashCode();
      h *= 1000003;
      h ^= includePrevious.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static EpisodeIncludePreviousInputBuilder builder() {
    return new EpisodeIncludePreviousInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("episodeId", CustomType.ID, episodeId);
        // When includePrevious.defined is false, the includePrevious key is left out of the written
        // object entirely, not written as null.
        if (includePrevious.defined) {
          writer.writeBoolean("includePrevious", includePrevious.value);
        }
      }
    };
  }

  public static final class EpisodeIncludePreviousInputBuilder {

    private String episodeId;

    private com.apollographql.apollo.api.Input<Boolean> includePrevious = com.apollographql.apollo.api.Input.absent();

    EpisodeIncludePreviousInputBuilder() {
    }

    public EpisodeIncludePreviousInputBuilder episodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeIncludePreviousInputBuilder includePrevious(Boolean includePrevious) {
      // Passing null still marks the Input as defined through fromNullable, so marshal writes
      // includePrevious with a null value instead of leaving the key out.
      this.includePrevious = com.apollographql.apollo.api.Input.fromNullable(includePrevious);
      return this;
    }

    public EpisodeIncludePreviousInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(episodeId, "episodeId == null");
      return new EpisodeIncludePreviousInput(episodeId, includePrevious);
    }
  }
}
