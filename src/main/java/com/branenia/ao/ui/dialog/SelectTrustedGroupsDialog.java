/*
 * Lets the user tick which groups to trust by editing a private copy, so the caller's list changes
 * only on Save. setContent must run before the view is built: it keeps the caller's list, stores
 * the title and fills localGroups with copies. The adapter and the select-all box both edit
 * localGroups. Save writes each copy's checked state back onto the caller's item with the same
 * listed id and then dismisses. Closing the dialog any other way leaves the caller's list
 * untouched.
 */
package com.branenia.ao.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.responders.GroupSettingsData;
import com.branenia.ao.ui.adapter.profile.TrustedGroupsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectTrustedGroupsDialog extends DialogFragment {

    /**
     * The caller's own list, returned by getGroups; its items change only when Save copies checked
     * states into them.
     */
    private ArrayList<GroupSettingsData> groups = new ArrayList<>();
    private ArrayList<GroupSettingsData> localGroups = new ArrayList<>();
    private TrustedGroupsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView titleViev;
    private String title;

    public static SelectTrustedGroupsDialog newInstance() {
        SelectTrustedGroupsDialog dpd = new SelectTrustedGroupsDialog();
        return dpd;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_select_groups, null);

        // requireNonNull fails if this fragment is added as a plain fragment instead of being
        // shown as a dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        final RecyclerView rv = v.findViewById(R.id.rv_responders_dialog);
        final Button btnSave = v.findViewById(R.id.btn_save_responders_dialog);
        titleViev = v.findViewById(R.id.tv_selected_dialog_title);
        titleViev.setText(title);
        final CheckBox cbSelect = v.findViewById(R.id.cb_select_all);

        layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        // The adapter reports a boolean, and that value is mirrored onto the select-all box.
        adapter = new TrustedGroupsAdapter(localGroups, checked -> cbSelect.setChecked(checked));
        rv.setAdapter(adapter);

        btnSave.setOnClickListener(v1 -> {
            for (GroupSettingsData g : groups) {
                for (GroupSettingsData gl : localGroups) {
                    // Items are matched by listed id, so list order does not matter; if several
                    // copies share an id, the last one matched decides the value.
                    if (g.getListedId().equals(gl.getListedId())) {
                        g.setListedChecked(gl.isListedChecked());
                    }
                }
            }
            dismiss();
        });

        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user tap, so the setChecked call made from the adapter
            // callback does not check or uncheck every group.
            if (buttonView.isPressed()) {
                for (GroupSettingsData g : localGroups) {
                    g.setListedChecked(isChecked);
                }
                adapter.onDataChanged();
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window as wide as the screen, with its height fitted to the content.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public List<GroupSettingsData> getGroups() {
        return groups;
    }

    public void setContent(String title, ArrayList<GroupSettingsData> groups){
        this.groups = groups;
        this.title = title;
        this.localGroups = cloneArray(groups);
    }

    private ArrayList<GroupSettingsData> cloneArray(ArrayList<GroupSettingsData> groups){

        ArrayList<GroupSettingsData> newGroups = new ArrayList<>();

        // New items carry only id, name and checked state, so ticking boxes never touches the
        // caller's objects before Save.
        for(GroupSettingsData g : groups){
            GroupSettingsData newItem = new GroupSettingsData();
            newItem.setListedId(g.getListedId());
            newItem.setListedName(g.getListedName());
            newItem.setListedChecked(g.isListedChecked());
            newGroups.add(newItem);
        }

        return newGroups;
    }


}
