/*
 * Converts between the stored user profile row and the UserProfile model. Going out, every value
 * comes from the row except two fixed arguments. Coming in, the model supplies the profile data,
 * while account and location values are copied from the profile row already stored in the app
 * database. mapToEntity fetches that row itself, so the row must exist before it is called.
 */
package com.branenia.ao.data.db.mapper;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;

public class UserProfileMapper implements Mapper<UserProfileEntity, UserProfile> {

    public UserProfileMapper() {
    }

    @Override
    public UserProfile mapFromEntity(UserProfileEntity userProfileEntity) {
        // Positional arguments: here primary email precedes primary phone and duress code precedes
        // true code, the reverse of mapToEntity, so each list must follow its own constructor's
        // order.
        return new UserProfile(userProfileEntity.getFullName(),
                userProfileEntity.getFirstName(),
                userProfileEntity.getMiddleName(),
                userProfileEntity.getLastName(),
                userProfileEntity.getPrimaryEmail(),
                userProfileEntity.getPrimaryPhone(),
                userProfileEntity.getPhones(),
                userProfileEntity.getEmails(),
                userProfileEntity.getGender(),
                userProfileEntity.getBirthday(),
                userProfileEntity.getPhoto(),
                userProfileEntity.getPhotoUrl(),
                userProfileEntity.getThumbmailUrl(),
                userProfileEntity.getRole(),
                userProfileEntity.getSubRoles(),
                userProfileEntity.getSkills(),
                null,
                true,
                userProfileEntity.getDuressCode(),
                userProfileEntity.getTrueCode(),
                userProfileEntity.isAcceptedContacts(),
                userProfileEntity.getWillReward(),
                userProfileEntity.getMedicalReward(),
                userProfileEntity.getSafetyReward(),
                userProfileEntity.getUserSettings()
        );
    }

    @Override
    public UserProfileEntity mapToEntity(UserProfile userProfile) {
        // Fetched to carry over the account id, geo key, geo point, country code and logged-in
        // flag, which are taken from the stored row rather than from the argument; if the DAO
        // returns null, those getter calls throw a NullPointerException.
        UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();

        return new UserProfileEntity(
                userProfile.getFullName(),
                userProfile.getFirstName(),
                userProfile.getMiddleName(),
                userProfile.getLastName(),
                userProfile.getPhoto(),
                userProfile.getPhotoUrl(),
                userProfile.getThumbmailUrl(),
                userProfile.getGender(),
                userProfile.getBirthday(),
                userProfile.getPrimaryPhone(),
                userProfile.getPrimaryEmail(),
                userProfile.getPhones(),
                userProfile.getEmails(),
                userProfile.getSkills(),
                userProfileEntity.getAoUserId(),
                userProfileEntity.getGeoKey(),
                userProfileEntity.getGeoPoint(),
                userProfileEntity.getCountryCode(),
                userProfile.getRole(),
                userProfile.getSubRoles(),
                userProfileEntity.isUserLogged(),
                userProfile.getTrueCode(),
                userProfile.getDuressCode(),
                userProfile.isAcceptedContacts(),
                userProfile.getWillReward(),
                userProfile.getMedicalReward(),
                userProfile.getSafetyReward(),
                userProfile.getUserSettings()
        );
    }
}
