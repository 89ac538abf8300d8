/*
 * Describes one GraphQL mutation that sends an episode input and reads back a payload holding an
 * episode, an error, both or neither, and converts that payload to and from Apollo's response
 * format. A caller creates the operation through the constructor or the Builder, which wraps the
 * input in Variables; the client sends QUERY_DOCUMENT or operationId together with
 * Variables.valueMap or its marshaller. Data.Mapper reads the response and hands nested objects to
 * Payload.Mapper, which passes them to EpisodeField.Mapper or ErrorField.Mapper; those delegate
 * fragment fields to the Episode and MutationError fragment mappers. Each response class writes
 * its fields back in the order of its FIELDS array and caches its hash code and string form after
 * first use.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galtarex.maxseriev6.data.fragment.Episode;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.EpisodeIdInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response data and the wrapped data are the same Data type, so wrapData passes the value
 * through unchanged.
 */
public final class TrackEpisodeViewMutation implements com.apollographql.apollo.api.Mutation<TrackEpisodeViewMutation.Data, TrackEpisodeViewMutation.Data, TrackEpisodeViewMutation.Variables> {
    /**
     * The minify call runs once, at class load. The two fragment definitions at the end have to
     * stay because the mutation body spreads ...Episode and ...MutationError. __typename is
     * selected at every level because Payload, EpisodeField and ErrorField each read it as a
     * required field and reject null in their constructors.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.internal.QueryDocumentMinifier.minify("mutation TrackEpisodeView($input: TrackEpisodeViewInput!) {\n" +
            "  trackEpisodeView(input: $input) {\n" +
            "    __typename\n" +
            "    episode {\n" +
            "      __typename\n" +
            "      ...Episode\n" +
            "    }\n" +
            "    error {\n" +
            "      __typename\n" +
            "      ...MutationError\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment Episode on Episode {\n" +
            "  __typename\n" +
            "  id\n" +
            "  season\n" +
            "  number\n" +
            "  name\n" +
            "  bookmark {\n" +
            "    __typename\n" +
            "    position\n" +
            "    complete\n" +
            "  }\n" +
            "}\n" +
            "fragment MutationError on MutationError {\n" +
            "  __typename\n" +
            "  code\n" +
            "  message\n" +
            "}");

    /**
     * The returned name matches the one declared after "mutation" in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "TrackEpisodeView";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(), so every request made with
     * this instance sends the same input.
     */
    private final Variables variables;

    /**
     * A null input is rejected before Variables stores it and puts it into its value map.
     */
    public TrackEpisodeViewMutation(EpisodeIdInput input) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * The returned Builder starts with no input; input(...) must be called before build(), or
     * build() rejects it.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // The identifier is a fixed literal and is not computed from QUERY_DOCUMENT at runtime, so
        // editing the document text leaves it unchanged.
        return "406bfa2c8375b46b402fba2443d97505ae73b2d56b168ca1584f722f55097711";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Mutable and fluent: setters return this, so calls can be chained before build().
     */
    public static final class Builder {
        private EpisodeIdInput input;

        Builder() {
        }

        /**
         * Overwrites any earlier value, so the last call made before build() wins.
         */
        public Builder input(EpisodeIdInput input) {
            this.input = input;
            return this;
        }

        public TrackEpisodeViewMutation build() {
            // input() stores any value, including null, so build is the first place a missing
            // input is checked. The constructor then checks it again.
            Utils.checkNotNull(input, "input == null");
            return new TrackEpisodeViewMutation(input);
        }
    }

    /**
     * Holds the single input twice: as a field for the marshaller, and in valueMap under the key
     * "input", the same name as $input in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        private final EpisodeIdInput input;

        /**
         * LinkedHashMap keeps insertion order. The map is transient, so Java serialization skips
         * it, and it is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(EpisodeIdInput input) {
            this.input = input;
            valueMap.put("input", input);
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map filled in the constructor, so they cannot
            // add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
                    // Writes the value under the same "input" key that valueMap uses and leaves
                    // the nested fields to the input's own marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response. Its single trackEpisodeView object is required, which the constructor
     * enforces.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * The flag is kept apart from cachedHashCode so that a hash which happens to be 0 is still
         * cached instead of being recomputed on every call.
         */
        private transient volatile boolean hashCodeCalculated;

        final Payload trackEpisodeView;

        /**
         * Holds one entry. Index 0 is used by both the marshaller and Mapper, so the two stay in
         * step.
         */
        static final ResponseField[] FIELDS;

