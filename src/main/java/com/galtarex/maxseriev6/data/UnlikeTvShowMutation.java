/*
 * Defines a GraphQL mutation that asks the server to unlike a TV show and turns the reply into
 * immutable value objects. A caller builds the operation from a TvShowRefInput, either through the
 * constructor or the Builder. The Apollo client then sends QUERY_DOCUMENT with the Variables map
 * and passes the response to parse. Parsing runs top down: DataMapper reads the unlikeTvShow
 * object, whose mapper reads __typename plus optional tvShow and error objects, and each of those
 * hands its fields to a fragment mapper for TvShowWithDetails or MutationError. Each response
 * class can write itself back out through a marshaller and caches its toString and hashCode after
 * the first call.
 */
package com.galtarex.maxseriev6.data;

import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.fragment.TvShowWithDetails;
import com.galtarex.maxseriev6.data.type.TvShowRefInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnlikeTvShowMutation implements com.apollographql.apollo.api.Mutation<UnlikeTvShowMutation.Data, UnlikeTvShowMutation.Data, UnlikeTvShowMutation.Variables> {
    /**
     * The document is minified once, when the class loads. It carries both fragment definitions
     * after the mutation, because the spreads ...TvShowWithDetails and ...MutationError resolve
     * only against fragments defined in the same document. The selections here must stay in step
     * with the FIELDS arrays and mappers below and with the fragment classes, since the mappers
     * read exactly the fields they declare.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.internal.QueryDocumentMinifier.minify("mutation UnlikeTvShow($input: UnlikeTvShowInput!) {\n" +
            "  unlikeTvShow(input: $input) {\n" +
            "    __typename\n" +
            "    tvShow {\n" +
            "      __typename\n" +
            "      ...TvShowWithDetails\n" +
            "    }\n" +
            "    error {\n" +
            "      __typename\n" +
            "      ...MutationError\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment TvShowWithDetails on TvShow {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  year\n" +
            "  overview\n" +
            "  posterImage {\n" +
            "    __typename\n" +
            "    small\n" +
            "  }\n" +
            "  backdropImage {\n" +
            "    __typename\n" +
            "    large\n" +
            "  }\n" +
            "  genres {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "  }\n" +
            "  seasons\n" +
            "  episodeCount\n" +
            "  likeCount\n" +
            "  viewCount\n" +
            "  liked\n" +
            "}\n" +
            "fragment MutationError on MutationError {\n" +
            "  __typename\n" +
            "  code\n" +
            "  message\n" +
            "}");

    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "UnlikeTvShow";
        }
    };


    /**
     * Set once in the constructor and returned by every call to variables() on this instance; it
     * holds the only input the mutation takes.
     */
    private final UnlikeTvShowMutation.Variables variables;

    public UnlikeTvShowMutation(TvShowRefInput input) {
        // Rejects a null input here so Variables can rely on input being set when it later calls
        // input.marshaller().
        com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
        variables = new UnlikeTvShowMutation.Variables(input);
    }

    @Override
    public String operationId() {
        // Fixed identifier string returned as is; it is not computed from queryDocument() at run
        // time, so editing the document text leaves this value unchanged.
        return "b421d9e5ac2e630e20e29efde03e1415613750072f59bcd43974a5e8f2c788d7";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Both the raw and wrapped data types are Data, so wrapping is delegated to mapData.
        return mapData(data);
    }

    @Override
    public com.apollographql.apollo.api.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper is built on each call, together with its own set of nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public UnlikeTvShowMutation.Variables variables() {
        return variables;
    }

    // The response data is passed through unchanged.
    public Data mapData(Data data) {
        return data;
    }

    public static UnlikeTvShowMutation.Builder builder() {
        return new UnlikeTvShowMutation.Builder();
    }

    /**
     * input() may be called more than once, and the last value wins. If input() was never
     * called, build reaches the input check with null.
     */
    public static final class Builder {

        /**
         * Stays null until input() is called; build() checks it before constructing.
         */
        private TvShowRefInput input;

        Builder() {
        }

        public Builder input(TvShowRefInput input) {
            this.input = input;
            return this;
        }

        public UnlikeTvShowMutation build() {
            // Checked here and again in the constructor, so both creation paths fail with the same
            // "input == null" message.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
            return new UnlikeTvShowMutation(input);
        }
    }

    /**
     * Holds the mutation's variables in two forms: valueMap() for lookup by name and marshaller()
     * for writing the variables object.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {

        private final TvShowRefInput input;
        /**
         * Insertion-ordered map with a single entry; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        Variables(TvShowRefInput input) {
            this.input = input;
            // The key is the document's $input variable name without the dollar sign, since
            // GraphQL binds variables by name.
            variablesMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view, so callers cannot add or remove variables, though
            // the TvShowRefInput value itself is handed out as is.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object under key "input" using the input type's
                    // own marshaller; the outer constructor's null check means input is set by the
                    // time this runs.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response: a single required unlikeTvShow payload. Instances are built by
     * DataMapper from a reader or directly by callers, and are compared by value.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        // The "input" argument is bound to the operation's $input variable.
        static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{
                com.apollographql.apollo.api.ResponseField.forObject("unlikeTvShow", "unlikeTvShow", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Required: the constructor rejects null, matching FIELDS[0], which is declared
         * non-optional.
         */
        final UnlikeTvShowMutation.UnlikeTvShowField unlikeTvShow;

        /**
         * Lazy caches for toString and hashCode, computed without locking; concurrent first calls
         * build equal values from the final field, so a repeated computation only costs time.
         */
        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        /**
         * Written after cachedHash in hashCode(); because both are volatile, a thread that sees
         * true also sees the stored hash.
         */
        private transient volatile boolean hashComputed;

        public Data(UnlikeTvShowMutation.UnlikeTvShowField unlikeTvShow) {
            this.unlikeTvShow = com.apollographql.apollo.api.internal.Utils.checkNotNull(unlikeTvShow, "unlikeTvShow == null");
        }

        @Override
        public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                    // Writes the payload under the response name "unlikeTvShow" using the nested
                    // object's own marshaller.
                    writer.writeObject(FIELDS[0], unlikeTvShow.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // A null check works as the "not yet built" signal because the concatenated string is
            // never null.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "unlikeTvShow=" + unlikeTvShow
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality rests only on the payload; the caches are ignored, so an object with a
                // filled cache still equals a fresh one.
                return this.unlikeTvShow.equals(that.unlikeTvShow);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                // Same mixing scheme as the other classes here: start at 1, multiply by 1000003,
                // XOR in each field's hash. Example: if unlikeTvShow.hashCode() is 5, h becomes
                // 1000003 and then 1000003 ^ 5 = 1000006.
                h *= 1000003;
                h ^= unlikeTvShow.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        /**
         * Turns a response reader into Data by reading FIELDS[0] and delegating the object's
         * contents to UnlikeTvShowFieldMapper.
         */
        public static final class DataMapper implements com.apollographql.apollo.api.ResponseFieldMapper<UnlikeTvShowMutation.Data> {
            /**
             * Created once per DataMapper and reused for every map call on it.
             */
            final UnlikeTvShowMutation.UnlikeTvShowField.UnlikeTvShowFieldMapper unlikeTvShowFieldMapper = new UnlikeTvShowMutation.UnlikeTvShowField.UnlikeTvShowFieldMapper();

            @Override
            public Data map(com.apollographql.apollo.api.ResponseReader reader) {
                // The ObjectReader callback receives a reader over the unlikeTvShow object, so the
                // nested mapper sees that object's fields.
                final UnlikeTvShowMutation.UnlikeTvShowField unlikeTvShow = reader.readObject(Data.FIELDS[0], new com.apollographql.apollo.api.ResponseReader.ObjectReader<UnlikeTvShowMutation.UnlikeTvShowField>() {
                    @Override
                    public UnlikeTvShowMutation.UnlikeTvShowField read(com.apollographql.apollo.api.ResponseReader reader) {
                        return unlikeTvShowFieldMapper.map(reader);
                    }
                });
                // A null payload from the reader fails here through the Data constructor's null
                // check.
                return new Data(unlikeTvShow);
            }
        }

    }

    /**
     * The unlikeTvShow payload: its __typename is required, while tvShow and error are each
     * optional. This class accepts both present, both absent or one of each.
     */
    public static class UnlikeTvShowField {
        /**
         * Order matters: the mapper reads and the marshaller writes in this index order, and the
         * true flags mark tvShow and error as nullable.
         */
        static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                com.apollographql.apollo.api.ResponseField.forObject("tvShow", "tvShow", null, true, Collections.emptyList()),
                com.apollographql.apollo.api.ResponseField.forObject("error", "error", null, true, Collections.emptyList())
        };

        final String typename;

        final UnlikeTvShowMutation.TvShowField tvShow;

        final UnlikeTvShowMutation.ErrorField error;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        public UnlikeTvShowField(String typename, UnlikeTvShowMutation.TvShowField tvShow, UnlikeTvShowMutation.ErrorField error) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // Unlike typename, tvShow and error get no null check, because both fields are
            // optional in FIELDS.
            this.tvShow = tvShow;
            this.error = error;
        }

        public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Absent optional objects are written as explicit nulls rather than being
                    // skipped.
                    writer.writeObject(FIELDS[1], tvShow != null ? tvShow.marshaller() : null);
                    writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "UnlikeTvShow{"
                        + "__typename=" + typename + ", "
                        + "tvShow=" + tvShow + ", "
                        + "error=" + error
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnlikeTvShowMutation.UnlikeTvShowField) {
                UnlikeTvShowMutation.UnlikeTvShowField that = (UnlikeTvShowMutation.UnlikeTvShowField) o;
                // Nullable fields use a null-aware comparison, so two payloads with no error
                // compare equal, while one with an error and one without do not.
                return this.typename.equals(that.typename)
                        && (this.tvShow == null ? that.tvShow == null : this.tvShow.equals(that.tvShow))
                        && (this.error == null ? that.error == null : this.error.equals(that.error));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Absent optional fields contribute 0 to the XOR, but h is still multiplied at
                // each step, so field position still affects the result.
                h ^= (tvShow == null) ? 0 : tvShow.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : error.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        /**
         * Holds one mapper per nested object type and reads the three FIELDS in order.
         */
        public static final class UnlikeTvShowFieldMapper implements com.apollographql.apollo.api.ResponseFieldMapper<UnlikeTvShowField> {
            final UnlikeTvShowMutation.TvShowField.TvShowFieldMapper tvShowFieldMapper = new UnlikeTvShowMutation.TvShowField.TvShowFieldMapper();

            final UnlikeTvShowMutation.ErrorField.ErrorFieldMapper errorFieldMapper = new UnlikeTvShowMutation.ErrorField.ErrorFieldMapper();

            @Override
            public UnlikeTvShowField map(com.apollographql.apollo.api.ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final UnlikeTvShowMutation.TvShowField tvShow = reader.readObject(FIELDS[1], new com.apollographql.apollo.api.ResponseReader.ObjectReader<UnlikeTvShowMutation.TvShowField>() {
                    @Override
                    public UnlikeTvShowMutation.TvShowField read(com.apollographql.apollo.api.ResponseReader reader) {
                        return tvShowFieldMapper.map(reader);
                    }
                });
                final UnlikeTvShowMutation.ErrorField error = reader.readObject(FIELDS[2], new com.apollographql.apollo.api.ResponseReader.ObjectReader<UnlikeTvShowMutation.ErrorField>() {
                    @Override
                    public UnlikeTvShowMutation.ErrorField read(com.apollographql.apollo.api.ResponseReader reader) {
                        return errorFieldMapper.map(reader);
                    }
                });
                // typename is checked for null by the constructor; tvShow and error pass through
                // even when null.
                return new UnlikeTvShowField(typename, tvShow, error);
            }
        }

    }

    /**
     * The tvShow object: its own __typename plus the fields of the TvShowWithDetails fragment,
     * kept in Fragments rather than copied into this class.
     */
    public static class TvShowField {
        /**
         * FIELDS[1] is a fragment entry with the type condition TvShow; it is read with
         * readConditional, which supplies a type name string to the fragment mapper.
         */
        static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
        };

        final String typename;

        final UnlikeTvShowMutation.TvShowField.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        public TvShowField(String typename, UnlikeTvShowMutation.TvShowField.Fragments fragments) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same writer as __typename,
                    // placing them flat in the tvShow object as the ...TvShowWithDetails spread
                    // does in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "TvShow{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnlikeTvShowMutation.TvShowField) {
                UnlikeTvShowMutation.TvShowField that = (UnlikeTvShowMutation.TvShowField) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        /**
         * Reads __typename first, then the fragment; a null fragment result is rejected by the
         * constructor.
         */
        public static final class TvShowFieldMapper implements com.apollographql.apollo.api.ResponseFieldMapper<UnlikeTvShowMutation.TvShowField> {
            final TvShowField.Fragments.Mapper fragmentsFieldMapper = new TvShowField.Fragments.Mapper();

            @Override
            public UnlikeTvShowMutation.TvShowField map(com.apollographql.apollo.api.ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The callback receives the conditional type and a reader for this same object,
                // and delegates to Fragments.Mapper.
                final UnlikeTvShowMutation.TvShowField.Fragments fragments = reader.readConditional(FIELDS[1], new com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public UnlikeTvShowMutation.TvShowField.Fragments read(String conditionalType, com.apollographql.apollo.api.ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new TvShowField(typename, fragments);
            }
        }

        /**
         * Wraps the fragment value so the owning field class can compare, hash and print it as one
         * unit.
         */
        public static class Fragments {
            final TvShowWithDetails tvShowFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHash;

            private transient volatile boolean hashComputed;

            /**
             * The fragment is required; a null value fails here with "tvShowWithDetails == null".
             */
            public Fragments(TvShowWithDetails tvShowWithDetails) {
                this.tvShowFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
            }

            public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                        if (tvShowFragment != null) {
                            tvShowFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "tvShowWithDetails=" + tvShowFragment
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UnlikeTvShowMutation.TvShowField.Fragments) {
                    UnlikeTvShowMutation.TvShowField.Fragments that = (UnlikeTvShowMutation.TvShowField.Fragments) o;
                    return this.tvShowFragment.equals(that.tvShowFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tvShowFragment.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            /**
             * Implements the fragment mapper interface, which takes the conditional type alongside
             * the reader.
             */
            public static final class Mapper implements com.apollographql.apollo.api.FragmentResponseFieldMapper<UnlikeTvShowMutation.TvShowField.Fragments> {
                final TvShowWithDetails.TvShowWithDetailsMapper tvShowFragmentFieldMapper = new TvShowWithDetails.TvShowWithDetailsMapper();

                public UnlikeTvShowMutation.TvShowField.Fragments map(com.apollographql.apollo.api.ResponseReader reader, String conditionalType) {
                    // The fragment is read from the same object-level reader, and conditionalType
                    // is not consulted, so a TvShowWithDetails is mapped whatever type name is
                    // passed.
                    TvShowWithDetails tvShowFragment = tvShowFragmentFieldMapper.map(reader);
                    // Fails before a Fragments is built if the fragment mapper returned null.
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(tvShowFragment, "tvShowWithDetails == null");
                    return new TvShowField.Fragments(tvShowFragment);
                }
            }

        }

    }

    /**
     * The error object: structured like TvShowField but carrying the MutationError fragment, with
     * the type condition MutationError.
     */
    public static class ErrorField {
        static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
        };

        final String typename;

        final UnlikeTvShowMutation.ErrorField.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        public ErrorField(String typename, UnlikeTvShowMutation.ErrorField.Fragments fragments) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // As in TvShowField, the fragment's fields are written flat beside __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Error{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnlikeTvShowMutation.ErrorField) {
                UnlikeTvShowMutation.ErrorField that = (UnlikeTvShowMutation.ErrorField) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        /**
         * Reads __typename, then the MutationError fragment; a null for either fails in the
         * ErrorField constructor.
         */
        public static final class ErrorFieldMapper implements com.apollographql.apollo.api.ResponseFieldMapper<UnlikeTvShowMutation.ErrorField> {
            final UnlikeTvShowMutation.ErrorField.Fragments.Mapper fragmentsFieldMapper = new UnlikeTvShowMutation.ErrorField.Fragments.Mapper();

            @Override
            public UnlikeTvShowMutation.ErrorField map(com.apollographql.apollo.api.ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Reads the MutationError fields from this object through the fragment mapper,
                // passing along the conditional type.
                final UnlikeTvShowMutation.ErrorField.Fragments fragments = reader.readConditional(FIELDS[1], new com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader<UnlikeTvShowMutation.ErrorField.Fragments>() {
                    @Override
                    public UnlikeTvShowMutation.ErrorField.Fragments read(String conditionalType, com.apollographql.apollo.api.ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new UnlikeTvShowMutation.ErrorField(typename, fragments);
            }
        }

        public static class Fragments {
            final MutationError mutationErrorFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHash;

            private transient volatile boolean hashComputed;

            /**
             * Required like the TV show fragment; null fails with "mutationError == null".
             */
            public Fragments(MutationError mutationError) {
                this.mutationErrorFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(mutationError, "mutationError == null");
            }

            public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                        if (mutationErrorFragment != null) {
                            mutationErrorFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "mutationError=" + mutationErrorFragment
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UnlikeTvShowMutation.ErrorField.Fragments) {
                    UnlikeTvShowMutation.ErrorField.Fragments that = (UnlikeTvShowMutation.ErrorField.Fragments) o;
                    return this.mutationErrorFragment.equals(that.mutationErrorFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= mutationErrorFragment.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            /**
             * Maps the MutationError fragment from the error object's reader.
             */
            public static final class Mapper implements com.apollographql.apollo.api.FragmentResponseFieldMapper<UnlikeTvShowMutation.ErrorField.Fragments> {
                final MutationError.MutationErrorMapper mutationErrorFragmentFieldMapper = new MutationError.MutationErrorMapper();

                public UnlikeTvShowMutation.ErrorField.Fragments map(com.apollographql.apollo.api.ResponseReader reader, String conditionalType) {
                    // As with the TV show fragment, conditionalType is passed in but not used when
                    // reading.
                    MutationError mutationErrorFragment = mutationErrorFragmentFieldMapper.map(reader);
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(mutationErrorFragment, "mutationError == null");
                    return new UnlikeTvShowMutation.ErrorField.Fragments(mutationErrorFragment);
                }
            }

        }

    }

    /**
     * Parses with the library's default scalar adapters; the two-argument overload takes custom
     * ones.
     */
    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Hands the response source, this operation and the adapters to the library's response
        // parser, which produces the Response<Data>.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
