/*
 * Shows skills as checkable rows, each of which mirrors and updates its skill's selected flag. The
 * constructor sorts the caller's list in place by display name, so the caller's list order changes
 * too. getData returns that same list, so after the user toggles rows it carries the chosen
 * selections.
 */
package com.branenia.ao.ui.adapter.wizard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.skill.Skill;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that shows skills as checkable items, sorted by display name.
 */
public class SkillsDialogAdapterQuick extends RecyclerView.Adapter<SkillsDialogAdapterQuick.ViewHolder> {
    private List<Skill> skillList;

    private String NON_OF_ABOVE = "None of above";

    public SkillsDialogAdapterQuick(List<Skill> items) {
        skillList = items;
        // The label is loaded from string resources and replaces the English default set above.
        NON_OF_ABOVE = AOApp.getStr(R.string.non_of_above_skill);

        // A null or empty list is not sorted. compareTo is case-sensitive, so for example "Zeta"
        // sorts before "alpha".
        if (items != null && items.size() > 0)
            Collections.sort(items, new Comparator<Skill>() {
                @Override
                public int compare(final Skill object1, final Skill object2) {
                    return object1.getDisplayName().compareTo(object2.getDisplayName());
                }
            });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_skills_quick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Skill  currentSkill = skillList.get(position);
        // The old listener is removed first. Otherwise setChecked on a recycled row would fire it
        // and change the skill that row showed before.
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

                // Uses the position captured at bind time to redraw the row from the updated
                // skill.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return skillList.size();
    }

    public List<Skill> getData() { return skillList; }

    private boolean isNonAbove(SwitchCompat mSwitch) {
        return mSwitch.getText().toString().equals(NON_OF_ABOVE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox mSwitch;

        public ViewHolder(View view) {
            super(view);
            mSwitch = (CheckBox) view.findViewById(R.id.lis_sw_skill);
        }
    }
}
