/*
 * Lists the user's chat rooms. Each view creation makes a presenter, attaches it and asks it for
 * the room list. The presenter answers through getChatListData, which shows an empty placeholder
 * or installs an adapter and updates the group count. Tapping a row opens a ChatRoomFragment for
 * that room through the main navigator. Connection callbacks reveal the connected or not-connected
 * banner.
 */
package com.branenia.ao.ui.fragment.chatRoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ChatRoomData;
import com.branenia.ao.databinding.ChatRoomHomeFragmentBinding;
import com.branenia.ao.presentation.presenter.ChatRoomPresenter;
import com.branenia.ao.presentation.view.ChatRoomView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.ChatRoomHomeAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.alert.MoreFeaturesFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;

public class ChatRoomHomeFragment extends BaseMainFragment implements ChatRoomView,
        ChatRoomHomeAdapter.ChatInterface {

    public static ChatRoomHomeFragment newInstance() {
        return new ChatRoomHomeFragment();
    }

    private ChatRoomHomeFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so the options-menu callbacks below are invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_room_home_fragment, container, false);

        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();

        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
            title.setText(getString(R.string.chat_room));
        }
        // The count starts at 0 and changes only when a non-empty list arrives.
        binding.setCountGroups(0);
        // The presenter is kept only as a local, so the fragment holds no reference to it after
        // this method returns.
        ChatRoomPresenter presenter = new ChatRoomPresenter();
        presenter.attachView(this);

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_get_help, getResources().getStringArray(R.array.main_screen_help_titles), getResources().getStringArray(R.array.main_screen_help_contents)));

        binding.rvListChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvListChat.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Results arrive later through getChatListData, not as a return value.
        presenter.getUserList();

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.menu_help_black, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.help_black) {
            getInfoTextDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MoreFeaturesFragment.newInstance();
    }

    @Override
    public void onChatItemClicked(ChatRoomData data) {
        // Null rows are ignored.
        if (data != null) {
            MainActivity.navigator.openFragment(ChatRoomFragment.newInstance(data));
        }
    }

    @Override
    public void getChatListData(ArrayList<ChatRoomData> listChatRoom) {
        // An empty list only reveals the placeholder and leaves the count at 0. A list of three
        // rooms instead installs a fresh adapter and sets the count to 3.
        if(listChatRoom.isEmpty()){
            binding.noChatList.setVisibility(View.VISIBLE);
        }else {
            ChatRoomHomeAdapter adapter = new ChatRoomHomeAdapter(getBaseActivity(), ChatRoomHomeFragment.this, listChatRoom);
            binding.rvListChat.setAdapter(adapter);
            binding.setCountGroups(listChatRoom.size());
        }
    }

    /**
     * Both connection callbacks only make their banner visible; the message text is not shown.
     */
    @Override
    public void getConnect(String message) {
        binding.linConnect.setVisibility(View.VISIBLE);
    }

    @Override
    public void getNoConnect(String message) {
        binding.linNoConnect.setVisibility(View.VISIBLE);
    }


}
