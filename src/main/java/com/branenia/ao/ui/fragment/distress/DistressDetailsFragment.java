/*
 * Shows one distress in a ViewPager of child pages that DistressInfoAdapter builds from the
 * fragment's arguments, and asks DistressOverviewPresenter for the distress info. The presenter's
 * callbacks are passed on to every page that has a view and implements OmegaEventInfoView. Only
 * the info is kept, and a child lifecycle callback registered in onCreate hands it to pages whose
 * view appears later. A null info leaves this screen for the OMEGA_EVENTS list.
 */
package com.branenia.ao.ui.fragment.distress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.OmegaEventInfoModel;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.databinding.FragmentDistressDetailsBinding;
import com.branenia.ao.presentation.presenter.distress.DistressOverviewPresenter;
import com.branenia.ao.presentation.view.distress.OmegaEventInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.DistressInfoAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Someone's distress in three pages (overview, navigation, chat). It loads the distress info from
 * its id and geo key and hands it to every page whose view exists, now or once it is created.
 */
public class DistressDetailsFragment extends BaseMainFragment implements OmegaEventInfoView {

    /**
     * Argument keys that newInstance writes and onCreateView reads.
     */
    private static final String DISTRESS_ID = "distressId";
    private static final String DISTRESS_GEO_KEY = "distressGeoKey";
    private static final String INITIAL_PAGE = "initialPage";
    private static final String DISTRESS_RESPONSE_HELP = "distressResponseHelp";

    private FragmentDistressDetailsBinding binding;
    private DistressOverviewPresenter presenter;
    private DistressInfoAdapter adapter;
    /**
     * The last non-null info. While it is null, pages whose view is created get nothing from the
     * lifecycle callback.
     */
    private DistressInfo distressInfo;

    /**
     * initialPage is the pager index to open on. DistressTabFragment passes 0 for a card tap and 1
     * after responding.
     */
    public static BaseMainFragment newInstance(String distressId, String distressGeoKey, int initialPage, boolean distressResponseHelp) {
        Bundle args = new Bundle();
        args.putString(DISTRESS_ID, distressId);
        args.putString(DISTRESS_GEO_KEY, distressGeoKey);
        args.putInt(INITIAL_PAGE, initialPage);
        args.putBoolean(DISTRESS_RESPONSE_HELP, distressResponseHelp);
        DistressDetailsFragment fragment = new DistressDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages whose view is created after the info has loaded get it here.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                if (distressInfo != null && f instanceof OmegaEventInfoView) {
                    ((OmegaEventInfoView) f).setDistressInfo(distressInfo);
                }
            }
        }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distress_details, container, false);
        getMainActivity().setToolBarShadow(false);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setText(getString(R.string.title_fragment_distress_details));
        }

        Bundle args = getArguments();
        String distressId = args.getString(DISTRESS_ID);
        String distressGeoKey = args.getString(DISTRESS_GEO_KEY);

        // The pages live in the child fragment manager, which is the manager the callback above
        // observes.
        adapter = new DistressInfoAdapter(getChildFragmentManager(),
                getResources().getStringArray(R.array.distress_details_titles),
                distressId, distressGeoKey, args.getBoolean(DISTRESS_RESPONSE_HELP));
        // Keeps every page alive. With three pages the limit is 2, so all of them keep their views
        // and pagesWithView finds each one.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.viewPager.setAdapter(adapter);
        // The index must be within the adapter's count.
        binding.viewPager.setCurrentItem(args.getInt(INITIAL_PAGE));
        binding.tabLayoutDistress.setupWithViewPager(binding.viewPager);

        presenter = new DistressOverviewPresenter();
        presenter.attachView(this);
        // The answer comes back through setDistressInfo.
        presenter.getDistressInfo(distressId, distressGeoKey);
        return binding.getRoot();
    }

    @Override
    public void setDistressInfo(DistressInfo distressInfo) {
        // A null result caches nothing and navigates away.
        if (distressInfo == null) {
            openDistressAlerts();
            return;
        }
        // Cached before the fan-out so that pages created later still get it through the lifecycle
        // callback.
        this.distressInfo = distressInfo;
        for (OmegaEventInfoView page : pagesWithView()) {
            page.setDistressInfo(distressInfo);
        }
    }

    @Override
    public void updateDistressEvent(DistressEvent distressEvent) {
        // Unlike the info, these updates are not kept, so a page without a view at this moment
        // never receives them.
        for (OmegaEventInfoView page : pagesWithView()) {
            page.updateDistressEvent(distressEvent);
        }
    }

    @Override
    public void updateUi() {
        for (OmegaEventInfoView page : pagesWithView()) {
            page.updateUi();
        }
    }

    @Override
    public void displayContent(OmegaEventInfoModel eventInfoModel) {
        for (OmegaEventInfoView page : pagesWithView()) {
            page.displayContent(eventInfoModel);
        }
    }

    /**
     * Takes the adapter's page for each index and keeps only those with a live view that implement
     * the interface.
     */
    private List<OmegaEventInfoView> pagesWithView() {
        List<OmegaEventInfoView> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment page = adapter.getItem(i);
            if (page.getView() != null && page instanceof OmegaEventInfoView) {
                pages.add((OmegaEventInfoView) page);
            }
        }
        return pages;
    }

    @Override
    public void openDistressAlerts() {
        getMainActivity().getNavigator().openFragment(MainActivity.NavigationScreen.OMEGA_EVENTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on after super so that the chat page handled by the adapter sees the result too.
        adapter.distressChatOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Detached before super tears the view down, so presenter answers stop reaching this
        // fragment.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back leads to a new OMEGA_EVENTS screen.
        return MainActivity.NavigationScreen.OMEGA_EVENTS.newInstance();
    }
}
