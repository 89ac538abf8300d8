package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.apollographql.apollo.api.internal.g;
import com.galtarex.maxseriev6.data.fragment.Episode;
import com.galtarex.maxseriev6.data.fragment.MutationError;
import com.galtarex.maxseriev6.data.type.EpisodeIdInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response data and the wrapped data are the same Data type, so a(Data) passes the value
 * through unchanged.
 */
public final class TrackEpisodeViewMutation implements com.apollographql.apollo.api.i<TrackEpisodeViewMutation.Data, TrackEpisodeViewMutation.Data, TrackEpisodeViewMutation.Variables> {
    /**
     * The selection names here must match the FIELDS entries of Data, Payload, ErrorField and
     * EpisodeField, and the fragment bodies must match what Episode and MutationError read.
     * __typename is requested in each nested object because the mappers for Payload, ErrorField
     * and EpisodeField read it before anything else.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.internal.d.a("mutation TrackEpisodeView($input: TrackEpisodeViewInput!) {\n" +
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

    public static final com.apollographql.apollo.api.k OPERATION_NAME = new com.apollographql.apollo.api.k() {
        @Override
        public String name() {
            return "TrackEpisodeView";
        }
    };

    private final Variables variables;

    public TrackEpisodeViewMutation(EpisodeIdInput input) {
        com.apollographql.apollo.api.internal.g.a(input, "input == null");
        variables = new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String a() {
        return "406bfa2c8375b46b402fba2443d97505ae73b2d56b168ca1584f722f55097711";
    }

    @Override
    public com.apollographql.apollo.api.k name() {
        return OPERATION_NAME;
    }

    @Override
    public Data a(Data data) {
        return data;
    }

    @Override
    public Variables d() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.o<Data> b() {
        return new Data.Mapper();
    }

    public static final class Builder {
        private EpisodeIdInput input;

        /**
         * Package-private, so code outside this package gets a Builder only through builder().
         */
        Builder() {
        }

        public Builder setInput(EpisodeIdInput input) {
            this.input = input;
            return this;
        }

