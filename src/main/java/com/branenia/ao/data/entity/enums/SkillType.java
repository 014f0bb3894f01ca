/*
 * Four skill categories, kept as plain constants with no extra data.
 */
package com.branenia.ao.data.entity.enums;

public enum SkillType {
    SAFETY,
    MEDICAL,
    GEO_FENCE,
    ROADSIDE_ASSISTANCE
}
