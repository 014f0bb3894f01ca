/*
 * Renders a distress chat as a RecyclerView list, putting each ChatMessage on the end or start
 * side of a two-sided row layout. A bind reads the timestamp, sender, name parts, media fields and
 * role list from the message's extensions, builds a MediaFile from them, then picks one of four
 * layouts by comparing the sender with the viewing user id and the omega id. Role names pick
 * header icons and bubble color, and the omega team table in the database decides the friend
 * color. Bad extension values are caught and drawn as a red error row.
 */
package com.branenia.ao.ui.adapter.distresses;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.databinding.ItemChatHeaderIconBinding;
import com.branenia.ao.databinding.ItemChatMessageBinding;
import com.branenia.ao.databinding.ItemMediaFileBinding;
import com.branenia.ao.ui.dialog.PlaybackDialog;
import com.branenia.ao.util.utils.Util;
import com.branenia.chat.ChatMessage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

public class DistressChatAdapter extends RecyclerView.Adapter<DistressChatAdapter.ViewHolder> {

	/**
	 * The caller's list, held by reference: add and clear change it in place and then refresh
	 * every row.
	 */
	private ArrayList<ChatMessage> messages;
	/**
	 * userId is the viewing user and omegaId the id senders are compared against; a null omegaId
	 * sends every message to the last, start-side layout.
	 */
	private String userId, omegaId;
    private Context context;
    /**
     * Each row holds both an end-side and a start-side bubble; a bind shows one and hides the
     * other.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public MediaFile mediaFile = null;
        public ItemChatMessageBinding binding;

        public ViewHolder(View v){
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        /**
         * Binding inflates icon and file views into these containers with attach set to true, so
         * without this reset a reused row would pile up the children and text of every message it
         * showed before.
         */
        private void clearContent(){
            binding.tvDateStart.setText("");
            binding.tvDateEnd.setText("");
            binding.tvMessageStart.setText("");
            binding.tvMessageEnd.setText("");
            binding.tvNickNameStart.setText("");
            binding.tvNickNameEnd.setText("");
            binding.llFileStart.removeAllViews();
            binding.llFileEnd.removeAllViews();
            binding.llRoleIconsEnd.removeAllViews();
            binding.llRoleIconsStart.removeAllViews();
        }

    }

	public DistressChatAdapter(Context context, ArrayList<ChatMessage> messages, String userId, String omegaId){
        this.messages = messages;
        this.userId = userId;
        this.omegaId = omegaId;
        this.context = context;
    }

	public void add(ChatMessage customMessage){
		messages.add(customMessage);
		// notifyDataSetChanged rebinds every row, not only the added one.
		notifyDataSetChanged();
	}

    /**
     * No notification is sent, so rows already bound keep the side chosen with the old id until
     * they are bound again.
     */
    public void setOmegaId(String id){
        omegaId = id;
    }

	public void clear() {
		messages.clear();
		notifyDataSetChanged();
	}


    @NonNull
    @Override
    public DistressChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);

        return new DistressChatAdapter.ViewHolder(v);
    }

    /**
     * Parsing and layout choice share one try block so that any IllegalArgumentException from a
     * bad extension value ends in the error row.
     */
    @Override
    public void onBindViewHolder(@NonNull DistressChatAdapter.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.clearContent();
        // Cleared first because only media messages set a listener; a recycled row would otherwise
        // still open the file of its earlier message.
        holder.binding.getRoot().setOnClickListener(null);
        holder.binding.tvMessageStart.setMovementMethod(new ScrollingMovementMethod());
        holder.binding.tvMessageEnd.setMovementMethod(new ScrollingMovementMethod());
        String firstName, middleName, lastName;
        String sender = null;
        // Starts at the current time, which is the date the error row shows if the stamp fails to
        // parse.
        Calendar userDate = Calendar.getInstance();

        try{
            // A missing or non-numeric stamp makes parseLong throw NumberFormatException, a kind
            // of IllegalArgumentException, so it goes to the catch.
            userDate.setTimeInMillis(Long.parseLong(message.getExtension("stamp")));
            sender = message.getExtension("senderId");
            firstName = message.getExtension("firstName");
            middleName = message.getExtension("middleName");
            lastName = message.getExtension("lastName");
            String fileUrl = message.getExtension("url");
            String fileType = message.getExtension("type");
            String thumbnailUrl = message.getExtension("thumbnail");
            String durationString = message.getExtension("duration");
            String subroles = message.getExtension("officialAlphasTypes");

            // Can throw too: an unknown type name or a non-numeric duration raises
            // IllegalArgumentException inside addMediaFile.
            MediaFile mediaFile = addMediaFile(fileUrl, fileType, thumbnailUrl, durationString);


            // A tap opens the file in a PlaybackDialog; the null check matters because a message
            // without a type yields a MediaFile whose URL was never set.
            if (mediaFile.getFileURL() != null && !mediaFile.getFileURL().isEmpty()) {
                holder.binding.getRoot().setOnClickListener(v -> new PlaybackDialog(context, mediaFile.getFileURL(), mediaFile.getFileType()).show());
            }

            // The literal text "null", in any letter case, counts as an absent name part.
            if (firstName != null && firstName.equalsIgnoreCase("null"))
                firstName = "";
            if (middleName != null && middleName.equalsIgnoreCase("null"))
                middleName = "";
            if (lastName != null && lastName.equalsIgnoreCase("null"))
                lastName = "";

            // Without a first name, the shown name is the sender address after the first "/", e.g.
            // "abc/Alice" gives "Alice", and with no "/" indexOf gives -1 so the whole address
            // stays; otherwise the parts are joined by spaces, e.g. "John", "" and "Smith" give
            // "John Smith".
            if (TextUtils.isEmpty(firstName)) {
                firstName = message.getFrom();
                if (firstName != null) {
                    firstName = firstName.substring(firstName.indexOf("/") + 1);
                    firstName = firstName.trim();
                }
            } else
                firstName = TextUtils.isEmpty(middleName) ? (firstName + " " + lastName).trim() : (firstName + " " + middleName + " " + lastName).trim();

            setChatMessageContent(holder, mediaFile, message, userDate, sender, subroles, firstName);

        } catch (IllegalArgumentException e){
            // Error row: the end bubble and its triangle are hidden, the start bubble is tinted
            // red and shows the exception text, the sender after "/" and the date.
            holder.binding.llMessageRootEnd.setVisibility(View.GONE);
            holder.binding.flMessageTriangleRight.setVisibility(View.GONE);
            setMessageBackground(holder,R.color.wizard_control_base_color_red);
            StringBuilder builder = new StringBuilder();
            builder.append("Wrong message format: ").append(e.getMessage());
            holder.binding.tvMessageStart.setText(builder.toString());
            builder = new StringBuilder();
            builder.append(message.getFrom().substring(message.getFrom().indexOf('/') + 1));
            holder.binding.tvNickNameStart.setText(builder.toString());
            builder = new StringBuilder();
            builder.append(Util.formatDate(userDate.getTimeInMillis(),Util.getDateFormatByLocale()));
            holder.binding.tvDateStart.setText(builder.toString());
            Log.e("CHAT", e.getMessage());
        }

    }

    /**
     * Four cases, tested in order: sender is both the omega id and the user gives the end side,
     * personal color and white text; sender is the user but not the omega id gives the end side
     * with role icons and a role or friend color; sender is the omega id but not the user gives
     * the start side, personal color and white text; anything else, a null sender or omega id
     * included, gives the start side with black text, role icons and a role or friend color.
     */
    private void setChatMessageContent(final ViewHolder holder, MediaFile mediaFile, ChatMessage message, Calendar userDate, String sender, String subroles, String firstName){
        // Both R triangles start hidden; only the first and third cases turn one back on.
        holder.binding.flMessageTriangleLeftR.setVisibility(View.GONE);
        holder.binding.flMessageTriangleRightR.setVisibility(View.GONE);

        if (omegaId!= null && sender != null && omegaId.equals(sender) && omegaId.equals(userId)){
            holder.binding.tvDateEnd.setText(Util.formatDate(userDate.getTimeInMillis(),Util.getDateFormatByLocale()));
            // Inflated with no icon set, so the own-message header shows item_chat_header_icon as
            // laid out.
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_header_icon,holder.binding.llRoleIconsEnd, true);
            // An empty file URL means a text message shown from the body; otherwise a media item
            // view is added and filled by setFileThumbnail.
            if (mediaFile.getFileURL().isEmpty()){
                holder.binding.tvMessageEnd.setVisibility(View.VISIBLE);
                holder.binding.tvMessageEnd.setText(message.getBody());
                holder.binding.llFileEnd.setVisibility(View.GONE);
            } else {
                holder.binding.tvMessageEnd.setVisibility(View.GONE);
                holder.binding.llFileEnd.setVisibility(View.VISIBLE);
                ItemMediaFileBinding mediaFileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_media_file, holder.binding.llFileEnd, true);
                setFileThumbnail(mediaFile, mediaFileBinding.getRoot());
            }
            holder.binding.tvNickNameEnd.setText(firstName);

            holder.binding.llMessageRootEnd.setVisibility(View.VISIBLE);
            holder.binding.llMessageRootStart.setVisibility(View.GONE);
            holder.binding.flMessageTriangleRight.setVisibility(View.GONE);
            holder.binding.flMessageTriangleRightR.setVisibility(View.VISIBLE);
            holder.binding.flMessageTriangleLeft.setVisibility(View.GONE);
            holder.binding.tvNickNameEnd.setTextColor(Color.WHITE);
            holder.binding.tvMessageEnd.setTextColor(Color.WHITE);
            holder.binding.tvDateEnd.setTextColor(Color.WHITE);
            // Tints the bubbles on both sides; only the visible end side shows it here.
            setMessageBackground(holder, R.color.message_personal);

        } else if (omegaId!= null && sender != null && !omegaId.equals(sender) && sender.equals(userId)) {
            // The viewing user's own message when they are not the omega id.
            holder.binding.tvDateEnd.setText(Util.formatDate(userDate.getTimeInMillis(),Util.getDateFormatByLocale()));
            // With a role list, one black icon per role found in it; without one, a single black
            // rescuer icon.
            if(subroles != null && !subroles.isEmpty()){
                setAlphaIcons(subroles, holder.binding.llRoleIconsEnd, Color.BLACK);
            } else{
                ItemChatHeaderIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_header_icon,holder.binding.llRoleIconsEnd, true);
                final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_chat_rescuer);
                drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                binding.ivIcon.setImageDrawable(drawable);
            }

            if (mediaFile.getFileURL().isEmpty()){
                holder.binding.tvMessageEnd.setVisibility(View.VISIBLE);
                holder.binding.tvMessageEnd.setText(message.getBody());
                holder.binding.llFileEnd.setVisibility(View.GONE);
            } else {
                holder.binding.tvMessageEnd.setVisibility(View.GONE);
                holder.binding.llFileEnd.setVisibility(View.VISIBLE);
                ItemMediaFileBinding mediaFileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_media_file, holder.binding.llFileEnd, true);
                setFileThumbnail(mediaFile, mediaFileBinding.getRoot());
            }

            holder.binding.tvNickNameEnd.setText(firstName);
            holder.binding.llMessageRootStart.setVisibility(View.GONE);
            holder.binding.llMessageRootEnd.setVisibility(View.VISIBLE);
            holder.binding.flMessageTriangleLeft.setVisibility(View.GONE);
            holder.binding.flMessageTriangleRight.setVisibility(View.VISIBLE);

            // A role list without VOLUNTEER_ALPHA takes the first of POLICE, FIREFIGHTER,
            // PHYSICIAN it contains, matched as substrings of the raw string, so
            // "PHYSICIAN,POLICE" gives the police color. Volunteer or role-less senders get the
            // friend color when they are in the omega team, else the volunteer color.
            if (subroles != null && !subroles.isEmpty() && !subroles.contains(OfficialAlphaSubRole.VOLUNTEER_ALPHA.name())){
                if (subroles.contains(OfficialAlphaSubRole.POLICE.name())) {
                    setMessageBackground(holder, R.color.message_police);
                } else if (subroles.contains(OfficialAlphaSubRole.FIREFIGHTER.name())) {
                    setMessageBackground(holder, R.color.message_firearms);
                } else if (subroles.contains(OfficialAlphaSubRole.PHYSICIAN.name())) {
                    setMessageBackground(holder, R.color.message_medical);
                }
            } else {
                if (isFriend(sender))
                    setMessageBackground(holder, R.color.message_friend);
                else
                    setMessageBackground(holder, R.color.message_volunteer);

            }
        } else if (omegaId!= null && sender != null && omegaId.equals(sender) && !sender.equals(userId)){
            // A message from the omega id seen by another user: start side, mirroring the
            // own-message case.
            holder.binding.tvDateStart.setText(Util.formatDate(userDate.getTimeInMillis(),Util.getDateFormatByLocale()));
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_header_icon,holder.binding.llRoleIconsStart, true);

            if (mediaFile.getFileURL().isEmpty()){
                holder.binding.tvMessageStart.setVisibility(View.VISIBLE);
                holder.binding.tvMessageStart.setText(message.getBody());
                holder.binding.llFileStart.setVisibility(View.GONE);
            } else {
                holder.binding.tvMessageStart.setVisibility(View.GONE);
                holder.binding.llFileStart.setVisibility(View.VISIBLE);
                ItemMediaFileBinding mediaFileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_media_file, holder.binding.llFileStart, true);
                setFileThumbnail(mediaFile, mediaFileBinding.getRoot());
            }
            holder.binding.tvNickNameStart.setText(firstName);
            holder.binding.llMessageRootStart.setVisibility(View.VISIBLE);
            holder.binding.llMessageRootEnd.setVisibility(View.GONE);
            holder.binding.flMessageTriangleLeft.setVisibility(View.GONE);
            holder.binding.flMessageTriangleRight.setVisibility(View.GONE);
            holder.binding.flMessageTriangleLeftR.setVisibility(View.VISIBLE);
            holder.binding.tvNickNameStart.setTextColor(Color.WHITE);
            holder.binding.tvMessageStart.setTextColor(Color.WHITE);
            holder.binding.tvDateStart.setTextColor(Color.WHITE);
            setMessageBackground(holder, R.color.message_personal);

        } else {
            // Every other sender, shown on the start side.
            holder.binding.tvDateStart.setText(Util.formatDate(userDate.getTimeInMillis(),Util.getDateFormatByLocale()));


            if(subroles != null && !subroles.isEmpty()){
                setAlphaIcons(subroles, holder.binding.llRoleIconsStart,  Color.BLACK);

            } else {
                ItemChatHeaderIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_header_icon, holder.binding.llRoleIconsStart, true);
                final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_chat_rescuer);
                drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                binding.ivIcon.setImageDrawable(drawable);
            }

            if (mediaFile.getFileURL().isEmpty()){
                holder.binding.tvMessageStart.setVisibility(View.VISIBLE);
                holder.binding.tvMessageStart.setText(message.getBody());
                holder.binding.llFileStart.setVisibility(View.GONE);
            }else{
                holder.binding.tvMessageStart.setVisibility(View.GONE);
                holder.binding.llFileStart.setVisibility(View.VISIBLE);
                ItemMediaFileBinding mediaFileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_media_file, holder.binding.llFileStart, true);
                setFileThumbnail(mediaFile, mediaFileBinding.getRoot());
            }
            holder.binding.tvNickNameStart.setText(firstName);

            holder.binding.llMessageRootEnd.setVisibility(View.GONE);
            holder.binding.llMessageRootStart.setVisibility(View.VISIBLE);
            holder.binding.flMessageTriangleRight.setVisibility(View.GONE);
            holder.binding.flMessageTriangleLeft.setVisibility(View.VISIBLE);
            // Black is set explicitly because a reused row may carry white start-side text from
            // the third case.
            holder.binding.tvNickNameStart.setTextColor(Color.BLACK);
            holder.binding.tvMessageStart.setTextColor(Color.BLACK);
            holder.binding.tvDateStart.setTextColor(Color.BLACK);

            // Same role precedence as in the end-side case.
            if (subroles != null && !subroles.isEmpty() && !subroles.contains(OfficialAlphaSubRole.VOLUNTEER_ALPHA.name())){
                if (subroles.contains(OfficialAlphaSubRole.POLICE.name())){
                    setMessageBackground(holder, R.color.message_police);
                } else if (subroles.contains(OfficialAlphaSubRole.FIREFIGHTER.name())) {
                    setMessageBackground(holder, R.color.message_firearms);
                } else if (subroles.contains(OfficialAlphaSubRole.PHYSICIAN.name())) {
                    setMessageBackground(holder, R.color.message_medical);
                }
            } else {
                if (isFriend(sender))
                    setMessageBackground(holder, R.color.message_friend);
                else
                    setMessageBackground(holder, R.color.message_volunteer);
            }
        }
    }

    /**
     * Queries the omega team table on each bind that reaches the friend-or-volunteer choice.
     */
    private boolean isFriend(String userId){
        return AppDatabase.getInstance().omegaTeamDao().isUserInTeam(userId);
    }

    /**
     * Walks the enum in declaration order, so icons follow that order whatever order the string
     * lists roles in; each role name found anywhere in the string adds one icon tinted with the
     * given color.
     */
    private void setAlphaIcons(String subroles, LinearLayout rootLayout, int color){
        for (OfficialAlphaSubRole alphaSubRole : OfficialAlphaSubRole.values()){
            if (subroles.contains(alphaSubRole.name())){
                ItemChatHeaderIconBinding subBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_header_icon, rootLayout, true);
                final Drawable drawable = ContextCompat.getDrawable(context, Util.getIconBySubRole(alphaSubRole.name()));
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                subBinding.ivIcon.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Fills the MediaFile only when a type is given, otherwise returns it as newly built with no
     * fields set. valueOf throws IllegalArgumentException for an unknown type name and
     * Double.valueOf NumberFormatException for a bad duration, both caught by onBindViewHolder; an
     * empty duration stays unset.
     */
    private MediaFile addMediaFile(String fileURL, String fileType, String thumbnailURL, String duration){

        MediaFile mediaFile = new MediaFile();
        if (fileType != null){
            mediaFile.setFileType(MediaFileType.valueOf(fileType));
            mediaFile.setFileURL(fileURL);
            mediaFile.setThumbnailFileURL(thumbnailURL);
            if (duration != null && !duration.isEmpty())
                mediaFile.setDuration(Double.valueOf(duration));
        }
        return mediaFile;
    }

    /**
     * Audio gets a fixed icon plus its duration; with a thumbnail URL, video and image load it
     * through Picasso and video also shows its duration; without one, an icon picked by type name
     * is used. A thumbnail for any other type leaves the image as inflated.
     */
    private void setFileThumbnail(MediaFile mediaFile, View bindingItemView){

        ItemMediaFileBinding binding = DataBindingUtil.findBinding(bindingItemView);

        if (mediaFile.getFileType().equals(MediaFileType.AUDIO)) {
            binding.image.setImageResource(R.drawable.ic_audio_thumbnail);
            binding.containerDuration.setVisibility(View.VISIBLE);
            // The cast drops the fraction, e.g. a duration of 12.7 becomes 12.
            binding.tvDuration.setText(Util.convertDuration((int)mediaFile.getDuration()));
        }
        else if(mediaFile.getThumbnailFileURL() != null && !mediaFile.getThumbnailFileURL().isEmpty()){
            if (mediaFile.getFileType().equals(MediaFileType.VIDEO)){
                Picasso.with(context).load(mediaFile.getThumbnailFileURL()).into(binding.image);
                binding.containerDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setText(Util.convertDuration((int)mediaFile.getDuration()));
            } else if (mediaFile.getFileType().equals(MediaFileType.IMAGE)){
                Picasso.with(context).load(mediaFile.getThumbnailFileURL()).into(binding.image);
            }
        } else
            binding.image.setImageResource(Util.getIconByFileType(mediaFile.getFileType().name()));



    }

    /**
     * Tints both bubble backgrounds with the given color and both plain triangles with the
     * volunteer color, whichever side is visible; the R triangles are left as they are.
     */
    private void setMessageBackground(ViewHolder holder, int personalMessageColor){
        // Up to API 20, DrawableCompat.wrap gives a drawable that accepts a tint, and mutate()
        // keeps the tint on this view's copy instead of state shared with other drawables from the
        // same resource.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            Drawable rightBg = DrawableCompat.wrap(holder.binding.llMessageRootStart.getBackground()).mutate();
            Drawable rightTriangle = DrawableCompat.wrap(holder.binding.flMessageTriangleLeft.getDrawable()).mutate();

            DrawableCompat.setTint(rightBg, ContextCompat.getColor(context, personalMessageColor));
            DrawableCompat.setTint(rightTriangle, ContextCompat.getColor(context, R.color.message_volunteer));

            Drawable leftBg = DrawableCompat.wrap(holder.binding.llMessageRootEnd.getBackground()).mutate();
            Drawable leftTriangle = DrawableCompat.wrap(holder.binding.flMessageTriangleRight.getDrawable()).mutate();

            DrawableCompat.setTint(leftBg, ContextCompat.getColor(context, personalMessageColor));
            DrawableCompat.setTint(leftTriangle, ContextCompat.getColor(context, R.color.message_volunteer));
        } else {
            // Newer releases tint the views' drawables directly, without wrapping.
            DrawableCompat.setTint(holder.binding.flMessageTriangleLeft.getDrawable(), ContextCompat.getColor(context, R.color.message_volunteer));
            DrawableCompat.setTint(holder.binding.llMessageRootStart.getBackground(), ContextCompat.getColor(context, personalMessageColor));

            DrawableCompat.setTint(holder.binding.flMessageTriangleRight.getDrawable(), ContextCompat.getColor(context, R.color.message_volunteer));
            DrawableCompat.setTint(holder.binding.llMessageRootEnd.getBackground(), ContextCompat.getColor(context, personalMessageColor));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

}
