/*
 * Binds the dialog_free_app layout, a FrameLayout with a background banner, a close image and an
 * install image, all plain ImageViews. Callers inflate it or bind an existing root. bind fetches
 * the three children in order and throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class DialogFreeAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackgroundBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInstall;

  /**
   * Private so that instances only come from bind, which ensures each argument was found in the
   * tree.
   */
  private DialogFreeAppBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackgroundBanner, @NonNull ImageView ivClose,
      @NonNull ImageView ivInstall) {
    this.rootView = rootView;
    this.ivBackgroundBanner = ivBackgroundBanner;
    this.ivClose = ivClose;
    this.ivInstall = ivInstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_free_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackgroundBanner;
      ImageView ivBackgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInstall;
      ImageView ivInstall = ViewBindings.findChildViewById(rootView, id);
      if (ivInstall == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new DialogFreeAppBinding((FrameLayout) rootView, ivBackgroundBanner, ivClose,
          ivInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
