/*
 * Describes the LikeTvShow GraphQL mutation to the Apollo runtime: it holds the single
 * TvShowIdInput variable, supplies the fixed document text and name, and turns a response into
 * typed objects. Parsing runs from parse through SimpleOperationResponseParser into DataMapper,
 * then LikeTvShowMapper, which hands the optional tvShow and error objects to TvShowMapper and
 * ErrorMapper. Those in turn read their whole payload through the TvShowWithDetails and
 * MutationError fragment mappers. Each marshaller walks the same tree the other way and writes
 * fields in the order of each class's RESPONSE_FIELDS array. Every response class is immutable and
 * caches its hashCode and toString after the first call.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.fragment.TvShowWithDetails;
import com.galtarex.maxseriev6.data.type.TvShowIdInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Instances are immutable: the only per-instance state is the Variables built once in the
 * constructor, so one mutation object can be reused for repeated requests with the same input.
 */
public final class LikeTvShowMutation implements Mutation<LikeTvShowMutation.Data, LikeTvShowMutation.Data, LikeTvShowMutation.Variables> {
    /**
     * Returned unchanged by operationId(); it is a per-class constant and does not vary with the
     * variables.
     */
    public static final String OPERATION_ID = "fbfd89e6129917b760696309a2c7a09f5f5651de041ceaffcf34c0fcfd59a390";
    /**
     * Minified once at class load; the field names and fragment selections in this text must line
     * up with the RESPONSE_FIELDS arrays below, because the mappers read the response by those
     * names.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.internal.QueryDocumentMinifier.minify("mutation LikeTvShow($input: LikeTvShowInput!) {\n  likeTvShow(input: $input) {\n    __typename\n    tvShow {\n      __typename\n      ...TvShowWithDetails\n    }\n    error {\n      __typename\n      ...MutationError\n    }\n  }\n}\nfragment TvShowWithDetails on TvShow {\n  __typename\n  id\n  name\n  year\n  overview\n  posterImage {\n    __typename\n    small\n  }\n  backdropImage {\n    __typename\n    large\n  }\n  genres {\n    __typename\n    id\n    name\n  }\n  seasons\n  episodeCount\n  likeCount\n  viewCount\n  liked\n}\nfragment MutationError on MutationError {\n  __typename\n  code\n  message\n}");
    /**
     * One shared anonymous instance, so name() hands back the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LikeTvShow";
        }
    };
    private final Variables variables;

    public LikeTvShowMutation(TvShowIdInput tvShowIdInput) {
        // Rejects a null input up front with the message "input == null", so variables() and the
        // marshaller never see a null input.
        Utils.checkNotNull(tvShowIdInput, "input == null");
        this.variables = new Variables(tvShowIdInput);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        // mapData returns its argument, so the wrapped result is the very Data instance the mapper
        // produced; this is why Data serves as both the raw and wrapped type parameter.
        return mapData(data);
    }

    public Data mapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh DataMapper on each call, each holding its own chain of child mappers; none of
        // them keeps state between reads.
        return new Data.DataMapper();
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
    public Variables variables() {
        return this.variables;
    }

    /**
     * Keeps the input twice: as a field for the marshaller and in valueMap under "input", the key
     * the document declares as $input.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so it is left out of Java serialization; LinkedHashMap keeps insertion order,
         * which matters only if more variables are added.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final TvShowIdInput input;

        Variables(TvShowIdInput tvShowIdInput) {
            this.input = tvShowIdInput;
            this.valueMap.put("input", tvShowIdInput);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the variable map cannot be altered after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
                    // Delegates to the input type's own marshaller, nesting its fields under
                    // "input"; the key must match the $input name in QUERY_DOCUMENT.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds a single entry, filled in the static block below; DataMapper reads index 0 and the
         * marshaller writes index 0.
         */
        static final ResponseField[] RESPONSE_FIELDS;
        /**
         * Caches for toString and hashCode; volatile so a value stored by one thread is seen by
         * others, and transient so serialization does not carry them.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final LikeTvShow likeTvShow;

        static {
            // likeTvShow takes its "input" argument from the $input variable
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder argumentsBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1);
            // Sized for its two entries; the nested map marks the argument as a variable reference
            // instead of a literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder inputBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
            inputBuilder.put("kind", "Variable");
            inputBuilder.put("variableName", "input");
            argumentsBuilder.put("input", inputBuilder.build());
            // The false flag makes likeTvShow non-optional, matching the null check in the Data
            // constructor.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("likeTvShow", "likeTvShow", argumentsBuilder.build(), false, Collections.emptyList())};
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final LikeTvShow.LikeTvShowMapper likeTvShowMapper = new LikeTvShow.LikeTvShowMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the likeTvShow object and passes its nested reader to the LikeTvShow
                // mapper; the result goes straight into the Data constructor, which fails on null.
                return new Data(reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LikeTvShow>() {

                    @Override
                    public LikeTvShow read(ResponseReader reader) {
                        return DataMapper.this.likeTvShowMapper.map(reader);
                    }
                }));
            }
        }

        public Data(LikeTvShow likeTvShow) {
            // A missing likeTvShow fails here with "likeTvShow == null" instead of leaving a Data
            // that would throw later in equals or hashCode.
            Utils.checkNotNull(likeTvShow, "likeTvShow == null");
            this.likeTvShow = likeTvShow;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Nests the child's marshaller under the likeTvShow field so the written shape
                    // mirrors the one DataMapper reads.
                    writer.writeObject(Data.RESPONSE_FIELDS[0], Data.this.likeTvShow.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Equality rests only on the wrapped likeTvShow; the cached fields play no part.
                return this.likeTvShow.equals(((Data) obj).likeTvShow);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, if likeTvShow hashes to 5 the result is 1000003 ^ 5 = 1000006. The
                // hash is stored before the flag is set, so a thread that sees the flag true also
                // sees the value; two threads may both compute it, getting the same number from
                // the same final field.
                this.$hashCode = 1000003 ^ this.likeTvShow.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built on first use and reused; a race only makes two threads build the same string.
            if (this.$toString == null) {
                this.$toString = new StringBuilder().append("Data{likeTvShow=").append(this.likeTvShow).append("}").toString();
            }
            return this.$toString;
        }
    }

    public static class LikeTvShow {
        /**
         * Order is fixed: index 0 is the required __typename, index 1 the optional tvShow and
         * index 2 the optional error (the true flags). The mapper and marshaller both index by
         * position, so reordering this array breaks them.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("tvShow", "tvShow", null, true, Collections.emptyList()), ResponseField.forObject("error", "error", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final Error error;
        final String typename;
        final TvShow tvShow;

        public static final class LikeTvShowMapper implements ResponseFieldMapper<LikeTvShow> {
            final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();
            final Error.ErrorMapper errorMapper = new Error.ErrorMapper();

            @Override
            public LikeTvShow map(ResponseReader reader) {
                // Arguments are read in constructor order (typename, tvShow, error); a null tvShow
                // or error object comes back as null and is passed through unchanged.
                return new LikeTvShow(reader.readString(LikeTvShow.RESPONSE_FIELDS[0]), reader.readObject(LikeTvShow.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<TvShow>() {

                    @Override
                    public TvShow read(ResponseReader reader) {
                        return LikeTvShowMapper.this.tvShowMapper.map(reader);
                    }
                }), reader.readObject(LikeTvShow.RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Error>() {

                    @Override
                    public Error read(ResponseReader reader) {
                        return LikeTvShowMapper.this.errorMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Only typename is checked; tvShow and error may each be null, so a response can carry a
         * show, an error, both or neither.
         */
        public LikeTvShow(String typename, TvShow tvShow, Error error) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.tvShow = tvShow;
            this.error = error;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LikeTvShow.RESPONSE_FIELDS[0], LikeTvShow.this.typename);
                    // A null child is written as a null object rather than skipped, keeping the
                    // field present in the output.
                    writer.writeObject(LikeTvShow.RESPONSE_FIELDS[1], LikeTvShow.this.tvShow != null ? LikeTvShow.this.tvShow.marshaller() : null);
                    writer.writeObject(LikeTvShow.RESPONSE_FIELDS[2], LikeTvShow.this.error != null ? LikeTvShow.this.error.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof LikeTvShow) {
                LikeTvShow likeTvShow = (LikeTvShow) obj;
                // Typename must match, and tvShow and error are each compared null-safely: two
                // nulls count as equal, while a null on one side only does not.
                if (this.typename.equals(likeTvShow.typename) && (this.tvShow != null ? this.tvShow.equals(likeTvShow.tvShow) : likeTvShow.tvShow == null)) {
                    if (this.error == null) {
                        if (likeTvShow.error == null) {
                            return true;
                        }
                    } else if (this.error.equals(likeTvShow.error)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from ((typename hash ^ 1000003) * 1000003) and XORs in the tvShow hash,
                // with 0 for null; int multiplication wraps on overflow, which is harmless for
                // hashing.
                this.$hashCode = (this.tvShow == null ? 0 : this.tvShow.hashCode()) ^ (1000003 * (this.typename.hashCode() ^ 1000003));
                // Multiplies the running value by 1000003 again before mixing in the error hash,
                // so tvShow and error hashes of the same value affect the result differently.
                this.$hashCode = (this.$hashCode * 1000003) ^ (this.error == null ? 0 : this.error.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder().append("LikeTvShow{__typename=").append(this.typename).append(", tvShow=").append(this.tvShow).append(", error=").append(this.error).append("}").toString();
            }
            return this.$toString;
        }
    }

    public static class TvShow {
        /**
         * The second entry is a fragment marker tied to the TvShow type; it reads no field of its
         * own but tells the reader to parse the rest of the object as a fragment.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"TvShow"}))};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private final TvShowFragments fragments;
        final String typename;

        public static final class TvShowMapper implements ResponseFieldMapper<TvShow> {
            final TvShowFragments.TvShowFragmentsMapper fragmentsMapper = new TvShowFragments.TvShowFragmentsMapper();

            @Override
            public TvShow map(ResponseReader reader) {
                // readConditional hands the fragment mapper the conditional type together with a
                // reader over the same object, so the fragment's fields are read from the tvShow
                // object itself.
                return new TvShow(reader.readString(TvShow.RESPONSE_FIELDS[0]), reader.readConditional(TvShow.RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<TvShowFragments>() {

                    @Override
                    public TvShowFragments read(String conditionalType, ResponseReader reader) {
                        return TvShowMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        public static final class TvShowFragments {
            final TvShowWithDetails tvShowWithDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class TvShowFragmentsMapper implements FragmentResponseFieldMapper<TvShowFragments> {
                final TvShowWithDetails.TvShowWithDetailsMapper tvShowWithDetailsFieldMapper = new TvShowWithDetails.TvShowWithDetailsMapper();

                /**
                 * conditionalType is not consulted, so the fragment is read for every tvShow record, whatever
                 * typename it reports.
                 */
                public TvShowFragments map(ResponseReader reader, String conditionalType) {
                    // The whole tvShow payload is parsed by the TvShowWithDetails mapper; a null
                    // result fails on the next line rather than building an empty holder.
                    TvShowWithDetails tvShowWithDetails = this.tvShowWithDetailsFieldMapper.map(reader);
                    Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
                    return new TvShowFragments(tvShowWithDetails);
                }
            }

            /**
             * The null check here also covers holders built directly, without the mapper.
             */
            public TvShowFragments(TvShowWithDetails tvShowWithDetails) {
                Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
                this.tvShowWithDetails = tvShowWithDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (TvShowFragments.this.tvShowWithDetails != null) {
                            TvShowFragments.this.tvShowWithDetails.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof TvShowFragments) {
                    return this.tvShowWithDetails.equals(((TvShowFragments) obj).tvShowWithDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.tvShowWithDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder().append("Fragments{tvShowWithDetails=").append(this.tvShowWithDetails).append("}").toString();
                }
                return this.$toString;
            }
        }

        /**
         * Both parts are required: typename from index 0 and the fragment holder from index 1.
         */
        public TvShow(String typename, TvShowFragments tvShowFragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(tvShowFragments, "fragments == null");
            this.fragments = tvShowFragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TvShow.RESPONSE_FIELDS[0], TvShow.this.typename);
                    // The fragment writes its fields straight into this object's writer, not under
                    // a nested key, giving the same flat shape the reader consumed.
                    TvShow.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TvShow) {
                TvShow tvShow = (TvShow) obj;
                return this.typename.equals(tvShow.typename) && this.fragments.equals(tvShow.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as LikeTvShow: the typename hash is folded with 1000003, multiplied
                // by 1000003, then XORed with the fragments hash.
                this.$hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                this.$hashCode ^= this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder().append("TvShow{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }
    }

    public static class Error {
        /**
         * Same layout as TvShow, but the fragment marker is tied to the MutationError type.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"MutationError"}))};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private final ErrorFragments fragments;
        final String typename;

        public static final class ErrorMapper implements ResponseFieldMapper<Error> {
            final ErrorFragments.ErrorFragmentsMapper fragmentsMapper = new ErrorFragments.ErrorFragmentsMapper();

            @Override
            public Error map(ResponseReader reader) {
                // Reads typename, then lets ErrorFragmentsMapper parse the same object through the
                // MutationError fragment mapper.
                return new Error(reader.readString(Error.RESPONSE_FIELDS[0]), reader.readConditional(Error.RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<ErrorFragments>() {

                    @Override
                    public ErrorFragments read(String conditionalType, ResponseReader reader) {
                        return ErrorMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        public static final class ErrorFragments {
            final MutationError mutationError;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class ErrorFragmentsMapper implements FragmentResponseFieldMapper<ErrorFragments> {
                final MutationError.MutationErrorMapper mutationErrorFieldMapper = new MutationError.MutationErrorMapper();

                /**
                 * conditionalType is not consulted, so the fragment is read for every error record, whatever
                 * typename it reports.
                 */
                public ErrorFragments map(ResponseReader reader, String conditionalType) {
                    // A null MutationError fails with "mutationError == null", so an
                    // ErrorFragments always holds a value.
                    MutationError mutationError = this.mutationErrorFieldMapper.map(reader);
                    Utils.checkNotNull(mutationError, "mutationError == null");
                    return new ErrorFragments(mutationError);
                }
            }

            public ErrorFragments(MutationError mutationError) {
                Utils.checkNotNull(mutationError, "mutationError == null");
                this.mutationError = mutationError;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (ErrorFragments.this.mutationError != null) {
                            ErrorFragments.this.mutationError.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ErrorFragments) {
                    return this.mutationError.equals(((ErrorFragments) obj).mutationError);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.mutationError.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder().append("Fragments{mutationError=").append(this.mutationError).append("}").toString();
                }
                return this.$toString;
            }
        }

        /**
         * Both parts are required, so an Error always has a typename and a fragment holder.
         */
        public Error(String typename, ErrorFragments errorFragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(errorFragments, "fragments == null");
            this.fragments = errorFragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Error.RESPONSE_FIELDS[0], Error.this.typename);
                    // Typename is written first, then the fragment's fields flat into the same
                    // object, mirroring ErrorMapper's read order.
                    Error.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Error) {
                Error error = (Error) obj;
                return this.typename.equals(error.typename) && this.fragments.equals(error.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                this.$hashCode ^= this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder().append("Error{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }
    }

    /**
     * Collects the input before construction; build() applies the same null rule as the public
     * constructor.
     */
    public static final class Builder {
        private TvShowIdInput input;

        /**
         * Package-private, so code outside this package gets a Builder from builder() rather than
         * constructing one directly.
         */
        Builder() {
        }

        public Builder input(TvShowIdInput tvShowIdInput) {
            // Each call replaces the earlier value and null is accepted here; the check waits
            // until build().
            this.input = tvShowIdInput;
            return this;
        }

        public LikeTvShowMutation build() {
            // Fails with "input == null" if input() was never called or was last given null.
            Utils.checkNotNull(this.input, "input == null");
            return new LikeTvShowMutation(this.input);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
        // Uses the library's default scalar adapters, so only the built-in scalar mappings apply
        // during this parse.
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The shared parser reads the response from the source and runs the mapper from
        // responseFieldMapper(), returning the parsed Data inside a Response; read failures
        // surface as IOException.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
