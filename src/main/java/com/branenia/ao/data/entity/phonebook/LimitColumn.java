/*
 * Enumerates EMAIL, PHONE and NONE as the selectable phonebook column values.
 */
package com.branenia.ao.data.entity.phonebook;

public enum LimitColumn {
    EMAIL,
    PHONE,
    NONE,
}
