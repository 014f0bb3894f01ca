/*
 * Pairs a distress id with its geo key, both set in the constructor. createdDate is a primitive
 * long, so it reads 0 until setCreatedDate is called.
 */
package com.branenia.ao.data.entity.distress;

public class DistressSignalReceived {
  private String id;
  private String geoKey;
  private long createdDate;

  public DistressSignalReceived(String id, String geoKey) {
    this.id = id;
    this.geoKey = geoKey;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getGeoKey() {
    return geoKey;
  }

  public void setGeoKey(String geoKey) {
    this.geoKey = geoKey;
  }

  public long getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(long createdDate) {
    this.createdDate = createdDate;
  }
}
