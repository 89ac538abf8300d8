package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.apollographql.apollo.api.internal.g;
import com.apollographql.apollo.internal.d;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.CustomType;
import com.galtarex.maxseriev6.data.type.ReportEpisodeInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Result shape is Data > CreateReport > (Report | Error). The only operation variable is $input,
 * held in Variables.
 */
public final class CreateReportMutation implements i<CreateReportMutation.Data, CreateReportMutation.Data, CreateReportMutation.Variables> {
    public static final String QUERY_DOCUMENT = d.a(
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

    public static final k OPERATION_NAME = new k() {
        @Override
        public String name() {
            return "CreateReport";
        }
    };

    public static class Data implements j.a_2 {
        static final n[] FIELDS;

        static {
            // createReport(input: $input) argument map
            com.apollographql.apollo.api.internal.f arguments = new com.apollographql.apollo.api.internal.f<>(1);
            // Marks the argument as a reference to an operation variable rather than a literal.
            // variableName must equal the key "input" used by Variables and $input in
            // QUERY_DOCUMENT.
            com.apollographql.apollo.api.internal.f inputVariable = new com.apollographql.apollo.api.internal.f<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            // The argument map ends up as {input: {kind: "Variable", variableName: "input"}},
            // mirroring createReport(input: $input).
            arguments.a("input", inputVariable.a());
            FIELDS = new n[] {
                    n.d("createReport", "createReport", arguments.a(), false, Collections.emptyList())
            };
        }

        final CreateReport createReport;

        public Data(CreateReport createReport) {
            this.createReport = g.a(createReport, "createReport == null");
        }

        @Override
        public p a() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], createReport.marshaller());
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

        public static final class Mapper implements o<Data> {
            /**
             * Built once per Mapper and reused for every response this Mapper reads.
             */
            final CreateReport.Mapper createReportFieldMapper = new CreateReport.Mapper();