        static {
            // The "input" argument refers to the operation's $input variable.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // The kind/variableName pair marks the argument's value as a reference resolved from
            // Variables rather than a literal. The capacity of 2 matches the two entries put into
            // it.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder inputVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            arguments.put("input", inputVariable.build());
            // optional is false, so the response field is treated as required; the Data
            // constructor checks this again with checkNotNull.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("trackEpisodeView", "trackEpisodeView", arguments.build(), false, Collections.emptyList())
            };
        }

        public Data(Payload trackEpisodeView) {
            Utils.checkNotNull(trackEpisodeView, "trackEpisodeView == null");
            this.trackEpisodeView = trackEpisodeView;
        }

        @Override
        public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // trackEpisodeView cannot be null here because the constructor rejects null,
                    // so its marshaller is called without a guard.
                    writer.writeObject(FIELDS[0], trackEpisodeView.marshaller());
                }
            };
        }

        public Payload getTrackEpisodeView() {
            return this.trackEpisodeView;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "trackEpisodeView=" + trackEpisodeView
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Only the payload is compared; the cached string and hash fields play no part in
                // equality.
                return this.trackEpisodeView.equals(that.trackEpisodeView);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h starts at 1 and becomes 1000003 after the multiply; if the payload's hash
            // were 5, the result would be 1000003 ^ 5 = 1000006. Because trackEpisodeView is
            // final, every computation gives the same value.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= trackEpisodeView.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Payload.Mapper trackEpisodeViewMapper = new Payload.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested object is read through Payload.Mapper. If the reader yields null for
                // this required field, the Data constructor's check rejects it.
                final Payload trackEpisodeView = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Payload>() {
                    @Override
                    public Payload read(ResponseReader reader) {
                        return trackEpisodeViewMapper.map(reader);
                    }
                });
                return new Data(trackEpisodeView);
            }
        }
    }

    /**
     * Result of the mutation. __typename is required, while episode and error are both optional in
     * FIELDS and left unchecked by the constructor, so either, both or neither may be set.
     */
    public static class Payload {
        private transient volatile String cachedToString;

        final EpisodeField episode;

        final ErrorField error;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        final String typename;

        static final ResponseField[] FIELDS;

        static {
            // Positions matter: 0 is __typename, 1 is episode and 2 is error. The marshaller and
            // Mapper both index by position, so reordering this array means changing both.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("episode", "episode", null, true, Collections.emptyList()),
                    ResponseField.forObject("error", "error", null, true, Collections.emptyList())
            };
        }

        /**
         * Only typename is checked; a null episode or error is accepted, which matches their
         * optional flags.
         */
        public Payload(String typename, EpisodeField episode, ErrorField error) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.episode = episode;
            this.error = error;
        }

        /**
         * Returns null when the response's error field was null.
         */
        public ErrorField getError() {
            return error;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null object is written as null instead of calling a marshaller, matching
                    // the optional flags in FIELDS.
                    writer.writeObject(FIELDS[1], episode != null ? episode.marshaller() : null);
                    writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Payload) {
                Payload that = (Payload) o;
                // The nullable fields are compared so that two nulls count as equal and a null
                // never equals a non-null value.
                return this.typename.equals(that.typename)
                        && (this.episode == null ? that.episode == null : this.episode.equals(that.episode))
                        && (this.error == null ? that.error == null : this.error.equals(that.error));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with both objects null and typename hash t: h = 1000003 ^ t, then h *
            // 1000003 ^ 0, then that * 1000003 ^ 0. The multiplications wrap on int overflow,
            // which Java defines, so the result stays repeatable.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (episode == null) ? 0 : episode.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : error.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is the response field's name, not the class name; the nested objects
                // contribute their own toString output.
                cachedToString = "TrackEpisodeView{"
                        + "__typename=" + typename + ", "
                        + "episode=" + episode + ", "
                        + "error=" + error
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Payload> {
            final EpisodeField.Mapper episodeMapper = new EpisodeField.Mapper();

            final ErrorField.Mapper errorMapper = new ErrorField.Mapper();

            @Override
            public Payload map(ResponseReader reader) {
                // Fields are read in FIELDS order: the required typename first, then the two
                // optional objects.
                final String typename = reader.readString(FIELDS[0]);
                // A null result is kept as is, because FIELDS[1] is optional and the Payload
                // constructor does not check it.
                final EpisodeField episode = reader.readObject(Payload.FIELDS[1], new ResponseReader.ObjectReader<EpisodeField>() {
                    @Override
                    public EpisodeField read(ResponseReader reader) {
                        return episodeMapper.map(reader);
                    }
                });
                // As with episode, a null error passes through to the Payload constructor
                // unchanged.
                final ErrorField error = reader.readObject(Payload.FIELDS[2], new ResponseReader.ObjectReader<ErrorField>() {
                    @Override
                    public ErrorField read(ResponseReader reader) {
                        return errorMapper.map(reader);
                    }
                });
                return new Payload(typename, episode, error);
            }
        }
    }

    /**
     * Wraps one error object: a required __typename plus a Fragments holding the fields of the
     * MutationError fragment.
     */
    public static class ErrorField {
        static final ResponseField[] FIELDS;

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        static {
            // FIELDS[1] is a fragment entry keyed on __typename with the single type condition
            // "MutationError". The reader passes that typename to the ConditionalTypeReader in
            // Mapper.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"MutationError"}))
            };
        }

        /**
         * Both values are required; a missing fragment fails here rather than surfacing later as a
         * null inside Fragments.
         */
        public ErrorField(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ErrorField) {
                ErrorField that = (ErrorField) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Error{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * The fragment's fields are written into the same object right after __typename, not
         * nested under a separate key, which mirrors the inline ...MutationError spread in the
         * query.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<ErrorField> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ErrorField map(ResponseReader reader) {
                final String typename = reader.readString(ErrorField.FIELDS[0]);
                // The conditional reader hands the current reader and the object's type to
                // Fragments.Mapper. A null result would be rejected by the ErrorField constructor.
                final Fragments fragments = reader.readConditional(ErrorField.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new ErrorField(typename, fragments);
            }
        }

        /**
         * Holds the one MutationError fragment, which is required; equality, hash and string form
         * all derive from it alone.
         */
        public static class Fragments {
            final MutationError mutationError;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeCalculated;

            public Fragments(MutationError mutationError) {
                Utils.checkNotNull(mutationError, "mutationError == null");
                this.mutationError = mutationError;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (mutationError != null) {
                            mutationError.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.mutationError.equals(that.mutationError);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= mutationError.hashCode();
                    cachedHashCode = h;
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "mutationError=" + mutationError
                            + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                /**
                 * One fragment mapper is created per Fragments.Mapper and reused for every error
                 * this mapper reads.
                 */
                final MutationError.MutationErrorMapper mutationErrorMapper = new MutationError.MutationErrorMapper();

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // conditionalType is not consulted: the fragment is always mapped from the
                    // same reader, and a null result is stopped here before the Fragments
                    // constructor checks it again.
                    MutationError mutationError = mutationErrorMapper.map(reader);
                    Utils.checkNotNull(mutationError, "mutationError == null");
                    return new Fragments(mutationError);
                }
            }
        }
    }

    /**
     * Wraps one episode object in the same way ErrorField wraps an error: a required __typename
     * plus a Fragments holding the fields of the Episode fragment.
     */
    public static class EpisodeField {
        static final ResponseField[] FIELDS;

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        static {
            // Same layout as in ErrorField, but the single type condition is "Episode", matching
            // the ...Episode spread in the query.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Episode"}))
            };
        }

        /**
         * Both values are required, even though the episode field as a whole is optional in
         * Payload.
         */
        public EpisodeField(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EpisodeField) {
                EpisodeField that = (EpisodeField) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Episode{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename and then the fragment's fields into one flat object, in
                    // the order the Mapper reads them back.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<EpisodeField> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public EpisodeField map(ResponseReader reader) {
                final String typename = reader.readString(EpisodeField.FIELDS[0]);
                // The typename and the nested reader go to Fragments.Mapper; a null result would
                // fail the EpisodeField constructor check.
                final Fragments fragments = reader.readConditional(EpisodeField.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new EpisodeField(typename, fragments);
            }
        }

        /**
         * Holds the one Episode fragment, which is required; equality, hash and string form depend
         * on it alone.
         */
        public static class Fragments {
            final Episode episode;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeCalculated;

            public Fragments(Episode episode) {
                Utils.checkNotNull(episode, "episode == null");
                this.episode = episode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (episode != null) {
                            episode.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.episode.equals(that.episode);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= episode.hashCode();
                    cachedHashCode = h;
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "episode=" + episode
                            + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                /**
                 * One fragment mapper is created per Fragments.Mapper and reused for every episode
                 * this mapper reads.
                 */
                final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // conditionalType is ignored and the Episode fragment is always mapped. A null
                    // result is rejected here, before the constructor's own check.
                    Episode episode = episodeMapper.map(reader);
                    Utils.checkNotNull(episode, "episode == null");
                    return new Fragments(episode);
                }
            }
        }
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
        // Uses ScalarTypeAdapters.DEFAULT for callers that have no custom scalar adapters, then
        // delegates to the two-argument overload.
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Hands the whole source, this operation and the adapters to Apollo's response parser,
        // which returns the Response wrapping Data.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
