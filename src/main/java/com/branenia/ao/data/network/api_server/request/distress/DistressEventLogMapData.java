/*
 * Mutable holder for a distress id, its geo key and a map name; each setter stores its argument as
 * given, with no checks, so any field may be null or empty.
 */
package com.branenia.ao.data.network.api_server.request.distress;

public class DistressEventLogMapData
{
	private String distressId;
	private String distressGeoKey;
	private String mapName;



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

	public String getMapName()
	{
		return mapName;
	}

	public void setMapName(String mapName)
	{
		this.mapName = mapName;
	}
}
