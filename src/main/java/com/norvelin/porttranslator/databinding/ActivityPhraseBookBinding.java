/*
 * View binding for activity_phrase_book. bind finds the ad view, two language cards, their two
 * labels, the back and swipe icons and the recycler view, and returns only when all eight exist.
 * Each lookup writes its id before searching, so when one is null the break leaves that id behind
 * and the NullPointerException names the first missing view, e.g. R.id.btnTo if adView and btnFrom
 * were found. inflate always inflates without attaching, then adds the root to parent only when
 * attachToParent is true.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.norvelin.porttranslator.R;

public final class ActivityPhraseBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialCardView btnFrom;

  @NonNull
  public final MaterialCardView btnTo;

  @NonNull
  public final TextView fromLang;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView swipe;

  @NonNull
  public final TextView toLang;

  private ActivityPhraseBookBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull MaterialCardView btnFrom, @NonNull MaterialCardView btnTo,
      @NonNull TextView fromLang, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview,
      @NonNull ImageView swipe, @NonNull TextView toLang) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnFrom = btnFrom;
    this.btnTo = btnTo;
    this.fromLang = fromLang;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
    this.toLang = toLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it; attaching is
    // left to addView below, so bind always gets the bare root.
    View root = inflater.inflate(R.layout.activity_phrase_book, parent, false);
    if (attachToParent) {
      // parent is used here unchecked, so calling with attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the return to the error path after it, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      MaterialCardView btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnTo;
      MaterialCardView btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.fromLang;
      TextView fromLang = ViewBindings.findChildViewById(rootView, id);
      if (fromLang == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe;
      ImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toLang;
      TextView toLang = ViewBindings.findChildViewById(rootView, id);
      if (toLang == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityPhraseBookBinding((ConstraintLayout) rootView, adView, btnFrom, btnTo,
          fromLang, ivBack, recyclerview, swipe, toLang);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
