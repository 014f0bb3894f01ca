/*
 * Collects the data for a distress signal: position, status, area, test flag, type names and
 * emergency-contact ids. Type names can be set as a whole list or appended one by one, and
 * appending creates the list on first use. The area accessors log an error whenever the area is
 * null or empty, but they never block the value.
 */
package com.branenia.ao.data.network.api_server.request.distress;

import android.text.TextUtils;
import android.util.Log;

import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.distress.DistressType;

import java.util.ArrayList;
import java.util.Set;

public class DistressSignalDataRequest
{

	/**
	 * The log tag comes from DistressSignalData, not from this class, so the area errors show up
	 * under that class name.
	 */
	private static final String TAG = DistressSignalData.class.getName();
	private Double latitude;
	private Double longitude;
	private DistressStatus distressStatus;
	private String distressArea;
	private boolean testMode;
	private ArrayList<String> distressTypes;
	private Set<String> emergencyContactsIds;

	/**
	 * Returns the live list, so a caller that changes it changes this request.
	 */
	public ArrayList<String> getDistressTypes()
	{
		return distressTypes;
	}

	/**
	 * Stores the caller's list reference; later addDistressType calls append to that same list.
	 */
	public void setDistressTypes(ArrayList<String> distressTypes)
	{
		this.distressTypes = distressTypes;
	}

	/**
	 * Appends rather than replaces. Each non-null entry adds its getValue() string, and null
	 * entries pass null on, which addDistressType drops. A null list leaves the types untouched.
	 */
	public void setDistressTypeObjs(ArrayList<DistressType> distressTypes)
	{
		if(distressTypes != null)
		{
			for(DistressType distressType : distressTypes)
			{
				addDistressType(distressType!=null?distressType.getValue():null);
			}
		}
	}


	/**
	 * Null or empty names are skipped. Duplicates are kept: adding "a" twice gives two entries.
	 */
	public void addDistressType(String distressType)
	{
		if(TextUtils.isEmpty(distressType))
		{
			return;
		}

		// Reusing an existing list keeps any earlier entries. The new list is stored before the
		// add so that the first name is not lost.
		ArrayList<String> types = this.distressTypes !=null?this.distressTypes:new ArrayList<>();
		this.distressTypes = types;
		types.add(distressType);
	}

	/**
	 * Logs an error when the area is null or empty, but still returns that value unchanged.
	 */
	public String getDistressArea()
	{
		if(this.distressArea==null || this.distressArea.isEmpty())
		{
			Log.e(TAG, "getDistressArea: - NULL");
		}
		return this.distressArea;
	}


	/**
	 * Logs the same kind of error for a null or empty area, then stores it anyway.
	 */
	public void setDistressArea(String distressArea)
	{
		if(distressArea==null || distressArea.isEmpty())
		{
			Log.e(TAG, "setDistressArea: - NULL");
		}
		this.distressArea = distressArea;
	}

	public Double getLatitude()
	{
		return latitude;
	}

	public void setLatitude(Double latitude)
	{
		this.latitude = latitude;
	}

	public Double getLongitude()
	{
		return longitude;
	}

	public void setLongitude(Double longitude)
	{
		this.longitude = longitude;
	}

	public DistressStatus getDistressStatus()
	{
		return distressStatus;
	}

	public void setDistressStatus(DistressStatus distressStatus)
	{
		this.distressStatus = distressStatus;
	}

	public boolean isTestMode()
	{
		return testMode;
	}

	public void setTestMode(boolean testMode)
	{
		this.testMode = testMode;
	}

	public Set<String> getEmergencyContactsIds()
	{
		return emergencyContactsIds;
	}

	public void setEmergencyContactsIds(Set<String> emergencyContactsIds)
	{
		this.emergencyContactsIds = emergencyContactsIds;
	}
}
