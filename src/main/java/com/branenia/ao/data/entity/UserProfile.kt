/*
 * Holds the user's profile as a mutable set of properties. Every property defaults to null except
 * the two Boolean flags, which default to false and expose Java getters named
 * isRegistrationCompleted and isAcceptedContacts through JvmName. The helper methods build the
 * nested contact types: addEmail appends to a list it creates on first use, while setPrimaryEmail
 * and setPrimaryPhoneValue replace the primary entry with a fresh object on each call. setBirthday
 * turns a Date into the birthday string through Util and the companion's pattern.
 */
package com.branenia.ao.data.entity

import com.branenia.ao.data.entity.enums.Gender
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole
import com.branenia.ao.data.entity.enums.Role
import com.branenia.ao.data.entity.skill.Skill
import com.branenia.ao.util.utils.Util
import java.util.Date

/**
 * The user's profile as the server sends and takes it (GET/UPDATE_USER_PROFILE). Fields left null
 * are not sent, so a partial profile updates only what it holds.
 */
class UserProfile(var fullName: String? = null,
                  var firstName: String? = null,
                  var middleName: String? = null,
                  var lastName: String? = null,
                  var primaryEmail: PrimaryEmail? = null,
                  var primaryPhone: PrimaryPhone? = null,
                  var phones: ArrayList<Phone>? = null,
                  var emails: ArrayList<Email>? = null,
                  var gender: Gender? = null,
                  var birthday: String? = null,
                  var photo: String? = null,
                  var photoUrl: String? = null,
                  var thumbmailUrl: String? = null,
                  var role: Role? = null,
                  var subRoles: ArrayList<OfficialAlphaSubRole>? = null,
                  var skills: ArrayList<Skill>? = null,
                  var addresses: ArrayList<AddressData>? = null,
                  @get:JvmName("isRegistrationCompleted")
                  var registrationCompleted: Boolean = false,
                  var duressCode: String? = null,
                  var trueCode: String? = null,
                  @get:JvmName("isAcceptedContacts")
                  var acceptedContacts: Boolean = false,
                  var willReward: Boolean? = null,
                  var medicalReward: Int? = null,
                  var safetyReward: Int? = null,
                  var userSettings: UserSettings? = null) {

    /** Stores the date in the "yyyy-MM-dd" form the readers parse. */
    fun setBirthday(date: Date?) {
        // A null date sets birthday to null instead of formatting, which clears any earlier value.
        birthday = if (date == null) null else Util.convertDateToString(date, BIRTHDAY_FORMAT)
    }

    fun addEmail(email: String?) {
        // The list is created on first use, so a profile built without emails keeps emails null
        // until an address is added.
        if (emails == null) emails = ArrayList()
        // Each added address starts with no type and unconfirmed; there is no duplicate check, so
        // adding the same address twice gives two entries.
        emails!!.add(Email(email, null, false))
    }

    fun setPrimaryEmail(email: String?, isConfirmed: Boolean, emailType: String?) {
        // A new PrimaryEmail is built on every call, so an earlier one held elsewhere is left
        // unchanged.
        primaryEmail = PrimaryEmail().also {
            it.email = email
            it.isConfirmed = isConfirmed
            it.emailType = emailType
        }
    }

    /**
     * Returns the same object it stores, so a caller can keep adjusting the primary phone after
     * the call.
     */
    fun setPrimaryPhoneValue(phoneNumber: String?, isConfirmed: Boolean, phoneType: String?): PrimaryPhone {
        val phone = PrimaryPhone(phoneNumber)
        phone.isConfirmed = isConfirmed
        phone.phoneType = phoneType
        primaryPhone = phone
        return phone
    }

    /**
     * Phone and Email have the same shape: a value, a type and a confirmed flag, all settable
     * through the constructor.
     */
    class Phone(var phoneNumber: String? = null,
                var phoneType: String? = null,
                var isConfirmed: Boolean = false)

    class Email(var email: String? = null,
                var emailType: String? = null,
                var isConfirmed: Boolean = false)

    /**
     * Only the number goes through this constructor; the confirmed flag and type are set
     * afterwards, as setPrimaryPhoneValue does.
     */
    class PrimaryPhone(var phoneNumber: String? = null) {
        var isConfirmed: Boolean = false
        var phoneType: String? = null
    }

    class PrimaryEmail {
        var email: String? = null
        var isConfirmed: Boolean = false
        var emailType: String? = null
    }

    companion object {
        /**
         * The pattern setBirthday passes to Util.convertDateToString.
         */
        private const val BIRTHDAY_FORMAT = "yyyy-MM-dd"
    }
}
