package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.c;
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
import com.galtarex.maxseriev6.data.fragment.User;
import java.util.Arrays;
import java.util.Collections;

/**
 * Operation that fetches the current user's id and name. The fields read here must match
 * QUERY_DOCUMENT and the User fragment mapper.
 */
public final class MeQuery implements l {
  /**
   * The document declares no variables, so there is nothing to pass to the constructor.
   */
  public static final String QUERY_DOCUMENT = d.a("query Me {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    ...User\n"
      + "  }\n"
      + "}\n"
      + "fragment User on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "}");

  public static final k OPERATION_NAME = new k() {
    @Override
    public String name() {
      return "Me";
    }
  };

  /**
   * Shared j.a value, used because the document declares no variables.
   */
  private final j.b variables = j.a;

  @Override
  public String a() {
    return "bea96ce2b13e6b95a282314ebfea7205e164da7c91ff43b553490383965cc598";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public j.b d() {
    return variables;
  }

  @Override
  public o<MeData> b() {
    return new MeData.MeDataMapper();
  }

  /**
   * Casts without a check, so data of any other type fails here with a ClassCastException.
   */
  @Override
  public Object a(j.a_2 data) {
    MeQuery.MeData typedData = (MeQuery.MeData) data;
    a(typedData);
    return typedData;
  }

  /**
   * Returns its argument unchanged.
   */
  public MeData a(MeData data) {
    return data;
  }

  @Override
  public k name() {
    return OPERATION_NAME;
  }

  /**
   * MeData from the Query operation
   */
  public static class MeData implements j.a_2 {
    /**
     * The single root field "me". This class allows it to be null.
     */
    static final n[] FIELDS = new n[] {
      n.d("me", "me", null, true, Collections.emptyList())
    };

    final MeQuery.MeUser me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MeData(MeQuery.MeUser me) {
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

    public MeQuery.MeUser getMe() {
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
      if (o instanceof MeQuery.MeData) {
        MeQuery.MeData that = (MeQuery.MeData) o;
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    /**
     * The hash is cached once; the volatile flag is set after $hashCode, so readers that see the
     * flag also see the value. A null me gives 1 * 1000003 ^ 0 = 1000003.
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

    public static final class MeDataMapper implements o<MeQuery.MeData> {
      final MeQuery.MeUser.MeUserMapper meMapper = new MeQuery.MeUser.MeUserMapper();

      @Override
      public MeQuery.MeData a(q reader) {
        final MeQuery.MeUser me = reader.a(FIELDS[0], new q.d<MeQuery.MeUser>() {
          @Override
          public MeQuery.MeUser a(q reader) {
            return meMapper.a(reader);
          }
        });
        return new MeQuery.MeData(me);
      }
    }
  }

  public static class MeUser {
    /**
     * Both entries read the same __typename response field. The second routes it to the fragment
     * callback and is limited to the type "User".
     */
    static final n[] FIELDS = new n[] {
      n.e("__typename", "__typename", null, false, Collections.emptyList()),
      n.a("__typename", "__typename", Arrays.asList("User"))
    };

    final String typename;

    private final MeUser.MeUserFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. equals and hashCode use them without null checks.
     */
    public MeUser(String typename, MeUser.MeUserFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public p marshaller() {
      return new p() {
        @Override
        public void a(r writer) {
          writer.a(FIELDS[0], typename);
          // Fragment fields are written after the typename, mirroring the read order in
          // MeUserMapper.
          MeUser.this.fragments.marshaller().a(writer);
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
      if (o instanceof MeQuery.MeUser) {
        MeQuery.MeUser that = (MeQuery.MeUser) o;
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

    public MeQuery.MeUser.MeUserFragments getFragments() {
      return this.fragments;
    }

    public static final class MeUserMapper implements o<MeQuery.MeUser> {
      /**
       * The fragment mapper is created once and reused for every MeUser read by this mapper.
       */
      final MeQuery.MeUser.MeUserFragments.MeUserFragmentsMapper userFragmentsMapper = new MeQuery.MeUser.MeUserFragments.MeUserFragmentsMapper();

      @Override
      public MeQuery.MeUser a(q reader) {
        final String typename = reader.c(FIELDS[0]);
        final MeQuery.MeUser.MeUserFragments fragments = reader.a(FIELDS[1], new q.a_2<MeQuery.MeUser.MeUserFragments>() {
          @Override
          public MeQuery.MeUser.MeUserFragments a(String typename, q reader) {
            return userFragmentsMapper.a(reader, typename);
          }
        });
        return new MeQuery.MeUser(typename, fragments);
      }
    }

    public static class MeUserFragments {
      final User user;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public MeUserFragments(User user) {
        this.user = user;
      }

      public User getUser() {
        return this.user;
      }

      public p marshaller() {
        return new p() {
          @Override
          public void a(r writer) {
            final User fragment = MeUserFragments.this.user;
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
            + "user=" + user
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MeQuery.MeUser.MeUserFragments) {
          MeQuery.MeUser.MeUserFragments that = (MeQuery.MeUser.MeUserFragments) o;
          return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (user == null) ? 0 : user.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class MeUserFragmentsMapper implements c<MeQuery.MeUser.MeUserFragments> {
        final User.UserMapper userFieldMapper = new User.UserMapper();

        /**
         * The User fragment is read only when conditionalType is listed in User.POSSIBLE_TYPES.
         * Otherwise user stays null, and the marshaller writes nothing for it.
         */
        public MeQuery.MeUser.MeUserFragments a(q reader, String conditionalType) {
          User user = null;
          if (User.POSSIBLE_TYPES.contains(conditionalType)) {
            user = userFieldMapper.a(reader);
          }
          return new MeQuery.MeUser.MeUserFragments(user);
        }
      }
    }
  }
}
