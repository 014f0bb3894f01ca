/*
 * Exposes typed references to the views of the social-media sign-in layout: three image buttons, a
 * phone button, layout blocks and text labels. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_social_media_sign_in. Being
 * abstract, the class only exists through a subclass that finds the thirteen views and passes them
 * to the protected constructor, after which the final fields stay fixed.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentSocialMediaSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSignInFacebook;

  @NonNull
  public final ImageView btnSignInGoogle;

  @NonNull
  public final Button btnSignInPhone;

  @NonNull
  public final ImageView btnSignInTwitter;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Unlike the other sign-in blocks this one is a RelativeLayout, so code that adds children or
   * sets layout params on it must use RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout llSignInBlockFive;

  @NonNull
  public final LinearLayout llSignInBlockFour;

  @NonNull
  public final LinearLayout llSignInBlockSeven;

  @NonNull
  public final LinearLayout llSignInBlockSix;

  @NonNull
  public final TextView tvRegIsSimple;

  @NonNull
  public final TextView tvSignInOr;

  @NonNull
  public final TextView tvSignInWithLabel;

  @NonNull
  public final TextView tvTermsAndPrivacy;

  /**
   * Parameters follow the alphabetical order of the field names, not the on-screen order; several
   * share a type, so a swapped argument would still compile and silently bind the wrong view.
   */
  protected FragmentSocialMediaSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSignInFacebook, ImageView btnSignInGoogle,
      Button btnSignInPhone, ImageView btnSignInTwitter, LinearLayout llLogo,
      RelativeLayout llSignInBlockFive, LinearLayout llSignInBlockFour,
      LinearLayout llSignInBlockSeven, LinearLayout llSignInBlockSix, TextView tvRegIsSimple,
      TextView tvSignInOr, TextView tvSignInWithLabel, TextView tvTermsAndPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignInFacebook = btnSignInFacebook;
    this.btnSignInGoogle = btnSignInGoogle;
    this.btnSignInPhone = btnSignInPhone;
    this.btnSignInTwitter = btnSignInTwitter;
    this.llLogo = llLogo;
    this.llSignInBlockFive = llSignInBlockFive;
    this.llSignInBlockFour = llSignInBlockFour;
    this.llSignInBlockSeven = llSignInBlockSeven;
    this.llSignInBlockSix = llSignInBlockSix;
    this.tvRegIsSimple = tvRegIsSimple;
    this.tvSignInOr = tvSignInOr;
    this.tvSignInWithLabel = tvSignInWithLabel;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
  }

  @NonNull
  public static FragmentSocialMediaSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialMediaSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentSocialMediaSignInBinding>inflateInternal(inflater, R.layout.fragment_social_media_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialMediaSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialMediaSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<FragmentSocialMediaSignInBinding>inflateInternal(inflater, R.layout.fragment_social_media_sign_in, null, false, component);
  }

  /**
   * Use this for a view that is already inflated from the sign-in layout, for example the view
   * handed to a fragment's onViewCreated.
   */
  public static FragmentSocialMediaSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialMediaSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_social_media_sign_in; a view from another
    // layout cannot yield this binding type.
    return (FragmentSocialMediaSignInBinding)bind(component, view, R.layout.fragment_social_media_sign_in);
  }
}
