/*
 * Describes a GraphQL query with no variables that asks for one required string field,
 * appVersionStatus, and turns the answer into a CacheStatus. parse hands the response body to
 * SimpleOperationResponseParser, which reads it with the Data.Mapper from responseFieldMapper; the
 * mapper converts the string with CacheStatus.fromValue. Data.marshaller goes the other way and
 * writes the enum back through getValue. Data caches its hash code and string form on first use.
 */
package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.galtarex.maxseriev6.data.type.CacheStatus;
import java.util.Collections;

public final class AppVersionStatusQuery implements Query<AppVersionStatusQuery.Data, AppVersionStatusQuery.Data, Operation.Variables> {
    /**
     * minify compacts the query text once, at class load; queryDocument returns this same string
     * on every call.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query AppVersionStatus {\n"
                    + "  appVersionStatus\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AppVersionStatus";
        }
    };

    public static class Data implements Operation.Data {
        /**
         * The false argument marks the field as required; reading and writing both use this one
         * FIELDS[0] entry, so they stay on the same response key.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("appVersionStatus", "appVersionStatus", null, false, Collections.emptyList())
        };

        final CacheStatus appVersionStatus;

        public Data(CacheStatus appVersionStatus) {
            this.appVersionStatus = Utils.checkNotNull(appVersionStatus, "appVersionStatus == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the enum's string form under the appVersionStatus key, the reverse of
                    // Mapper.map.
                    writer.writeString(FIELDS[0], appVersionStatus.getValue());
                }
            };
        }

        public CacheStatus getAppVersionStatus() {
            return appVersionStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.appVersionStatus.equals(that.appVersionStatus);
            }
            return false;
        }

        /**
         * $hashCode and $hashCodeMemoized cache the hash; the only field is final, so two threads
         * racing on the first call compute the same value and no lock is needed.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // With one field the hash is 1000003 XOR the field hash; for example a field hash
                // of 5 gives 1000003 ^ 5 = 1000006.
                h *= 1000003;
                h ^= appVersionStatus.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; a race may build it twice, which only
            // yields equal strings.
            if ($toString == null) {
                $toString = "Data{"
                        + "appVersionStatus=" + appVersionStatus
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                String appVersionStatus = reader.readString(FIELDS[0]);
                // A null string passes null to the constructor, whose checkNotNull throws
                // NullPointerException with the message appVersionStatus == null, so map never
                // returns a Data without a status.
                return new Data(appVersionStatus != null ? CacheStatus.fromValue(appVersionStatus) : null);
            }
        }
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, returned alongside the query text.
        return "9461228aac15e2a8ad2f6147b31c27027da747a1ffc9a3076e494c2cd120a90e";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data already is the wrapped type, so it is returned as is.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * EMPTY_VARIABLES, because the query declares no arguments.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
        // Uses the default scalar adapters; the two-argument overload lets a caller supply its
        // own.
        return parse(source, com.apollographql.apollo.response.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.response.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
}
