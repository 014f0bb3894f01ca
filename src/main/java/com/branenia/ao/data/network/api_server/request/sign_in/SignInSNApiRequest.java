/*
 * Sign-in request that adds a user id, token, type and auth type on top of SignInApiRequest, and
 * logs device details when it is created.
 */
package com.branenia.ao.data.network.api_server.request.sign_in;

import android.util.Log;

public class SignInSNApiRequest extends SignInApiRequest
{

	/**
	 * Runs after the superclass constructor, so the logged brand, name and OS version are whatever
	 * SignInApiRequest returns at that point. The tag is the runtime class's simple name.
	 */
	public SignInSNApiRequest()
	{
		Log.d("" + this.getClass().getSimpleName(), "Phone Brand Name: " + super.getPhoneBrandName());
		Log.d("" + this.getClass().getSimpleName(), "Phone Name: " + super.getPhoneName());
		Log.d("" + this.getClass().getSimpleName(), "OS Version: " + super.getOsVersion());
	}

	/**
	 * Declared after the constructor but still null when its body runs; each field stays null
	 * until its setter is called.
	 */
	private String snUserId;
	private String snToken;
	private String snType;
	private String authType;

	public String getSnUserId()
	{
		return snUserId;
	}

	public void setSnUserId(String snUserId)
	{
		this.snUserId = snUserId;
	}

	public String getSnToken()
	{
		return snToken;
	}

	public void setSnToken(String snToken)
	{
		this.snToken = snToken;
	}

	public String getSnType()
	{
		return snType;
	}

	public void setSnType(String snType)
	{
		this.snType = snType;
	}

	public String getAuthType()
	{
		return authType;
	}

	public void setAuthType(String authType)
	{
		this.authType = authType;
	}
}
