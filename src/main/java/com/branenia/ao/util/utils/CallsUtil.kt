/*
 * Places an offline distress call to a voice hotline, putting the caller's number, coordinates,
 * distress type and a numeric password into the dialed string, and fetches the hotline settings
 * this depends on. checkCallingVoiceData stores the hotlines and numeric password in
 * SharedPrefHelper. distressRaiseCall later reads them back, along with the profile's primary
 * phone and the last known location. It pads the coordinates, builds one dial string per distress
 * type and hands it to onCall. onCall posts an ACTIVE distress event, picks a dialer package and
 * starts an ACTION_CALL, or asks for the phone permission. makeCall only opens the dialer with a
 * number filled in.
 */
package com.branenia.ao.util.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.branenia.ao.AOApp
import com.branenia.ao.R
import com.branenia.ao.constants.Endpoint
import com.branenia.ao.data.db.AppDatabase
import com.branenia.ao.data.entity.distress.DistressArea
import com.branenia.ao.data.entity.distress.DistressStatus
import com.branenia.ao.data.entity.event.DistressStatusChangedEvent
import com.branenia.ao.data.entity.hotline.Hotline
import com.branenia.ao.data.network.api_server.RxRestClient
import com.branenia.ao.ui.fragment.alert.AlertDetailsFragment
import com.branenia.ao.util.helpers.SharedPrefHelper
import com.branenia.ao.util.permission.PhoneChecker

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import java.util.Locale

class CallsUtil {

