/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.altetix.flashlight.ledflash;

public class DataBindingTriggerClass {
}
