/*
 * Sub-roles for an official alpha. Each SerializedName value equals its constant name, so Gson
 * reads and writes the same text that name() returns.
 */
package com.branenia.ao.data.entity.enums;

import com.google.gson.annotations.SerializedName;

public enum OfficialAlphaSubRole {
    @SerializedName("POLICE")
    POLICE,
    @SerializedName("FIREFIGHTER")
    FIREFIGHTER,
    @SerializedName("PHYSICIAN")
    PHYSICIAN,
    @SerializedName("NOC_OPERATOR")
    NOC_OPERATOR,
    @SerializedName("VOLUNTEER_ALPHA")
    VOLUNTEER_ALPHA
}
