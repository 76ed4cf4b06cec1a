/*
 * Connects the views of the new_interface_design layout to typed final fields, including a nested
 * binding for the included toolbar. Both inflate methods end in bind, which looks up each required
 * child by resource ID in a fixed sequence. bind builds the object only if every lookup succeeds,
 * and otherwise throws with the first missing ID. The toolbar view is handed to
 * CustomToolbarNewBinding.bind as soon as it is found, so that nested binding is complete before
 * the outer one is built. The layout root must be a LinearLayout, because bind casts it.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvelin.porttranslator.R;

/**
 * Instances come only from bind, so every public field is non-null and belongs to the same
 * inflated hierarchy.
 */
public final class NewInterfaceDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button english;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAddFavInput;

  @NonNull
  public final ImageView ivCopyInput;

  @NonNull
  public final ImageView ivCopyOutput;

  @NonNull
  public final ImageView ivEraseInput;

  @NonNull
  public final ImageView ivEraseOutput;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageButton ivShareFacebook;

  @NonNull
  public final ImageButton ivShareNew;

  @NonNull
  public final ImageButton ivShareWhatsApp;

  @NonNull
  public final ImageView ivSpeakInput;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * A nested binding rather than a bare view, so the toolbar's own children are reached through it
   * instead of through this class.
   */
  @NonNull
  public final CustomToolbarNewBinding toolbar;

  @NonNull
  public final Button turk;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvSpeakResult;

  /**
   * Private, so instances can only be made after bind's checks; it just stores the references,
   * including the already built toolbar binding.
   */
  private NewInterfaceDesignBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout container, @NonNull Button english, @NonNull EditText etInput,
      @NonNull ImageView ivAddFavInput, @NonNull ImageView ivCopyInput,
      @NonNull ImageView ivCopyOutput, @NonNull ImageView ivEraseInput,
      @NonNull ImageView ivEraseOutput, @NonNull ImageView ivMic,
      @NonNull ImageButton ivShareFacebook, @NonNull ImageButton ivShareNew,
      @NonNull ImageButton ivShareWhatsApp, @NonNull ImageView ivSpeakInput,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSpeak,
      @NonNull LinearLayout llToolbar, @NonNull CustomToolbarNewBinding toolbar,
      @NonNull Button turk, @NonNull TextView tvOutput, @NonNull TextView tvSpeakResult) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.english = english;
    this.etInput = etInput;
    this.ivAddFavInput = ivAddFavInput;
    this.ivCopyInput = ivCopyInput;
    this.ivCopyOutput = ivCopyOutput;
    this.ivEraseInput = ivEraseInput;
    this.ivEraseOutput = ivEraseOutput;
    this.ivMic = ivMic;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareNew = ivShareNew;
    this.ivShareWhatsApp = ivShareWhatsApp;
    this.ivSpeakInput = ivSpeakInput;
    this.llMain = llMain;
    this.llSpeak = llSpeak;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
    this.turk = turk;
    this.tvOutput = tvOutput;
    this.tvSpeakResult = tvSpeakResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInterfaceDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInterfaceDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return the parent rather
    // than the layout root. Attachment, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.new_interface_design, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInterfaceDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw after this block, so construction is skipped and id
    // names the culprit.
    missingId: {
      id = R.id.adView;
      // The found view is assigned straight to the declared type, so a view with the right ID but
      // the wrong class fails with ClassCastException instead of the missing-view message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.english;
      Button english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivAddFavInput;
      ImageView ivAddFavInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavInput == null) {
        break missingId;
      }

      id = R.id.ivCopyInput;
      ImageView ivCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInput == null) {
        break missingId;
      }

      id = R.id.ivCopyOutput;
      ImageView ivCopyOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOutput == null) {
        break missingId;
      }

      id = R.id.ivEraseInput;
      ImageView ivEraseInput = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseInput == null) {
        break missingId;
      }

      id = R.id.ivEraseOutput;
      ImageView ivEraseOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseOutput == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivShareFacebook;
      ImageButton ivShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFacebook == null) {
        break missingId;
      }

      id = R.id.ivShareNew;
      ImageButton ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
        break missingId;
      }

      id = R.id.ivShareWhatsApp;
      ImageButton ivShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivSpeakInput;
      ImageView ivSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakInput == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSpeak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding below uses it; its class is never
      // checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs immediately after the toolbar is found. Any exception thrown by this bind leaves the
      // method at once, so the lookups that follow (turk, tvOutput, tvSpeakResult) never run.
      CustomToolbarNewBinding binding_toolbar = CustomToolbarNewBinding.bind(toolbar);

      // If a later lookup fails, the toolbar binding built above is dropped and only the missing
      // ID is reported.
      id = R.id.turk;
      Button turk = ViewBindings.findChildViewById(rootView, id);
      if (turk == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tvSpeakResult;
      TextView tvSpeakResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here after all children
      // were found.
      return new NewInterfaceDesignBinding((LinearLayout) rootView, adView, container, english,
          etInput, ivAddFavInput, ivCopyInput, ivCopyOutput, ivEraseInput, ivEraseOutput, ivMic,
          ivShareFacebook, ivShareNew, ivShareWhatsApp, ivSpeakInput, llMain, llSpeak, llToolbar,
          binding_toolbar, turk, tvOutput, tvSpeakResult);
    }
    // id holds the last ID tried, which is the one that was missing. getResourceName formats it as
    // package:id/entry, e.g. a missing tvOutput yields a name ending in id/tvOutput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
