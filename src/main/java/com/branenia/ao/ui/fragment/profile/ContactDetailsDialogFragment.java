/*
 * Shows a dialog for adding or verifying one phone number or email, chosen by an entity name
 * passed in the arguments. A non-empty contact argument switches it into edit mode. There the
 * value and the work/personal type are locked, and the user requests and confirms a one-time code.
 * Otherwise the user enters a new value and picks a type. All results go out through the
 * OnActionListener, which must be set before any button is clicked. A new value is checked for
 * uniqueness against the locally stored user profile.
 */
package com.branenia.ao.ui.fragment.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.databinding.DialogContactInfoBinding;

public class ContactDetailsDialogFragment extends DialogFragment {
    private static final String TITLE = "title";
    private static final String CONTACT = "contact";
    private static final String CONTACT_ENTITY = "contact_entity";
    private static final String CONTACT_TYPE = "contact_type";

    private DialogContactInfoBinding binding;
    private ContactDetailsViewModel.ContactEntity contactEntity;
    private boolean isEditMode;
    private OnActionListener listener;

    /**
     * contactEntity must be the exact name of a ContactDetailsViewModel.ContactEntity constant,
     * because onViewCreated passes it to valueOf.
     */
    public static ContactDetailsDialogFragment newInstance(String title, String contactEntity, String contact,
                                                           String contactType) {
        ContactDetailsDialogFragment fragment = new ContactDetailsDialogFragment();
        Bundle args = new Bundle();

        args.putString(TITLE, title);
        args.putString(CONTACT, contact);
        args.putString(CONTACT_TYPE, contactType);
        args.putString(CONTACT_ENTITY, contactEntity);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contact_info, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getArguments().getString(TITLE, "");
        String contac = getArguments().getString(CONTACT, "");
        // valueOf throws if this argument is missing or matches no constant name, so the dialog
        // needs a valid entity to open.
        contactEntity = ContactDetailsViewModel.ContactEntity.valueOf(getArguments().getString(CONTACT_ENTITY));

        getDialog().setTitle(title);
        binding.tvTitle.setText(title);

        // isEditMode must be set before initView, which reads it to decide whether the email
        // dialog hides the send button.
        isEditMode = !contac.isEmpty();

        initView(contac);

        if (isEditMode) {
            setEditMode();

            // If no type was passed, the work label is assumed. Any stored type containing the
            // localized work text selects the work switch; anything else selects personal.
            String type = getArguments().getString(CONTACT_TYPE, getString(R.string.work));

            if (type.contains(getString(R.string.work))) {
                binding.swTypeWork.setChecked(true);
                binding.swTypePersonal.setChecked(false);
            } else {
                binding.swTypeWork.setChecked(false);
                binding.swTypePersonal.setChecked(true);
            }

            binding.btnConfirm.setOnClickListener(v -> listener.onConfirm(getValue(), binding.etOtp.getText().toString()));
        } else {
            // In add mode, this button first reports the new value through onAdd. It then rebinds
            // confirm, so the next confirm click submits the entered code instead of adding again.
            // Email dismisses the dialog first, although this button is hidden for email in add
            // mode.
            binding.btnSendOtp.setOnClickListener(v -> {
                if (contactEntity == ContactDetailsViewModel.ContactEntity.EMAIL) {
                    dismiss();
                }

                listener.onAdd(getValue(), getContactType());

                binding.btnConfirm.setOnClickListener(vi -> listener.onConfirm(getValue(), binding.etOtp.getText().toString()));
            });

            // Until the send button is pressed, confirm adds the value only if it is non-empty and
            // not already in the stored profile. Otherwise it shows an error toast and keeps the
            // dialog open.
            binding.btnConfirm.setOnClickListener(v ->
            {
                if (isEntityUnique(getValue())) {
                    listener.onAdd(getValue(), getContactType());
                    dismiss();
                } else {
                    Toast.makeText(getContext(), getString(R.string.act_wizard_error_same_entity), Toast.LENGTH_SHORT).show();
                }
            });
        }

        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sizes the window to the screen minus 16dp of width and 53dp of height. For example, a
        // 360dp-wide screen at density 3 gives a width of (360 - 16) * 3 = 1032 pixels.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float heightInDp = displayMetrics.heightPixels / displayMetrics.density;
        float widthInDp = displayMetrics.widthPixels / displayMetrics.density;

        getDialog().getWindow().setLayout((int) ((widthInDp - 16) * getResources().getDisplayMetrics().density),
                (int) ((heightInDp - 53) * getResources().getDisplayMetrics().density));
    }

