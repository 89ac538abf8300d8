/*
 * Defines a GraphQL query that fetches one episode by id, together with its show, videos, bookmark
 * and neighbouring episode ids, and turns the response into immutable Java objects. A caller
 * builds an EpisodeQuery with an id, either directly or through the builder. The Apollo client
 * sends QUERY_DOCUMENT with the variables from EpisodeQueryVariables, and parse hands the response
 * to responseFieldMapper. Parsing runs EpisodeQueryDataMapper, then EpisodeMapper, then
 * EpisodeFragmentsMapper, which hands the episode's fields to the EpisodeWithDetails fragment
 * mapper. Each marshaller walks the same chain to write the objects back out through a
 * ResponseWriter.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.galtarex.maxseriev6.data.fragment.EpisodeWithDetails;
import com.galtarex.maxseriev6.data.type.CustomType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EpisodeQuery implements Query<EpisodeQuery.EpisodeQueryData, EpisodeQuery.EpisodeQueryData, EpisodeQuery.EpisodeQueryVariables> {
    /**
     * The operation and the fragment it spreads are sent together as one document, with the
     * whitespace collapsed by minify. The field names here must stay in step with the FIELDS
     * arrays below and with the EpisodeWithDetails mapper, because the readers look values up by
     * those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Episode($id: ID!) {\n"
            + "  episode(id: $id) {\n"
            + "    __typename\n"
            + "    ...EpisodeWithDetails\n"
            + "  }\n"
            + "}\n"
            + "fragment EpisodeWithDetails on Episode {\n"
            + "  __typename\n"
            + "  id\n"
            + "  season\n"
            + "  number\n"
            + "  name\n"
            + "  tvShow {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    backdropImage {\n"
            + "      __typename\n"
            + "      large\n"
            + "    }\n"
            + "  }\n"
            + "  videos {\n"
            + "    __typename\n"
            + "    language\n"
            + "    url\n"
            + "    subtitlesUrl\n"
            + "  }\n"
            + "  bookmark {\n"
            + "    __typename\n"
            + "    position\n"
            + "    complete\n"
            + "  }\n"
            + "  previousEpisodeId\n"
            + "  nextEpisodeId\n"
            + "}");

    /**
     * One shared instance is returned by name() for every EpisodeQuery, and its name matches the
     * operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "Episode";
        }
    };

    private final EpisodeQueryVariables variables;

    /**
     * Rejects a null id up front, so variables always carries a non-null id for valueMap and the
     * marshaller.
     */
    public EpisodeQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new EpisodeQueryVariables(id);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The same fixed string is returned for every instance, whatever id the query was built with.
     */
    public String operationId() {
        return "e6b1fe876b9ff6fdc4a26f820a7ff157b85d7c83886dc0487bd05965303e27c7";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<EpisodeQueryData> responseFieldMapper() {
        return new EpisodeQueryData.EpisodeQueryDataMapper();
    }

    /**
     * Both data type parameters are EpisodeQueryData, so wrapping is the identity: mapData returns
     * its argument unchanged.
     */
    @Override
    public EpisodeQueryData wrapData(EpisodeQueryData data) {
        return mapData(data);
    }

    public EpisodeQueryData mapData(EpisodeQueryData data) {
        return data;
    }

    @Override
    public EpisodeQueryVariables variables() {
        return variables;
    }

    /**
     * Holds the single id variable in two forms: valueMap for lookups by name, and marshaller for
     * writing the variables of the request.
     */
    public static final class EpisodeQueryVariables extends Operation.Variables {
        /**
         * Filled only by the constructor and handed out only as an unmodifiable view, so callers
         * can read the variables but not change them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String id;

        /**
         * Package-private, so code outside this package gets variables only through an
         * EpisodeQuery; no null check happens here, because the EpisodeQuery constructor has
         * already made one.
         */
        EpisodeQueryVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws IOException {
                    // Written as the custom ID scalar rather than as a plain string, so the scalar
                    // type adapters in use decide how the id is encoded.
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }
    }

    public static class EpisodeQueryData implements Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            // episode(id: $id), the id taken from the query variable
            UnmodifiableMapBuilder idVariable = new UnmodifiableMapBuilder<>(2);
            // The nested map marks the argument as a reference to the variable named id, not as a
            // literal string value.
            idVariable.put("kind", "Variable");
            idVariable.put("variableName", "id");
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            arguments.put("id", idVariable.build());
            // The true flag makes episode optional: a null episode in the response is kept as null
            // in EpisodeQueryData instead of being rejected.
            FIELDS = new ResponseField[] {
                    ResponseField.forObject("episode", "episode", arguments.build(), true, Collections.emptyList())
            };
        }

        final Episode episode;

        /**
         * toString and hashCode results are cached in these three fields; the caching relies on
         * every field they read being final and set in the constructor.
         */
        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public EpisodeQueryData(Episode episode) {
            this.episode = episode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null episode is written out as a null object rather than skipped, matching
                    // the optional field in FIELDS.
                    writer.writeObject(FIELDS[0], episode != null ? episode.marshaller() : null);
                }
            };
        }

        public Episode getEpisode() {
            return this.episode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "episode=" + episode
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EpisodeQueryData) {
                EpisodeQueryData that = (EpisodeQueryData) o;
                // Two data objects whose episodes are both null are equal, and hashCode below
                // gives both of them the same value.
                return ((this.episode == null) ? (that.episode == null) : this.episode.equals(that.episode));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with a null episode, h is 1 * 1000003 ^ 0 = 1000003; otherwise the
            // episode's hash is XORed into 1000003. hashCodeComputed is written after
            // cachedHashCode, so under the volatile ordering a thread that sees the flag also sees
            // the stored hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (episode == null) ? 0 : episode.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class EpisodeQueryDataMapper implements ResponseFieldMapper<EpisodeQueryData> {
            /**
             * The mapper chain is built once per data mapper and reused for every response that
             * this mapper reads.
             */
            final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();
            @Override
            public EpisodeQueryData map(ResponseReader reader) {
                final Episode episode = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Episode>() {
                    @Override
                    public Episode read(ResponseReader reader) {
                        return episodeMapper.map(reader);
                    }
                });
                return new EpisodeQueryData(episode);
            }
        }
    }

    public static class Episode {
        /**
         * Both entries use the __typename response name: the first reads it as a plain string, and
         * the second reads it again as the type condition for the fragment, limited to the Episode
         * type.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Episode"}))
        };

        final String typename;

        private final EpisodeFragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, and a null for either fails here; that is why equals,
         * hashCode and the marshaller below dereference them without checks.
         */
        public Episode(String typename, EpisodeFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same JSON object as __typename
                    // rather than under a nested key, matching how the ...EpisodeWithDetails
                    // spread places them in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public EpisodeFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Episode{"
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
            if (o instanceof Episode) {
                Episode that = (Episode) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked example for two fields: h = ((1 * 1000003) ^ typename.hashCode()) *
                // 1000003 ^ fragments.hashCode(), with int multiplication wrapping on overflow.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class EpisodeMapper implements ResponseFieldMapper<Episode> {
            final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

            @Override
            public Episode map(ResponseReader reader) {
                // A null typename from the reader is not accepted: it fails later, in the Episode
                // constructor.
                final String typename = reader.readString(FIELDS[0]);
                // conditionalType is the type name handed to the fragment mapper. EpisodeFragmentsMapper ignores
                // it and always maps EpisodeWithDetails.
                final EpisodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<EpisodeFragments>() {
                    @Override
                    public EpisodeFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Episode(typename, fragments);
            }
        }
    }

    /**
     * Wraps the one fragment spread in Episode; getEpisodeWithDetails is where callers reach the
     * id, season, videos and the other fragment fields.
     */
    public static class EpisodeFragments {
        final EpisodeWithDetails episodeWithDetails;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public EpisodeFragments(EpisodeWithDetails episodeWithDetails) {
            Utils.checkNotNull(episodeWithDetails, "episodeWithDetails == null");
            this.episodeWithDetails = episodeWithDetails;
        }

        public EpisodeWithDetails getEpisodeWithDetails() {
            return this.episodeWithDetails;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    final EpisodeWithDetails $episodeWithDetails = episodeWithDetails;
                    // The constructor already rejects a null fragment, so for instances built
                    // through it this branch always runs.
                    if ($episodeWithDetails != null) {
                        $episodeWithDetails.marshaller().marshal(writer);
                    }
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Fragments{"
                        + "episodeWithDetails=" + episodeWithDetails
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EpisodeFragments) {
                EpisodeFragments that = (EpisodeFragments) o;
                return this.episodeWithDetails.equals(that.episodeWithDetails);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= episodeWithDetails.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class EpisodeFragmentsMapper implements FragmentResponseFieldMapper<EpisodeFragments> {
            final EpisodeWithDetails.EpisodeWithDetailsMapper episodeWithDetailsMapper = new EpisodeWithDetails.EpisodeWithDetailsMapper();
            @Override
            public EpisodeFragments map(ResponseReader reader, String conditionalType) {
                // The fragment mapper reads from the same reader as the enclosing Episode, because
                // a spread fragment's fields sit in the episode object itself.
                final EpisodeWithDetails episodeWithDetails = episodeWithDetailsMapper.map(reader);
                // A null result from the fragment mapper stops parsing here, so no
                // EpisodeFragments without details is ever created.
                Utils.checkNotNull(episodeWithDetails, "episodeWithDetails == null");
                return new EpisodeFragments(episodeWithDetails);
            }
        }
    }

    /**
     * id stays null until id() is called. build checks it before creating the query.
     */
    public static final class EpisodeQueryBuilder {
        private String id;

        EpisodeQueryBuilder(){}

        /**
         * Returns this so that calls can chain, as in builder().id(x).build(); calling id again
         * replaces the earlier value.
         */
        public EpisodeQueryBuilder id(String id) {
            this.id = id;
            return this;
        }

        public EpisodeQuery build() {
            // Fails on a missing id before the EpisodeQuery constructor makes its own identical
            // check.
            Utils.checkNotNull(id, "id == null");
            return new EpisodeQuery(id);
        }
    }

    /**
     * Each call starts a fresh builder with no id set.
     */
    public static EpisodeQueryBuilder builder() {
        return new EpisodeQueryBuilder();
    }

    /**
     * Uses the library's default scalar adapters; callers with their own adapters for custom
     * scalars such as ID use the two-argument overload.
     */
    @Override
    public com.apollographql.apollo.api.Response<EpisodeQueryData> parse(okio.BufferedSource source) throws java.io.IOException {
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<EpisodeQueryData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The shared parser reads the response through this query's responseFieldMapper, so the
        // mapper chain above is what builds the data.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
