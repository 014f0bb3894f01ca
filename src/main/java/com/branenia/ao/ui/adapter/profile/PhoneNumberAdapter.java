/*
 * Lists the user's phone numbers from a shared UserProfile, marks the primary one, and requires
 * OTP verification before a number can be made primary. Binding mirrors the email list: a filled
 * star and primary label for the number matching the profile's primary phone ignoring case,
 * otherwise verified or unverified text. A star tap on an unconfirmed number opens a prompt dialog
 * and then an OTP entry dialog with a two-minute resend countdown. Sending and checking the codes
 * is left to the listener. A star tap on a confirmed, non-primary number moves the primary flag in
 * the parallel ContactDetailsViewModel list and in the profile, then reports the new primary.
 */
package com.branenia.ao.ui.adapter.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.profile.contact_details.phone.EditNumberFragment;
import com.branenia.ao.ui.view.EnterOtpView;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberAdapter.ViewHolder> {

    private Context context;
    private UserProfile localUserProfile;
    private OnPhoneActionListener listener;
    private List<ContactDetailsViewModel> listOfViewModels;

    /**
     * listOfViewModels is read by the same positions as the profile's phone list, so both must
     * keep the same length and order. The item count comes from the phone list.
     */
    public PhoneNumberAdapter(OnPhoneActionListener listener, Context context, UserProfile localUserProfile, List<ContactDetailsViewModel> listOfViewModels) {
        this.context = context;
        this.localUserProfile = localUserProfile;
        this.listener = listener;
        this.listOfViewModels = listOfViewModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phone_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserProfile.Phone item = localUserProfile.getPhones().get(position);
        if (localUserProfile.getPrimaryPhone().getPhoneNumber() != null && localUserProfile.getPrimaryPhone().getPhoneNumber().equalsIgnoreCase(item.getPhoneNumber())){
            holder.imgStar.setImageResource(R.drawable.ic_star_blue);
            holder.number.setText(item.getPhoneNumber());
            holder.numberType.setText(item.getPhoneType());
            holder.numberVerifiedOrNot.setTextColor(context.getResources().getColor(R.color.primary));
            holder.numberVerifiedOrNot.setText(context.getResources().getString(R.string.primary_number));;
        } else {
            if (localUserProfile.getPhones().get(position).isConfirmed()){
                holder.imgStar.setImageResource(R.drawable.ic_star_border_gray);
                holder.number.setText(item.getPhoneNumber());
                holder.numberType.setText(item.getPhoneType());
                holder.numberVerifiedOrNot.setTextColor(context.getResources().getColor(R.color.primary));
                holder.numberVerifiedOrNot.setText(Html.fromHtml(" <font color='#0090F7'> -" + context.getResources().getString(R.string.verified) + " </font>"));
            } else {
                holder.imgStar.setImageResource(R.drawable.ic_star_border_gray);
                holder.number.setText(item.getPhoneNumber());
                holder.numberType.setText(item.getPhoneType());
                holder.numberVerifiedOrNot.setTextColor(context.getResources().getColor(R.color.button_text_color_red));
                holder.numberVerifiedOrNot.setText(context.getResources().getString(R.string.unverified_number));;
            }
        }

        // Unlike the email list, tapping the current primary row does not open the editor; it
        // shows the deselect-primary error instead.
        holder.container.setOnClickListener(v ->{
            //Check if the selected number is already primary, show error
            if (localUserProfile.getPrimaryPhone().getPhoneNumber() != null && localUserProfile.getPrimaryPhone().getPhoneNumber().equalsIgnoreCase(item.getPhoneNumber())){
                DialogUtil.getStandardDialog(context, context.getString(R.string.error_entry_deselect_primary)).show();
            } else {
                // The edit screen receives the uppercase keys NUMBER, TYPE, POSITION and
                // ISCONFIRMED. The cast throws if the context is not a MainActivity.
                Bundle args = new Bundle();
                args.putString("NUMBER", item.getPhoneNumber());
                args.putString("TYPE", item.getPhoneType());
                args.putInt("POSITION", position);
                args.putBoolean("ISCONFIRMED", item.isConfirmed());
                ((MainActivity) this.context).getNavigator().openFragment(EditNumberFragment.newInstance(args));
            }
        });

        holder.imgStar.setOnClickListener(v ->{
            if (!localUserProfile.getPhones().get(position).isConfirmed()){
                verifyDialog(item.getPhoneNumber());
            } else if (localUserProfile.getPhones().get(position).isConfirmed() && (localUserProfile.getPrimaryPhone().getPhoneNumber() == null || !localUserProfile.getPrimaryPhone().getPhoneNumber().equalsIgnoreCase(item.getPhoneNumber()))){
                ContactDetailsViewModel oldModel = listOfViewModels.get(position);
                setPrimary(position);
                // The PrimaryPhone returned by setPrimaryPhoneValue is what the listener receives.
                // Rows are refreshed only by the two notifyItemChanged calls in setPrimary, not by
                // a full rebind.
                listener.onPrimaryChanged(position, localUserProfile.setPrimaryPhoneValue(item.getPhoneNumber(), item.isConfirmed(), item.getPhoneType()));
            } else {
                DialogUtil.getStandardDialog(context, context.getString(R.string.error_entry_deselect_primary)).show();
            }
        });
    }

    /**
     * Clears the first view model flagged primary and rebinds that row, then flags pos and rebinds
     * it. The loop stops at the first match, so it expects at most one primary. With the primary
     * at 0 and pos 2, rows 0 and 2 are notified. If pos is already primary, it is cleared and set
     * again, and the same row is notified twice.
     */
    private void setPrimary(int pos) {
        for (int i = 0; i < listOfViewModels.size(); i++) {
            if (listOfViewModels.get(i).isPrimary()) {
                listOfViewModels.get(i).setPrimary(false);
                notifyItemChanged(i);
                break;
            }
        }

        listOfViewModels.get(pos).setPrimary(true);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return localUserProfile.getPhones().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgStar;
        public final TextView number;
        public final TextView numberType;
        public final TextView numberVerifiedOrNot;
        public final RelativeLayout container;

        public ViewHolder(View view) {
            super(view);
            imgStar = view.findViewById(R.id.imgStar);
            number = view.findViewById(R.id.txtNumber);
            numberType = view.findViewById(R.id.txtNumberType);
            numberVerifiedOrNot = view.findViewById(R.id.txtVerified);
            container = view.findViewById(R.id.container);
        }
    }

    /**
     * onPrimaryChanged follows a successful promotion. onSendOtp comes from the prompt's OK button
     * and from each resend tap. onVerifyOtp carries the entered code.
     */
    public interface OnPhoneActionListener {
        public void onPrimaryChanged(int position, UserProfile.PrimaryPhone primaryPhone);
        public void onSendOtp(String number);
        public void onVerifyOtp(String number, String otp);
    }

        /**
         * Builds a non-cancelable prompt from the decline dialog layout and relabels its controls.
         * The b_not_now button reads OK and starts verification, while the b_decline button reads
         * "not now" and only dismisses.
         */
        private void verifyDialog(String number){

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_decline, null);

        AlertDialog mAlertDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        mAlertDialog.show();

        Button not_now = dialogView.findViewById(R.id.b_not_now);
        Button verify = dialogView.findViewById(R.id.b_decline);
        TextView numberText = dialogView.findViewById(R.id.textView6);
        TextView textView5 = dialogView.findViewById(R.id.textView5);

        textView5.setText("Verify Number");
        String message = "<b> " + number + "</b> needs to be verified via OTP before you can set it as primary number. Would you like to verify it now?";

        numberText.setText(Html.fromHtml(message));
        not_now.setText(R.string.ok);

        verify.setBackground(context.getResources().getDrawable(R.drawable.button_border_holo));
        verify.setTextColor(context.getResources().getColor(R.color.primary));
        verify.setText(R.string.not_now_without_underline);

        verify.setOnClickListener(v -> mAlertDialog.dismiss());

        // The listener is asked to send the OTP before the entry dialog opens, so the code is
        // requested as the user reaches the input.
        not_now.setOnClickListener(v -> {
            listener.onSendOtp(number);
            mAlertDialog.dismiss();
            otpDialog(number);
        });
    }

    /**
     * Shows the OTP entry dialog, which is non-cancelable, so it closes only through Cancel or a
     * valid Verify.
     */
    private void otpDialog(String number){

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_otp, null);

        AlertDialog mAlertDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        mAlertDialog.show();

        EnterOtpView otpView = dialogView.findViewById(R.id.origin_otp_view);
        Button verify = dialogView.findViewById(R.id.button_verify);
        Button cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView otpDes = dialogView.findViewById(R.id.otp_send_des);
        LinearLayout resendDes = dialogView.findViewById(R.id.resend_desc);
        TextView resendBtn = dialogView.findViewById(R.id.resendbtn);

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard at once for typing the code and keeps it up until it
        // is explicitly hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,0);

        cancel.setOnClickListener(v ->{
            mAlertDialog.dismiss();
        });

        // Resend only asks the listener to send again; it neither restarts the countdown nor hides
        // the resend row.
        resendBtn.setOnClickListener(v -> {
            listener.onSendOtp(number);
        });

        // Counts down 120 seconds, updating once per second. When it ends, the countdown text is
        // hidden and the resend row is shown.
        new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // With 75000 ms left, toMinutes gives 1 and toSeconds gives 75 minus 60, which is
                // 15, so "1:15" is shown. %d does not zero-pad, so 65000 ms shows "1:5".
                otpDes.setText(Html.fromHtml(context.getResources().getString(R.string.resend_otp_text) + " " + "<font color='#0090F7'> "+String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</font>"));

            }

            public void onFinish() {
                otpDes.setVisibility(View.GONE);
                resendDes.setVisibility(View.VISIBLE);
            }
        }.start();

        verify.setOnClickListener(v -> {
            // Nothing happens until EnterOtpView reports a valid code. Then the number and code go
            // to the listener, and the dialog closes without waiting for the result.
            if (!otpView.isValid()) return;

            String otp = otpView.getOtp();

            listener.onVerifyOtp(number, otp);
            mAlertDialog.dismiss();
        });
    }

}
