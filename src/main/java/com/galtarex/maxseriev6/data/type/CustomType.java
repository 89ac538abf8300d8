package com.galtarex.maxseriev6.data.type;

import com.apollographql.apollo.api.s;

public enum CustomType implements s {
  /**
   * Scalar mapped to a Java String; a() gives its schema name "ID".
   */
  ID {
    public Class b() {
      return String.class;
    }

    public String a() {
      return "ID";
    }
  }
}
