/*
 * Defines the CreateReport GraphQL mutation, which sends one input object and receives a
 * createReport payload that can carry a report id, an error with code and message, or neither. A
 * caller builds it with the constructor or builder(); both check the ReportEpisodeInput and wrap
 * it in Variables, whose marshaller writes it under the key input. On the response side, parse
 * passes the body to SimpleOperationResponseParser, and the mappers of Data, CreateReport, Report,
 * Error and Fragments read the nested objects top down, each handing child objects to the next
 * mapper. Each marshaller writes the same shape back out, and every response class caches its hash
 * code and string on first use.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.CustomType;
import com.galtarex.maxseriev6.data.type.ReportEpisodeInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateReportMutation implements Mutation<CreateReportMutation.Data, CreateReportMutation.Data, CreateReportMutation.Variables> {
    /**
     * The MutationError fragment text follows the operation so the ...MutationError spread inside
     * error can resolve; minify compacts the whole string once at class load.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation CreateReport($input: CreateReportInput!) {\n"
                    + "  createReport(input: $input) {\n"
                    + "    __typename\n"
                    + "    report {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "    }\n"
                    + "    error {\n"
                    + "      __typename\n"
                    + "      ...MutationError\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment MutationError on MutationError {\n"
                    + "  __typename\n"
                    + "  code\n"
                    + "  message\n"
                    + "}"
    );

    /**
     * Name reported for the operation, matching the mutation name in the query document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateReport";
        }
    };

    public static class Data implements Operation.Data {
        /**
         * Filled in by the static block below, because the field needs an argument map that is
         * built step by step first.
         */
        static final ResponseField[] FIELDS;

        static {
            // createReport(input: $input) argument map
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // The inner map marks the input argument as a reference to the operation variable
            // named input, not a literal, so its value is taken from Variables rather than written
            // inline.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder inputVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            arguments.put("input", inputVariable.build());
            // createReport is required (false), and FIELDS[0] carries the argument map for both
            // reading and writing.
            FIELDS = new ResponseField[] {
                    ResponseField.forObject("createReport", "createReport", arguments.build(), false, Collections.emptyList())
            };
        }

        /**
         * The whole payload object; required, unlike the report and error inside it.
         */
        final CreateReport createReport;

        public Data(CreateReport createReport) {
            // A null payload throws NullPointerException here, so getCreateReport never returns
            // null.
            this.createReport = Utils.checkNotNull(createReport, "createReport == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Hands the nested object to CreateReport's own marshaller, so the written
                    // shape mirrors the read shape.
                    writer.writeObject(FIELDS[0], createReport.marshaller());
                }
            };
        }

        public CreateReport getCreateReport() {
            return this.createReport;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.createReport.equals(that.createReport);
            }
            return false;
        }

        /**
         * Same lazy hash scheme as the other classes here: computed once from the final field and
         * kept in these volatile fields; a race only repeats the same computation.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= createReport.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createReport=" + createReport
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper is kept per Data.Mapper and reused on every map call.
             */
            final CreateReport.Mapper createReportFieldMapper = new CreateReport.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the ObjectReader with a reader for the createReport object, and
                // the anonymous class forwards that reader to CreateReport.Mapper.
                final CreateReport createReport = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateReport>() {
                    @Override
                    public CreateReport read(ResponseReader reader) {
                        return createReportFieldMapper.map(reader);
                    }
                });
                return new Data(createReport);
            }
        }
    }

    public static class CreateReport {
        /**
         * __typename is required while report and error are optional (true), so a payload may hold
         * a report, an error, both or neither.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("report", "report", null, true, Collections.emptyList()),
                ResponseField.forObject("error", "error", null, true, Collections.emptyList())
        };

        final String typename;
        final Report report;
        final Error error;

        public CreateReport(String typename, Report report, Error error) {
            // Only typename is checked; report and error stay null when absent, and equals,
            // hashCode, toString and the marshaller all handle those nulls.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.report = report;
            this.error = error;
        }

        public Error getError() {
            return error;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Passes null marshallers for absent parts, so the writer still receives all
                    // three fields in FIELDS order.
                    writer.writeObject(FIELDS[1], report != null ? report.marshaller() : null);
                    writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateReport) {
                CreateReport that = (CreateReport) o;
                // A nullable part matches only when both sides are null or both are equal objects.
                return this.typename.equals(that.typename)
                        && (this.report == null ? that.report == null : this.report.equals(that.report))
                        && (this.error == null ? that.error == null : this.error.equals(that.error));
            }
            return false;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so
                // field order changes the result; the int product wraps on overflow.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null part contributes 0, which agrees with equals treating two nulls as equal.
                h ^= (report == null) ? 0 : report.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : error.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateReport{"
                        + "__typename=" + typename + ", "
                        + "report=" + report + ", "
                        + "error=" + error
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateReport> {
            final Report.Mapper reportFieldMapper = new Report.Mapper();

            final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public CreateReport map(ResponseReader reader) {
                // The three fields are read in FIELDS order; an absent report or error comes back
                // as null, which the constructor accepts.
                final String typename = reader.readString(FIELDS[0]);
                final Report report = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Report>() {
                    @Override
                    public Report read(ResponseReader reader) {
                        return reportFieldMapper.map(reader);
                    }
                });
                final Error error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Error>() {
                    @Override
                    public Error read(ResponseReader reader) {
                        return errorFieldMapper.map(reader);
                    }
                });
                // A payload with neither report nor error still maps; only a missing __typename
                // makes the constructor throw.
                return new CreateReport(typename, report, error);
            }
        }
    }

    public static class Report {
        /**
         * id is built with CustomType.ID. The marshaller and Mapper both cast this entry to ResponseField.CustomTypeField.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        final String typename;

        final String id;

        public Report(String typename, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both fields are required, so a Report exists only with an id.
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast picks the writer.writeCustom overload for ResponseField.CustomTypeField. It throws ClassCastException
                    // if FIELDS[1] is ever built in a form other than ResponseField.CustomTypeField.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Report) {
                Report that = (Report) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Worked example: if both field hashes were 0, h becomes 1000003 * 1000003 =
                // 1000006000009, which wraps in a 32-bit int to -721379959, and XOR with 0 leaves
                // it there.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                // Built on first use and reused; typename and id are final, so the cached text
                // never goes stale.
                $toString = "Report{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Report> {
            @Override
            public Report map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The id goes through the custom-type path for CustomType.ID, so the scalar
                // adapters given to parse decide how it becomes a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new Report(typename, id);
            }
        }
    }

    public static class Error {
        /**
         * The second entry reuses the name __typename with the list "MutationError". Mapper reads
         * it through readConditional, whose callback gets a type name along with the reader.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "MutationError"))
        };

        final String typename;

        /**
         * Holds the MutationError fragment data; never null, as the constructor checks it.
         */
        private final Fragments fragments;

        public Error(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // No key is written for the fragment itself: its marshaller gets this same
                    // writer, so the MutationError fields land in this object beside __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                // Two errors are equal only when both their type names and their fragment data
                // match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Same two-step mix as Report, with the fragments hash in place of the id hash.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Error{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Error map(ResponseReader reader) {
                // __typename is read first as a plain string; the fragment entry then reads the
                // same key again to pick which fragment applies.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(final String conditionalType, ResponseReader reader) {
                        // The type name from readConditional is passed on to Fragments.Mapper,
                        // whose map does not use it and always maps MutationError.
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                // Both parts must be non-null; a missing fragment makes the constructor throw
                // NullPointerException with the message fragments == null.
                return new Error(typename, fragments);
            }
        }

        public static class Fragments {
            /**
             * The only fragment spread in the error selection, so Fragments holds just this one.
             */
            final MutationError mutationError;

            public Fragments(MutationError mutationError) {
                // Non-null is enforced here as well as in Fragments.Mapper, so both paths fail the
                // same way on a missing fragment.
                this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final MutationError $mutationError = mutationError;
                        if ($mutationError != null) {
                            $mutationError.marshaller().marshal(writer);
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

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= mutationError.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            private transient volatile String $toString;

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "mutationError=" + mutationError
                            + "}";
                }
                return $toString;
            }

            /**
             * Implements the fragment mapper interface, whose map also receives the conditional
             * type name.
             */
            public static final class Mapper implements com.apollographql.apollo.api.FragmentResponseFieldMapper<Fragments> {
                final MutationError.MutationErrorMapper mutationErrorFieldMapper = new MutationError.MutationErrorMapper();

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // The fragment mapper reads from the same reader as Error, because fragment
                    // fields sit inline in the error object; a null result throws
                    // NullPointerException on the next line.
                    MutationError mutationError = mutationErrorFieldMapper.map(reader);
                    return new Fragments(Utils.checkNotNull(mutationError, "mutationError == null"));
                }
            }
        }
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, returned alongside the query text.
        return "986d787299d7da83f38a8769a44794f594524e3db67907ac65b22cb40dc0bc5b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper on each call, which in turn creates its own child mappers.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fresh Builder whose input starts null, so build() fails until input(...) has been
     * set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * input may be set more than once, and the last value wins. build() runs input through Utils.checkNotNull
     * before constructing the mutation.
     */
    public static final class Builder {
        private ReportEpisodeInput input;

        Builder() {
        }

        public Builder input(ReportEpisodeInput input) {
            this.input = input;
            return this;
        }

        public CreateReportMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new CreateReportMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final ReportEpisodeInput input;

        /**
         * Backs valueMap(), which hands out a read-only view, so callers cannot add or replace
         * entries.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * No check here. In this file, Variables is only built by the outer constructor, after
         * Utils.checkNotNull(input, "input == null").
         */
        Variables(ReportEpisodeInput input) {
            this.input = input;
            // The key matches the $input variable in the query document and the variableName in
            // Data's argument map.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map; nothing changes the map after construction, so
            // it holds only the one input entry.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
                    // Writes the input object under the same key input, using ReportEpisodeInput's
                    // own marshaller for its fields.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Built once in the constructor and returned unchanged by variables().
     */
    private final Variables variables;

    /**
     * Reached directly or through builder().build(). Both paths pass input through Utils.checkNotNull first.
     */
    public CreateReportMutation(ReportEpisodeInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
        // Falls back to the default scalar adapters; a caller that wants its own adapter for the
        // ID custom type uses the two-argument form.
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The parser reads the body with this operation's responseFieldMapper and returns a
        // Response around Data.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
