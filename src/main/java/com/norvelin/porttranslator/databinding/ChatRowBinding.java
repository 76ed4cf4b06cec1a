/*
 * Gives typed references to the views of one chat_row layout, whose root is a RelativeLayout
 * holding two RelativeLayouts, four TextViews and ten ImageViews. inflate produces the tree, and
 * bind resolves sixteen required child ids in declaration order, stopping at the first one
 * missing. Each binding keeps its own final references, so a binding made per inflated row lets
 * callers update that row's views without searching the tree again.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class ChatRowBinding implements ViewBinding {
  /**
   * Root of this row; bind requires it to be a RelativeLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the ten ImageView fields is non-null once bind returns, so handlers can be set on them
   * without null checks.
   */
  @NonNull
  public final ImageView btnCopyFromEnglish;

  @NonNull
  public final ImageView btnCopyFromSpanish;

  @NonNull
  public final ImageView btnCopyToEnglish;

  @NonNull
  public final ImageView btnCopyToSpanish;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDeleteEnglish;

  @NonNull
  public final ImageView btnSpeakFromEnglish;

  @NonNull
  public final ImageView btnSpeakFromSpanish;

  @NonNull
  public final ImageView btnSpeakToEnglish;

  @NonNull
  public final ImageView btnSpeakToSpanish;

  /**
   * rlLeft and rlRight are separate required containers; bind fails if either is absent.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView textFromEnglish;

  @NonNull
  public final TextView textFromSpanish;

  @NonNull
  public final TextView textToEnglish;

  @NonNull
  public final TextView textToSpanish;

  /**
   * Private; bind is the only caller and passes the sixteen views in the same order as the fields.
   */
  private ChatRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCopyFromEnglish,
      @NonNull ImageView btnCopyFromSpanish, @NonNull ImageView btnCopyToEnglish,
      @NonNull ImageView btnCopyToSpanish, @NonNull ImageView btnDelete,
      @NonNull ImageView btnDeleteEnglish, @NonNull ImageView btnSpeakFromEnglish,
      @NonNull ImageView btnSpeakFromSpanish, @NonNull ImageView btnSpeakToEnglish,
      @NonNull ImageView btnSpeakToSpanish, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView textFromEnglish,
      @NonNull TextView textFromSpanish, @NonNull TextView textToEnglish,
      @NonNull TextView textToSpanish) {
    this.rootView = rootView;
    this.btnCopyFromEnglish = btnCopyFromEnglish;
    this.btnCopyFromSpanish = btnCopyFromSpanish;
    this.btnCopyToEnglish = btnCopyToEnglish;
    this.btnCopyToSpanish = btnCopyToSpanish;
    this.btnDelete = btnDelete;
    this.btnDeleteEnglish = btnDeleteEnglish;
    this.btnSpeakFromEnglish = btnSpeakFromEnglish;
    this.btnSpeakFromSpanish = btnSpeakFromSpanish;
    this.btnSpeakToEnglish = btnSpeakToEnglish;
    this.btnSpeakToSpanish = btnSpeakToSpanish;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.textFromEnglish = textFromEnglish;
    this.textFromSpanish = textFromSpanish;
    this.textToEnglish = textToEnglish;
    this.textToSpanish = textToSpanish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes resolve against that
    // parent without adding the root to it; addView below handles the attaching case.
    View root = inflater.inflate(R.layout.chat_row, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a lookup breaks out, id still names the failed
    // view; the only other way out of the block is the return.
    missingId: {
      id = R.id.btnCopyFromEnglish;
      ImageView btnCopyFromEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFromEnglish == null) {
        break missingId;
      }

      id = R.id.btnCopyFromSpanish;
      ImageView btnCopyFromSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFromSpanish == null) {
        break missingId;
      }

      id = R.id.btnCopyToEnglish;
      ImageView btnCopyToEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToEnglish == null) {
        break missingId;
      }

      id = R.id.btnCopyToSpanish;
      ImageView btnCopyToSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToSpanish == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDeleteEnglish;
      ImageView btnDeleteEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpeakFromEnglish;
      ImageView btnSpeakFromEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakFromEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpeakFromSpanish;
      ImageView btnSpeakFromSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakFromSpanish == null) {
        break missingId;
      }

      id = R.id.btnSpeakToEnglish;
      ImageView btnSpeakToEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakToEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpeakToSpanish;
      ImageView btnSpeakToSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakToSpanish == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.textFromEnglish;
      TextView textFromEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textFromEnglish == null) {
        break missingId;
      }

      id = R.id.textFromSpanish;
      TextView textFromSpanish = ViewBindings.findChildViewById(rootView, id);
      if (textFromSpanish == null) {
        break missingId;
      }

      id = R.id.textToEnglish;
      TextView textToEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textToEnglish == null) {
        break missingId;
      }

      id = R.id.textToSpanish;
      TextView textToSpanish = ViewBindings.findChildViewById(rootView, id);
      if (textToSpanish == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a RelativeLayout.
      return new ChatRowBinding((RelativeLayout) rootView, btnCopyFromEnglish, btnCopyFromSpanish,
          btnCopyToEnglish, btnCopyToSpanish, btnDelete, btnDeleteEnglish, btnSpeakFromEnglish,
          btnSpeakFromSpanish, btnSpeakToEnglish, btnSpeakToSpanish, rlLeft, rlRight,
          textFromEnglish, textFromSpanish, textToEnglish, textToSpanish);
    }
    // If only textToSpanish is absent, all fifteen earlier lookups succeed and the message carries
    // textToSpanish's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
