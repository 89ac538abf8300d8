/*
 * Defines the GraphQL query Me, which reads the me object with the id and name selected by the
 * User fragment, and the classes that map its response. The query takes no variables, so every
 * instance uses Operation.EMPTY_VARIABLES and no builder or explicit constructor is needed. parse
 * drives MeDataMapper, which reads the nullable me object through MeUserMapper. MeUserMapper reads
 * __typename and hands the type name to MeUserFragmentsMapper, which decides whether the User
 * fragment mapper runs. The marshallers write the same tree back out field by field.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import com.galtarex.maxseriev6.data.fragment.User;
import java.util.Arrays;
import java.util.Collections;

public final class MeQuery implements Query<MeQuery.MeData, MeQuery.MeData, Operation.Variables> {
  /**
   * The User fragment's text follows the operation in the same string. Its selections must match
   * MeUser.FIELDS and what the User fragment mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Me {\n"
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

  /**
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Me";
    }
  };

  /**
   * Shared Operation.EMPTY_VARIABLES value, used because the document declares no variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // The identifier is a fixed literal and is not computed from QUERY_DOCUMENT, so editing the
    // document does not change it.
    return "bea96ce2b13e6b95a282314ebfea7205e164da7c91ff43b553490383965cc598";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MeData> responseFieldMapper() {
    // Each call returns a fresh mapper along with its nested mappers.
    return new MeData.MeDataMapper();
  }

  @Override
  public MeData wrapData(MeData data) {
    // Response data and wrapped data share one type, and mapData returns the value unchanged.
    return mapData(data);
  }

  public MeData mapData(MeData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * MeData from the Query operation
   */
  public static class MeData implements Operation.Data {
    /**
     * The single entry reads "me" under the same response name. The true flag marks it optional,
     * so a null me is accepted.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    /**
     * This field is null when the response has no me object, and getMe() returns that null.
     */
    final MeQuery.MeUser me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The flag is separate from $hashCode so that a hash of 0 is still cached. Races only
     * recompute the same value, because the fields are final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public MeData(MeQuery.MeUser me) {
      this.me = me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as an explicit null object, so the key stays present.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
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
        // The comparison is null-safe, so two instances whose me is null are equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With me null the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MeDataMapper implements ResponseFieldMapper<MeQuery.MeData> {
      /**
       * One instance is created per data mapper and reused on every read.
       */
      final MeQuery.MeUser.MeUserMapper meMapper = new MeQuery.MeUser.MeUserMapper();

      @Override
      public MeQuery.MeData map(ResponseReader reader) {
        final MeQuery.MeUser me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MeQuery.MeUser>() {
          @Override
          public MeQuery.MeUser read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new MeQuery.MeData(me);
      }
    }
  }

  public static class MeUser {
    /**
     * Both entries use the __typename key. The first reads it as a required string. The second
     * selects fragments, listing User as the only possible type.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    final String typename;

    private final MeUser.MeUserFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MeUser(String typename, MeUser.MeUserFragments fragments) {
      // A response missing __typename, or fragments left null, makes construction fail here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first, then the User fragment's fields are merged into the
          // same object.
          writer.writeString(FIELDS[0], typename);
          MeUser.this.fragments.marshaller().marshal(writer);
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
        // The constructor rules out nulls in both fields, so no null checks are needed.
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
        // There is one mixing round per field in declaration order. Changing the order changes the
        // hash.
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

    public static final class MeUserMapper implements ResponseFieldMapper<MeQuery.MeUser> {
      final MeQuery.MeUser.MeUserFragments.MeUserFragmentsMapper userFragmentsMapper = new MeQuery.MeUser.MeUserFragments.MeUserFragmentsMapper();

      @Override
      public MeQuery.MeUser map(ResponseReader reader) {
        // The type name is read first. readConditional then passes it to the callback, which
        // chooses the fragments.
        final String typename = reader.readString(FIELDS[0]);
        final MeQuery.MeUser.MeUserFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MeQuery.MeUser.MeUserFragments>() {
          @Override
          public MeQuery.MeUser.MeUserFragments read(String typename, ResponseReader reader) {
            return userFragmentsMapper.map(reader, typename);
          }
        });
        return new MeQuery.MeUser(typename, fragments);
      }
    }

    public static class MeUserFragments {
      /**
       * This is null when the object's type name is not in User.POSSIBLE_TYPES.
       */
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final User fragment = MeUserFragments.this.user;
            // A null fragment adds nothing beyond the __typename already written.
            if (fragment != null) {
              fragment.marshaller().marshal(writer);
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

      public static final class MeUserFragmentsMapper implements FragmentResponseFieldMapper<MeQuery.MeUser.MeUserFragments> {
        final User.UserMapper userFieldMapper = new User.UserMapper();

        public MeQuery.MeUser.MeUserFragments map(ResponseReader reader, String conditionalType) {
          User user = null;
          // The User mapper runs only when conditionalType is one of User's possible types. Any
          // other type leaves user null in the returned holder.
          if (User.POSSIBLE_TYPES.contains(conditionalType)) {
            user = userFieldMapper.map(reader);
          }
          return new MeQuery.MeUser.MeUserFragments(user);
        }
      }
    }
  }

  @Override
  public com.apollographql.apollo.api.Response<MeData> parse(okio.BufferedSource source) throws java.io.IOException {
    // This overload uses the default scalar adapters. Use the two-argument overload to supply
    // others.
    return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<MeData> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The Apollo parser reads the source and builds the data through responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
}
