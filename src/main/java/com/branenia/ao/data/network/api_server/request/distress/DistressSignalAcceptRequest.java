/*
 * Request naming one distress by id and geo key. It can be built empty and then filled through
 * setters, or filled at once through the two-argument constructor.
 */
package com.branenia.ao.data.network.api_server.request.distress;

public class DistressSignalAcceptRequest
{
	private String distressId;
	private String distressGeoKey;

	/**
	 * Leaves both fields null until the setters are called.
	 */
	public DistressSignalAcceptRequest() {}

	public DistressSignalAcceptRequest(String distressId, String distressGeoKey)
	{
		this.distressId = distressId;
		this.distressGeoKey = distressGeoKey;
	}

	public String getDistressId()
	{
		return distressId;
	}

	public void setDistressId(String distressId)
	{
		this.distressId = distressId;
	}

	public String getDistressGeoKey()
	{
		return distressGeoKey;
	}

	public void setDistressGeoKey(String distressGeoKey)
	{
		this.distressGeoKey = distressGeoKey;
	}
}
