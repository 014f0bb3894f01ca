/*
 * Exposes getters for the current form input: full name, birthday as a Date, Gender, and a flag
 * for whether a photo was taken.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.data.entity.enums.Gender;

import java.util.Date;

public interface PersonalInfoView extends BaseView {
    String getFullName();

    Date getBirthday();

    Gender getGender();

    boolean isUserTookPhoto();
}
