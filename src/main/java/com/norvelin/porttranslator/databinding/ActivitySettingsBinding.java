/*
 * Gives typed references to the views of the activity_settings layout: five MaterialCardViews,
 * five ImageViews, an ImageButton, a LinearLayout, a FrameLayout, a RelativeLayout and a TextView.
 * inflate creates the tree, and bind checks it by looking up these fifteen required child ids in a
 * fixed order, failing on the first absent one. The fields are final and public, so callers read
 * views directly without searching the tree again.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvelin.porttranslator.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView aboutStatusSaver;

  @NonNull
  public final MaterialCardView freeAppsLayout;

  /**
   * img05 to img09 are five separate ImageView fields, each bound to its own id and each required
   * by bind.
   */
  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  @NonNull
  public final ImageView img07;

  @NonNull
  public final ImageView img08;

  @NonNull
  public final ImageView img09;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final MaterialCardView languageLayout;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final MaterialCardView moreAppsLayout;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final MaterialCardView privacyLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have succeeded.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView aboutStatusSaver, @NonNull MaterialCardView freeAppsLayout,
      @NonNull ImageView img05, @NonNull ImageView img06, @NonNull ImageView img07,
      @NonNull ImageView img08, @NonNull ImageView img09, @NonNull ImageButton ivBack,
      @NonNull MaterialCardView languageLayout, @NonNull LinearLayout llProgressBar,
      @NonNull MaterialCardView moreAppsLayout, @NonNull FrameLayout nativeAdLayout,
      @NonNull MaterialCardView privacyLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboutStatusSaver = aboutStatusSaver;
    this.freeAppsLayout = freeAppsLayout;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.img08 = img08;
    this.img09 = img09;
    this.ivBack = ivBack;
    this.languageLayout = languageLayout;
    this.llProgressBar = llProgressBar;
    this.moreAppsLayout = moreAppsLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.privacyLayout = privacyLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and false, leaving the returned
    // root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done separately below so that the view given to
    // bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The resource id is written with underscores while the field is camel case; the lookup uses
      // the id about_status_saver as it stands.
      id = R.id.about_status_saver;
      MaterialCardView aboutStatusSaver = ViewBindings.findChildViewById(rootView, id);
      if (aboutStatusSaver == null) {
        break missingId;
      }

      id = R.id.freeAppsLayout;
      MaterialCardView freeAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeAppsLayout == null) {
        break missingId;
      }

      id = R.id.img05;
      ImageView img05 = ViewBindings.findChildViewById(rootView, id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img06;
      ImageView img06 = ViewBindings.findChildViewById(rootView, id);
      if (img06 == null) {
        break missingId;
      }

      id = R.id.img07;
      ImageView img07 = ViewBindings.findChildViewById(rootView, id);
      if (img07 == null) {
        break missingId;
      }

      id = R.id.img08;
      ImageView img08 = ViewBindings.findChildViewById(rootView, id);
      if (img08 == null) {
        break missingId;
      }

      id = R.id.img09;
      ImageView img09 = ViewBindings.findChildViewById(rootView, id);
      if (img09 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      MaterialCardView languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.moreAppsLayout;
      MaterialCardView moreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLayout == null) {
        break missingId;
      }

      // Same pattern: the id native_ad_layout fills the field nativeAdLayout.
      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      MaterialCardView privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutStatusSaver,
          freeAppsLayout, img05, img06, img07, img08, img09, ivBack, languageLayout, llProgressBar,
          moreAppsLayout, nativeAdLayout, privacyLayout, toolbar, tvTitle);
    }
    // If img07 is absent, the lookups for ivBack and later ids never run, and the message carries
    // img07's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
