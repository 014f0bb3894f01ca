/*
 * Three independent on/off flags for a team member, covering emergency alerts, check-in info and
 * location sharing; each is false until its setter is called.
 */
package com.branenia.ao.data.network.api_server.request.omega_team;

public class TeamMemberFlagsData
{
	private boolean emergencyAlert;
	private boolean checkinInfo;
	private boolean shareLocation;

	public boolean isEmergencyAlert()
	{
		return emergencyAlert;
	}

	public void setEmergencyAlert(boolean emergencyAlert)
	{
		this.emergencyAlert = emergencyAlert;
	}

	public boolean isCheckinInfo()
	{
		return checkinInfo;
	}

	public void setCheckinInfo(boolean checkinInfo)
	{
		this.checkinInfo = checkinInfo;
	}

	public boolean isShareLocation()
	{
		return shareLocation;
	}

	public void setShareLocation(boolean shareLocation)
	{
		this.shareLocation = shareLocation;
	}
}
