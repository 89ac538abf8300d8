package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.apollographql.apollo.internal.d;
import com.galtarex.maxseriev6.data.fragment.UserWithLikedTvShows;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation that pages through the current user's liked TV shows. Its response shape must stay in
 * step with QUERY_DOCUMENT and with the UserWithLikedTvShows fragment mapper.
 */
public final class LikedTvShowsQuery implements l {
  /**
   * Each page asks for 20 shows after $cursor. The response's cursor and hasMoreItems feed the
   * next request. $cursor is a nullable String, so the first page can be requested without one.
   */
  public static final String QUERY_DOCUMENT = d.a("query LikedTvShowsQuery($cursor: String) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    ...UserWithLikedTvShows\n"
      + "  }\n"
      + "}\n"
      + "fragment UserWithLikedTvShows on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  likedTvShows(count: 20, cursor: $cursor) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...TvShow\n"
      + "    }\n"
      + "    cursor\n"
      + "    hasMoreItems\n"
      + "  }\n"
      + "}\n"
      + "fragment TvShow on TvShow {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  year\n"
      + "  posterImage {\n"
      + "    __typename\n"
      + "    small\n"
      + "  }\n"
      + "}");

  public static final k OPERATION_NAME = new k() {
    @Override
    public String name() {
      return "LikedTvShowsQuery";
    }
  };

  private final LikedTvShowsQuery.LikedTvShowsVariables variables;

  /**
   * Takes the cursor holder rather than a String. Whether a cursor was supplied is carried by the
   * holder's b flag.
   */
  public LikedTvShowsQuery(e<String> cursor) {
    com.apollographql.apollo.api.internal.g.a(cursor, "cursor == null");
    variables = new LikedTvShowsQuery.LikedTvShowsVariables(cursor);
  }

