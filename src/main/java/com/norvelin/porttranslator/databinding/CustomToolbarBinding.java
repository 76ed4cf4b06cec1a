/*
 * Binds the custom_toolbar layout, a RelativeLayout holding a header image, a share button, a
 * search container and two text views, to final typed fields. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then defers to bind. bind resolves the five
 * children by id in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvMoreApps;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView header,
      @NonNull ImageButton ivShare, @NonNull LinearLayout searchContainer,
      @NonNull TextView tvFeedBack, @NonNull TextView tvMoreApps) {
    this.rootView = rootView;
    this.header = header;
    this.ivShare = ivShare;
    this.searchContainer = searchContainer;
    this.tvFeedBack = tvFeedBack;
    this.tvMoreApps = tvMoreApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because the addView call below does the
    // attaching; a true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still set to
    // that view's id. For example, a layout lacking tvFeedBack never reaches tvMoreApps and
    // reports tvFeedBack.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvMoreApps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type passed to
      // bind raises ClassCastException here, after all children were found.
      return new CustomToolbarBinding((RelativeLayout) rootView, header, ivShare, searchContainer,
          tvFeedBack, tvMoreApps);
    }
    // getResourceName turns the numeric id back into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
