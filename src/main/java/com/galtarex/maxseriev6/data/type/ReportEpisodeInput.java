/*
 * Bundles an episode ID with a free-text reason and writes them as the "episodeId" ID scalar and
 * the "reason" string. Both are required, and build() rejects null for either. That lets equals
 * and hashCode dereference both fields directly. The hash is computed once and then cached.
 */
package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class ReportEpisodeInput implements InputType {

  private final String episodeId;

  private final String reason;

  private volatile transient boolean hashCodeComputed;

  private volatile transient int cachedHashCode;

  ReportEpisodeInput(String episodeId, String reason) {
    this.episodeId = episodeId;
    this.reason = reason;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportEpisodeInput) {
      ReportEpisodeInput that = (ReportEpisodeInput) o;
      return ((this.episodeId.equals(that.episodeId)))
       && ((this.reason.equals(that.reason)));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // For two fields h becomes ((1 * 1000003) ^ idHash) * 1000003 ^ reasonHash, and int overflow
      // wraps silently.
      h *= 1000003;
      h ^= episodeId.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static ReportEpisodeInputBuilder builder() {
    return new ReportEpisodeInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("episodeId", CustomType.ID, episodeId);
        writer.writeString("reason", reason);
      }
    };
  }

  public static final class ReportEpisodeInputBuilder {

    private String episodeId;

    private String reason;

    ReportEpisodeInputBuilder() {
    }

    public ReportEpisodeInputBuilder episodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    /**
     * An empty reason passes build(), since only null is checked.
     */
    public ReportEpisodeInputBuilder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public ReportEpisodeInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(episodeId, "episodeId == null");
      // Checks run in order, so when both fields are missing the message names episodeId.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(reason, "reason == null");
      return new ReportEpisodeInput(episodeId, reason);
    }
  }
}
