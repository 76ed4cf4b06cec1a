/*
 * Binds the views of the new_interface layout to typed final fields so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind, which
 * finds each required child by id and wraps the nested toolbar in its own binding. The object is
 * built only when every required view is present. getRoot returns the LinearLayout the tree was
 * bound from.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class NewInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button english;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageButton ivShareNew;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final Button turk;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvSpeakResult;

  private NewInterfaceBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button english, @NonNull EditText etInput, @NonNull ImageView ivMic,
      @NonNull ImageButton ivShareNew, @NonNull LinearLayout llMain, @NonNull LinearLayout llSpeak,
      @NonNull LinearLayout llToolbar, @NonNull CustomToolbarBinding toolbar, @NonNull Button turk,
      @NonNull TextView tvOutput, @NonNull TextView tvSpeakResult) {
    this.rootView = rootView;
    this.adView = adView;
    this.english = english;
    this.etInput = etInput;
    this.ivMic = ivMic;
    this.ivShareNew = ivShareNew;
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
  public static NewInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout's own root rather
    // than the parent, so bind always receives the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.new_interface, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInterfaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // Lookups run in a fixed order, so when several views are missing, the first one in this order
    // is reported.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivShareNew;
      ImageButton ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are looked up by CustomToolbarBinding itself, after the toolbar
      // view is known to exist.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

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

      // The cast assumes the root of the bound tree is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewInterfaceBinding((LinearLayout) rootView, adView, english, etInput, ivMic,
          ivShareNew, llMain, llSpeak, llToolbar, binding_toolbar, turk, tvOutput, tvSpeakResult);
    }
    // Converts the numeric id back to its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a partly filled binding or a null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
