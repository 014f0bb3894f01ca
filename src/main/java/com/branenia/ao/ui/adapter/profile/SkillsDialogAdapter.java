/*
 * Shows skills as switch rows sorted by display name and records each toggle in the Skill object
 * itself. Callers read the choices back through getData, which returns that same list.
 * NON_OF_ABOVE is overwritten in the constructor with the localized label from resources.
 */
package com.branenia.ao.ui.adapter.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.skill.Skill;
import com.branenia.ao.ui.adapter.trusted_contacts.TrustedContactApprovedRowAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SkillsDialogAdapter extends RecyclerView.Adapter<SkillsDialogAdapter.ViewHolder> {

    private List<Skill> skillList;
    private TrustedContactApprovedRowAdapter.OnClickListener listener;
    private String NON_OF_ABOVE = "None of above";

    public SkillsDialogAdapter(List<Skill> list) {
        skillList = list;
        NON_OF_ABOVE =  AOApp.getStr(R.string.non_of_above_skill);
        // The sort reorders the passed list in place, so the caller's list changes too. compareTo
        // is case-sensitive, so "Zumba" sorts before "archery". A null or empty list is not
        // sorted.
        if (list != null && list.size() > 0) {
            Collections.sort(list, new Comparator<Skill>() {
                @Override
                public int compare(final Skill object1, final Skill object2) {
                    return object1.getDisplayName().compareTo(object2.getDisplayName());
                }
            });
        }
    }

    @Override
    public SkillsDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_skills, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SkillsDialogAdapter.ViewHolder holder, final int position) {
        final Skill currentSkill = skillList.get(position);
        // The listener is cleared first because a recycled switch still carries the previous row's
        // listener. Calling setChecked would otherwise fire it and change another skill's
        // selection.
        holder.mSwitch.setOnCheckedChangeListener(null);
        holder.mSwitch.setChecked(currentSkill.isSelected());
        holder.mSwitch.setText(currentSkill.getDisplayName());
        holder.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    currentSkill.setSelected(true);
                } else {
                    currentSkill.setSelected(false);
                }
                // Rebinds the row after each toggle, using the position captured when the row was
                // bound.
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return skillList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public SwitchCompat mSwitch;

        public ViewHolder(final View view) {
            super(view);
            mSwitch = view.findViewById(R.id.lis_sw_skill);
        }
    }

    public List<Skill> getData(){
        return skillList;
    }

    private boolean isNonAbove(SwitchCompat mSwitch){ return mSwitch.getText().toString().equals(NON_OF_ABOVE);
    }
}
