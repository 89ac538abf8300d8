package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.galtarex.maxseriev6.data.fragment.Episode;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.EpisodeProgressInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends one EpisodeProgressInput as $input and reads back an updateBookmark payload. The payload
 * holds __typename, an episode that may be null and an error that may be null.
 */
public final class UpdateBookmarkMutation implements i {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.internal.d.a(
      "mutation UpdateBookmark($input: UpdateBookmarkInput!) {\n"
      + "  updateBookmark(input: $input) {\n"
      + "    __typename\n"
      + "    episode {\n"
      + "      __typename\n"
      + "      ...Episode\n"
      + "    }\n"
      + "    error {\n"
      + "      __typename\n"
      + "      ...MutationError\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Episode on Episode {\n"
      + "  __typename\n"
      + "  id\n"
      + "  season\n"
      + "  number\n"
      + "  name\n"
      + "  bookmark {\n"
      + "    __typename\n"
      + "    position\n"
      + "    complete\n"
      + "  }\n"
      + "}\n"
      + "fragment MutationError on MutationError {\n"
      + "  __typename\n"
      + "  code\n"
      + "  message\n"
      + "}");

  public static final k OPERATION_NAME = new k() {
    @Override public String name() {
      return "UpdateBookmark";
    }
  };

  private final UpdateBookmarkMutation.Variables variables;

