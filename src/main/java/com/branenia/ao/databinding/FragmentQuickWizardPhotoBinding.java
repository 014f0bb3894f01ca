/*
 * Declares the typed view holder for the quick-wizard photo layout and the static entry points
 * that create it. The inflate overloads inflate R.layout.fragment_quick_wizard_photo through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component argument pass whatever default component DataBindingUtil holds. A concrete
 * subclass supplies the views and implements the setter for the fragment variable, which callers
 * read back through the getter.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.wizard.QuickWizardPhotoFragment;

public abstract class FragmentQuickWizardPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHoloBack;

  @NonNull
  public final Button buttonPrimaryNext;

  @NonNull
  public final ImageButton ibPhotoHelp;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoPlaceHolder;

  @NonNull
  public final RelativeLayout layoutPhotoHeader;

  @NonNull
  public final TextView tvRegIsSimpleText;

  @NonNull
  public final TextView tvYourPhoto;

  @Bindable
  protected QuickWizardPhotoFragment mQuickWizardPhotoFragment;

  /**
   * Receives views that the subclass has already looked up and cast. Every view field is final and
   * assigned only here, so it cannot be swapped after construction; _localFieldCount tells the
   * base how many observable fields to track.
   */
  protected FragmentQuickWizardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHoloBack, Button buttonPrimaryNext, ImageButton ibPhotoHelp, ImageView ivPhoto,
      ImageView ivPhotoPlaceHolder, RelativeLayout layoutPhotoHeader, TextView tvRegIsSimpleText,
      TextView tvYourPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHoloBack = buttonHoloBack;
    this.buttonPrimaryNext = buttonPrimaryNext;
    this.ibPhotoHelp = ibPhotoHelp;
    this.ivPhoto = ivPhoto;
    this.ivPhotoPlaceHolder = ivPhotoPlaceHolder;
    this.layoutPhotoHeader = layoutPhotoHeader;
    this.tvRegIsSimpleText = tvRegIsSimpleText;
    this.tvYourPhoto = tvYourPhoto;
  }

  public QuickWizardPhotoFragment getQuickWizardPhotoFragment() {
    // Returns null until setQuickWizardPhotoFragment or setVariable with the matching id has been
    // called.
    return mQuickWizardPhotoFragment;
  }

  public abstract void setQuickWizardPhotoFragment(@Nullable QuickWizardPhotoFragment quickWizardPhotoFragment);

  @NonNull
  public static FragmentQuickWizardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickWizardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<FragmentQuickWizardPhotoBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickWizardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickWizardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentQuickWizardPhotoBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_photo, null, false, component);
  }

  public static FragmentQuickWizardPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickWizardPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // tells the library which binding to build for the view.
    return (FragmentQuickWizardPhotoBinding)bind(component, view, R.layout.fragment_quick_wizard_photo);
  }
}
