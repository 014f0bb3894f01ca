/*
 * Lists the user's email addresses directly from a shared UserProfile and lets the user choose the
 * primary one. A row gets a filled star and the primary label when its address matches the
 * profile's primary email ignoring case. Other rows get an outline star with a verified or
 * unverified label. Tapping a row opens the edit screen with that row's data. Tapping the star
 * promotes a confirmed address in the profile, reports it to the listener and rebinds every row.
 */
package com.branenia.ao.ui.adapter.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EditEmailFragment;
import com.branenia.ao.util.utils.ui.DialogUtil;

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.ViewHolder> {

    private Context context;
    private UserProfile localUserProfile;
    private OnEmailActionListener listener;

    public EmailAdapter(OnEmailActionListener listener, Context context, UserProfile localUserProfile){
        this.context = context;
        this.localUserProfile  = localUserProfile;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_email, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final UserProfile.Email item = localUserProfile.getEmails().get(position);
        // Only the primary's address is null-checked, so getPrimaryEmail() itself must not return
        // null here.
        if (localUserProfile.getPrimaryEmail().getEmail() != null && localUserProfile.getPrimaryEmail().getEmail().equalsIgnoreCase(item.getEmail())){
            holder.imgStar.setImageResource(R.drawable.ic_star_blue);
            holder.email.setText(item.getEmail());
            holder.emailType.setText(item.getEmailType());
            holder.emailVerifiedOrNot.setTextColor(context.getResources().getColor(R.color.primary));
            holder.emailVerifiedOrNot.setText(context.getResources().getString(R.string.primary_number));;
        } else {
            if (localUserProfile.getEmails().get(position).isConfirmed()){
                holder.imgStar.setImageResource(R.drawable.ic_star_border_gray);
                holder.email.setText(item.getEmail());
                holder.emailType.setText(item.getEmailType());
                holder.emailVerifiedOrNot.setTextColor(context.getResources().getColor(R.color.primary));
                // The inline font tag colors the verified text, and that span takes precedence
                // over the text color set just above.
                holder.emailVerifiedOrNot.setText(Html.fromHtml(" <font color='#0090F7'> -" + context.getResources().getString(R.string.verified) + " </font>"));
            } else {
                holder.imgStar.setImageResource(R.drawable.ic_star_border_gray);
                holder.email.setText(item.getEmail());
                holder.emailType.setText(item.getEmailType());
                holder.emailVerifiedOrNot.setTextColor(context.getResources().getColor(R.color.button_text_color_red));
                holder.emailVerifiedOrNot.setText(context.getResources().getString(R.string.unverified_number));;
            }
        }

        // EditEmailFragment receives lowercase keys here, unlike the uppercase keys
        // PhoneNumberAdapter uses. The context must be a MainActivity, or the cast throws
        // ClassCastException.
        holder.container.setOnClickListener(v ->{

            Bundle args = new Bundle();
            args.putString("email", item.getEmail());
            args.putString("type", item.getEmailType());
            args.putInt("position", position);
            args.putBoolean("isConfirmed", item.isConfirmed());
            ((MainActivity) context).getNavigator().openFragment(EditEmailFragment.newInstance(args));
        });

        // There are three outcomes. An unconfirmed address shows the not-verified dialog. A
        // confirmed address that is not already primary, or any confirmed address when no primary
        // is set, becomes primary. Tapping the current primary shows the deselect-primary error.
        holder.imgStar.setOnClickListener(v ->{

            if (!localUserProfile.getEmails().get(position).isConfirmed()){
                DialogUtil.getStandardDialog(context, context.getString(R.string.not_verified_email_dialog)).show();
            } else if (localUserProfile.getEmails().get(position).isConfirmed() && (localUserProfile.getPrimaryEmail().getEmail() == null || !localUserProfile.getPrimaryEmail().getEmail().equalsIgnoreCase(item.getEmail()))){
                // The profile is updated before the listener is called, so the listener reads the
                // new primary. notifyDataSetChanged then rebinds every row, because the old
                // primary's star must also turn to an outline.
                localUserProfile.setPrimaryEmail(item.getEmail(), item.isConfirmed(), item.getEmailType());
                listener.onPrimaryChanged(position, localUserProfile.getPrimaryEmail());
                Log.d("MyEmail", "Email: " + localUserProfile.getPrimaryEmail().getEmail());
                notifyDataSetChanged();
            } else {
                DialogUtil.getStandardDialog(context, context.getString(R.string.error_entry_deselect_primary)).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the profile's email list itself, so changes made to the profile show
        // only after a notify call.
        return localUserProfile.getEmails().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgStar;
        public final TextView email;
        public final TextView emailType;
        public final TextView emailVerifiedOrNot;
        public final RelativeLayout container;

        public ViewHolder(View view) {
            super(view);
            imgStar = view.findViewById(R.id.imgStar);
            email = view.findViewById(R.id.txtEmail);
            emailType = view.findViewById(R.id.txtEmailType);
            emailVerifiedOrNot = view.findViewById(R.id.txtVerified);
            container = view.findViewById(R.id.container);
        }
    }

    public interface OnEmailActionListener {
        public void onPrimaryChanged(int position, UserProfile.PrimaryEmail primaryEmail);
    }

    /**
     * Marks as confirmed each entry whose address equals the given one exactly, which is
     * case-sensitive unlike the primary check. When the profile holds exactly one email, the check
     * inside the loop also sets the given address as primary with that entry's type. For example,
     * confirming the only address "a@x" makes it primary.
     */
    public void setItemAsConfirmed(String email){

        for (UserProfile.Email e : localUserProfile.getEmails()){
            if (e.getEmail().equals(email))
                e.setConfirmed(true);
            //Check if there is a single email, set it as primary email
            if (localUserProfile.getEmails().size() == 1)
                localUserProfile.setPrimaryEmail(email, true, localUserProfile.getEmails().get(0).getEmailType());
        }

        notifyDataSetChanged();
    }

}
