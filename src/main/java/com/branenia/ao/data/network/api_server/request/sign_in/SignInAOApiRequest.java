/*
 * Adds a phone number and a one-time sign-in code to SignInApiRequest. Both fields have package
 * access, so classes in this package can read them without the accessors.
 */
package com.branenia.ao.data.network.api_server.request.sign_in;

public class SignInAOApiRequest extends SignInApiRequest
{

	String phoneNumber;
	String signInOTPCode;

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getSignInOTPCode()
	{
		return signInOTPCode;
	}

	public void setSignInOTPCode(String signInOTPCode)
	{
		this.signInOTPCode = signInOTPCode;
	}
}
