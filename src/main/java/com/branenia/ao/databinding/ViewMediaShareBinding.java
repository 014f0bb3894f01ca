/*
 * Gives typed access to the view_media_share layout: four Buttons for audio, video, image and
 * gallery, their LinearLayout container, a HorizontalScrollView, a media-file list, a links
 * container and a photo loader container. The static inflate and bind methods are the entry
 * points. Each resolves against R.layout.view_media_share and returns an implementing subclass
 * such as ViewMediaShareBindingImpl, which fills these fields from the view tree. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ViewMediaShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnImage;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final HorizontalScrollView containerMediaFiles;

  @NonNull
  public final LinearLayout listMediaFiles;

  @NonNull
  public final LinearLayout llLinks;

  /**
   * Hosts an included simple_cv_photo_loader layout; ViewMediaShareBindingImpl keeps the inner
   * binding of that layout privately and does not expose it here.
   */
  @NonNull
  public final LinearLayout photoLoader;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order used when the
   * view tree is mapped.
   */
  protected ViewMediaShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAudio, Button btnGallery, Button btnImage, Button btnVideo,
      LinearLayout containerButtons, HorizontalScrollView containerMediaFiles,
      LinearLayout listMediaFiles, LinearLayout llLinks, LinearLayout photoLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnGallery = btnGallery;
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
    this.containerButtons = containerButtons;
    this.containerMediaFiles = containerMediaFiles;
    this.listMediaFiles = listMediaFiles;
    this.llLinks = llLinks;
    this.photoLoader = photoLoader;
  }

  @NonNull
  public static ViewMediaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMediaShareBinding>inflateInternal(inflater, R.layout.view_media_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMediaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which leaves the layout params to whatever adds
   * the returned root.
   */
  @Deprecated
  @NonNull
  public static ViewMediaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMediaShareBinding>inflateInternal(inflater, R.layout.view_media_share, null, false, component);
  }

  @NonNull
  public static ViewMediaShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediaShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMediaShareBinding)bind(component, view, R.layout.view_media_share);
  }
}