    private void initView(String value) {
        // Keeps the two type switches mutually exclusive. setChecked only notifies the listener
        // when the state actually changes, so the echo back to the first switch stops after one
        // round.
        CompoundButton.OnCheckedChangeListener changeListener = (v, checked) -> {
            if (v == binding.swTypeWork) {
                binding.swTypePersonal.setChecked(!checked);
            } else {
                binding.swTypeWork.setChecked(!checked);
            }
        };

        binding.swTypePersonal.setOnCheckedChangeListener(changeListener);
        binding.swTypeWork.setOnCheckedChangeListener(changeListener);

        // Entities other than PHONE and EMAIL leave the layout as inflated.
        switch (contactEntity) {
            case PHONE:
                binding.layPhone.setVisibility(View.VISIBLE);
                binding.etEmail.setVisibility(View.GONE);

                binding.phoneInputView.setPhoneNumber(value);

                break;
            case EMAIL:
                binding.tvContactTitle.setText(R.string.email_hint);

                binding.layPhone.setVisibility(View.GONE);
                binding.etEmail.setVisibility(View.VISIBLE);
                binding.etEmail.setText(value);

                if (!isEditMode) {
                    binding.btnSendOtp.setVisibility(View.GONE);
                }

                binding.swTypeWork.setText(R.string.fr_contact_info_type_email_work);
                binding.swTypePersonal.setText(R.string.fr_contact_info_type_email_personal);

                binding.btnSendOtp.setText(R.string.send_link);

                break;
            default:
                break;
        }

    }

    /**
     * Locks the value and type so only the code can be entered. It also makes the send button
     * request a code rather than add the contact.
     */
    public void setEditMode() {
        binding.phoneInputView.setEnabled(false);

        binding.etEmail.setEnabled(false);

        binding.swTypeWork.setEnabled(false);
        binding.swTypePersonal.setEnabled(false);

        binding.llOtp.setVisibility(View.VISIBLE);

        isEditMode = true;

        binding.btnSendOtp.setOnClickListener(v -> sendOtp());
    }

    private void sendOtp() {
        switch (contactEntity) {
            case PHONE:
                listener.onSendOTP(binding.phoneInputView.getPhoneNumber(), isEditMode);

                break;
            case EMAIL:
                listener.onSendOTP(binding.etEmail.getText().toString(), isEditMode);

                break;
            default:
                break;
        }
    }

    /**
     * Reads the current value from whichever input matches the entity. Returns null for any other
     * entity.
     */
    public String getValue() {
        switch (contactEntity) {
            case PHONE:
                return binding.phoneInputView.getPhoneNumber();
            case EMAIL:
                return binding.etEmail.getText().toString();
            default: return null;
        }
    }

    /**
     * Returns the label text of the checked switch. If personal is unchecked, the work label is
     * returned.
     */
    public String getContactType() {
        return (binding.swTypePersonal.isChecked() ? binding.swTypePersonal : binding.swTypeWork).getText().toString();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false for empty input. Returns true when no profile is stored or the matching list
     * is null. Returns false only on an exact match with a stored phone number or email. The
     * profile is read from the database synchronously, inside the click handler.
     */
    public boolean isEntityUnique(String entity) {
        if (TextUtils.isEmpty(entity)) {
            return false;
        }

        UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();

        if (userProfileEntity == null) {
            return true;
        }

        UserProfile userProfile = new UserProfileMapper().mapFromEntity(userProfileEntity);

        switch (contactEntity) {
            case PHONE:
                if (userProfile.getPhones() == null) {
                    return true;
                }

                for(UserProfile.Phone phone : userProfile.getPhones()) {
                    if (entity.equals(phone.getPhoneNumber())) {
                        return false;
                    }
                }

                break;
            case EMAIL:
                if (userProfile.getEmails() == null) {
                    return true;
                }

                for(UserProfile.Email email : userProfile.getEmails()) {
                    if (entity.equals(email.getEmail())) {
                        return false;
                    }
                }

                break;
        }

        return true;
    }

    public interface OnActionListener {
        void onAdd(String value, String type);
        void onSendOTP(String contact, boolean isEditMode);
        void onConfirm(String value, String OTP);
    }
}
