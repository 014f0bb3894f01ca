/*
 * Shows chat rooms in a RecyclerView, one data-bound row per ChatRoomData with the room's logo,
 * name, last message and date. A tap on a row is handed to the ChatInterface listener together
 * with that row's room. The list is kept by reference, so the caller notifies the adapter after
 * changing it.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ChatRoomData;
import com.branenia.ao.databinding.ChatViewBinding;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChatRoomHomeAdapter  extends RecyclerView.Adapter<ChatRoomHomeAdapter.ViewHolder> {

    private ArrayList<ChatRoomData> teamList;
    private Context context;
    private ChatInterface listener;

    public ChatRoomHomeAdapter(Context context, ChatInterface listener, ArrayList<ChatRoomData> teamList) {
        this.context = context;
        this.teamList = teamList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_view, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        ChatRoomData chatRoom = teamList.get(pos);
        // Picasso loads the logo asynchronously into the icon, showing the grey account drawable
        // while loading and when loading fails.
        Picasso.with(context)
                .load(chatRoom.getLogo())
                .placeholder(R.drawable.ic_account_grey)
                .error(R.drawable.ic_account_grey)
                .into((holder).binding.icon);


        holder.binding.name.setText(chatRoom.getChatName());
        holder.binding.lastMsg.setText(chatRoom.getLastMessage());
        // The last-message date is held as a string and parsed to a long before formatting. A
        // non-numeric value makes Long.valueOf throw NumberFormatException.
        holder.binding.date.setText(Util.formatOnlyDate(Long.valueOf(chatRoom.getLastMessageDate())));
        holder.binding.getRoot().setOnClickListener(v -> listener.onChatItemClicked(chatRoom));
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ChatViewBinding binding;

        public ViewHolder(View view) {
            super(view);
            // The binding is created once per holder and reused on every rebind.
            binding =  DataBindingUtil.bind(view);
        }
    }

    /**
     * Implemented by the screen hosting the list to react to a chosen room.
     */
    public interface ChatInterface {
        void onChatItemClicked(ChatRoomData chatRoomData);
    }
}
