/*
 * Carries an episode's playback progress: the ID, an int position, a completion flag and an
 * optional includePrevious flag. Only the ID is checked by build(). Skipped setters leave position
 * at 0 and complete at false. marshal() writes the first three fields and adds includePrevious
 * only when its Input is defined. equals and hashCode compare all four fields.
 */
package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class EpisodeProgressInput implements InputType {

  private final String episodeId;

  private final int position;

  private final boolean complete;

  private final com.apollographql.apollo.api.Input<Boolean> includePrevious;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  EpisodeProgressInput(String episodeId, int position, boolean complete,
      com.apollographql.apollo.api.Input<Boolean> includePrevious) {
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
      // The int is XORed in directly, so position 0 leaves h unchanged at this step.
      h ^= position;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two completion states hash
      // differently.
      h ^= Boolean.valueOf(complete).hashCode();
      h *= 1000003;
      h ^= includePrevious.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static EpisodeProgressInputBuilder builder() {
    return new EpisodeProgressInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("episodeId", CustomType.ID, episodeId);
        // Written on every call, even if position() was never used.
        writer.writeInt("position", Integer.valueOf(position));
        writer.writeBoolean("complete", Boolean.valueOf(complete));
        // includePrevious is emitted only when its defined flag is set. Otherwise the key is absent,
        // while position and complete still appear.
        if (includePrevious.defined) {
          writer.writeBoolean("includePrevious", includePrevious.value);
        }
      }
    };
  }

  public static final class EpisodeProgressInputBuilder {
    private String episodeId;

    private int position;

    private boolean complete;

    /**
     * Unlike the primitives above, this keeps the wrapper default Input.absent() until includePrevious()
     * replaces it.
     */
    private com.apollographql.apollo.api.Input<Boolean> includePrevious = com.apollographql.apollo.api.Input.absent();

    EpisodeProgressInputBuilder() {
    }

    public EpisodeProgressInputBuilder episodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    /**
     * No range check is made, so a negative position is stored and sent as given.
     */
    public EpisodeProgressInputBuilder position(int position) {
      this.position = position;
      return this;
    }

    public EpisodeProgressInputBuilder complete(boolean complete) {
      this.complete = complete;
      return this;
    }

    /**
     * Passing null still marks the Input as defined through fromNullable, so marshal writes an
     * explicit null instead of omitting the key.
     */
    public EpisodeProgressInputBuilder includePrevious(Boolean includePrevious) {
      this.includePrevious = com.apollographql.apollo.api.Input.fromNullable(includePrevious);
      return this;
    }

    public EpisodeProgressInput build() {
      // Only episodeId is validated. Repeated build() calls pass the builder's current Input
      // instance to each result.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(episodeId, "episodeId == null");
      return new EpisodeProgressInput(episodeId, position, complete, includePrevious);
    }
  }
}
