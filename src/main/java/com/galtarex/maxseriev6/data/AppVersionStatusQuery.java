package com.galtarex.maxseriev6.data;

import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.apollographql.apollo.api.p;
import com.apollographql.apollo.api.q;
import com.apollographql.apollo.api.r;
import com.apollographql.apollo.api.internal.g;
import com.apollographql.apollo.internal.d;
import com.galtarex.maxseriev6.data.type.CacheStatus;
import java.util.Collections;

/**
 * Both result type parameters are Data, so a(Data) below returns the parsed value unchanged.
 * QUERY_DOCUMENT declares no variables, and d() returns the shared j.a instance.
 */
public final class AppVersionStatusQuery implements l<AppVersionStatusQuery.Data, AppVersionStatusQuery.Data, j.b> {
    public static final String QUERY_DOCUMENT = d.a(
            "query AppVersionStatus {\n"
                    + "  appVersionStatus\n"
                    + "}"
    );

    public static final k OPERATION_NAME = new k() {
        @Override
        public String name() {
            return "AppVersionStatus";
        }
    };

    public static class Data implements j.a_2 {
        static final n[] FIELDS = new n[] {
                n.e("appVersionStatus", "appVersionStatus", null, false, Collections.emptyList())
        };

        /**
         * Final, so the hash and string cached below stay valid for the object's whole life.
         */
        final CacheStatus appVersionStatus;

        public Data(CacheStatus appVersionStatus) {
            this.appVersionStatus = g.a(appVersionStatus, "appVersionStatus == null");
        }

        @Override
        public p a() {
            return new p() {
                @Override
                public void a(r writer) {
                    // Writes the getValue() form of the status; Mapper turns that text back with
                    // CacheStatus.fromValue. FIELDS[0] is the only entry and must stay in step
                    // with Mapper.
                    writer.a(FIELDS[0], appVersionStatus.getValue());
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

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            // $hashCode is written before the flag. Both are volatile, so a thread that sees the
            // flag as true also sees the hash. Two threads may both compute it, but they store the
            // same number. With one field, h = 1000003 ^ appVersionStatus.hashCode(); a field hash
            // of 0 gives 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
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
            if ($toString == null) {
                $toString = "Data{"
                        + "appVersionStatus=" + appVersionStatus
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements o<Data> {
            @Override
            public Data a(q reader) {
                String appVersionStatus = reader.c(FIELDS[0]);
                // A missing value stays null instead of going through CacheStatus.fromValue. The
                // constructor then passes it to g.a with the message "appVersionStatus == null".
                return new Data(appVersionStatus != null ? CacheStatus.fromValue(appVersionStatus) : null);
            }
        }
    }

    @Override
    public String a() {
        return "9461228aac15e2a8ad2f6147b31c27027da747a1ffc9a3076e494c2cd120a90e";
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

    private final j.b variables = j.a;

    @Override
    public j.b d() {
        return variables;
    }
}
