/*
 * Describes one GraphQL mutation for the Apollo client, bundling the request side (query text,
 * operation name and id, the single input variable) with immutable response classes that each
 * carry a mapper and a marshaller. A caller builds an instance through the constructor or Builder,
 * which stores the input in Variables; Apollo sends QUERY_DOCUMENT together with valueMap or the
 * variables marshaller. On a reply, parse hands the source to SimpleOperationResponseParser with
 * this operation, which uses responseFieldMapper to run DataMapper, then
 * UpdateBookmarkPayloadMapper, then the optional episode and error mappers and their fragment
 * mappers. Every response class caches its hashCode and toString lazily in transient volatile
 * fields.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.galtarex.maxseriev6.data.fragment.Episode;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.EpisodeProgressInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateBookmarkMutation implements Mutation<UpdateBookmarkMutation.Data, UpdateBookmarkMutation.Data, UpdateBookmarkMutation.Variables> {
  /**
   * The mutation and both fragments it spreads sit in one string, so the text sent carries every
   * fragment the selection refers to. minify runs once, at class load. Field names in this text
   * must match the names in the FIELDS arrays below, because the mappers read response values by
   * those names.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.internal.QueryDocumentMinifier.minify(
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

  /**
   * name() returns the same name the mutation declares in QUERY_DOCUMENT, and one shared instance
   * is handed out for every operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UpdateBookmark";
    }
  };

  /**
   * The only request state; there are no setters, so an instance always sends the input it was
   * built with.
   */
  private final UpdateBookmarkMutation.Variables variables;

  /**
   * Input is passed to Utils.checkNotNull with the message "input == null" before it is stored. Builder.build
   * passes it the same way first.
   */
  public UpdateBookmarkMutation(EpisodeProgressInput input) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
    variables = new UpdateBookmarkMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * mapData returns its argument unchanged, so the wrapped data and the raw data are the same Data
   * object.
   */
  @Override
  public UpdateBookmarkMutation.Data wrapData(UpdateBookmarkMutation.Data data) {
    return mapData(data);
  }

  /**
   * A new DataMapper per call; its field builds a payload mapper, whose fields build the episode
   * and error mappers, so the whole chain is created on each call.
   */
  @Override
  public ResponseFieldMapper<UpdateBookmarkMutation.Data> responseFieldMapper() {
    return new UpdateBookmarkMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public UpdateBookmarkMutation.Variables variables() {
    return variables;
  }

  public UpdateBookmarkMutation.Data mapData(UpdateBookmarkMutation.Data data) {
    return data;
  }

  /**
   * Returns the same constant for every instance, whatever the variables hold.
   */
  @Override
  public String operationId() {
    return "6de08b179ef4e27c83baecfab0477dd740f0b9a4d8d2a69f527bd7ebac860d12";
  }

  /**
   * Holds the Episode fragment read for an episode object; EpisodeData keeps it beside the
   * object's __typename.
   */
  public static class EpisodeFragments {
    final Episode episode;

    /**
     * Lazy caches for toString and hashCode; transient keeps them out of serialized form and
     * volatile makes a written value visible to other threads. Two threads may both compute, but
     * both store the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Separates "not yet computed" from a real hash of 0; without it a hash of 0 would be
     * recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public EpisodeFragments(Episode episode) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(episode, "episode == null");
      this.episode = episode;
    }

    /**
     * Writes the fragment's fields straight into the writer of the enclosing object, so they
     * appear flattened beside __typename rather than nested under a key.
     */
    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (episode != null) {
            episode.marshaller().marshal(writer);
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

    /**
     * Example: h = 1 * 1000003 = 1000003; if episode.hashCode() is 5, h becomes 1000003 ^ 5 =
     * 1000006, and that value is cached.
     */
    @Override public int hashCode() {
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
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "episode=" + episode
          + "}";
      }
      return cachedToString;
    }

    public static final class EpisodeFragmentsMapper implements FragmentResponseFieldMapper<EpisodeFragments> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      /**
       * conditionalType is not used; the Episode mapper reads from the same reader as the
       * enclosing object. A null result fails the check before wrapping.
       */
      public EpisodeFragments map(ResponseReader reader, String conditionalType) {
        Episode episode = episodeMapper.map(reader);
        com.apollographql.apollo.api.internal.Utils.checkNotNull(episode, "episode == null");
        return new EpisodeFragments(episode);
      }
    }
  }

  /**
   * Same shape as EpisodeFragments, holding the MutationError fragment for an error object.
   */
  public static class MutationErrorFragments {
    final MutationError mutationError;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MutationErrorFragments(MutationError mutationError) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(mutationError, "mutationError == null");
      this.mutationError = mutationError;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (mutationError != null) {
            mutationError.marshaller().marshal(writer);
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

    public static final class MutationErrorFragmentsMapper implements FragmentResponseFieldMapper<MutationErrorFragments> {
      final MutationError.MutationErrorMapper mutationErrorMapper = new MutationError.MutationErrorMapper();

      /**
       * Reads the MutationError fields from the reader of the enclosing error object; a null
       * result fails the check before it is wrapped.
       */
      public MutationErrorFragments map(ResponseReader reader, String conditionalType) {
        MutationError mutationError = mutationErrorMapper.map(reader);
        com.apollographql.apollo.api.internal.Utils.checkNotNull(mutationError, "mutationError == null");
        return new MutationErrorFragments(mutationError);
      }
    }
  }

  public static class UpdateBookmarkPayload {
    /**
     * Positions matter: the marshaller and mapper index this array, 0 for __typename, 1 for
     * episode and 2 for error. The fourth argument is the optional flag, so __typename is required
     * while episode and error may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("episode", "episode", null, true, Collections.emptyList()),
      ResponseField.forObject("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final EpisodeData episode;

    final MutationErrorData error;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is passed to Utils.checkNotNull. Episode and error may each be null, and the marshaller
     * writes null for a missing one.
     */
    public UpdateBookmarkPayload(String typename, EpisodeData episode, MutationErrorData error) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.episode = episode;
      this.error = error;
    }

    /**
     * Callers inspect the error here; the episode and typename fields are package-private and have
     * no getter in this class.
     */
    public MutationErrorData getError() {
      return this.error;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order; a missing episode or error is written as a null value rather
          // than skipped.
          writer.writeString(UpdateBookmarkPayload.FIELDS[0], typename);
          writer.writeObject(UpdateBookmarkPayload.FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.writeObject(UpdateBookmarkPayload.FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkPayload) {
        UpdateBookmarkPayload that = (UpdateBookmarkPayload) o;
        // Compares episode and error null-safely, so two payloads that both lack an error are
        // equal when the other fields match.
        return this.typename.equals(that.typename)
         && (this.episode == null ? that.episode == null : this.episode.equals(that.episode))
         && (this.error == null ? that.error == null : this.error.equals(that.error));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null optional field adds 0 after the multiply, so with both objects null h = ((1000003
        // ^ t) * 1000003) * 1000003, where t is the typename hash.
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

    public static final class UpdateBookmarkPayloadMapper implements ResponseFieldMapper<UpdateBookmarkPayload> {
      final EpisodeData.EpisodeMapper episodeMapper = new EpisodeData.EpisodeMapper();
      final MutationErrorData.MutationErrorMapper errorMapper = new MutationErrorData.MutationErrorMapper();

      @Override
      public UpdateBookmarkPayload map(ResponseReader reader) {
        // Reads in FIELDS order. Each object field goes through its own mapper, and the
        // constructor below accepts null for both objects but not for the typename.
        final String typename = reader.readString(UpdateBookmarkPayload.FIELDS[0]);
        final EpisodeData episode = reader.readObject(UpdateBookmarkPayload.FIELDS[1], new ResponseReader.ObjectReader<EpisodeData>() {
          @Override
          public EpisodeData read(ResponseReader reader) {
            return episodeMapper.map(reader);
          }
        });
        final MutationErrorData error = reader.readObject(UpdateBookmarkPayload.FIELDS[2], new ResponseReader.ObjectReader<MutationErrorData>() {
          @Override
          public MutationErrorData read(ResponseReader reader) {
            return errorMapper.map(reader);
          }
        });
        return new UpdateBookmarkPayload(typename, episode, error);
      }
    }
  }

  /**
   * Root of the response; its single field is the updateBookmark payload.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map says the field's input argument comes from the variable named "input", i.e.
     * {"input": {"kind": "Variable", "variableName": "input"}}; that name must match the key
     * Variables puts in its map. The field is not optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("updateBookmark", "updateBookmark", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
           .put("kind", "Variable")
           .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final UpdateBookmarkPayload updateBookmark;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null, so a reply whose updateBookmark is null fails during mapping instead of
     * yielding a Data with no payload.
     */
    public Data(UpdateBookmarkPayload updateBookmark) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(updateBookmark, "updateBookmark == null");
      this.updateBookmark = updateBookmark;
    }

    @Override
    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed here because the constructor already rejected a null payload.
          writer.writeObject(UpdateBookmarkMutation.Data.FIELDS[0], updateBookmark.marshaller());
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

    /**
     * Entry point for response mapping, returned by responseFieldMapper; it delegates the one
     * field to the payload mapper it owns.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdateBookmarkPayload.UpdateBookmarkPayloadMapper payloadMapper = new UpdateBookmarkPayload.UpdateBookmarkPayloadMapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdateBookmarkPayload updateBookmark = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<UpdateBookmarkPayload>() {
          @Override
          public UpdateBookmarkPayload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        // The read result goes straight to Data, whose constructor passes it to Utils.checkNotNull with the
        // message "updateBookmark == null".
        return new Data(updateBookmark);
      }
    }
  }

  public static class EpisodeData {
    /**
     * The second entry is a fragment field keyed on __typename with the type condition list
     * ["Episode"]; readConditional uses it to read the fragment part of the object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    final EpisodeFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required; if readConditional gave no fragments, construction fails here.
     */
    public EpisodeData(String typename, EpisodeFragments fragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(EpisodeData.FIELDS[0], typename);
          // The fragment marshaller writes into this same writer, so the Episode fields follow
          // __typename at the same level.
          fragments.marshaller().marshal(writer);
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

    public static final class EpisodeMapper implements ResponseFieldMapper<EpisodeData> {
      final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

      @Override
      public EpisodeData map(ResponseReader reader) {
        final String typename = reader.readString(EpisodeData.FIELDS[0]);
        // The reader passes the conditional type along, and the fragments mapper receives it with
        // the same reader.
        final EpisodeFragments fragments = reader.readConditional(EpisodeData.FIELDS[1], new ResponseReader.ConditionalTypeReader<EpisodeFragments>() {
          @Override
          public EpisodeFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new EpisodeData(typename, fragments);
      }
    }
  }

  /**
   * The constructor is package-private, so code outside the package starts from builder().
   */
  public static final class Builder {
    private EpisodeProgressInput input;

    Builder() {
    }

    /**
     * A null input is accepted here. It only reaches Utils.checkNotNull in build.
     */
    public Builder input(EpisodeProgressInput input) {
      this.input = input;
      return this;
    }

    /**
     * The null check runs here and again in the mutation constructor, so a builder with no input
     * set fails at build.
     */
    public UpdateBookmarkMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
      return new UpdateBookmarkMutation(input);
    }
  }

  /**
   * Carries the request variables in two forms: a name-to-value map for valueMap and a marshaller
   * that writes the input.
   */
  public static final class Variables extends Operation.Variables {
    private final EpisodeProgressInput input;

    /**
     * LinkedHashMap keeps insertion order; the map only ever holds the one "input" entry, added in
     * the constructor.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();

    Variables(EpisodeProgressInput input) {
      this.input = input;
      this.variablesMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; callers that try to change it get UnsupportedOperationException
      // from the Collections wrapper.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public  com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the "input" name declared in QUERY_DOCUMENT, delegating the object's
          // contents to the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Same shape as EpisodeData for the error object, keyed on the MutationError type condition;
   * toString labels it "Error".
   */
  public static class MutationErrorData {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    final MutationErrorFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both the typename and the fragments must be present; a null from either read fails here.
     */
    public MutationErrorData(String typename, MutationErrorFragments fragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(MutationErrorData.FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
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

    public static final class MutationErrorMapper implements ResponseFieldMapper<MutationErrorData> {
      final MutationErrorFragments.MutationErrorFragmentsMapper fragmentsMapper = new MutationErrorFragments.MutationErrorFragmentsMapper();

      @Override
      public MutationErrorData map(ResponseReader reader) {
        // Reads __typename first, then the MutationError fragment fields from the same object
        // through readConditional.
        final String typename = reader.readString(MutationErrorData.FIELDS[0]);
        final MutationErrorFragments fragments = reader.readConditional(MutationErrorData.FIELDS[1], new ResponseReader.ConditionalTypeReader<MutationErrorFragments>() {
          @Override
          public MutationErrorFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new MutationErrorData(typename, fragments);
      }
    }
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so callers that need custom scalar adapters must call the
    // two-argument overload.
    return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passes this operation so the parser can reach responseFieldMapper and build Data from the
    // response source.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
}