    companion object {

        /**
         * Returns without doing anything unless the voice hotline phone is non-empty, the primary
         * number and distressType are non-null, a last known location exists and the hotline
         * setting equals "true" in any case. The call is then placed only while the device is
         * offline, and only for the four types matched below.
         */
        fun distressRaiseCall(distressType: String?, context: Context, listener: AlertDetailsFragment.CallListener) {
            val userProfileDao = AppDatabase.getInstance().userProfileDao()
            val primaryPhoneNumber = userProfileDao.userProfile.primaryPhone.phoneNumber
            // Holds the same value as primaryPhoneNumber, read from the profile a second time.
            val primaryNum = if (primaryPhoneNumber != null) {
                userProfileDao.userProfile.primaryPhone.phoneNumber
            } else {
                null
            }
            if (!TextUtils.isEmpty(SharedPrefHelper.getHotline(Hotline.VOICE_NOTIFICATION).phone) && primaryNum != null && distressType != null) {
                if (SharedPrefHelper.getLastKnownLocation() != null && SharedPrefHelper.getHotLineSetting().equals("true",ignoreCase = true)){
                    // The coordinate is split at the literal dot into integer and fractional text;
                    // a minus sign stays in the integer part, so "-33" already counts as three
                    // characters.
                    var geo1 = SharedPrefHelper.getLastKnownLocation()?.latitude.toString().split("\\.".toRegex()).toTypedArray()
                    var geo2 = SharedPrefHelper.getLastKnownLocation()?.longitude.toString().split("\\.".toRegex()).toTypedArray()
                    // The loop runs 3 minus length times, so the integer part becomes three
                    // characters: "7" gets two zeros to become "007", "45" becomes "045", and
                    // "123" is left as is.
                    if (geo1[0].length <= 2) {
                        for (i in 0..(2 - geo1[0].length)) {
                            geo1[0] = "0" + geo1[0]
                        }
                    }
                    // This pads the fraction on the right to seven characters: "5" becomes
                    // "5000000". A longer fraction is kept whole and is not cut.
                    if (geo1[1].length <= 6) {
                        for (i in 0..(6 - geo1[1].length)) {
                            geo1[1] = geo1[1] + "0"
                        }
                    }
                    if (geo2[0].length <= 2) {
                        for (i in 0..(2 - geo2[0].length)) {
                            geo2[0] = "0" + geo2[0]
                        }
                    }
                    if (geo2[1].length <= 6) {
                        for (i in 0..(6 - geo2[1].length)) {
                            geo2[1] = geo2[1] + "0"
                        }
                    }
                    println("3 DIGIt " + geo1[0] + "#7 DIGIt" + geo1[1])
                    println("3 DIGIt " + geo2[0] + "#7 DIGIt" + geo2[1])
                    // Removes every '+' and then trims characters at or below a space from both
                    // ends, the same as trim { it <= ' ' }.
                    var number13 = primaryNum.replace("+", "")
                    // Trim leading and trailing whitespace and control characters
                    var startFound = false
                    var endIndex = number13.length - 1
                    var startIndex = 0
                    // The first phase moves startIndex past leading blanks; once a non-blank is
                    // found, endIndex moves back past trailing blanks. An all-blank string ends
                    // with an empty range.
                    while (startIndex <= endIndex) {
                        val ch = if (!startFound) number13[startIndex] else number13[endIndex]
                        val isBlank = ch <= ' '
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true
                            } else {
                                startIndex++
                            }
                        } else if (!isBlank) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                    var number14 = number13.subSequence(startIndex, endIndex + 1).toString()
                    // The character count is written in decimal just before the number, so the
                    // receiver can tell where the number ends: "4412345" is sent as "74412345".
                    val length = number14.length
                    // The hotline is read once here and captured by the delayed block below.
                    val currentHotline = SharedPrefHelper.getHotline(Hotline.VOICE_NOTIFICATION)
                    // Dial the hotline followed by the caller number, coordinates and numeric password
                    Handler().postDelayed({
                        // A distress type matching none of these branches places no call.
                        when {
                            distressType.equals("MEDICAL", true) -> {
                                // Dials only when Util.isNetworkAvailable() returns false; with a
                                // network, this branch does nothing.
                                if(!Util.isNetworkAvailable()){
                                    // This repeats the trimming done above, so number15 has the
                                    // same content as number14.
                                    val number12 = primaryNum.replace("+", "")
                                    var startFound = false
                                    var startIndex = 0
                                    var endIndex = number12.length - 1
                                    while (startIndex <= endIndex) {
                                        val ch = if (!startFound) number12[startIndex] else number12[endIndex]
                                        val isBlank = ch <= ' '
                                        if (!startFound) {
                                            if (!isBlank) {
                                                startFound = true
                                            } else {
                                                startIndex++
                                            }
                                        } else if (!isBlank) {
                                            break
                                        } else {
                                            endIndex--
                                        }
                                    }
                                    var number15 = number12.subSequence(startIndex, endIndex + 1).toString()
                                    // The layout is hotline, two commas, length, number, "1",
                                    // longitude integer and fraction, latitude integer and
                                    // fraction, type digit, password, "#" and type digit again.
                                    // With length 7, longitude 12.25 and latitude 5.5 it reads
                                    // H,,7<number>1 012 2500000 005 5000000 1<password>#1, without
                                    // the spaces.
                                    onCall(currentHotline.phone     + "," + "," + length+number15+ "1"+geo2[0]+geo2[1]+geo1[0]+geo1[1]+"1"+SharedPrefHelper.getNumericPassword()+"#1",context,listener)
                                }
                            }
                            distressType.equals("SAFETY", true) -> {
                                if(!Util.isNetworkAvailable()){
                                    val number12 = primaryNum.replace("+", "")
                                    var startFound = false
                                    var startIndex = 0
                                    var endIndex = number12.length - 1
                                    while (startIndex <= endIndex) {
                                        val ch = if (!startFound) number12[startIndex] else number12[endIndex]
                                        val isBlank = ch <= ' '
                                        if (!startFound) {
                                            if (!isBlank) {
                                                startFound = true
                                            } else {
                                                startIndex++
                                            }
                                        } else if (!isBlank) {
                                            break
                                        } else {
                                            endIndex--
                                        }
                                    }
                                    var number15 = number12.subSequence(startIndex, endIndex + 1).toString()
                                    // Same layout as the medical branch, with type digit 2.
                                    onCall(currentHotline.phone + "," + "," + length + number15 + "1"+geo2[0]+geo2[1]+geo1[0]+geo1[1]+"2"+SharedPrefHelper.getNumericPassword()+"#2",context,listener)
                                }
                            }
                            // Roadside assistance uses type digit 3, and geo-fence below uses 4;
                            // both compare against the enum's value ignoring case.
                            distressType.equals(DistressArea.ROADSIDE_ASSISTANCE.value, true) -> {
                                if(!Util.isNetworkAvailable()){
                                    val number12 = primaryNum.replace("+", "")
                                    var startFound = false
                                    var startIndex = 0
                                    var endIndex = number12.length - 1
                                    while (startIndex <= endIndex) {
                                        val ch = if (!startFound) number12[startIndex] else number12[endIndex]
                                        val isBlank = ch <= ' '
                                        if (!startFound) {
                                            if (!isBlank) {
                                                startFound = true
                                            } else {
                                                startIndex++
                                            }
                                        } else if (!isBlank) {
                                            break
                                        } else {
                                            endIndex--
                                        }
                                    }
                                    var number15 = number12.subSequence(startIndex, endIndex + 1).toString()
                                    onCall(currentHotline.phone + "," + "," + length + number15 + "1"+geo2[0]+geo2[1]+geo1[0]+geo1[1]+"3"+SharedPrefHelper.getNumericPassword()+"#3",context,listener)
                                }
                            }
                            distressType.equals(DistressArea.GEO_FENCE.value, true) -> {
                                if(!Util.isNetworkAvailable()){
                                    val number12 = primaryNum.replace("+", "")
                                    var startFound = false
                                    var startIndex = 0
                                    var endIndex = number12.length - 1
                                    while (startIndex <= endIndex) {
                                        val ch = if (!startFound) number12[startIndex] else number12[endIndex]
                                        val isBlank = ch <= ' '
                                        if (!startFound) {
                                            if (!isBlank) {
                                                startFound = true
                                            } else {
                                                startIndex++
                                            }
                                        } else if (!isBlank) {
                                            break
                                        } else {
                                            endIndex--
                                        }
                                    }
                                    var number15 = number12.subSequence(startIndex, endIndex + 1).toString()
                                    onCall(currentHotline.phone + "," + "," + length + number15 + "1"+geo2[0]+geo2[1]+geo1[0]+geo1[1]+"4"+SharedPrefHelper.getNumericPassword()+"#4",context,listener)
                                }
                            }
                        }
                    }, 1)
                }

            }
        }

