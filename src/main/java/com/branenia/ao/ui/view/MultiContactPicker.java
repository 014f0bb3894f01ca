package com.branenia.ao.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.phonebook.LimitColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick phone book contacts. The choice comes back to the fragment's
 * onActivityResult under the given request code: RESULT_OK with "name~value" entries in
 * EXTRA_RESULT_SELECTION, RESULT_MANUALLY for manual entry, or RESULT_CANCELED.
 */
public class MultiContactPicker {

    /**
     * Intent extra that holds the ArrayList of raw "name~value" strings chosen on OK.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /**
     * Custom result code for the "Enter manually" button; it comes with no data Intent.
     */
    public static final int RESULT_MANUALLY = 219;
    public static final int CHOICE_MODE_MULTIPLE = 0;

    public static class Builder {
        private final Fragment fragment;
        private int theme;
        /**
         * Any value other than CHOICE_MODE_MULTIPLE makes the list single-choice.
         */
        private int choiceMode = CHOICE_MODE_MULTIPLE;
        private String titleText;
        /**
         * NONE and every other column except EMAIL load phone numbers.
         */
        private LimitColumn limitColumn = LimitColumn.NONE;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder hideScrollbar(boolean hide) {
            return this;
        }

        public Builder showTrack(boolean show) {
            return this;
        }

        public Builder searchIconColor(int color) {
            return this;
        }

        public Builder setChoiceMode(int choiceMode) {
            this.choiceMode = choiceMode;
            return this;
        }

        public Builder handleColor(int color) {
            return this;
        }

        public Builder bubbleColor(int color) {
            return this;
        }

        public Builder bubbleTextColor(int color) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setLoadingType(int loadingType) {
            return this;
        }

        public Builder limitToColumn(LimitColumn limitColumn) {
            this.limitColumn = limitColumn;
            return this;
        }

        public Builder setActivityAnimations(int enterAnimation, int exitAnimation, int closeEnterAnimation, int closeExitAnimation) {
            return this;
        }

        /**
         * Contacts are loaded on the calling thread before the dialog is built. The entries,
         * labels and checked lists share indices, so index i means the same contact in all three.
         */
        public void showPickerForResult(int requestCode) {
            List<String> entries = loadContacts();
            String[] labels = new String[entries.size()];
            for (int i = 0; i < labels.length; i++) {
                // The labels only change how an entry looks. "Ann~123" shows as two lines, "Ann"
                // and "123", while the result still carries "Ann~123".
                labels[i] = entries.get(i).replace("~", "\n");
            }
            // Starts all false, so nothing is preselected. The item listeners write into this
            // array, and the OK handler reads it back.
            boolean[] checked = new boolean[labels.length];
            AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.requireActivity(), theme)
                    .setTitle(titleText)
                    .setOnCancelListener(d -> deliver(requestCode, Activity.RESULT_CANCELED, null))
                    .setNegativeButton(R.string.cancel, (d, w) -> deliver(requestCode, Activity.RESULT_CANCELED, null))
                    .setNeutralButton("Enter manually", (d, w) -> deliver(requestCode, RESULT_MANUALLY, null))
                    .setPositiveButton(R.string.ok, (d, w) -> {
                        // Collects the raw entries in list order, which is name order. Pressing OK
                        // with nothing ticked delivers RESULT_OK with an empty list.
                        ArrayList<String> selection = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                selection.add(entries.get(i));
                            }
                        }
                        deliver(requestCode, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION, selection));
                    });
            if (choiceMode == CHOICE_MODE_MULTIPLE) {
                dialog.setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked);
            } else {
                // With -1 nothing starts selected. Each tap clears the array and marks only the
                // tapped row, so at most one entry is returned.
                dialog.setSingleChoiceItems(labels, -1, (d, which) -> {
                    Arrays.fill(checked, false);
                    checked[which] = true;
                });
            }
            dialog.show();
        }

        /**
         * The result goes straight to the fragment, not through the activity. If the fragment is
         * no longer added, the result is dropped.
         */
        private void deliver(int requestCode, int resultCode, Intent data) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        private List<String> loadContacts() {
            // EMAIL reads the e-mail data rows; everything else reads the phone rows. The display
            // name comes with each row.
            boolean email = limitColumn == LimitColumn.EMAIL;
            String nameColumn = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY;
            String valueColumn = email ? ContactsContract.CommonDataKinds.Email.ADDRESS : ContactsContract.CommonDataKinds.Phone.NUMBER;
            List<String> entries = new ArrayList<>();
            // Try-with-resources closes the cursor. A null cursor is allowed there; the loop then
            // simply adds nothing.
            try (Cursor cursor = fragment.requireActivity().getContentResolver().query(
                    email ? ContactsContract.CommonDataKinds.Email.CONTENT_URI : ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{nameColumn, valueColumn}, null, null, nameColumn + " ASC")) {
                while (cursor != null && cursor.moveToNext()) {
                    // One entry per data row, so a contact with two numbers appears twice.
                    entries.add(cursor.getString(0) + "~" + cursor.getString(1));
                }
            } catch (SecurityException e) {
                // no contacts permission: only manual entry is left
            }
            // When permission is missing, the list is empty and the dialog shows no items, but it
            // still offers Cancel and "Enter manually".
            return entries;
        }
    }
}