  /**
   * Input is passed to g.a with the message "input == null" before it is stored. Builder.build
   * passes it the same way first.
   */
  public UpdateBookmarkMutation(EpisodeProgressInput input) {
    com.apollographql.apollo.api.internal.g.a(input, "input == null");
    variables = new UpdateBookmarkMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object a(j.a_2 operationData) {
    // Any j.a_2 that is not an UpdateBookmarkMutation.Data throws ClassCastException here.
    return cast((UpdateBookmarkMutation.Data) operationData);
  }

  @Override
  public o<UpdateBookmarkMutation.Data> b() {
    return new UpdateBookmarkMutation.Data.DataMapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public k name() {
    return OPERATION_NAME;
  }

  @Override
  public UpdateBookmarkMutation.Variables d() {
    return variables;
  }

  /**
   * Returns its argument unchanged.
   */
  public UpdateBookmarkMutation.Data cast(UpdateBookmarkMutation.Data data) {
    return data;
  }

  @Override
  public String a() {
    return "6de08b179ef4e27c83baecfab0477dd740f0b9a4d8d2a69f527bd7ebac860d12";
  }

  public static class EpisodeFragments {
    final Episode episode;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EpisodeFragments(Episode episode) {
      com.apollographql.apollo.api.internal.g.a(episode, "episode == null");
      this.episode = episode;
    }

    public com.apollographql.apollo.api.p marshaller() {
      return new com.apollographql.apollo.api.p() {
        @Override
        public void a(r writer) {
          if (episode != null) {
            episode.marshaller().a(writer);
          }
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeFragments) {
        EpisodeFragments that = (EpisodeFragments) o;
        return this.episode.equals(that.episode);
      }
      return false;
    }

    @Override public int hashCode() {
      // The hash is stored before the volatile flag is set, so a thread that sees hashCodeComputed
      // as true also sees the stored value. Swapping these two writes could let a reader return
      // the default 0. Two threads may both compute the hash. That does no harm, because every
      // field used is final and gives the same result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= episode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      // The string is built once and reused. All fields are final, so it cannot go stale. A race
      // only means it is built more than once.
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "episode=" + episode
          + "}";
      }
      return cachedToString;
    }

    public static final class EpisodeFragmentsMapper implements c<EpisodeFragments> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      public EpisodeFragments a(q reader, String conditionalType) {
        Episode episode = null;
        episode = episodeMapper.a(reader);
        com.apollographql.apollo.api.internal.g.a(episode, "episode == null");
        return new EpisodeFragments((Episode) episode);
      }
    }
  }

  public static class MutationErrorFragments {
    final MutationError mutationError;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MutationErrorFragments(MutationError mutationError) {
      com.apollographql.apollo.api.internal.g.a(mutationError, "mutationError == null");
      this.mutationError = mutationError;
    }

    public com.apollographql.apollo.api.p marshaller() {
      return new com.apollographql.apollo.api.p() {
        @Override
        public void a(r writer) {
          if (mutationError != null) {
            mutationError.marshaller().a(writer);
          }
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MutationErrorFragments) {
        MutationErrorFragments that = (MutationErrorFragments) o;
        return this.mutationError.equals(that.mutationError);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= mutationError.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "mutationError=" + mutationError
          + "}";
      }
      return cachedToString;
    }

    public static final class MutationErrorFragmentsMapper implements c<MutationErrorFragments> {
      final MutationError.MutationErrorMapper mutationErrorMapper = new MutationError.MutationErrorMapper();

      public MutationErrorFragments a(q reader, String conditionalType) {
        MutationError mutationError = null;
        mutationError = mutationErrorMapper.a(reader);
        com.apollographql.apollo.api.internal.g.a(mutationError, "mutationError == null");
        return new MutationErrorFragments((MutationError) mutationError);
      }
    }
  }

  /**
   * Holds the updateBookmark result. Equality covers typename, episode and error, and treats two
   * nulls as equal.
   */
  public static class UpdateBookmarkPayload {
    /**
     * The marshaller and the mapper reach these entries by index 0, 1 and 2. Reordering the array
     * means updating both.
     */
    static final n[] FIELDS = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.d("episode", "episode", null, true, Collections.emptyList()),
      n.d("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final EpisodeData episode;

    final MutationErrorData error;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is passed to g.a. Episode and error may each be null, and the marshaller
     * writes null for a missing one.
     */
    public UpdateBookmarkPayload(String typename, EpisodeData episode, MutationErrorData error) {
      com.apollographql.apollo.api.internal.g.a(typename, "__typename == null");
      this.typename = typename;
      this.episode = episode;
      this.error = error;
    }

    /**
     * May return null when the payload carries no error.
     */
    public MutationErrorData getError() {
      return this.error;
    }

    public com.apollographql.apollo.api.p marshaller() {
      return new com.apollographql.apollo.api.p() {
        @Override
        public void a(r writer) {
          writer.a(UpdateBookmarkPayload.FIELDS[0], typename);
          writer.a(UpdateBookmarkPayload.FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.a(UpdateBookmarkPayload.FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkPayload) {
        UpdateBookmarkPayload that = (UpdateBookmarkPayload) o;
        return this.typename.equals(that.typename)
         && (this.episode == null ? that.episode == null : this.episode.equals(that.episode))
         && (this.error == null ? that.error == null : this.error.equals(that.error));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is mixed in as h = h * 1000003 ^ field.hashCode(), starting from h = 1. With
        // one field x this gives 1000003 ^ x.hashCode(). Field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null episode or error adds 0. This matches equals, where two nulls count as equal, so
        // equal payloads still hash alike.
        h ^= (episode == null) ? 0 : episode.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateBookmark{"
          + "__typename=" + typename + ", "
          + "episode=" + episode + ", "
          + "error=" + error
          + "}";
      }
      return cachedToString;
    }

    public static final class UpdateBookmarkPayloadMapper implements o<UpdateBookmarkPayload> {
      final EpisodeData.EpisodeMapper episodeMapper = new EpisodeData.EpisodeMapper();
      final MutationErrorData.MutationErrorMapper errorMapper = new MutationErrorData.MutationErrorMapper();

      @Override
      public UpdateBookmarkPayload a(q reader) {
        // Fields are read in FIELDS order: typename, then episode, then error.
        final String typename = reader.c(UpdateBookmarkPayload.FIELDS[0]);
        final EpisodeData episode = reader.a(UpdateBookmarkPayload.FIELDS[1], new q.d<EpisodeData>() {
          @Override
          public EpisodeData a(q reader) {
            return episodeMapper.a(reader);
          }
        });
        final MutationErrorData error = reader.a(UpdateBookmarkPayload.FIELDS[2], new q.d<MutationErrorData>() {
          @Override
          public MutationErrorData a(q reader) {
            return errorMapper.a(reader);
          }
        });
        return new UpdateBookmarkPayload(typename, episode, error);
      }
    }
  }

  /**
   * Root of the response. It holds exactly one updateBookmark payload.
   */
  public static class Data implements j.a_2 {
    /**
     * The argument map ties the "input" argument of updateBookmark to the variable named "input".
     * That name must match $input in QUERY_DOCUMENT and the key that Variables puts in its map.
     * Renaming one means renaming all three.
     */
    static final n[] FIELDS = new n[] {
      n.d("updateBookmark", "updateBookmark", new com.apollographql.apollo.api.internal.f<String, Object>(1)
        .a("input", new com.apollographql.apollo.api.internal.f<String, Object>(2)
           .a("kind", "Variable")
           .a("variableName", "input")
          .a())
        .a(), false, Collections.emptyList())
    };

    final UpdateBookmarkPayload updateBookmark;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UpdateBookmarkPayload updateBookmark) {
      com.apollographql.apollo.api.internal.g.a(updateBookmark, "updateBookmark == null");
      this.updateBookmark = updateBookmark;
    }

    @Override
    public com.apollographql.apollo.api.p a() {
      return new com.apollographql.apollo.api.p() {
        @Override
        public void a(r writer) {
          writer.a(UpdateBookmarkMutation.Data.FIELDS[0], updateBookmark.marshaller());
        }
      };
    }

    public UpdateBookmarkPayload getUpdateBookmark() {
      return updateBookmark;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkMutation.Data) {
        UpdateBookmarkMutation.Data that = (UpdateBookmarkMutation.Data) o;
        return this.updateBookmark.equals(that.updateBookmark);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= updateBookmark.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateBookmark=" + updateBookmark
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements o<Data> {
      final UpdateBookmarkPayload.UpdateBookmarkPayloadMapper payloadMapper = new UpdateBookmarkPayload.UpdateBookmarkPayloadMapper();

      @Override
      public Data a(q reader) {
        final UpdateBookmarkPayload updateBookmark = reader.a(Data.FIELDS[0], new q.d<UpdateBookmarkPayload>() {
          @Override
          public UpdateBookmarkPayload a(q reader) {
            return payloadMapper.a(reader);
          }
        });
        // The read result goes straight to Data, whose constructor passes it to g.a with the
        // message "updateBookmark == null".
        return new Data(updateBookmark);
      }
    }
  }

  /**
   * Wraps the episode part of the payload: its __typename plus the fields read through the Episode
   * fragment.
   */
  public static class EpisodeData {
    static final n[] FIELDS = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    final EpisodeFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EpisodeData(String typename, EpisodeFragments fragments) {
      com.apollographql.apollo.api.internal.g.a(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.g.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public com.apollographql.apollo.api.p marshaller() {
      return new com.apollographql.apollo.api.p() {
        @Override
        public void a(r writer) {
          // Typename is written first. The fragment then writes through this same writer, not a
          // nested one.
          writer.a(EpisodeData.FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeData) {
        EpisodeData that = (EpisodeData) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Episode{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class EpisodeMapper implements o<EpisodeData> {
      final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

      @Override
      public EpisodeData a(q reader) {
        final String typename = reader.c(EpisodeData.FIELDS[0]);
        final EpisodeFragments fragments = reader.a(EpisodeData.FIELDS[1], new q.a_2<EpisodeFragments>() {
          @Override
          public EpisodeFragments a(String conditionalType, q reader) {
            return fragmentsMapper.a(reader, conditionalType);
          }
        });
        return new EpisodeData(typename, fragments);
      }
    }
  }

  /**
   * Collects the input and builds the mutation. Setters may be called in any order or more than
   * once; the last value wins.
   */
  public static final class Builder {
    private EpisodeProgressInput input;

    Builder() {
    }

    /**
     * A null input is accepted here. It only reaches g.a in build.
     */
    public Builder input(EpisodeProgressInput input) {
      this.input = input;
      return this;
    }

    public UpdateBookmarkMutation build() {
      com.apollographql.apollo.api.internal.g.a(input, "input == null");
      return new UpdateBookmarkMutation(input);
    }
  }

  /**
   * Holds the single "input" variable, both as a map and as the writer used to send it.
   */
  public static final class Variables extends j.b {
    private final EpisodeProgressInput input;

    private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();

    Variables(EpisodeProgressInput input) {
      this.input = input;
      // This key must equal the $input variable name in QUERY_DOCUMENT. The LinkedHashMap keeps
      // variables in insertion order.
      this.variablesMap.put("input", input);
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, so only the constructor fills the map.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public  com.apollographql.apollo.api.f a() {
      return new com.apollographql.apollo.api.f() {
        @Override
        public void a(g writer) throws IOException {
          // The value is written under the same "input" key used in the variables map and the
          // query.
          writer.a("input", input.a());
        }
      };
    }
  }

  /**
   * Wraps the error part of the payload: its __typename plus the fields read through the
   * MutationError fragment.
   */
  public static class MutationErrorData {
    static final n[] FIELDS = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    final MutationErrorFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MutationErrorData(String typename, MutationErrorFragments fragments) {
      com.apollographql.apollo.api.internal.g.a(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.g.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public com.apollographql.apollo.api.p marshaller() {
      return new com.apollographql.apollo.api.p() {
        @Override
        public void a(r writer) {
          writer.a(MutationErrorData.FIELDS[0], typename);
          // Typename is written first. The fragment then writes through this same writer, not a
          // nested one.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MutationErrorData) {
        MutationErrorData that = (MutationErrorData) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class MutationErrorMapper implements o<MutationErrorData> {
      final MutationErrorFragments.MutationErrorFragmentsMapper fragmentsMapper = new MutationErrorFragments.MutationErrorFragmentsMapper();

      @Override
      public MutationErrorData a(q reader) {
        final String typename = reader.c(MutationErrorData.FIELDS[0]);
        final MutationErrorFragments fragments = reader.a(MutationErrorData.FIELDS[1], new q.a_2<MutationErrorFragments>() {
          @Override
          public MutationErrorFragments a(String conditionalType, q reader) {
            return fragmentsMapper.a(reader, conditionalType);
          }
        });
        return new MutationErrorData(typename, fragments);
      }
    }
  }
}
