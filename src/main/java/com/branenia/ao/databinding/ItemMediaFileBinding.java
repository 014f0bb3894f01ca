/*
 * Gives typed access to the duration container, image and duration text views of the
 * item_media_file layout, and creates or attaches that layout through the data binding library.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_media_file, and
 * each bind overload ends in ViewDataBinding.bind with the same id. The shorter overloads fill in
 * DataBindingUtil's default component. The class declares no bindable variable.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ItemMediaFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDuration;

  protected ItemMediaFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerDuration, ImageView image, TextView tvDuration) {
    // The superclass keeps the root and the observed field count; the three final view fields are
    // set once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDuration = containerDuration;
    this.image = image;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component before delegating to the deprecated overload.
    return ItemMediaFileBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaFileBinding>inflateInternal(inflater, R.layout.item_media_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemMediaFileBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, and LayoutInflater then
    // ignores the root's layout_ attributes.
    return ViewDataBinding.<ItemMediaFileBinding>inflateInternal(inflater, R.layout.item_media_file, null, false, component);
  }

  public static ItemMediaFileBinding bind(@NonNull View view) {
    return ItemMediaFileBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaFileBinding)bind(component, view, R.layout.item_media_file);
  }
}
