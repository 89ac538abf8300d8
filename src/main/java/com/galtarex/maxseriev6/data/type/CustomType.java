package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  /**
   * Scalar mapped to a Java String; typeName() gives its schema name "ID".
   */
  ID {
    public Class javaType() {
      return String.class;
    }

    public String typeName() {
      return "ID";
    }
  }
}
