/*
 * Gives direct, typed references to the views of the activity_phrase_book_details layout. inflate
 * builds the view tree and passes its root to bind, which looks up each required child id in a
 * fixed order. It then either creates the binding through the private constructor or throws,
 * naming the first id it could not find. Each view field is final and set once, so a binding
 * always reflects the tree it was bound to.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.norvelin.porttranslator.R;

public final class ActivityPhraseBookDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAdsText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPhraseBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull RelativeLayout banner, @NonNull Button btnDone,
      @NonNull ImageButton ivBack, @NonNull RelativeLayout menu, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAdsText, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.banner = banner;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.menu = menu;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAdsText = tvAdsText;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() itself, for example by
    // passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. A given parent still supplies layout parameters, but
    // inflating with attach true would return the parent instead of the layout's root, and bind
    // needs the layout's root.
    View root = inflater.inflate(R.layout.activity_phrase_book_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this labelled block, so only a run that finds every
    // child reaches the return; otherwise control resumes at the throw below.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdsText;
      TextView tvAdsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a root taken from
      // another layout.
      return new ActivityPhraseBookDetailsBinding((ConstraintLayout) rootView, adView, banner,
          btnDone, ivBack, menu, tabLayout, toolbar, tvAdsText, tvTitle, viewPager);
    }
    // Only the first missing id in lookup order is named; if both tabLayout and viewPager are
    // absent, the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
