/*
 * Lets the user enter a new phone number, choose a personal or work type and then confirm it with
 * a one-time code. The add button checks the number and rejects it if the cached profile already
 * holds a matching number. Otherwise it asks the presenter to add it. The presenter reports back
 * through addPhoneToList, which opens the code dialog, and through setPhoneAsConfirmed, which
 * returns to the phone list. The profile is read once in onCreateView and reused by every add
 * click.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.phone;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.databinding.FragmentAddPhoneNumberBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.phone.AddNumberPresenter;
import com.branenia.ao.presentation.view.profile.contact_details.phone.AddNumberView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.EnterOtpView;
import com.branenia.ao.util.utils.Util;

import java.util.concurrent.TimeUnit;

public class AddNumberFragment extends BaseMainFragment implements AddNumberView {

    private FragmentAddPhoneNumberBinding binding;
    public AddNumberPresenter presenter;

    /**
     * Snapshot read once from the presenter when the view is created; the duplicate check reads
     * only this copy, so numbers added later are not seen until the view is rebuilt.
     */
    private UserProfile localUserProfile;

    public static AddNumberFragment newInstance() {
        return new AddNumberFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_phone_number, container, false);

        // A new presenter is created and attached on every view creation, and it must be attached
        // before getUserProfile is read on the next line.
        presenter = new AddNumberPresenter();
        presenter.attachView(this);
        localUserProfile = presenter.getUserProfile();

        // Toolbar styling applies only under MainActivity; under any other host the toolbar is
        // left as it is.
        if (getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setToolBarShadow(true);
            ((MainActivity)getActivity()).setToolbarBackButton(true);
            ((MainActivity)getActivity()).setToolBarColorWhite();
            ((MainActivity)getActivity()).setToolBarBackButtonColorBlack();
            TextView oTitle = Util.getActionBarTitleView(getBaseActivity());
            if (oTitle!=null){
                oTitle.setText(getString(R.string.add_number));
                oTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // The two type switches are kept mutually exclusive
        CompoundButton.OnCheckedChangeListener myCheckedChangeListener = (buttonView, isChecked) -> {
            // Checking work unchecks personal. Personal's own callback then sets work to true,
            // which it already is, so CompoundButton fires no further event and the exchange stops
            // after one bounce.
            if (buttonView==binding.swTypeWork){
                binding.swTypePersonal.setChecked(!isChecked);
            }else{
                binding.swTypeWork.setChecked(!isChecked);
            }

        };
        binding.swTypePersonal.setOnCheckedChangeListener(myCheckedChangeListener);
        binding.swTypeWork.setOnCheckedChangeListener(myCheckedChangeListener);

        binding.btnAddNumber.setOnClickListener(view -> {
            String number = binding.phoneInputView.getPhoneNumber();
            Boolean isDuplicated = false;

            // An invalid number only shows the field error; nothing is sent to the presenter.
            if (Util.isValidPhoneNumber(number)){
                for (int i = 0 ; i < localUserProfile.getPhones().size(); ++i){
                    // Matching is by substring: a stored 0201234567 also makes an entered 1234567
                    // a duplicate, because it is contained in it.
                    if (localUserProfile.getPhones().get(i).getPhoneNumber().contains(number)){
                        isDuplicated = true;
                        break;
                    }
                }

                if (isDuplicated){
                    showToastLong(getString(R.string.phone_number_already_exist));
                }else{
                    // The presenter answers through addPhoneToList, which opens the code dialog.
                    presenter.addEntity(number, getContactType());
                }
            }else{
                binding.phoneInputView.setMaterialError(getString(R.string.phone_number_not_valid));
            }
        });
        return binding.getRoot();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation builds a fresh phone-list screen.
        return MainActivity.NavigationScreen.CONTACT_PHONE.newInstance();
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
        }
        @Override
        public void onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // Clearing removes every item, so this screen shows no toolbar actions.
            menu.clear();
        }


        @Override
        public void addPhoneToList(UserProfile.Phone mPhone) {
            // An empty number from the presenter opens no dialog.
            if (!mPhone.getPhoneNumber().isEmpty()){
                otpDialog(mPhone.getPhoneNumber());
            }
        }

        @Override
        public void setPhoneAsConfirmed(String number) {
            ((MainActivity) getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance());
        }

    public String getContactType(){
        // Whenever personal is not checked, the work switch's label is used regardless of work's
        // own state; the visible label text is what gets sent as the type.
        return (binding.swTypePersonal.isChecked() ? binding.swTypePersonal : binding.swTypeWork).getText().toString();
    }

    private void otpDialog(String number){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_otp, null);

        // Not cancelable, so back presses and outside taps do not close it; only Cancel or a valid
        // verify does.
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
        // SHOW_FORCED raises the soft keyboard so the code can be typed at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        btn_cancel.setOnClickListener(view1 -> dialogBuilder.dismiss());

        resendbtn.setOnClickListener(view12 -> presenter.sendCode(number));

        // Two-minute countdown with one tick per second. The "%d:%d" format does not pad, so 95000
        // ms left shows 1:35 and 65000 ms shows 1:5.
        new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                otp_des.setText(Html.fromHtml(AOApp.getStr(R.string.resend_otp_text)+" <font color='#0090F7'> "+ String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</font>"));
            }
            @Override
            public void onFinish() {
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
            presenter.confirmCode(number, otp);
            // The dialog closes right after the request, without waiting for the presenter's
            // answer.
            dialogBuilder.dismiss();
        });
    }


}
