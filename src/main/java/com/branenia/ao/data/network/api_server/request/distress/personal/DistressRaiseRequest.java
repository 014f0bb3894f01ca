/*
 * Gathers the fields for raising a distress: position, geo key, types, status, area, contacts,
 * time zone, permissions, phone status and several notify and trigger flags. Most setters have no
 * matching getter, so those values are written here and read only by code that sees the fields
 * themselves.
 */
package com.branenia.ao.data.network.api_server.request.distress.personal;

import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.PermissionsEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DistressRaiseRequest
{

	/**
	 * Boxed and preset to false. setTestMode(null) makes isTestMode return null, and unboxing that
	 * into a boolean throws a NullPointerException.
	 */
	private Boolean testMode = false;
	private Double latitude;
	private Double longitude;
	private String geoKey;
	private ArrayList<String> distressTypes;
	private HashMap<String, Boolean> phoneStatus;
	private DistressStatus distressStatus;
	private String distressArea;

	/**
	 * Starts as an empty set, so it is non-null until setEmergencyContactsIds replaces it,
	 * possibly with null.
	 */
	private Set<String> emergencyContactsIds = new HashSet<>();
	private String timeZone;
	private Map<PermissionsEnum, Boolean> permissions;
	/**
	 * These three primitive flags default to false until set.
	 */
	private boolean triggerModeYN;
	private boolean notifyOmegaTeamYN;
	private boolean notifyVolunteers;


	public boolean isNotifyVolunteers()
	{
		return notifyVolunteers;
	}

	public void setNotifyVolunteers(boolean notifyVolunteers)
	{
		this.notifyVolunteers = notifyVolunteers;
	}

	public boolean isNotifyOmegaTeamYN()
	{
		return notifyOmegaTeamYN;
	}

	/**
	 * The parameter is named notifyOmegaTeams, but it sets notifyOmegaTeamYN.
	 */
	public void setNotifyOmegaTeamYN(boolean notifyOmegaTeams)
	{
		this.notifyOmegaTeamYN = notifyOmegaTeams;
	}

	public boolean isTriggerModeYN()
	{
		return triggerModeYN;
	}

	public void setTriggerModeYN(boolean triggerModeYN)
	{
		this.triggerModeYN = triggerModeYN;
	}

	public void setGeoKey(String geoKey)
	{
		this.geoKey = geoKey;
	}

	public void setLatitude(Double lat)
	{
		this.latitude = lat;
	}

	public void setLongitude(Double lng)
	{
		this.longitude = lng;
	}

	public void setDistressStatus(DistressStatus distressStatus)
	{
		this.distressStatus = distressStatus;
	}

	public void setDistressArea(String distressArea)
	{
		this.distressArea = distressArea;
	}

	public void setDistressTypes(ArrayList<String> selectedDistressesType)
	{
		this.distressTypes = selectedDistressesType;
	}

	public void setTestMode(Boolean testMode)
	{
		this.testMode = testMode;
	}

	public Boolean isTestMode()
	{
		return testMode;
	}

	public void setEmergencyContactsIds(Set<String> emergencyContactsIds)
	{
		this.emergencyContactsIds = emergencyContactsIds;
	}

	public void setTimeZone(String timeZone)
	{
		this.timeZone = timeZone;
	}

	public Map<PermissionsEnum, Boolean> getPermissions()
	{
		return permissions;
	}

	public void setPermissions(Map<PermissionsEnum, Boolean> permissions)
	{
		this.permissions = permissions;
	}

	public HashMap<String, Boolean> getPhoneStatus()
	{
		return phoneStatus;
	}

	public void setPhoneStatus(HashMap<String, Boolean> phoneStatus)
	{
		this.phoneStatus = phoneStatus;
	}
}
