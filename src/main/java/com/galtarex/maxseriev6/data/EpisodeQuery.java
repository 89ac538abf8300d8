package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.internal.f;
import com.apollographql.apollo.api.internal.g;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.apollographql.apollo.internal.d;
import com.galtarex.maxseriev6.data.fragment.EpisodeWithDetails;
import com.galtarex.maxseriev6.data.type.CustomType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The operation that loads one episode by id together with its details fragment. Each instance
 * holds only its id variable.
 */
public final class EpisodeQuery implements l {
    /**
     * Holds both the operation and the fragment it spreads. The operation name "Episode" matches
     * OPERATION_NAME, and the spread name matches EpisodeWithDetails. Fields added here need
     * matching reads in the mappers below.
     */
    public static final String QUERY_DOCUMENT = d.a("query Episode($id: ID!) {\n"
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

    public static final k OPERATION_NAME = new k() {
        public String name() {
            return "Episode";
        }
    };

    private final EpisodeQueryVariables variables;

    /**
     * The document declares $id as ID!, so an id has to be present. It is checked before the
     * variables object is built.
     */
    public EpisodeQuery(String id) {
        g.a(id, "id == null");
        variables = new EpisodeQueryVariables(id);
    }

    public k name() {
        return OPERATION_NAME;
    }

    public String a() {
        return "e6b1fe876b9ff6fdc4a26f820a7ff157b85d7c83886dc0487bd05965303e27c7";
    }

    public String c() {
        return QUERY_DOCUMENT;
    }

    public o<EpisodeQueryData> b() {
        return new EpisodeQueryData.EpisodeQueryDataMapper();
    }

    @Override
    public Object a(j.a_2 data) {
        return mapData((EpisodeQueryData) data);
    }

    public EpisodeQueryData mapData(EpisodeQueryData data) {
        return data;
    }

    @Override
    public EpisodeQueryVariables d() {
        return variables;
    }

    public static final class EpisodeQueryVariables extends j.b {
        /**
         * A LinkedHashMap keeps entries in insertion order. Being transient, it is left out of
         * serialized state.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String id;

        EpisodeQueryVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public Map<String, Object> b() {
            // Callers get a read-only view. The map itself is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        public com.apollographql.apollo.api.f a() {
            return new com.apollographql.apollo.api.f() {
                public void a(com.apollographql.apollo.api.g writer) throws IOException {
                    // Writes the same single id that valueMap holds, so both views of the
                    // variables agree.
                    writer.a("id", CustomType.ID, id);
                }
            };
        }
    }

    public static class EpisodeQueryData implements j.a_2 {
        /**
         * One entry per top-level field. Index 0 is shared by the marshaller and the mapper below.
         */
        static final n[] FIELDS;

        static {
            // episode(id: $id), the id taken from the query variable
            f idVariable = new f<>(2);
            idVariable.a("kind", "Variable");
            idVariable.a("variableName", "id");
            f arguments = new f<>(1);
            arguments.a("id", idVariable.a());
            // The argument refers to the variable by the name "id". That name has to match both
            // $id in the document and the key in valueMap.
            FIELDS = new n[] {
                    n.d("episode", "episode", arguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * May be null. equals, hashCode and the marshaller all handle a missing episode.
         */
        final Episode episode;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public EpisodeQueryData(Episode episode) {
            this.episode = episode;
        }

        public p a() {
            return new p() {
                @Override
                public void a(r writer) {
                    // A null episode is written as null instead of calling its marshaller.
                    writer.a(FIELDS[0], episode != null ? episode.marshaller() : null);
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
                return ((this.episode == null) ? (that.episode == null) : this.episode.equals(that.episode));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The field is final, so the hash can be computed once. Two threads may both compute
            // it, but they get the same value. cachedHashCode is written before the volatile flag,
            // so a reader that sees the flag set also sees the value. For a null episode, h = 1 *
            // 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (episode == null) ? 0 : episode.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class EpisodeQueryDataMapper implements o<EpisodeQueryData> {
            final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();
            @Override
            public EpisodeQueryData a(q reader) {
                final Episode episode = reader.a(FIELDS[0], new q.d<Episode>() {
                    @Override
                    public Episode a(q reader) {
                        return episodeMapper.a(reader);
                    }
                });
                return new EpisodeQueryData(episode);
            }
        }
    }

    public static class Episode {
        /**
         * Index 0 reads the type name as a plain string. Index 1 reads the fragment content tied
         * to the "Episode" type. The mapper and the marshaller both rely on this order.
         */
        static final n[] FIELDS = new n[] {
            n.e("__typename", "__typename", null, false, Collections.emptyList()),
            n.a("__typename", "__typename", Arrays.asList(new String[]{"Episode"}))
        };

        final String typename;

        private final EpisodeFragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Episode(String typename, EpisodeFragments fragments) {
            g.a(typename, "__typename == null");
            this.typename = typename;
            g.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public p marshaller() {
            return new p() {
                public void a(r writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment's fields are written into the same object as __typename, not
                    // under a key of their own.
                    fragments.marshaller().a(writer);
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
            // Same write order as in EpisodeQueryData: the value first, then the flag. Example: h
            // = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode().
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

        public static final class EpisodeMapper implements o<Episode> {
            final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

            @Override
            public Episode a(q reader) {
                final String typename = reader.c(FIELDS[0]);
                // s is the type name handed to the fragment mapper. EpisodeFragmentsMapper ignores
                // it and always maps EpisodeWithDetails.
                final EpisodeFragments fragments = reader.a(FIELDS[1], new q.a_2<EpisodeFragments>() {
                    @Override
                    public EpisodeFragments a(String s, q reader) {
                        return fragmentsMapper.a(reader, s);
                    }
                });
                return new Episode(typename, fragments);
            }
        }
    }

    public static class EpisodeFragments {
        final EpisodeWithDetails episodeWithDetails;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public EpisodeFragments(EpisodeWithDetails episodeWithDetails) {
            g.a(episodeWithDetails, "episodeWithDetails == null");
            this.episodeWithDetails = episodeWithDetails;
        }

        public EpisodeWithDetails getEpisodeWithDetails() {
            return this.episodeWithDetails;
        }

        public p marshaller() {
            return new p() {
                public void a(r writer) {
                    final EpisodeWithDetails $episodeWithDetails = episodeWithDetails;
                    if ($episodeWithDetails != null) {
                        $episodeWithDetails.marshaller().a(writer);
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

        public static final class EpisodeFragmentsMapper implements c<EpisodeFragments> {
            final EpisodeWithDetails.EpisodeWithDetailsMapper episodeWithDetailsMapper = new EpisodeWithDetails.EpisodeWithDetailsMapper();
            @Override
            public EpisodeFragments a(q reader, String conditionalType) {
                // The details are read from the same reader as the episode, because the fragment
                // fields sit inline in the episode selection.
                final EpisodeWithDetails episodeWithDetails = episodeWithDetailsMapper.a(reader);
                g.a(episodeWithDetails, "episodeWithDetails == null");
                return new EpisodeFragments(episodeWithDetails);
            }
        }
    }

    /**
     * id stays null until setId is called. build checks it before creating the query.
     */
    public static final class EpisodeQueryBuilder {
        private String id;

        EpisodeQueryBuilder(){}

        public EpisodeQueryBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public EpisodeQuery build() {
            g.a(id, "id == null");
            return new EpisodeQuery(id);
        }
    }

    public static EpisodeQueryBuilder builder() {
        return new EpisodeQueryBuilder();
    }
}
