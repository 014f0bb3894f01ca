/*
 * Carries only a distress id, set in the constructor and replaceable through its setter.
 */
package com.branenia.ao.data.entity.distress;

public class DistressSignalDynamicDataEvent{

  private String distressId;

  public DistressSignalDynamicDataEvent(String distressId) {
    this.distressId = distressId;
  }

  public String getDistressId() {
    return distressId;
  }

  public void setDistressId(String distressId) {
    this.distressId = distressId;
  }
}
