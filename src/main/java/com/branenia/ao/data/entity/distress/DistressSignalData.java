/*
 * Extends DistressSignalDataRequest with an id, a geo key, a timestamp, a type string and two
 * counters: responders and those who will help. Every added property is a boxed type, so each
 * getter returns null until its setter has been called. No getter or setter checks or changes the
 * value it is given.
 */
package com.branenia.ao.data.entity.distress;

import com.branenia.ao.data.network.api_server.request.distress.DistressSignalDataRequest;

public class DistressSignalData extends DistressSignalDataRequest {

  private String id;
  private String geoKey;
  private Long timestamp;
  private String type;
  private Integer respondersCount;
  private Integer willHelpCount;

  public Integer getWillHelpCount() {
    return willHelpCount;
  }

  public void setWillHelpCount(Integer willHelpCount) {
    this.willHelpCount = willHelpCount;
  }

  public Integer getRespondersCount() {
    return respondersCount;
  }

  public void setRespondersCount(Integer respondersCount) {
    this.respondersCount = respondersCount;
  }


  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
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

  public String getType() {
    return type;
  }

  /**
   * The parameter is named messageType, but it is stored in the type field that getType returns.
   */
  public void setType(String messageType) {
    this.type = messageType;
  }

}
