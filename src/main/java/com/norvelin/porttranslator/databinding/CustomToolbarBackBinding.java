/*
 * Wraps the custom_toolbar_back layout so callers reach its back button, done button, title, menu
 * and search container as typed fields. Either inflate overload builds the view tree and hands it
 * to bind, which looks up each required child by id and throws if one is absent, so a constructed
 * instance always holds every view. The root Toolbar is exposed both through getRoot and through
 * myToolbarCities.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class CustomToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout menu;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final Toolbar myToolbarCities;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView tvTitle;

  private CustomToolbarBackBinding(@NonNull Toolbar rootView, @NonNull Button btnDone,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout menu, @NonNull Toolbar myToolbarCities,
      @NonNull RelativeLayout searchContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ibBack = ibBack;
    this.menu = menu;
    this.myToolbarCities = myToolbarCities;
    this.searchContainer = searchContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater only uses parent for layout params and the
    // addView below does the attaching; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the id of the
    // first missing view for the error message below; views are checked in the order written here.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches the root's descendants, not the root itself, so
      // the id that belongs to the root Toolbar is bound by casting rootView.
      Toolbar myToolbarCities = (Toolbar) rootView;

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomToolbarBackBinding((Toolbar) rootView, btnDone, ibBack, menu,
          myToolbarCities, searchContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
