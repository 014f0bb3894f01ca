/*
 * Wraps the fragment_distress_overview layout and exposes thirty-four of its views as final
 * fields. These include text views, image views, linear layouts, a HorizontalScrollView, the app's
 * RespondersView and a CoordinatorLayout. Static factories either inflate that layout or bind an
 * existing view from it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component-taking ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_distress_overview. The subclass constructor looks up every view and passes
 * them all to the constructor here, which assigns each field once.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.RespondersView;

public abstract class FragmentDistressOverviewBinding extends ViewDataBinding {
  /**
   * A LinearLayout that the subclass takes from bindings[1], the first slot after the root.
   */
  @NonNull
  public final LinearLayout activityOmegaEventInfo;

  /**
   * Unlike the other fields, this is the layout's root view; the subclass takes it from
   * bindings[0] and clears its tag.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetActivity;

  /**
   * The three search ImageViews come in alphabetical field order: fire station, hospital, police.
   * In the subclass they sit in slots 31, 32 and 30.
   */
  @NonNull
  public final ImageView btnSearchFireStation;

  @NonNull
  public final ImageView btnSearchHospital;

  @NonNull
  public final ImageView btnSearchPolice;

  /**
   * date and time are separate TextViews, held in slots 8 and 9 of the subclass's bindings array.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout evidenceContainer;

  @NonNull
  public final TextView evidenceCount;

  @NonNull
  public final TextView evidenceLabel;

  @NonNull
  public final ImageView ivAreaAndStatus;

  @NonNull
  public final ImageView ivInfoOfficial;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView leftScroll;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final LinearLayout policeAndHospitalSearchContainer;

  @NonNull
  public final LinearLayout respondersContainer;

  @NonNull
  public final TextView respondersCount;

  @NonNull
  public final ImageView respondersIcon;

  @NonNull
  public final TextView respondersLabel;

  /**
   * The only HorizontalScrollView among the fields, so a wrong slot here fails its cast instead of
   * silently showing the wrong view.
   */
  @NonNull
  public final HorizontalScrollView respondersTypeContainer;

  @NonNull
  public final ImageView rightScroll;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardLabel;

  @NonNull
  public final TextView userName;

  /**
   * Typed as the app's RespondersView; the subclass casts slot 33 to this type.
   */
  @NonNull
  public final RespondersView viewResponders;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Many share a type: sixteen TextViews, nine ImageViews and six LinearLayouts. Swapping
   * two arguments of the same type compiles but shows data in the wrong view, so any change must
   * keep this list and the subclass's argument list aligned.
   */
  protected FragmentDistressOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityOmegaEventInfo,
      CoordinatorLayout bottomSheetActivity, ImageView btnSearchFireStation,
      ImageView btnSearchHospital, ImageView btnSearchPolice, TextView date, TextView distance,
      LinearLayout distanceContainer, ImageView distanceIcon, TextView distanceLabel,
      LinearLayout evidenceContainer, TextView evidenceCount, TextView evidenceLabel,
      ImageView ivAreaAndStatus, ImageView ivInfoOfficial, ImageView ivPhoto,
      ImageView leftScroll, LinearLayout llTypes, LinearLayout policeAndHospitalSearchContainer,
      LinearLayout respondersContainer, TextView respondersCount, ImageView respondersIcon,
      TextView respondersLabel, HorizontalScrollView respondersTypeContainer,
      ImageView rightScroll, TextView status, TextView time, TextView tvAge, TextView tvArea,
      TextView tvGender, TextView tvReward, TextView tvRewardLabel, TextView userName,
      RespondersView viewResponders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOmegaEventInfo = activityOmegaEventInfo;
    this.bottomSheetActivity = bottomSheetActivity;
    this.btnSearchFireStation = btnSearchFireStation;
    this.btnSearchHospital = btnSearchHospital;
    this.btnSearchPolice = btnSearchPolice;
    this.date = date;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.distanceIcon = distanceIcon;
    this.distanceLabel = distanceLabel;
    this.evidenceContainer = evidenceContainer;
    this.evidenceCount = evidenceCount;
    this.evidenceLabel = evidenceLabel;
    this.ivAreaAndStatus = ivAreaAndStatus;
    this.ivInfoOfficial = ivInfoOfficial;
    this.ivPhoto = ivPhoto;
    this.leftScroll = leftScroll;
    this.llTypes = llTypes;
    this.policeAndHospitalSearchContainer = policeAndHospitalSearchContainer;
    this.respondersContainer = respondersContainer;
    this.respondersCount = respondersCount;
    this.respondersIcon = respondersIcon;
    this.respondersLabel = respondersLabel;
    this.respondersTypeContainer = respondersTypeContainer;
    this.rightScroll = rightScroll;
    this.status = status;
    this.time = time;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvGender = tvGender;
    this.tvReward = tvReward;
    this.tvRewardLabel = tvRewardLabel;
    this.userName = userName;
    this.viewResponders = viewResponders;
  }

  @NonNull
  public static FragmentDistressOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form binds with the default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentDistressOverviewBinding>inflateInternal(inflater, R.layout.fragment_distress_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistressOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentDistressOverviewBinding>inflateInternal(inflater, R.layout.fragment_distress_overview, null, false, component);
  }

  public static FragmentDistressOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistressOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_distress_overview.
    return (FragmentDistressOverviewBinding)bind(component, view, R.layout.fragment_distress_overview);
  }
}
