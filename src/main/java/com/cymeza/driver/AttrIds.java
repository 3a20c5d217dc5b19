/*
 * Holds a fixed public array of five attribute resource id values.
 */
package com.cymeza.driver;

public final class AttrIds {
  // Attribute resource ids
  public static final int[] ids = new int[] {
    2130969426,
    2130969427,
    2130969428,
    2130969429,
    2130969430,
  };
}
