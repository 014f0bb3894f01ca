/*
 * Holds the result of raising a distress signal. It keeps the distress id and geo key, the raising
 * user's id and geo key, the distress types, a status and a message. It also keeps a donut block:
 * a check flag, a radius and the latitude and longitude of the hole. The donut fields are
 * primitives, so an unset radius or coordinate reads 0.0 and an unset flag reads false; these
 * cannot be told apart from real zero or false values.
 */
package com.branenia.ao.data.entity.distress;

import java.util.List;

public class DistressSignalRaisedResponse {

  private String distressId;
  private String distressGeoKey;
  private String userId;
  private String userGeoKey;
  /**
   * setDistressTypes stores the list it is given, not a copy. This field can therefore be null,
   * and later changes to the caller's list show through here.
   */
  private List<String> distressTypes;
  private DistressStatus signalStatus;
  private String message;
  /**
   * Groups four fields: the flag, the radius and the hole's coordinates. The latitude and
   * longitude are held as two separate doubles.
   */
  private boolean checkOnDonutYN;
  private double donutRadius;
  private double donutHoleLat;
  private double donutHoleLng;

  public String getDistressId() {
    return distressId;
  }

  public void setDistressId(String distressId) {
    this.distressId = distressId;
  }


  public String getDistressGeoKey() {
    return distressGeoKey;
  }

  public void setDistressGeoKey(String distressGeoKey) {
    this.distressGeoKey = distressGeoKey;
  }


  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  public String getUserGeoKey() {
    return userGeoKey;
  }

  public void setUserGeoKey(String userGeoKey) {
    this.userGeoKey = userGeoKey;
  }


  public List<String> getDistressTypes() {
    return distressTypes;
  }

  public void setDistressTypes(List<String> distressTypes) {
    this.distressTypes = distressTypes;
  }


  public DistressStatus getSignalStatus() {
    return signalStatus;
  }

  public void setSignalStatus(DistressStatus signalStatus) {
    this.signalStatus = signalStatus;
  }


  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  public boolean isCheckOnDonutYN() {
    return checkOnDonutYN;
  }

  public void setCheckOnDonutYN(boolean checkOnDonutYN) {
    this.checkOnDonutYN = checkOnDonutYN;
  }

  public double getDonutRadius() {
    return donutRadius;
  }

  public void setDonutRadius(double donutRadius) {
    this.donutRadius = donutRadius;
  }

  public double getDonutHoleLat() {
    return donutHoleLat;
  }

  public void setDonutHoleLat(double donutHoleLat) {
    this.donutHoleLat = donutHoleLat;
  }

  public double getDonutHoleLng() {
    return donutHoleLng;
  }

  public void setDonutHoleLng(double donutHoleLng) {
    this.donutHoleLng = donutHoleLng;
  }
}