        public TrackEpisodeViewMutation build() {
            // setInput stores any value, including null, so build is the first place a missing
            // input is checked. The constructor then checks it again.
            g.a(input, "input == null");
            return new TrackEpisodeViewMutation(input);
        }
    }

    public static final class Variables extends j.b {
        private final EpisodeIdInput input;

        /**
         * Keys keep insertion order, and the map is transient, so it is left out of the serialized
         * form of Variables. The key "input" has to match $input in QUERY_DOCUMENT and the
         * variableName set in Data's argument map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(EpisodeIdInput input) {
            this.input = input;
            valueMap.put("input", input);
        }
        
        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view, so the variable set can only be changed through the
            // constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.f a() {
            return new com.apollographql.apollo.api.f() {
                @Override
                public void a(com.apollographql.apollo.api.g writer) throws IOException {
                    // Renaming "input" here without changing the $input declaration in
                    // QUERY_DOCUMENT would leave that variable undefined in the request.
                    writer.a("input", input.a());
                }
            };
        }
    }

    /**
     * Immutable result of the mutation. toString and hashCode are computed once and cached in
     * transient fields.
     */
    public static class Data implements com.apollographql.apollo.api.j.a_2 {
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        final Payload trackEpisodeView;

        static final n[] FIELDS;

        static {
            // The "input" argument refers to the operation's $input variable.
            com.apollographql.apollo.api.internal.f arguments = new com.apollographql.apollo.api.internal.f<>(1);
            com.apollographql.apollo.api.internal.f inputVariable = new com.apollographql.apollo.api.internal.f<>(2);
            inputVariable.a("kind", "Variable");
            // This names the operation variable and must equal the key used in Variables.
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            // The marshaller and the mapper address this array by index, so FIELDS[0] must stay
            // trackEpisodeView.
            FIELDS = new n[]{
                    n.d("trackEpisodeView", "trackEpisodeView", arguments.a(), false, Collections.emptyList())
            };
        }

        public Data(Payload trackEpisodeView) {
            g.a(trackEpisodeView, "trackEpisodeView == null");
            this.trackEpisodeView = trackEpisodeView;
        }

        @Override
        public com.apollographql.apollo.api.p a() {
            return new com.apollographql.apollo.api.p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], trackEpisodeView.marshaller());
                }
            };
        }

        public Payload getTrackEpisodeView() {
            return this.trackEpisodeView;
        }

        @Override
        public String toString() {
            // All fields are final, so the string built once stays correct. A race only builds it
            // twice.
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
                // trackEpisodeView is dereferenced without a null test, so every Data must hold a
                // non-null payload.
                return this.trackEpisodeView.equals(that.trackEpisodeView);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Start at 1, multiply by 1000003, then XOR in the field hash. With one field
                // whose hash is 0 the result is 1000003. Int multiplication wraps on overflow,
                // which only scrambles bits here.
                int h = 1;
                h *= 1000003;
                h ^= trackEpisodeView.hashCode();
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees hashCodeCalculated as true also sees the stored hash. Swapping these
                // two lines would let another thread return the default 0. Two threads may both
                // compute it, but that only repeats the same result, since the field is final.
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements o<Data> {
            /**
             * The child mapper is created once per Data.Mapper and reused for every read.
             */
            final Payload.Mapper trackEpisodeViewMapper = new Payload.Mapper();

            @Override
            public Data a(q reader) {
                final Payload trackEpisodeView = reader.a(Data.FIELDS[0], new q.d<Payload>() {
                    @Override
                    public Payload a(q reader) {
                        return trackEpisodeViewMapper.a(reader);
                    }
                });
                return new Data(trackEpisodeView);
            }
        }
    }

    /**
     * The trackEpisodeView object. Either episode or error may be absent.
     */
    public static class Payload {
        private transient volatile String cachedToString;

        final EpisodeField episode;

        final ErrorField error;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        final String typename;

        static final n[] FIELDS;

        static {
            // marshaller() and Mapper use indices 0 to 2; inserting an entry shifts them.
            FIELDS = new n[]{
                    n.e("__typename", "__typename", null, false, Collections.emptyList()),
                    n.d("episode", "episode", null, true, Collections.emptyList()),
                    n.d("error", "error", null, true, Collections.emptyList())
            };
        }

        /**
         * episode and error may be null, since marshaller, equals and hashCode all test them.
         * typename may not, because equals and hashCode dereference it directly.
         */
        public Payload(String typename, EpisodeField episode, ErrorField error) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            this.episode = episode;
            this.error = error;
        }

        public ErrorField getError() {
            return error;
        }

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // A missing episode or error is written as null instead of being asked for a
                    // marshaller.
                    writer.a(FIELDS[1], episode != null ? episode.marshaller() : null);
                    writer.a(FIELDS[2], error != null ? error.marshaller() : null);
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
                // episode and error are compared null-safely. Two payloads with both fields null
                // are equal when their typenames match.
                return this.typename.equals(that.typename)
                        && (this.episode == null ? that.episode == null : this.episode.equals(that.episode))
                        && (this.error == null ? that.error == null : this.error.equals(that.error));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field gets its own multiply-then-XOR round, so swapping two field values
            // changes the result. A null episode or error contributes 0, so with both null h =
            // (1000003 ^ typenameHash) * 1000003 * 1000003, wrapped to int.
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
                // The label is the GraphQL field name, not the class name. ErrorField and
                // EpisodeField likewise print Error and Episode.
                cachedToString = "TrackEpisodeView{"
                        + "__typename=" + typename + ", "
                        + "episode=" + episode + ", "
                        + "error=" + error
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements o<Payload> {
            final EpisodeField.Mapper episodeMapper = new EpisodeField.Mapper();

            final ErrorField.Mapper errorMapper = new ErrorField.Mapper();

            @Override
            public Payload a(q reader) {
                // typename is read first, in the same order as FIELDS.
                final String typename = reader.c(FIELDS[0]);
                final EpisodeField episode = reader.a(Payload.FIELDS[1], new q.d<EpisodeField>() {
                    @Override
                    public EpisodeField a(q reader) {
                        return episodeMapper.a(reader);
                    }
                });
                final ErrorField error = reader.a(Payload.FIELDS[2], new q.d<ErrorField>() {
                    @Override
                    public ErrorField a(q reader) {
                        return errorMapper.a(reader);
                    }
                });
                return new Payload(typename, episode, error);
            }
        }
    }

    /**
     * The error object. Everything except __typename is held by the MutationError fragment in
     * Fragments.
     */
    public static class ErrorField {
        static final n[] FIELDS;

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        static {
            // Both entries use the response name __typename. The second carries the type list
            // ["MutationError"] and is read with a callback that receives the conditional type,
            // which is how the fragment's fields are mapped from the same object.
            FIELDS = new n[]{
                    n.e("__typename", "__typename", null, false, Collections.emptyList()),
                    n.a("__typename", "__typename", Arrays.asList(new String[]{"MutationError"}))
            };
        }

        public ErrorField(String typename, Fragments fragments) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ErrorField) {
                ErrorField that = (ErrorField) o;
                // fragments is compared without a null test, so it must never be null, just like
                // typename.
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

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment's fields go into the same writer as typename, not under a
                    // nested key, because the query spreads ...MutationError directly into the
                    // error object.
                    fragments.marshaller().a(writer);
                }
            };
        }

        public static final class Mapper implements o<ErrorField> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ErrorField a(q reader) {
                final String typename = reader.c(ErrorField.FIELDS[0]);
                final Fragments fragments = reader.a(ErrorField.FIELDS[1], new q.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, q reader) {
                        return fragmentsMapper.a(reader, conditionalType);
                    }
                });
                return new ErrorField(typename, fragments);
            }
        }

        public static class Fragments {
            final MutationError mutationError;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeCalculated;

            public Fragments(MutationError mutationError) {
                g.a(mutationError, "mutationError == null");
                this.mutationError = mutationError;
            }

            public p marshaller() {
                return new p() {
                    @Override
                    public void a(r writer) {
                        if (mutationError != null) {
                            mutationError.marshaller().a(writer);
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

            public static final class Mapper implements c<Fragments> {
                final MutationError.MutationErrorMapper mutationErrorMapper = new MutationError.MutationErrorMapper();

                @Override
                public Fragments a(q reader, String conditionalType) {
                    MutationError mutationError = mutationErrorMapper.a(reader);
                    g.a(mutationError, "mutationError == null");
                    return new Fragments(mutationError);
                }
            }
        }
    }

    /**
     * The episode object. Everything except __typename is held by the Episode fragment in
     * Fragments.
     */
    public static class EpisodeField {
        static final n[] FIELDS;

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        static {
            // Same pattern as ErrorField, with the type list ["Episode"].
            FIELDS = new n[]{
                    n.e("__typename", "__typename", null, false, Collections.emptyList()),
                    n.a("__typename", "__typename", Arrays.asList(new String[]{"Episode"}))
            };
        }

        public EpisodeField(String typename, Fragments fragments) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(fragments, "fragments == null");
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

        public p marshaller() {
            return new p() {
                @Override
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // As in ErrorField, the Episode fragment's fields are written flat into this
                    // object, matching the ...Episode spread in the query.
                    fragments.marshaller().a(writer);
                }
            };
        }

        public static final class Mapper implements o<EpisodeField> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public EpisodeField a(q reader) {
                final String typename = reader.c(EpisodeField.FIELDS[0]);
                final Fragments fragments = reader.a(EpisodeField.FIELDS[1], new q.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, q reader) {
                        return fragmentsMapper.a(reader, conditionalType);
                    }
                });
                return new EpisodeField(typename, fragments);
            }
        }

        public static class Fragments {
            final Episode episode;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeCalculated;

            public Fragments(Episode episode) {
                g.a(episode, "episode == null");
                this.episode = episode;
            }

            public p marshaller() {
                return new p() {
                    @Override
                    public void a(r writer) {
                        if (episode != null) {
                            episode.marshaller().a(writer);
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

            public static final class Mapper implements c<Fragments> {
                final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

                @Override
                public Fragments a(q reader, String conditionalType) {
                    Episode episode = episodeMapper.a(reader);
                    g.a(episode, "episode == null");
                    return new Fragments(episode);
                }
            }
        }
    }
}
