/*
 * Wraps the fragment_test_start_screen layout so that callers reach its card, image button and
 * text view as typed fields instead of looking each one up by id. Callers get an instance from an
 * inflate overload, which builds the view tree and the binding together, or from bind, which
 * attaches to a view tree that already exists. Every overload ends in ViewDataBinding with the
 * same layout id, so each path yields the same kind of object.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

/**
 * The three view fields are set once in the constructor and never reassigned, so they stay tied to
 * the view tree this binding was made for.
 */
public abstract class FragmentTestStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton ibAngel;

  @NonNull
  public final TextView tvDistressTestQuestion;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the view
   * arguments are stored exactly as passed.
   */
  protected FragmentTestStartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageButton ibAngel, TextView tvDistressTestQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ibAngel = ibAngel;
    this.tvDistressTestQuestion = tvDistressTestQuestion;
  }

  @NonNull
  public static FragmentTestStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one;
    // with attachToRoot true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestStartScreenBinding>inflateInternal(inflater, R.layout.fragment_test_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestStartScreenBinding>inflateInternal(inflater, R.layout.fragment_test_start_screen, null, false, component);
  }

  public static FragmentTestStartScreenBinding bind(@NonNull View view) {
    // The view must come from fragment_test_start_screen, because the cast below assumes the
    // binding found for it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestStartScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTestStartScreenBinding)bind(component, view, R.layout.fragment_test_start_screen);
  }
}
