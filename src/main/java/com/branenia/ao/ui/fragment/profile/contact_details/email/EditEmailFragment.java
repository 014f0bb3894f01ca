/*
 * Lets the user edit one saved email address that arrives in the fragment arguments. onCreate
 * reads those arguments, and onCreateView builds the screen and wires its buttons. Every action
 * goes to an EditEmailPresenter that has this fragment attached as its view. Saving with a changed
 * type calls addEntity, resend calls sendLink, and delete calls deleteContact after a confirm
 * dialog. The presenter's removeEmailFromList callback and a save with an unchanged type both
 * return to EmailFragment.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.email;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentEditEmailBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.email.EditEmailPresenter;
import com.branenia.ao.presentation.view.profile.contact_details.email.EditEmailView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

/**
 * One saved email: change its type (personal/work), resend the verification link of an
 * unconfirmed one, delete it.
 */
public class EditEmailFragment extends BaseMainFragment implements EditEmailView {

    private FragmentEditEmailBinding binding;
    private EditEmailPresenter presenter;
    /**
     * Copied from the arguments in onCreate. email is shown read-only, and type picks the starting
     * switch and is compared with the switch state on save.
     */
    private String email, type;
    private int position;
    private boolean isConfirmed;

    /**
     * Keys "email", "type", "position" and "isConfirmed" as EmailAdapter puts them.
     */
    public static EditEmailFragment newInstance(Bundle args) {
        EditEmailFragment fragment = new EditEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep Java defaults: null email and type, position 0, and
        // unconfirmed, so the resend button is shown.
        if (getArguments() != null) {
            email = getArguments().getString("email");
            type = getArguments().getString("type");
            position = getArguments().getInt("position");
            isConfirmed = getArguments().getBoolean("isConfirmed");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_email, container, false);
        // A new presenter is made on every view creation and attached before any click listener
        // below can reach it.
        presenter = new EditEmailPresenter();
        presenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.help_content_email_title));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        binding.etEmail.setText(email);
        // The address itself cannot be changed here; the screen only changes its type, resends
        // verification or deletes it.
        binding.etEmail.setEnabled(false);
        if (isConfirmed) {
            binding.textVerified.setText(Html.fromHtml(type + " -<font color='#0090F7'>" + getString(R.string.verified) + " </font>"));
            binding.btnResend.setVisibility(View.GONE);
        } else {
            binding.textVerified.setText(Html.fromHtml(type + " <font color='#B71C1C'>" + getString(R.string.unverified_number) + " </font>"));
            binding.btnResend.setVisibility(View.VISIBLE);
        }
        // The type is matched to the work label ignoring case, and any other value, including
        // null, selects personal. For example, a type of "WORK" against the label "Work" turns the
        // work switch on.
        boolean work = getString(R.string.fr_contact_info_type_email_work).equalsIgnoreCase(type);
        binding.swTypeWork.setChecked(work);
        binding.swTypePersonal.setChecked(!work);
        // Keeps the two switches exclusive. Turning work on calls personal.setChecked(false),
        // whose listener calls work.setChecked(true). Work is already on, so nothing changes and
        // no further listener fires; the chain stops after one bounce.
        CompoundButton.OnCheckedChangeListener typeListener = (buttonView, isChecked) -> {
            if (buttonView == binding.swTypeWork) {
                binding.swTypePersonal.setChecked(!isChecked);
            } else {
                binding.swTypeWork.setChecked(!isChecked);
            }
        };
        // Listeners are attached after the initial setChecked calls, so setting the start state
        // does not run the cross-toggle.
        binding.swTypePersonal.setOnCheckedChangeListener(typeListener);
        binding.swTypeWork.setOnCheckedChangeListener(typeListener);

        binding.btnResend.setOnClickListener(view -> presenter.sendLink(email));
        binding.btnDelete.setOnClickListener(view -> deleteDialog());
        binding.btnSave.setOnClickListener(view -> {
            // The new type is the label string of the checked switch, and it is compared with type
            // case-sensitively. A stored "WORK" with the work switch still on differs from the
            // label "Work", so addEntity is called.
            String newType = getString(binding.swTypeWork.isChecked()
                    ? R.string.fr_contact_info_type_email_work : R.string.fr_contact_info_type_email_personal);
            if (newType.equals(type)) {
                openFragment(EmailFragment.newInstance());
            } else {
                presenter.addEntity(email, newType);
            }
        });
        return binding.getRoot();
    }

    private void deleteDialog() {
        // Reuses the decline dialog layout and relabels its texts and buttons for deletion. The
        // dialog is not cancelable, so only keep or delete closes it.
        View view = getLayoutInflater().inflate(R.layout.dialog_decline, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
        Button keep = view.findViewById(R.id.b_not_now);
        Button delete = view.findViewById(R.id.b_decline);
        ((TextView) view.findViewById(R.id.textView5)).setText(R.string.delete_desc);
        ((TextView) view.findViewById(R.id.textView6)).setText(email);
        keep.setText(R.string.edit_keep);
        delete.setText(R.string.delete);
        keep.setOnClickListener(v -> dialog.dismiss());
        delete.setOnClickListener(v -> {
            // Passes the position from the arguments together with the address. The presenter
            // answers through removeEmailFromList.
            presenter.deleteContact(position, email);
            dialog.dismiss();
        });
    }

    @Override
    public void removeEmailFromList(int position) {
        // The position is ignored, because returning to EmailFragment rebuilds the whole list from
        // the stored profile.
        openFragment(EmailFragment.newInstance());
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation always lands on the email list.
        return EmailFragment.newInstance();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides every toolbar action button on this screen.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }
}
