/*
 * Screen where the user types a tracker's device ID and links it through LinkWearablePresenter.
 * The value stored under the "fromstartscreen" key goes from newInstance into both the arguments
 * and a static field. That static value decides whether the bottom menu is hidden and which
 * argument the previous screen, SelectYourWearableFragment, is rebuilt with. A successful link
 * comes back through deviceLinked, which leaves this screen and opens the wearable list.
 */
package com.branenia.ao.ui.fragment.wearable.gpsTracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentLinkWearableBinding;
import com.branenia.ao.presentation.presenter.wearable.LinkWearablePresenter;
import com.branenia.ao.presentation.view.wearable.gps.LinkWearableView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.wearable.SelectYourWearableFragment;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;
import com.branenia.ao.util.helpers.FragmentHelper;
import com.branenia.ao.util.utils.Util;

public class LinkGPSWearableFragment extends BaseMainFragment implements LinkWearableView {

    /**
     * Static, so it is shared by every instance and survives only as long as the process; it is
     * set in newInstance, also kept in the fragment arguments and restored from them in onCreate.
     */
    private static String data ;
    FragmentLinkWearableBinding binding;
    LinkWearablePresenter presenter;

    /**
     * Copies only the "fromstartscreen" entry out of the caller's bundle; a missing entry is
     * stored as null in both the arguments and the static field.
     */
    public static LinkGPSWearableFragment newInstance(final Bundle data) {
        final Bundle args = new Bundle();
        args.putString("fromstartscreen", data.getString("fromstartscreen"));
        LinkGPSWearableFragment fragment = new LinkGPSWearableFragment();
        fragment.setArguments(args);
        LinkGPSWearableFragment.data = data.getString("fromstartscreen");
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_wearable, container, false);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) (getActivity())).setToolVisibility(true);
            ((MainActivity) (getActivity())).setToolBarShadow(true);
            ((MainActivity) (getActivity())).setToolbarBackButton(true);
            ((MainActivity) (getActivity())).setToolBarColorWhite();
            ((MainActivity) (getActivity())).setToolBarBackButtonColorBlack();

            TextView tvTitle = Util.getActionBarTitleView(getBaseActivity());
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.linking));
                tvTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
            // Only the text "fromstartscreen", in any letter case, hides the bottom menu; any
            // other value shows it.
            if (data.equalsIgnoreCase("fromstartscreen"))
            {
                ((MainActivity) (getActivity())).setBottomMenuVisibility(false);
            }
            else
                ((MainActivity) (getActivity())).setBottomMenuVisibility(true);
        }
        // A new presenter is created and attached on each view creation, so a view rebuilt after a
        // back-stack return gets a fresh one.
        presenter = new LinkWearablePresenter();
        presenter.attachView(this);
        binding.btnLinkToApp.setOnClickListener(view -> {
            linkDevice();
        });
        return binding.getRoot();
    }

    private void linkDevice() {

        // TextUtils.isEmpty is true for null or zero-length text, so an empty field shows a toast
        // instead of calling the presenter; text of only spaces is not empty and is sent
        // unchanged.
        if (!TextUtils.isEmpty(binding.etDeviceId.getText()))
            presenter.linkDevice(binding.etDeviceId.getText().toString());
        else
            this.showToastShort(getString(R.string.device_id_is_empty));
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Nullable
    @Override
    public BaseMainFragment getPreviousFragment() {
        final Bundle args = new Bundle();
        // Rebuilds the argument for the previous screen: "fromstartscreen" is passed on as is, and
        // every other value becomes "insideHome".
        if (data.equalsIgnoreCase("fromstartscreen"))
          args.putString("fromstartscreen", "fromstartscreen");
          else
             args.putString("fromstartscreen", "insideHome");

        return SelectYourWearableFragment.newInstance(args);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu on each prepare leaves the toolbar with no option items on this
        // screen; this callback only runs because onCreate calls setHasOptionsMenu.
        menu.clear();
    }

    @Override
    public void deviceLinked(boolean result) {
        // Runs the same way whatever result holds: it shows the toast, removes this screen through
        // FragmentHelper.pop and then opens the wearable list through the activity's navigator.
        this.showToastShort("Device successfully linked");
        FragmentHelper.pop(getFragmentManager());
        ((MainActivity) getActivity()).getNavigator().openFragment(WearableListFragment.newInstance());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the static value from this fragment's own arguments, which the framework keeps
        // across recreation, so a value left by another instance or lost with the process is
        // replaced.
        if (getArguments() != null)
            LinkGPSWearableFragment.data = getArguments().getString("fromstartscreen");
        setHasOptionsMenu(true);
    }

}
