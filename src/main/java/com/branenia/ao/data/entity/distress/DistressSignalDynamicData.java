/*
 * Serializable snapshot of one distress signal: its id, geo key, status, recipients, type strings,
 * media files and coordinates. The three lists start empty and are never replaced. Their setters
 * append into the existing list instead of swapping it. Their getters return that same live list,
 * so a caller that edits the returned list edits this object.
 */
package com.branenia.ao.data.entity.distress;

import com.google.android.gms.common.util.CollectionUtils;
import com.branenia.ao.data.entity.MediaFile;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization succeeds only if DistressRecipient and MediaFile objects held in the lists
 * are serializable too.
 */
public class DistressSignalDynamicData implements Serializable {

  private String distressId;
  private String distressSignalGeoKey;
  private DistressStatus distressStatus;
  private ArrayList<DistressRecipient> recipientDatas = new ArrayList<>();
  private ArrayList<String> distressTypes = new ArrayList<>();
  private ArrayList<MediaFile> fileLinks = new ArrayList<>();
  /**
   * Boxed, so latitude and longitude read null until they are set, rather than 0.0.
   */
  private Double latitude;
  private Double longitude;

  public String getDistressId() {
    return distressId;
  }

  public void setDistressId(String distressId) {
    this.distressId = distressId;
  }

  public String getDistressSignalGeoKey() {
    return distressSignalGeoKey;
  }

  public void setDistressSignalGeoKey(String distressSignalGeoKey) {
    this.distressSignalGeoKey = distressSignalGeoKey;
  }

  public DistressStatus getDistressStatus() {
    return distressStatus;
  }

  public void setDistressStatus(DistressStatus distressStatus) {
    this.distressStatus = distressStatus;
  }

  public ArrayList<DistressRecipient> getRecipientDatas() {
    return recipientDatas;
  }

  /**
   * Appends rather than replaces. Calling it twice with the same two recipients leaves four
   * entries. A null argument leaves the list unchanged.
   */
  public void setRecipientDatas(ArrayList<DistressRecipient> recipientDatas) {
    if (recipientDatas != null) {
      this.recipientDatas.addAll(recipientDatas);
    }
  }

  public ArrayList<String> getDistressTypes() {
    return distressTypes;
  }

  /**
   * CollectionUtils.isEmpty covers both a null and an empty list, so either one leaves the
   * existing types untouched. A non-empty list is appended after any types already held.
   */
  public void setDistressTypes(ArrayList<String> distressTypes) {
    if (!CollectionUtils.isEmpty(distressTypes)) {
      this.distressTypes.addAll(distressTypes);
    }
  }

  public ArrayList<MediaFile> getFileLinks() {
    return fileLinks;
  }

  /**
   * Like setRecipientDatas, this appends to the held list and ignores null.
   */
  public void setFileLinks(ArrayList<MediaFile> fileLinks) {
    if (fileLinks != null) {
      this.fileLinks.addAll(fileLinks);
    }
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }
}
