/*
 * Shows one saved phone number and lets the user make it primary, verify it with a one-time code
 * or delete it. The number, its type, its list position and its confirmed flag arrive through
 * newInstance and are kept in static fields that onCreateView and the dialogs read. A confirmed
 * number is saved as primary through PersonalInfoPresenter. An unconfirmed one goes through a
 * verify prompt and a code dialog backed by WizardPersonalContactInfoPresenter. Presenter
 * callbacks for confirmation and removal, and the back action, all reopen the phone list.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.phone;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.databinding.FragmentEditNumberBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.presenter.profile.contact_details.WizardPersonalContactInfoPresenter;
import com.branenia.ao.presentation.view.PersonalContactInfoView;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.EnterOtpView;
import com.branenia.ao.util.utils.Util;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class EditNumberFragment extends BaseMainFragment implements PersonalInfoView, PersonalContactInfoView {

    private FragmentEditNumberBinding binding;

    public PersonalInfoPresenter personalInfoPresenter;
    public WizardPersonalContactInfoPresenter presenter;

    /**
     * Static rather than per instance: every EditNumberFragment reads the values from the most
     * recent newInstance call, and they stay set after the screen closes.
     */
    private static int position;
    private static String number, type;
    private static boolean isConfirmed;
    private UserProfile localUserProfile;

    /**
     * Missing keys give null, 0 or false. A null number leaves the number and status views
     * unfilled in onCreateView.
     */
    public static EditNumberFragment newInstance(Bundle mBundle) {
        number = mBundle.getString("NUMBER");
        type = mBundle.getString("TYPE");
        position = mBundle.getInt("POSITION");
        isConfirmed = mBundle.getBoolean("ISCONFIRMED");
        return new EditNumberFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_number, container, false);

        // The wizard presenter supplies the profile, sends and confirms codes and deletes
        // contacts; the personal-info presenter performs only the primary save in saveData.
        presenter = new WizardPersonalContactInfoPresenter();
        presenter.attachView(this);

        personalInfoPresenter = new PersonalInfoPresenter();
        personalInfoPresenter.attachView(this);

        if (getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setToolBarShadow(true);
            ((MainActivity)getActivity()).setToolbarBackButton(true);
            ((MainActivity)getActivity()).setToolBarColorWhite();
            ((MainActivity)getActivity()).setToolBarBackButtonColorBlack();
            TextView oTitle = Util.getActionBarTitleView(getBaseActivity());
            if (oTitle!=null){
                oTitle.setText(getString(R.string.edit_number));
                oTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }


        // Read once here; the save click changes this same object before serializing it.
        localUserProfile = presenter.getUserProfile();
        if (number != null){
            binding.textNumber.setText(number);
            // For a confirmed number the primary row is shown and Save stays hidden until the row
            // is tapped. For an unverified one the row is INVISIBLE, keeping its space, and the
            // send-code button is offered instead.
            if (isConfirmed){
                String str = type+" -<font color='#0090F7'>"+getString(R.string.verified)+" </font>";
                binding.linContainer.setVisibility(View.VISIBLE);
                binding.textVerified.setText(Html.fromHtml(str));
                binding.btnSave.setVisibility(View.GONE);
            }else{
                String str = type+" <font color='#B71C1C'>"+getString(R.string.unverified_number)+" </font>";
                binding.linContainer.setVisibility(View.INVISIBLE);
                binding.textVerified.setText(Html.fromHtml(str));
                binding.btnSendOtp.setVisibility(View.VISIBLE);
                binding.btnSave.setVisibility(View.GONE);
            }
        }

        // The two type switches are kept mutually exclusive
        CompoundButton.OnCheckedChangeListener myCheckedChangeListener = (buttonView, isChecked) -> {
            // Same one-bounce exclusivity as on the add screen: the second setChecked repeats the
            // current state, so no further callback fires.
            if (buttonView==binding.swTypeWork){
                binding.swTypePersonal.setChecked(!isChecked);
            }else{
                binding.swTypeWork.setChecked(!isChecked);
            }

        };
        binding.swTypePersonal.setOnCheckedChangeListener(myCheckedChangeListener);
        binding.swTypeWork.setOnCheckedChangeListener(myCheckedChangeListener);

        // The row acts as a toggle whose state is the visibility of the action button. For a
        // confirmed number, the blue star goes with Save being shown. For an unverified one, the
        // blue star goes with the send-code button being hidden.
        binding.linContainer.setOnClickListener(view -> {
            if (!isConfirmed){
                if (binding.btnSendOtp.isShown()){
                    binding.imgStar.setImageResource(R.drawable.ic_star_blue);
                    binding.desPrimary.setTextColor(getResources().getColor(R.color.primary));
                    binding.btnSendOtp.setVisibility(View.GONE);
                }else{
                    binding.imgStar.setImageResource(R.drawable.ic_star_border_gray);
                    binding.desPrimary.setTextColor(getResources().getColor(R.color.md_black_1000));
                    binding.btnSendOtp.setVisibility(View.VISIBLE);
                }
            }else{
                if (!binding.btnSave.isShown()){
                    binding.imgStar.setImageResource(R.drawable.ic_star_blue);
                    binding.desPrimary.setTextColor(getResources().getColor(R.color.primary));
                    binding.btnSave.setVisibility(View.VISIBLE);
                }else{
                    binding.imgStar.setImageResource(R.drawable.ic_star_border_gray);
                    binding.desPrimary.setTextColor(getResources().getColor(R.color.md_black_1000));
                    binding.btnSave.setVisibility(View.GONE);
                }
            }
        });

        binding.btnSave.setOnClickListener(view -> {
            // Only a confirmed number is written as primary: the static number, type and flag
            // replace the profile's primary phone, and the whole profile goes out as JSON to
            // UPDATE_USER_PROFILE. Otherwise the screen just returns to the list.
            if (isConfirmed){
                UserProfile.PrimaryPhone mPrimaryPhone = new UserProfile.PrimaryPhone();
                mPrimaryPhone.setPhoneNumber(number);
                mPrimaryPhone.setConfirmed(isConfirmed);
                mPrimaryPhone.setPhoneType(type);
                localUserProfile.setPrimaryPhone(mPrimaryPhone);

                saveData(Endpoint.UPDATE_USER_PROFILE, converter.toJson(localUserProfile));
            }else{
                ((MainActivity) getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance());
            }


        });

        // The send-code button first asks for consent; no code is requested until OK is pressed in
        // verifyDialog.
        binding.btnSendOtp.setOnClickListener(view -> verifyDialog(number));

        return binding.getRoot();
    }

    private void verifyDialog(String number){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the decline layout and relabels it: the positive button becomes OK and the
        // decline button becomes an outlined not-now button.
        View view = inflater.inflate(R.layout.dialog_decline, null);

        AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();

        dialogBuilder.show();

        final Button b_not_now = view.findViewById(R.id.b_not_now);
        final Button b_decline = view.findViewById(R.id.b_decline);
        final TextView text = view.findViewById(R.id.textView6);
        final TextView text2 = view.findViewById(R.id.textView5);

        text2.setText("Verify Number");
        text.setText(Html.fromHtml("<b> "+number+"</b> needs to be verified via OTP before you can set it as primary number. Would you like to verify it now?"));
        b_not_now.setText(R.string.ok);
        b_decline.setBackground(getActivity().getResources().getDrawable(R.drawable.button_border_holo));
        b_decline.setTextColor(getActivity().getResources().getColor(R.color.primary));
        b_decline.setText(R.string.not_now_without_underline);

        b_decline.setOnClickListener(view1 -> dialogBuilder.dismiss());

        b_not_now.setOnClickListener(view1 -> {
            // The code is requested before the entry dialog opens, and this prompt is dismissed
            // first, so the countdown starts alongside the request.
            presenter.sendCode(number);
            dialogBuilder.dismiss();
            otpDialog(number);
        });
    }

    private void otpDialog(String number){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_otp, null);

        AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();

        dialogBuilder.show();

        EnterOtpView otp_view_center = view.findViewById(R.id.origin_otp_view);
        Button btnSecond = view.findViewById(R.id.button_verify);
        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final TextView otp_des = view.findViewById(R.id.otp_send_des);
        final LinearLayout resend_desc = view.findViewById(R.id.resend_desc);
        final TextView resendbtn = view.findViewById(R.id.resendbtn);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the soft keyboard for code entry.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        btn_cancel.setOnClickListener(view1 -> dialogBuilder.dismiss());

        resendbtn.setOnClickListener(view12 -> presenter.sendCode(number));

        // Same two-minute countdown as on the add screen; unpadded output means 9000 ms left shows
        // 0:9.
        new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Read through the app, as the add screen does: ticks go on after the screen has left.
                otp_des.setText(Html.fromHtml(AOApp.getStr(R.string.resend_otp_text)+" <font color='#0090F7'> "+ String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</font>"));
            }
            @Override
            public void onFinish() {
                // After expiry the countdown text is replaced by the resend row, whose button asks
                // the presenter for another code.
                otp_des.setVisibility(View.GONE);
                resend_desc.setVisibility(View.VISIBLE);
            }
        }.start();

        btnSecond.setOnClickListener(view13 -> {
            // An incomplete code keeps the dialog open and sends nothing.
            if (!otp_view_center.isValid()) {
                return;
            }

            String otp = otp_view_center.getOtp();
            // Closes without waiting for the result; setPhoneAsConfirmed below is the view
            // callback that moves to the phone list.
            presenter.confirmCode(number, otp);
            dialogBuilder.dismiss();
        });
    }

    private boolean saveData(Endpoint endpoint, String json){
        // Returns true for any non-null endpoint, online or not; when offline, the request is
        // skipped and only a toast is shown.
        if (endpoint != null){
            if (Util.isNetworkAvailable()){
                personalInfoPresenter.makePrimary(json, endpoint, true);
            } else {
                Toast.makeText(getContext(), "No Internet connectivity.", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        return false;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    /**
     * Opens the phone list itself as a side effect and returns null rather than a fragment.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        ((MainActivity) getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance());
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the main activity's help, confirmation, more and status buttons, leaving the menu
        // inflated in onCreateOptionsMenu.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.trustedcontact_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item opens the delete confirmation for the current number.
        if (item.getItemId() == R.id.trusted_edit_icon) {
            dialog(number);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void dialog(String number){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same layout as the verify prompt; here the positive button reads Keep and the decline
        // button reads Delete.
        View view = inflater.inflate(R.layout.dialog_decline, null);

        AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();

        dialogBuilder.show();

        final Button b_not_now = view.findViewById(R.id.b_not_now);
        final Button b_decline = view.findViewById(R.id.b_decline);
        final TextView text = view.findViewById(R.id.textView6);
        final TextView text2 = view.findViewById(R.id.textView5);

        text2.setText(R.string.delete_desc);
        text.setText(Html.fromHtml("<b> "+number+"</b> will be deleted from your saved numbers."));

        b_not_now.setText(R.string.edit_keep);
        b_decline.setText(R.string.delete);

        b_not_now.setOnClickListener(view1 -> dialogBuilder.dismiss());

        b_decline.setOnClickListener(view1 -> {
            // Deletion uses the static position and number; removePhoneFromList below is the
            // callback that then returns to the list.
            presenter.deleteContact(position, number, ContactDetailsViewModel.ContactEntity.PHONE);
            dialogBuilder.dismiss();
        });
    }

    @Override
    public Gender getGender() {
        // This screen has no personal-detail fields, so these getters return null or false.
        return null;
    }

    @Override
    public String getFullName() {
        return null;
    }

    @Override
    public Date getBirthday() {
        return null;
    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }

    /**
     * List callbacks for added emails and phones, and for removed emails, do nothing on this
     * screen.
     */
    @Override
    public void addEmailToList(UserProfile.Email mEmail) {

    }

    @Override
    public void addPhoneToList(UserProfile.Phone mPhone) {

    }

    @Override
    public void removeEmailFromList(int position) {

    }

    @Override
    public void setPhoneAsConfirmed(String number) {
        ((MainActivity) getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance());
    }

    /**
     * Whatever position is removed, the screen reopens the phone list.
     */
    @Override
    public void removePhoneFromList(int position) {
        ((MainActivity) getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance());
    }
}
