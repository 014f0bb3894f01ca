/*
 * Request to cancel a distress identified by id and geo key. It can also carry a code, tagged by
 * CodeType as duress or true. The code and its type have no accessors, so only the four-argument
 * constructor sets them.
 */
package com.branenia.ao.data.network.api_server.request.distress.personal;

public class DistressCancelApiRequest
{
	private String distressId;
	private String distressGeoKey;
	private String code;
	private CodeType codeType;

	/**
	 * Leaves code and codeType null.
	 */
	public DistressCancelApiRequest(String distressId, String distressGeoKey)
	{
		this.distressId = distressId;
		this.distressGeoKey = distressGeoKey;
	}

	public DistressCancelApiRequest(String distressId, String distressGeoKey, String code, CodeType codeType)
	{
		this.distressId = distressId;
		this.distressGeoKey = distressGeoKey;
		this.code = code;
		this.codeType = codeType;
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

	/**
	 * Each constant carries a lowercase string value, for example DURESS gives "duress".
	 */
	public enum CodeType {
		DURESS("duress"),
		TRUE("true");

		private String value;

		CodeType(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}
	}

}
