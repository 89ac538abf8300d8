// A small replacement of apollo-android-support's
// com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory (not served for Apollo
// 1.x), in stubs/: the NormalizedCacheFactory that ApolloClient.Builder.normalizedCache takes; it
// creates a SqlNormalizedCache over the helper's database.
package com.apollographql.apollo.cache.normalized.sql;

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter;

public final class SqlNormalizedCacheFactory extends NormalizedCacheFactory<SqlNormalizedCache> {

    private final ApolloSqlHelper helper;

    public SqlNormalizedCacheFactory(ApolloSqlHelper helper) {
        if (helper == null) {
            throw new NullPointerException("helper == null");
        }
        this.helper = helper;
    }

    @Override
    public SqlNormalizedCache create(RecordFieldJsonAdapter recordFieldAdapter) {
        return new SqlNormalizedCache(recordFieldAdapter, helper);
    }
}