  @Override
  public String a() {
    return "0e7203682383fcbef43e25fcbcb71c4f537680feb73f30ffe42f146724bb1d62";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LikedTvShowsQuery.LikedTvShowsVariables d() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.o<LikedTvShowsData> b() {
    return new LikedTvShowsData.LikedTvShowsDataMapper();
  }

  /**
   * Casts without a check, so data of any other type fails here with a ClassCastException.
   */
  @Override
  public Object a(j.a_2 data) {
    LikedTvShowsQuery.LikedTvShowsData typedData = (LikedTvShowsQuery.LikedTvShowsData) data;
    a(typedData);
    return typedData;
  }

  /**
   * Returns its argument unchanged.
   */
  public LikedTvShowsData a(LikedTvShowsData data) {
    return data;
  }

  @Override
  public k name() {
    return OPERATION_NAME;
  }

  public static LikedTvShowsQuery.Builder builder() {
    return new LikedTvShowsQuery.Builder();
  }

  public static final class Builder {
    /**
     * Starts from e.a() with no argument, so a query built without calling cursor() still gets a
     * holder.
     */
    private e<String> cursor = e.a();

    Builder() {
    }

    public LikedTvShowsQuery.Builder cursor(String cursor) {
      this.cursor = e.a(cursor);
      return this;
    }

    public LikedTvShowsQuery build() {
      return new LikedTvShowsQuery(cursor);
    }
  }

  public static final class LikedTvShowsVariables extends j.b {
    private final e<String> cursor;

    /**
     * LinkedHashMap keeps entries in insertion order. The field is transient, so it is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    LikedTvShowsVariables(e<String> cursor) {
      this.cursor = cursor;
      // The entry is added only when the holder's b flag is set, so with no cursor the map is
      // empty. The writer below tests the same flag; change both together so the map and the
      // written variables agree.
      if (cursor.b) {
        this.valueMap.put("cursor", cursor.a);
      }
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f a() {
      return new f() {
        @Override
        public void a(g writer) throws IOException {
          if (LikedTvShowsVariables.this.cursor.b) {
            writer.a("cursor", (String) LikedTvShowsVariables.this.cursor.a);
          }
        }
      };
    }
  }

  /**
   * LikedTvShowsData from the Query operation
   */
  public static class LikedTvShowsData implements j.a_2 {
    /**
     * The single root field "me". The rest of this class allows it to be null.
     */
    static final n[] FIELDS = new n[] {
      n.d("me", "me", null, true, Collections.emptyList())
    };

    final LikedTvShowsQuery.LikedTvShowsMe me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LikedTvShowsData(LikedTvShowsQuery.LikedTvShowsMe me) {
      this.me = me;
    }

    @Override
    public p a() {
      return new p() {
        @Override
        public void a(r writer) {
          // A null me is written as null rather than skipped.
          writer.a(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public LikedTvShowsQuery.LikedTvShowsMe getMe() {
      return me;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikedTvShowsQuery.LikedTvShowsData) {
        LikedTvShowsQuery.LikedTvShowsData that = (LikedTvShowsQuery.LikedTvShowsData) o;
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    /**
     * The hash is computed once and cached; this is consistent because me is final. $hashCode is
     * written before the volatile flag, so a thread that sees the flag set also sees the hash.
     * With a null me: 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LikedTvShowsDataMapper implements o<LikedTvShowsQuery.LikedTvShowsData> {
      final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeMapper meMapper = new LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeMapper();

      @Override
      public LikedTvShowsQuery.LikedTvShowsData a(q reader) {
        final LikedTvShowsQuery.LikedTvShowsMe me = reader.a(FIELDS[0], new q.d<LikedTvShowsQuery.LikedTvShowsMe>() {
          @Override
          public LikedTvShowsQuery.LikedTvShowsMe a(q reader) {
            return meMapper.a(reader);
          }
        });
        return new LikedTvShowsQuery.LikedTvShowsData(me);
      }
    }
  }

  public static class LikedTvShowsMe {
    /**
     * Both entries use the response name __typename. Index 0 reads it as a string. Index 1 passes
     * it to the fragment callback with the type list ["User"]. The mapper and marshaller address
     * them by index.
     */
    static final n[] FIELDS = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("User"))
    };

    final String typename;

    private final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. equals and hashCode dereference them without null checks.
     */
    public LikedTvShowsMe(String typename, LikedTvShowsMe.LikedTvShowsMeFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.g.a(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.g.a(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments getFragments() {
      return this.fragments;
    }

    public p marshaller() {
      return new p() {
        @Override
        public void a(r writer) {
          writer.a(FIELDS[0], typename);
          // The typename is written before the fragment fields, matching the order the mapper
          // reads them in.
          LikedTvShowsMe.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikedTvShowsQuery.LikedTvShowsMe) {
        LikedTvShowsQuery.LikedTvShowsMe that = (LikedTvShowsQuery.LikedTvShowsMe) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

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

    public static final class LikedTvShowsMeMapper implements o<LikedTvShowsQuery.LikedTvShowsMe> {
      final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments.LikedTvShowsMeFragmentsMapper fragmentsMapper = new LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments.LikedTvShowsMeFragmentsMapper();

      @Override
      public LikedTvShowsQuery.LikedTvShowsMe a(q reader) {
        // The typename must be read first; the fragments read below depend on the same __typename
        // entry.
        final String typename = reader.c(FIELDS[0]);
        final LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments fragments = reader.a(FIELDS[1], new q.a_2<LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments>() {
          @Override
          public LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments a(String typename, q reader) {
            return fragmentsMapper.a(reader, typename);
          }
        });
        return new LikedTvShowsQuery.LikedTvShowsMe(typename, fragments);
      }
    }

    public static class LikedTvShowsMeFragments {
      final UserWithLikedTvShows userWithLikedTvShows;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LikedTvShowsMeFragments(UserWithLikedTvShows userWithLikedTvShows) {
        this.userWithLikedTvShows = userWithLikedTvShows;
      }

      public UserWithLikedTvShows getUserWithLikedTvShows() {
        return this.userWithLikedTvShows;
      }

      /**
       * When the fragment is null, nothing is written for it.
       */
      public p marshaller() {
        return new p() {
          @Override
          public void a(r writer) {
            final UserWithLikedTvShows fragment = LikedTvShowsMeFragments.this.userWithLikedTvShows;
            if (fragment != null) {
              fragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userWithLikedTvShows=" + userWithLikedTvShows
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments) {
          LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments that = (LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments) o;
          return ((this.userWithLikedTvShows == null) ? (that.userWithLikedTvShows == null) : this.userWithLikedTvShows.equals(that.userWithLikedTvShows));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (userWithLikedTvShows == null) ? 0 : userWithLikedTvShows.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class LikedTvShowsMeFragmentsMapper implements c<LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments> {
        final UserWithLikedTvShows.UserWithLikedTvShowsMapper userWithLikedTvShowsFieldMapper = new UserWithLikedTvShows.UserWithLikedTvShowsMapper();

        /**
         * The fragment is read only when conditionalType is listed in
         * UserWithLikedTvShows.POSSIBLE_TYPES. Otherwise it stays null, and equals, hashCode and
         * the marshaller all allow for that.
         */
        public LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments a(q reader, String conditionalType) {
          UserWithLikedTvShows userWithLikedTvShows = null;
          if (UserWithLikedTvShows.POSSIBLE_TYPES.contains(conditionalType)) {
            userWithLikedTvShows = userWithLikedTvShowsFieldMapper.a(reader);
          }
          return new LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments(userWithLikedTvShows);
        }
      }
    }
  }
}
