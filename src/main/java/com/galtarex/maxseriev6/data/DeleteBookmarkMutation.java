/*
 * Defines one GraphQL mutation for the Apollo client. A caller builds it from an input, through
 * the constructor or the Builder. Apollo then sends QUERY_DOCUMENT with variables() and passes the
 * response to parse(). Parsing runs top down through DataMapper, DeleteBookmarkPayload.Mapper and
 * the EpisodeData and MutationErrorData mappers, which hand the same reader to the Episode and
 * MutationError fragment mappers. Each marshaller walks the same tree back out. Every value class
 * is immutable, and its mapper and marshaller both address its FIELDS entries by index, so the
 * array order is shared between them.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import com.galtarex.maxseriev6.data.fragment.Episode;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.EpisodeIncludePreviousInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.BufferedSource;

/**
 * Sends one EpisodeIncludePreviousInput as $input and reads back a deleteBookmark payload: its
 * __typename, an episode that may be null and an error that may be null. Same shape as
 * UpdateBookmarkMutation.
 */
public final class DeleteBookmarkMutation implements Mutation<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Variables> {
  /**
   * This minified text is what gets sent. Its $input name, field names and fragment names have to
   * agree with the Variables key and the FIELDS entries below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation DeleteBookmark($input: EpisodeIncludePreviousInput!) {\n"
      + "  deleteBookmark(input: $input) {\n"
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
   * Returns the same name as the mutation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "DeleteBookmark";
    }
  };

  private final Variables variables;

  /**
   * The input is checked here as well as in Builder.build(), so a mutation never holds a null
   * input, whichever way it is made.
   */
  public DeleteBookmarkMutation(EpisodeIncludePreviousInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // A constant string, not computed from the document text at run time.
    return "0509106b54a5ec2c371ce55ddbb6aa376b6baae8a4088409adbf91ccfe5cdc2b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new mapper chain: DataMapper creates the payload mapper, which in turn
    // creates the episode and error mappers.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because both data type parameters of Mutation are Data here.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT. Callers that need
    // other scalar adapters call that overload directly.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the stream, this operation and the adapters to SimpleOperationResponseParser, which
    // builds the Data through this operation's response mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * input starts null, and build() throws unless input() was last given a non-null value. Repeated
   * input() calls keep only the latest.
   */
  public static final class Builder {
    private EpisodeIncludePreviousInput input;

    Builder() {
    }

    public Builder input(EpisodeIncludePreviousInput input) {
      this.input = input;
      return this;
    }

    public DeleteBookmarkMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteBookmarkMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final EpisodeIncludePreviousInput input;

    /**
     * transient keeps the map out of Java serialization. It is filled once in the constructor and
     * handed out only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(EpisodeIncludePreviousInput input) {
      this.input = input;
      // The key "input" must match the $input variable in QUERY_DOCUMENT and the variableName
      // entry in Data.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object through its own marshaller. input is non-null here
          // because both construction paths check it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single required root field. Its argument map binds deleteBookmark's input argument to
     * the $input variable by name rather than carrying a value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("deleteBookmark", "deleteBookmark", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final DeleteBookmarkPayload deleteBookmark;

    public Data(DeleteBookmarkPayload deleteBookmark) {
      // A null payload is rejected, matching the false optional flag in FIELDS, so
      // getDeleteBookmark() never returns null.
      this.deleteBookmark = Utils.checkNotNull(deleteBookmark, "deleteBookmark == null");
    }

    public DeleteBookmarkPayload getDeleteBookmark() {
      return deleteBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // FIELDS[0] is the only entry. The payload's own marshaller writes everything nested
          // under it.
          writer.writeObject(FIELDS[0], deleteBookmark.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      return "Data{deleteBookmark=" + deleteBookmark + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Data)) return false;
      Data that = (Data) o;
      // Objects.equals is null-safe, but deleteBookmark is never null after the constructor, so
      // this compares payloads by value.
      return java.util.Objects.equals(deleteBookmark, that.deleteBookmark);
    }

    @Override
    public int hashCode() {
      // Objects.hash over one value gives 31 + deleteBookmark.hashCode(). Nothing is cached, so it
      // is recomputed on every call.
      return java.util.Objects.hash(deleteBookmark);
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final DeleteBookmarkPayload.Mapper payloadMapper = new DeleteBookmarkPayload.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader turns the nested JSON object into a DeleteBookmarkPayload. A null
        // result makes the Data constructor throw.
        return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeleteBookmarkPayload>() {
          @Override
          public DeleteBookmarkPayload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        }));
      }
    }
  }

  public static class DeleteBookmarkPayload {
    /**
     * Only __typename is required. episode and error carry the optional flag, so either may be
     * absent from a response.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("episode", "episode", null, true, Collections.emptyList()),
      ResponseField.forObject("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final EpisodeData episode;

    final MutationErrorData error;

    public DeleteBookmarkPayload(String typename, EpisodeData episode, MutationErrorData error) {
      // Only the type name is checked. episode and error are stored even when null, matching their
      // optional flags in FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.episode = episode;
      this.error = error;
    }

    /**
     * Returns null when the response had no episode object, so callers must check before use.
     */
    public EpisodeData getEpisode() {
      return episode;
    }

    /**
     * May return null when the payload carries no error.
     */
    public MutationErrorData getError() {
      return error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null member is passed to writeObject as a null marshaller rather than being skipped.
          writer.writeObject(FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "DeleteBookmark{__typename=" + typename + ", episode=" + episode + ", error=" + error + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof DeleteBookmarkPayload)) return false;
      DeleteBookmarkPayload that = (DeleteBookmarkPayload) o;
      // Objects.equals treats two null episodes, or two null errors, as equal. Two payloads with
      // neither episode nor error therefore compare by type name alone.
      return java.util.Objects.equals(typename, that.typename) && java.util.Objects.equals(episode, that.episode) && java.util.Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
      // Null members hash to 0. With episode and error both null, the 31-based Objects.hash gives
      // 961 * (31 + typename.hashCode()).
      return java.util.Objects.hash(typename, episode, error);
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteBookmarkPayload> {
      final EpisodeData.Mapper episodeMapper = new EpisodeData.Mapper();
      final MutationErrorData.Mapper errorMapper = new MutationErrorData.Mapper();

      @Override
      public DeleteBookmarkPayload map(ResponseReader reader) {
        // Reads in FIELDS order: type name, then episode, then error. Each nested value goes
        // through a mapper created once with this Mapper.
        final String typename = reader.readString(FIELDS[0]);
        final EpisodeData episode = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<EpisodeData>() {
          @Override
          public EpisodeData read(ResponseReader reader) {
            return episodeMapper.map(reader);
          }
        });
        final MutationErrorData error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<MutationErrorData>() {
          @Override
          public MutationErrorData read(ResponseReader reader) {
            return errorMapper.map(reader);
          }
        });
        return new DeleteBookmarkPayload(typename, episode, error);
      }
    }
  }

  /**
   * The episode part of the payload: its __typename plus the Episode fragment's fields.
   */
  public static class EpisodeData {
    /**
     * The second entry is the Episode fragment spread keyed on __typename, not a separate key. The
     * fragment's fields are read from this same object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    final Episode episode;

    public EpisodeData(String typename, Episode episode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The episode is optional on the payload, but an EpisodeData always carries its fragment,
      // and a null fragment throws here.
      this.episode = Utils.checkNotNull(episode, "episode == null");
    }

    public Episode getEpisode() {
      return episode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's own marshaller writes its fields into this same writer, beside
          // __typename, with no extra nesting.
          episode.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "Episode{__typename=" + typename + ", episode=" + episode + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof EpisodeData)) return false;
      EpisodeData that = (EpisodeData) o;
      return java.util.Objects.equals(typename, that.typename) && java.util.Objects.equals(episode, that.episode);
    }

    @Override
    public int hashCode() {
      // Objects.hash(typename, episode) works out to 31 * (31 + typename.hashCode()) +
      // episode.hashCode().
      return java.util.Objects.hash(typename, episode);
    }

    public static final class Mapper implements ResponseFieldMapper<EpisodeData> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      @Override
      public EpisodeData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // conditionalType is ignored, and the Episode fragment mapper reads from the same reader.
        // If readConditional yields null, the constructor below throws.
        final Episode episode = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Episode>() {
          @Override
          public Episode read(String conditionalType, ResponseReader reader) {
            return episodeMapper.map(reader);
          }
        });
        return new EpisodeData(typename, episode);
      }
    }
  }

  /**
   * The error part of the payload: its __typename plus the MutationError fragment's fields.
   */
  public static class MutationErrorData {
    /**
     * Same layout as EpisodeData.FIELDS, with MutationError as the only type condition for the
     * spread.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    final MutationError mutationError;

    public MutationErrorData(String typename, MutationError mutationError) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // An error is optional on the payload, but once an error object is present its MutationError
      // fragment is required.
      this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
    }

    public MutationError getMutationError() {
      return mutationError;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The same layout as EpisodeData: __typename first, then the fragment's own fields
          // written into this writer.
          mutationError.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "Error{__typename=" + typename + ", mutationError=" + mutationError + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MutationErrorData)) return false;
      MutationErrorData that = (MutationErrorData) o;
      return java.util.Objects.equals(typename, that.typename) && java.util.Objects.equals(mutationError, that.mutationError);
    }

    @Override
    public int hashCode() {
      // Same formula as EpisodeData: 31 * (31 + typename.hashCode()) + mutationError.hashCode().
      return java.util.Objects.hash(typename, mutationError);
    }

    public static final class Mapper implements ResponseFieldMapper<MutationErrorData> {
      final MutationError.MutationErrorMapper mutationErrorMapper = new MutationError.MutationErrorMapper();

      @Override
      public MutationErrorData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // As in EpisodeData.Mapper, conditionalType goes unused, and a null fragment result makes
        // the constructor throw.
        final MutationError mutationError = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MutationError>() {
          @Override
          public MutationError read(String conditionalType, ResponseReader reader) {
            return mutationErrorMapper.map(reader);
          }
        });
        return new MutationErrorData(typename, mutationError);
      }
    }
  }
}
