/*
 * Shows local contacts as a RecyclerView list, one row per contact with photo and full name, and
 * passes a tapped row's contact to the SelectUserListener. The list, listener and context come
 * once through the constructor and are read on every bind, while rows are inflated from
 * item_select_contact and reused by RecyclerView.
 */
package com.branenia.ao.ui.adapter.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocalContact;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for displaying users from local contacts
 *
 */
public class SelectUserAdapter extends RecyclerView.Adapter<SelectUserAdapter.ViewHolder> {

	/**
	 * Held as passed in, not copied: its size sets the row count and bind positions index straight
	 * into it.
	 */
	private ArrayList<LocalContact> localContacts;
	private SelectUserListener listener;
	private Context context;

	public SelectUserAdapter(Context context, ArrayList<LocalContact> localContacts, SelectUserListener listener){
		this.context = context;
		this.localContacts = localContacts;
		this.listener = listener;

	}



	public class ViewHolder extends RecyclerView.ViewHolder{
		ImageView ivPhoto;
		TextView tvName;

		public ViewHolder(View view){
			super(view);
			ivPhoto = view.findViewById(R.id.iv_photo);
			tvName = view.findViewById(R.id.tv_name);
		}
	}

	@Override
	public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View v  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_contact, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
		final LocalContact contact = localContacts.get(i);
		if (contact.getPhotoUrl() != null)
			Picasso.with(context).load(contact.getPhotoUrl()).into(viewHolder.ivPhoto);
		else {
			// With no photo URL, any pending load for this reused image view is cancelled and the
			// image cleared, so a late load or the previous contact's photo never shows on this
			// row.
			Picasso.with(context).cancelRequest(viewHolder.ivPhoto);
			viewHolder.ivPhoto.setImageDrawable(null);
		}
		viewHolder.tvName.setText(contact.getFullName());
		// Each bind replaces the click listener, so a recycled row reports the contact it now
		// shows.
		viewHolder.itemView.setOnClickListener((v) -> listener.onUserSelected(contact));
	}

	@Override
	public int getItemCount() {
		return localContacts.size();
	}


	public interface SelectUserListener{
		void onUserSelected(LocalContact contact);
		void onBackButtonClicked();
	}
}
