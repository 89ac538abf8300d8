/*
 * Maps status strings such as "near_expiration" to constants and back, with getValue returning
 * each constant's declared string.
 */
package com.galtarex.maxseriev6.data.type;

  public enum CacheStatus {
  CURRENT("current"),
  LEGACY("legacy"),
  NEAR_EXPIRATION("near_expiration"),
  EXPIRED("expired"),
  /**
   * Fallback for values not known to this enum
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  CacheStatus(String s) {
    this.value = s;
  }

  public String getValue() {
    return value;
  }

  /**
   * Exact, case-sensitive match, so "Expired" or null matches nothing and yields $UNKNOWN.
   */
  public static CacheStatus fromValue(String value) {
    for (CacheStatus enumValue : CacheStatus.values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
