/*
 * Holds a person's phone entries and email entries as two separate lists, each starting empty.
 */
package com.branenia.ao.data.entity;

import java.util.ArrayList;
import java.util.List;

public class PersonalContactInfoModel {

    public List<ContactDetailsViewModel> listPhone = new ArrayList<>();
    public List<ContactDetailsViewModel> listEmail = new ArrayList<>();
}