            @Override
            public Data a(q reader) {
                final CreateReport createReport = reader.a(FIELDS[0], new q.d<CreateReport>() {
                    @Override
                    public CreateReport a(q reader) {
                        return createReportFieldMapper.a(reader);
                    }
                });
                return new Data(createReport);
            }
        }
    }

    /**
     * report and error are not checked in the constructor and may each be null. equals, hashCode
     * and the marshaller all allow for that.
     */
    public static class CreateReport {
        /**
         * The marshaller and Mapper address these by index: 0 __typename, 1 report, 2 error.
         * Reordering this array means updating both.
         */
        static final n[] FIELDS = new n[] {
                n.e("__typename", "__typename", null, false, Collections.emptyList()),
                n.d("report", "report", null, true, Collections.emptyList()),
                n.d("error", "error", null, true, Collections.emptyList())
        };

        final String typename;
        final Report report;
        final Error error;

        public CreateReport(String typename, Report report, Error error) {
            this.typename = g.a(typename, "__typename == null");
            this.report = report;
            this.error = error;
        }

        public Error getError() {
            return error;
        }

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // An absent report or error is passed to the writer as null, instead of
                    // calling marshaller() on it.
                    writer.a(FIELDS[1], report != null ? report.marshaller() : null);
                    writer.a(FIELDS[2], error != null ? error.marshaller() : null);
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
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null field contributes 0. In full, h = ((((1000003 ^ t) * 1000003) ^ r) *
                // 1000003) ^ e. The int products wrap on overflow, so the field order changes the
                // result.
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

        public static final class Mapper implements o<CreateReport> {
            final Report.Mapper reportFieldMapper = new Report.Mapper();

            final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public CreateReport a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                final Report report = reader.a(FIELDS[1], new q.d<Report>() {
                    @Override
                    public Report a(q reader) {
                        return reportFieldMapper.a(reader);
                    }
                });
                final Error error = reader.a(FIELDS[2], new q.d<Error>() {
                    @Override
                    public Error a(q reader) {
                        return errorFieldMapper.a(reader);
                    }
                });
                return new CreateReport(typename, report, error);
            }
        }
    }

    public static class Report {
        /**
         * id is built with CustomType.ID. The marshaller and Mapper both cast this entry to n.c.
         */
        static final n[] FIELDS = new n[] {
                n.e("__typename", "__typename", null, false, Collections.emptyList()),
                n.a("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        final String typename;

        final String id;

        public Report(String typename, String id) {
            this.typename = g.a(typename, "__typename == null");
            this.id = g.a(id, "id == null");
        }

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // The cast picks the writer.a overload for n.c. It throws ClassCastException
                    // if FIELDS[1] is ever built in a form other than n.c.
                    writer.a((n.c) FIELDS[1], (Object) id);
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
                $toString = "Report{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements o<Report> {
            @Override
            public Report a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                // Same cast on the read side; id is kept as a String.
                final String id = reader.a((n.c) FIELDS[1]);
                return new Report(typename, id);
            }
        }
    }

    public static class Error {
        /**
         * The second entry reuses the name __typename with the list "MutationError". Mapper reads
         * it through q.a_2, whose callback gets a type name along with the reader.
         */
        static final n[] FIELDS = new n[] {
                n.e("__typename", "__typename", null, false, Collections.emptyList()),
                n.a("__typename", "__typename", Arrays.asList(
                        "MutationError"))
        };

        final String typename;

        private final Fragments fragments;

        public Error(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment's fields go to the same writer right after __typename, not
                    // under a separate key.
                    fragments.marshaller().a(writer);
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

        public static final class Mapper implements o<Error> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Error a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new q.a_2<Fragments>() {
                    @Override
                    public Fragments a(final String conditionalType, q reader) {
                        return fragmentsFieldMapper.a(reader, conditionalType);
                    }
                });
                return new Error(typename, fragments);
            }
        }

        /**
         * Holds the MutationError fragment selected by "...MutationError" in QUERY_DOCUMENT.
         */
        public static class Fragments {
            final MutationError mutationError;

            public Fragments(MutationError mutationError) {
                this.mutationError = g.a(mutationError, "mutationError == null");
            }

            public p marshaller() {
                return new p() {
                    @Override
                    public void a(r writer) {
                        final MutationError $mutationError = mutationError;
                        if ($mutationError != null) {
                            $mutationError.marshaller().a(writer);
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

            public static final class Mapper implements com.apollographql.apollo.api.c<Fragments> {
                final MutationError.MutationErrorMapper mutationErrorFieldMapper = new MutationError.MutationErrorMapper();

                /**
                 * The type-name argument is not consulted: MutationError is always mapped from the
                 * reader.
                 */
                @Override
                public Fragments a(q reader, String string) {
                    MutationError mutationError = mutationErrorFieldMapper.a(reader);
                    return new Fragments(g.a(mutationError, "mutationError == null"));
                }
            }
        }
    }

    @Override
    public String a() {
        return "986d787299d7da83f38a8769a44794f594524e3db67907ac65b22cb40dc0bc5b";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data a(Data data) {
        return data;
    }

    @Override
    public o<Data> b() {
        return new Data.Mapper();
    }

    @Override
    public k name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * input may be set more than once, and the last value wins. build() runs input through g.a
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
            g.a(input, "input == null");
            return new CreateReportMutation(input);
        }
    }

    /**
     * The name "input" used here in valueMap and in the marshaller must match $input in
     * QUERY_DOCUMENT and variableName in Data.FIELDS.
     */
    public static final class Variables extends j.b {
        private final ReportEpisodeInput input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * No check here. In this file, Variables is only built by the outer constructor, after
         * g.a(input, "input == null").
         */
        Variables(ReportEpisodeInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view. The map is written only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.f a() {
            return new com.apollographql.apollo.api.f() {
                @Override
                public void a(com.apollographql.apollo.api.g writer) throws IOException {
                    writer.a("input", input.marshaller());
                }
            };
        }
    }

    private final Variables variables;

    /**
     * Reached directly or through builder().build(). Both paths pass input through g.a first.
     */
    public CreateReportMutation(ReportEpisodeInput input) {
        g.a(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * Returns the same Variables instance on every call.
     */
    @Override
    public Variables d() {
        return variables;
    }
}
