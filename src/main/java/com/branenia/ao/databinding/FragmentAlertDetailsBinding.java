/*
 * Holds one typed, final reference to each view of the fragment_alert_details layout that a
 * fragment's code needs, so that code can reach them without searching the view tree by id. Views
 * are supplied positionally through the protected constructor by a concrete subclass
 * (FragmentAlertDetailsBindingImpl), which finds them in the inflated tree. The static inflate
 * overloads create a new view tree from the layout, and the bind overloads wrap a tree that
 * already exists. All of them pass through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. Most of the views come in groups of three per incident type: a
 * LinearLayout containerX, an ImageView btnX and a TextView btnXTxt.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.CircularProgressBarView;
import com.branenia.ao.ui.view.MediaShareView;

public abstract class FragmentAlertDetailsBinding extends ViewDataBinding {
  /**
   * The only ImageView here that belongs to no named group. It is filled from slot 2 of the
   * subclass's binding array.
   */
  @NonNull
  public final ImageView alertRaised;

  /**
   * First of the per-type triples. btnAbductionOnWoman, btnAbductionOnWomanTxt and
   * containerAbductionOnWoman share one suffix, and every other btnX/btnXTxt/containerX triple
   * follows the same pattern.
   */
  @NonNull
  public final ImageView btnAbductionOnWoman;

  @NonNull
  public final TextView btnAbductionOnWomanTxt;

  @NonNull
  public final ImageView btnAccident;

  @NonNull
  public final TextView btnAccidentTxt;

  @NonNull
  public final ImageView btnBattery;

  @NonNull
  public final TextView btnBatteryTxt;

  @NonNull
  public final ImageView btnBleeding;

  @NonNull
  public final TextView btnBleedingTxt;

  @NonNull
  public final ImageView btnBrokenBones;

  @NonNull
  public final TextView btnBrokenBonesTxt;

  @NonNull
  public final ImageView btnChestPain;

  @NonNull
  public final TextView btnChestPainTxt;

  @NonNull
  public final ImageView btnChoking;

  @NonNull
  public final TextView btnChokingTxt;

  @NonNull
  public final ImageView btnEngine;

  @NonNull
  public final TextView btnEngineTxt;

  @NonNull
  public final ImageView btnFire;

  @NonNull
  public final TextView btnFireTxt;

  @NonNull
  public final ImageView btnHomeInvasion;

  @NonNull
  public final TextView btnHomeInvasionTxt;

  @NonNull
  public final ImageView btnInjury;

  @NonNull
  public final TextView btnInjuryTxt;

  @NonNull
  public final ImageView btnKidnapping;

  @NonNull
  public final TextView btnKidnappingTxt;

  @NonNull
  public final ImageView btnLostKeys;

  @NonNull
  public final TextView btnLostKeysTxt;

  @NonNull
  public final ImageView btnNoPetrol;

  @NonNull
  public final TextView btnNoPetrolTxt;

  @NonNull
  public final ImageView btnPoisoning;

  @NonNull
  public final TextView btnPoisoningTxt;

  @NonNull
  public final ImageView btnRobbery;

  @NonNull
  public final TextView btnRobberyTxt;

  /**
   * The three btnSearch* ImageViews differ from the type buttons. None has a Txt label or a
   * container field of its own.
   */
  @NonNull
  public final ImageView btnSearchFireStation;

  @NonNull
  public final ImageView btnSearchHospital;

  @NonNull
  public final ImageView btnSearchPolice;

  @NonNull
  public final ImageView btnTire;

  @NonNull
  public final TextView btnTireTxt;

  @NonNull
  public final ImageView btnVehicleAccident;

  @NonNull
  public final TextView btnVehicleAccidentTxt;

  /**
   * The only CircularProgressBarView. It is paired in this layout with the progressCount and
   * progressCountMax text fields.
   */
  @NonNull
  public final CircularProgressBarView circularProgressBar;

  @NonNull
  public final LinearLayout containerAbductionOnWoman;

  @NonNull
  public final LinearLayout containerAccident;

  @NonNull
  public final LinearLayout containerBattery;

  @NonNull
  public final LinearLayout containerBleeding;

  @NonNull
  public final LinearLayout containerBrokenBones;

  @NonNull
  public final LinearLayout containerChestPain;

  @NonNull
  public final LinearLayout containerChoking;

  /**
   * The sole ScrollView. The subclass fills it from slot 1, the first id slot after the root.
   */
  @NonNull
  public final ScrollView containerDetailsBody;

  @NonNull
  public final LinearLayout containerEngine;

  @NonNull
  public final LinearLayout containerFire;

  @NonNull
  public final LinearLayout containerHomeInvasion;

  @NonNull
  public final LinearLayout containerInjury;

  @NonNull
  public final LinearLayout containerKidnapping;

  @NonNull
  public final LinearLayout containerLostKeys;

  /**
   * One of three HorizontalScrollView fields (with containerRoadsideTypes and
   * containerSafetyTypes). The other containers are LinearLayouts, except containerDetailsBody.
   */
  @NonNull
  public final HorizontalScrollView containerMedicalTypes;

  @NonNull
  public final LinearLayout containerNoPetrol;

  @NonNull
  public final LinearLayout containerPoisoning;

  @NonNull
  public final HorizontalScrollView containerRoadsideTypes;

  @NonNull
  public final LinearLayout containerRobbery;

  @NonNull
  public final HorizontalScrollView containerSafetyTypes;

  @NonNull
  public final LinearLayout containerTire;

  @NonNull
  public final LinearLayout containerVehicleAccident;

  @NonNull
  public final TextView distressType;

  @NonNull
  public final TextView hotLineNumber;

  /**
   * leftScroll and rightScroll are plain ImageViews. In the subclass's id table they sit in slots
   * 16 and 74, before and after all three type scroll views.
   */
  @NonNull
  public final ImageView leftScroll;

  /**
   * The only MediaShareView, and the last id slot (75) in the subclass's table.
   */
  @NonNull
  public final MediaShareView mediaShare;

  @NonNull
  public final LinearLayout policeAndHospitalSearchContainer;

  /**
   * progressCount and progressCountMax are separate TextViews, so code that changes the progress
   * bar must update both texts itself.
   */
  @NonNull
  public final TextView progressCount;

  @NonNull
  public final TextView progressCountMax;

  @NonNull
  public final TextView responders;

  @NonNull
  public final ImageView rightScroll;

  @NonNull
  public final TextView tvRaisedDate;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final LinearLayout viewResponders;

  /**
   * Parameters are positional and must stay in the same order as the fields, because the subclass
   * passes its casts in exactly this order. Swapping two parameters of the same type would compile
   * and silently bind the wrong views. _localFieldCount is the number of observable local fields
   * the base class tracks, and the subclass passes 0.
   */
  protected FragmentAlertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertRaised, ImageView btnAbductionOnWoman, TextView btnAbductionOnWomanTxt,
      ImageView btnAccident, TextView btnAccidentTxt, ImageView btnBattery, TextView btnBatteryTxt,
      ImageView btnBleeding, TextView btnBleedingTxt, ImageView btnBrokenBones,
      TextView btnBrokenBonesTxt, ImageView btnChestPain, TextView btnChestPainTxt,
      ImageView btnChoking, TextView btnChokingTxt, ImageView btnEngine, TextView btnEngineTxt,
      ImageView btnFire, TextView btnFireTxt, ImageView btnHomeInvasion,
      TextView btnHomeInvasionTxt, ImageView btnInjury, TextView btnInjuryTxt,
      ImageView btnKidnapping, TextView btnKidnappingTxt, ImageView btnLostKeys,
      TextView btnLostKeysTxt, ImageView btnNoPetrol, TextView btnNoPetrolTxt,
      ImageView btnPoisoning, TextView btnPoisoningTxt, ImageView btnRobbery,
      TextView btnRobberyTxt, ImageView btnSearchFireStation, ImageView btnSearchHospital,
      ImageView btnSearchPolice, ImageView btnTire, TextView btnTireTxt,
      ImageView btnVehicleAccident, TextView btnVehicleAccidentTxt,
      CircularProgressBarView circularProgressBar, LinearLayout containerAbductionOnWoman,
      LinearLayout containerAccident, LinearLayout containerBattery, LinearLayout containerBleeding,
      LinearLayout containerBrokenBones, LinearLayout containerChestPain,
      LinearLayout containerChoking, ScrollView containerDetailsBody, LinearLayout containerEngine,
      LinearLayout containerFire, LinearLayout containerHomeInvasion, LinearLayout containerInjury,
      LinearLayout containerKidnapping, LinearLayout containerLostKeys,
      HorizontalScrollView containerMedicalTypes, LinearLayout containerNoPetrol,
      LinearLayout containerPoisoning, HorizontalScrollView containerRoadsideTypes,
      LinearLayout containerRobbery, HorizontalScrollView containerSafetyTypes,
      LinearLayout containerTire, LinearLayout containerVehicleAccident, TextView distressType,
      TextView hotLineNumber, ImageView leftScroll, MediaShareView mediaShare,
      LinearLayout policeAndHospitalSearchContainer, TextView progressCount,
      TextView progressCountMax, TextView responders, ImageView rightScroll, TextView tvRaisedDate,
      LinearLayout typeContainer, LinearLayout viewResponders) {
    // Must run first. It hands the component, root view and field count to ViewDataBinding before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below only copy references. They do no null checks, so the @NonNull promise
    // depends on the caller finding every view.
    this.alertRaised = alertRaised;
    this.btnAbductionOnWoman = btnAbductionOnWoman;
    this.btnAbductionOnWomanTxt = btnAbductionOnWomanTxt;
    this.btnAccident = btnAccident;
    this.btnAccidentTxt = btnAccidentTxt;
    this.btnBattery = btnBattery;
    this.btnBatteryTxt = btnBatteryTxt;
    this.btnBleeding = btnBleeding;
    this.btnBleedingTxt = btnBleedingTxt;
    this.btnBrokenBones = btnBrokenBones;
    this.btnBrokenBonesTxt = btnBrokenBonesTxt;
    this.btnChestPain = btnChestPain;
    this.btnChestPainTxt = btnChestPainTxt;
    this.btnChoking = btnChoking;
    this.btnChokingTxt = btnChokingTxt;
    this.btnEngine = btnEngine;
    this.btnEngineTxt = btnEngineTxt;
    this.btnFire = btnFire;
    this.btnFireTxt = btnFireTxt;
    this.btnHomeInvasion = btnHomeInvasion;
    this.btnHomeInvasionTxt = btnHomeInvasionTxt;
    this.btnInjury = btnInjury;
    this.btnInjuryTxt = btnInjuryTxt;
    this.btnKidnapping = btnKidnapping;
    this.btnKidnappingTxt = btnKidnappingTxt;
    this.btnLostKeys = btnLostKeys;
    this.btnLostKeysTxt = btnLostKeysTxt;
    this.btnNoPetrol = btnNoPetrol;
    this.btnNoPetrolTxt = btnNoPetrolTxt;
    this.btnPoisoning = btnPoisoning;
    this.btnPoisoningTxt = btnPoisoningTxt;
    this.btnRobbery = btnRobbery;
    this.btnRobberyTxt = btnRobberyTxt;
    this.btnSearchFireStation = btnSearchFireStation;
    this.btnSearchHospital = btnSearchHospital;
    this.btnSearchPolice = btnSearchPolice;
    this.btnTire = btnTire;
    this.btnTireTxt = btnTireTxt;
    this.btnVehicleAccident = btnVehicleAccident;
    this.btnVehicleAccidentTxt = btnVehicleAccidentTxt;
    this.circularProgressBar = circularProgressBar;
    this.containerAbductionOnWoman = containerAbductionOnWoman;
    this.containerAccident = containerAccident;
    this.containerBattery = containerBattery;
    this.containerBleeding = containerBleeding;
    this.containerBrokenBones = containerBrokenBones;
    this.containerChestPain = containerChestPain;
    this.containerChoking = containerChoking;
    this.containerDetailsBody = containerDetailsBody;
    this.containerEngine = containerEngine;
    this.containerFire = containerFire;
    this.containerHomeInvasion = containerHomeInvasion;
    this.containerInjury = containerInjury;
    this.containerKidnapping = containerKidnapping;
    this.containerLostKeys = containerLostKeys;
    this.containerMedicalTypes = containerMedicalTypes;
    this.containerNoPetrol = containerNoPetrol;
    this.containerPoisoning = containerPoisoning;
    this.containerRoadsideTypes = containerRoadsideTypes;
    this.containerRobbery = containerRobbery;
    this.containerSafetyTypes = containerSafetyTypes;
    this.containerTire = containerTire;
    this.containerVehicleAccident = containerVehicleAccident;
    this.distressType = distressType;
    this.hotLineNumber = hotLineNumber;
    this.leftScroll = leftScroll;
    this.mediaShare = mediaShare;
    this.policeAndHospitalSearchContainer = policeAndHospitalSearchContainer;
    this.progressCount = progressCount;
    this.progressCountMax = progressCountMax;
    this.responders = responders;
    this.rightScroll = rightScroll;
    this.tvRaisedDate = tvRaisedDate;
    this.typeContainer = typeContainer;
    this.viewResponders = viewResponders;
  }

  /**
   * Inflates a new tree under root with the default binding component. If attachToRoot is true,
   * the new tree is added to root. Otherwise root is only used to produce layout params.
   */
  @NonNull
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload. The non-deprecated entry points share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit binding component. component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_alert_details and returns it already typed, so
    // callers don't need a cast.
    return ViewDataBinding.<FragmentAlertDetailsBinding>inflateInternal(inflater, R.layout.fragment_alert_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The view that comes back is not attached anywhere, and its root
   * layout params are not resolved against a parent.
   */
  @NonNull
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which fixes the parent to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the caller is responsible for adding binding.getRoot() to
    // a container.
    return ViewDataBinding.<FragmentAlertDetailsBinding>inflateInternal(inflater, R.layout.fragment_alert_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_alert_details instead of inflating a
   * new one. The view passed must be that layout's root.
   */
  @NonNull
  public static FragmentAlertDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is given the layout id so it can build the binding class for
    // that layout. The cast assumes the returned object is of this type.
    return (FragmentAlertDetailsBinding)bind(component, view, R.layout.fragment_alert_details);
  }
}
