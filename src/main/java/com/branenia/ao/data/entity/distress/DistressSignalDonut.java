/*
 * Builds a two-level payload made of an auth string and an inner Data object. Data carries a type
 * tag, a distress id and a cancel flag. The constructor creates Data immediately and there is no
 * setter for it, so getData never returns null. Auth can be replaced through setAuth, but this
 * class has no getter for it.
 */
package com.branenia.ao.data.entity.distress;

public class DistressSignalDonut {
  private String auth;
  private Data data;

  public DistressSignalDonut(String auth, String distressId, boolean cancelProcessYN) {
    this.auth = auth;
    this.data = new Data(distressId, cancelProcessYN);
  }

  public void setAuth(String auth) {
    this.auth = auth;
  }

  public Data getData() {
    return data;
  }

  /**
   * Data is a non-static inner class, so each instance keeps a reference to the
   * DistressSignalDonut that created it.
   */
  public class Data {
    /**
     * Starts as this fixed tag for every new Data and changes only if setType is called.
     */
    private String type = "DISTRESS_RECIPIENT_CONFIRMATION";
    private String distressId;
    private boolean cancelProcessYN;

    public Data(String distressId, boolean cancelProcessYN) {
      this.distressId = distressId;
      this.cancelProcessYN = cancelProcessYN;
    }

    public String getDistressId() {
      return distressId;
    }

    public void setDistressId(String distressId) {
      this.distressId = distressId;
    }

    public boolean isCancelProcessYN() {
      return cancelProcessYN;
    }

    public void setCancelProcessYN(boolean cancelProcessYN) {
      this.cancelProcessYN = cancelProcessYN;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }
  }
}
