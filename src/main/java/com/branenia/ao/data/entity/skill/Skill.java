/*
 * A skill a user can pick, identified by its name and carried with a display label, a selected
 * flag and a skill-type string. Two factory methods build the preselected "none of the above"
 * entries for the "MEDICAL" and "SAFETY" types.
 */
package com.branenia.ao.data.entity.skill;

import android.text.TextUtils;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;

public class Skill {

    private String name;
    private String displayName;
    private boolean selected;

    private String skillType;

    public Skill() {}

    /**
     * Copies all four fields, so the copy can change its selected flag without affecting the
     * original.
     */
    public Skill(Skill other) {
        this.name = other.name;
        this.displayName = other.displayName;
        this.selected = other.selected;
        this.skillType = other.skillType;
    }

    /**
     * The name differs from the safety variant ("NONE_OF_ABOVE_M" against "NONE_OF_ABOVE_S"), so
     * equals tells the two apart even though both show the same label.
     */
    public static Skill getNonOfAboveMedical() {
        Skill model = new Skill();
        model.setName("NONE_OF_ABOVE_M");
        model.setDisplayName(AOApp.getStr(R.string.skill_non_of_above));
        model.setSelected(true);
        model.setSkillType("MEDICAL");
        return model;
    }

    public static Skill getNonOfAboveSafety() {
        Skill model = new Skill();
        model.setName("NONE_OF_ABOVE_S");
        model.setDisplayName(AOApp.getStr(R.string.skill_non_of_above));
        model.setSelected(true);
        model.setSkillType("SAFETY");
        return model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSkillType() {
        return skillType;
    }

    public void setSkillType(String skillType) {
        this.skillType = skillType;
    }


    /**
     * Equality compares only the name; displayName, selected and skillType are ignored. A Skill
     * whose name is null or empty equals no Skill, not even itself. Any other object falls back to
     * Object identity.
     */
    @Override
    public boolean equals(Object o) {
        boolean res = false;
        if (o instanceof Skill) {
            res = !(TextUtils.isEmpty(name) || !name.equals(((Skill) o).getName()));
        } else {
            res = super.equals(o);
        }
        return res;
    }
}
