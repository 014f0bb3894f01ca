/*
 * Full-screen dialog whose toolbar shows the given title and whose list shows the given recipients
 * through TestRespondersAdapter, which also receives the distress location.
 */
package com.branenia.ao.ui.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.DialogTestRespondersBinding;
import com.branenia.ao.ui.adapter.test_mode.TestRespondersAdapter;

import java.util.ArrayList;

/**
 * Full-screen list of one group of responders with their distance from the distress location.
 */
public class RespondersDialog extends BaseFullScreenDialog {

    private final String title;
    private final ArrayList<DistressRecipient> recipients;
    private final GeoPoint location;

    /**
     * The list and location are held as given and handed on to the adapter when the dialog is
     * created.
     */
    public RespondersDialog(Activity activity, String title, ArrayList<DistressRecipient> recipients, GeoPoint location) {
        super(activity);
        this.title = title;
        this.recipients = recipients;
        this.location = location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the activity's inflater and no parent, because the dialog's window
        // provides the container once setContentView runs.
        DialogTestRespondersBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.dialog_test_responders, null, false);
        setContentView(binding.getRoot());
        // The toolbar is handed to the base class first, and the title is set on it afterwards.
        setToolbar(binding.toolbar);
        binding.toolbar.setTitle(title);
        binding.rvResponders.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the location so each row can relate its recipient to it.
        binding.rvResponders.setAdapter(new TestRespondersAdapter(recipients, location));
    }
}
