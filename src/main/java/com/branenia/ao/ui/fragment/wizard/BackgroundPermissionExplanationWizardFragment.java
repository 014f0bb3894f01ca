/*
 * Shows a fixed explanation about background permission inside the wizard and lets the user leave
 * it with one button. The host activity is cast to a listener in onAttach and receives the request
 * to advance. The data methods report nothing to send, no edits and no validation error.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;

public class BackgroundPermissionExplanationWizardFragment extends WizardFragment {

    /**
     * Set from the host context in onAttach, and used by the OK button handler to advance the
     * wizard.
     */
    WizardButtonsListener buttonsListener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_permission_background_explanation, container, false);
    }

    @Override
    public void onViewCreated(final View fragmentView, final Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);

        TextView permissionBackgroundExplanation = fragmentView.findViewById(R.id.permissionBackgroundExplanation);
        permissionBackgroundExplanation.setText(getText(R.string.permission_explain_text));

        Button okButton = fragmentView.findViewById(R.id.btn_permission_explanation_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveOutOfExplanationFragment();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // WizardButtonsListener.
        buttonsListener = (WizardButtonsListener) context;
    }

    public void moveOutOfExplanationFragment(){
        buttonsListener.startNextFragment();
    }

    /**
     * Returns null because this step sends no profile data; getEndpoint likewise gives no target.
     */
    @Override
    public String getDataJson() {
        return null;
    }

    @Override
    public boolean isDataEdited() {
        return false;
    }

    @Override
    public Endpoint getEndpoint() {
        return null;
    }

    /**
     * Always returns 0, the value the other wizard steps return when their fields pass.
     */
    @Override
    public int validateFields(Context context) {
        return 0;
    }
}
