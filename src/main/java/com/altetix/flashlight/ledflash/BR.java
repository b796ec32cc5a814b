/*
 * Holds the single data-binding variable id constant, zero, for this package.
 */
package com.altetix.flashlight.ledflash;

public class BR {
  public static final int _all = 0;

}
