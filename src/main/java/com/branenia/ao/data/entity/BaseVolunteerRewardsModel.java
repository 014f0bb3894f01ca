/*
 * Bindable state for volunteer reward settings: two reward amounts held as text and three checkbox
 * flags that all start true. The three-argument constructor applies only the values that are
 * non-null, so a missing value keeps its default of empty text or a checked box. copy builds an
 * independent snapshot with fresh observables, and equals compares all five values, so a snapshot
 * taken by copy equals its source until either one is edited.
 */
package com.branenia.ao.data.entity;

import androidx.databinding.ObservableBoolean;

import com.branenia.ao.util.component.BindableString;

public class BaseVolunteerRewardsModel {
    /**
     * Amounts are held as text; the constructor turns an Integer such as 25 into "25" by string
     * concatenation.
     */
    public BindableString et_reward_medical = new BindableString();
    public BindableString et_reward_safety = new BindableString();
    private ObservableBoolean cb_respond_medical = new ObservableBoolean(true);
    private ObservableBoolean cb_respond_safety = new ObservableBoolean(true);
    private ObservableBoolean cb_will_rewards = new ObservableBoolean(true);

    public BaseVolunteerRewardsModel() {
    }

    public BaseVolunteerRewardsModel(Boolean willRewards, Integer medicalReward, Integer safetyReward) {
        if (willRewards != null) {
            cb_will_rewards.set(willRewards);
        }
        if (medicalReward != null) {
            et_reward_medical.set("" + medicalReward);
        }
        if (safetyReward != null) {
            et_reward_safety.set("" + safetyReward);
        }
    }

    /**
     * Creates new observables and copies only their current values, so later edits to the copy
     * leave this model unchanged, and the reverse holds too.
     */
    public BaseVolunteerRewardsModel copy() {
        BaseVolunteerRewardsModel model = new BaseVolunteerRewardsModel();
        model.isCb_respond_medical().set(this.isCb_respond_medical().get());
        model.isCb_respond_safety().set(this.isCb_respond_safety().get());
        model.isCb_will_rewards().set(this.isCb_will_rewards().get());

        model.et_reward_medical.set(this.et_reward_medical.get());
        model.et_reward_safety.set(this.et_reward_safety.get());
        return model;
    }

    @Override
    public boolean equals(Object obj) {
        // The two amounts are compared through BindableString's own equals and the three flags by
        // their current values; an object of any other type falls back to identity equality.
        if (obj instanceof BaseVolunteerRewardsModel) {
            BaseVolunteerRewardsModel model = (BaseVolunteerRewardsModel) obj;

            return this.et_reward_medical.equals(model.et_reward_medical)
                    && this.et_reward_safety.equals(model.et_reward_safety)
                    && this.cb_will_rewards.get() == model.isCb_will_rewards().get()
                    && this.cb_respond_medical.get() == model.isCb_respond_medical().get()
                    && this.cb_respond_safety.get() == model.isCb_respond_safety().get();
        }
        return super.equals(obj);
    }

    public ObservableBoolean isCb_respond_medical() {
        return cb_respond_medical;
    }

    /**
     * These setters replace the observable object itself, so anything still holding the old
     * observable no longer sees this model's value.
     */
    public void setCb_respond_medical(ObservableBoolean cb_respond_medical) {
        this.cb_respond_medical = cb_respond_medical;
    }

    public ObservableBoolean isCb_respond_safety() {
        return cb_respond_safety;
    }

    public void setCb_respond_safety(ObservableBoolean cb_respond_safety) {
        this.cb_respond_safety = cb_respond_safety;
    }

    public ObservableBoolean isCb_will_rewards() {
        return cb_will_rewards;
    }

    public void setCb_will_rewards(ObservableBoolean cb_will_rewards) {
        this.cb_will_rewards = cb_will_rewards;
    }
}
