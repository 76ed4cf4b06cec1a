/*
 * Binds the views of the welcome_dialog_new layout, whose root is a RelativeLayout, to typed final
 * fields. inflate inflates the layout, can attach it to a parent, and hands the root to bind. bind
 * looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

/**
 * Fields are final and set only through the private constructor called from bind, so each one is
 * non-null for the whole life of an instance.
 */
public final class WelcomeDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView tvSettingsMsg;

  @NonNull
  public final TextView tvWait;

  private WelcomeDialogNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSettings,
      @NonNull ImageView ivStartBtn, @NonNull ImageView ivWelcome, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llProgressBar, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView tvSettingsMsg, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.ivStartBtn = ivStartBtn;
    this.ivWelcome = ivWelcome;
    this.llBtn = llBtn;
    this.llImage = llImage;
    this.llMain = llMain;
    this.llProgressBar = llProgressBar;
    this.nativeAdLayout = nativeAdLayout;
    this.tvSettingsMsg = tvSettingsMsg;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root's layout params fit that parent
    // while the root itself is returned; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to the id that failed; if ivWelcome and tvWait were
    // both absent, ivWelcome is reported, because lookups run top to bottom.
    missingId: {
      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivStartBtn;
      ImageView ivStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      // The id is written with underscores while the field is camel case; the lookup depends only
      // on the id.
      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.tvSettingsMsg;
      TextView tvSettingsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsMsg == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root given to bind to
      // be a RelativeLayout, otherwise it throws ClassCastException.
      return new WelcomeDialogNewBinding((RelativeLayout) rootView, ivSettings, ivStartBtn,
          ivWelcome, llBtn, llImage, llMain, llProgressBar, nativeAdLayout, tvSettingsMsg, tvWait);
    }
    // Resolves the failed id to its resource name so the exception names the missing view instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
