/*
 * Holds a distress id and geo key behind getters only, with no setters or constructor arguments.
 */
package com.branenia.ao.data.entity.distress;

public class YourDistressCancelled {
  private String distressId;
  private String distressGeoKey;

  public String getDistressId() {
    return distressId;
  }

  public String getDistressGeoKey() {
    return distressGeoKey;
  }
}
