/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.branenia.ao;

public class DataBindingTriggerClass {
}