        /**
         * The ACTIVE status event is posted before the permission check, so it is sent even when
         * no call is started.
         */
        private fun onCall(number: String, context: Context, listener: AlertDetailsFragment.CallListener){
            EventBus.getDefault().post(DistressStatusChangedEvent(DistressStatus.ACTIVE))
            val intent = Intent(Intent.ACTION_CALL)
            // Uri.encode percent-escapes characters such as ',' and '#', so the '#' is not read as
            // the start of a URI fragment.
            intent.data = Uri.parse("tel:${Uri.encode(number)}")
            // Started from the application context, which needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Lists the activities that can handle this ACTION_CALL intent; if none are listed,
            // the intent keeps no package.
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName: String = resolveInfo.toString().lowercase(Locale.getDefault())
                // The system phone package is kept once found; until then, each resolver
                // containing "call" replaces the one chosen before.
                if (packageName.contains("com.android.phone")) {
                    intent.setPackage("com.android.phone")
                    break
                } else {
                    val callName: String = resolveInfo.toString().lowercase(Locale.getDefault())
                    if (callName.contains("call")) {
                        // The package is taken from the resolver's text: the second
                        // space-separated token, cut at '/'. This depends on the format of
                        // ResolveInfo.toString.
                        val value = resolveInfo.toString().split("[ ]".toRegex()).toTypedArray()
                        val value2 = value[1].split("[/]".toRegex()).toTypedArray()
                        intent.setPackage(value2[0])
                    }
                }
            }
            if (PhoneChecker.get().isPermissionGranted()) {
                try {
                    // The call is started with the application context from AOApp, not with the
                    // context passed in.
                    AOApp.getContext().startActivity(intent)
                    // callFlag is reset and the listener is notified only after startActivity
                    // returns without throwing.
                    AlertDetailsFragment.callFlag =false
                    listener.onResult()
                } catch (e: Exception) {
                    // Any exception from starting the call shows the network error toast, and the
                    // listener is not notified.
                    Toast.makeText(context, R.string.app_network_error, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Only the permission is requested here; the call is not retried from this method.
                PhoneChecker.get().checkingPermission(context)
            }
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
         * the call. The number is put into the URI without encoding.
         */
        fun makeCall(number: String, context: Context) {
            if (PhoneChecker.get().isPermissionGranted()) {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                // The new-task flag lets a context that is not an activity start the dialer.
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(callIntent)
            } else {
                PhoneChecker.get().checkingPermission(context)
            }
        }

        /**
         * With a null context, nothing is requested.
         */
        fun checkCallingVoiceData(context: Context?) {
                if (context != null) {
                    // Only the response callback is given to subscribe; an error signal from the
                    // request has no handler here.
                    RxRestClient.get(context, Endpoint.CONFIG_CALLING_VOICE).subscribe { apiResponse ->
                        if (apiResponse.isSuccess) {
                            try {
                                // The response text is parsed with org.json and then parsed again
                                // with Gson to get a JsonObject for SharedPrefHelper. Only
                                // JSONException is caught below.
                                val jsonObject = JSONObject(apiResponse.data)
                                val jsonParser = JsonParser()
                                val gsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
                                // These stored hotlines and this numeric password are what
                                // distressRaiseCall later reads to build its dial string.
                                SharedPrefHelper.saveHotlines(gsonObject.getAsJsonObject("hotlines"))
                                SharedPrefHelper.setNumericPassword(gsonObject["numericPassword"].asString)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            // An unsuccessful response is only logged, and any stored hotline
                            // values are left unchanged.
                            Log.e("checkCallingVoiceData", "Success - false")
                        }

                    }

            }
        }
    }
}
