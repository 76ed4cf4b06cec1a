/*
 * Holds typed references to every view of the custom_toolbar_new layout: image buttons for camera,
 * eraser, history, share, star and options, their LinearLayout wrappers, an rlDrawerButton
 * container, a header, a search container and three text views. inflate produces the
 * RelativeLayout root and passes it to bind. bind must find all sixteen children before the
 * private constructor runs, so no field is null on a built instance.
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

public final class CustomToolbarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton camera;

  @NonNull
  public final ImageButton eraser;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageButton ivHistory;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final ImageButton ivStar;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ImageButton options;

  /**
   * Bound as a LinearLayout, so the element with this id must be a LinearLayout or the assignment
   * from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDrawerButton;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * tvFeedBack and tvFeedback are two distinct ids that differ only in letter case; both must be
   * present, and each gets its own field.
   */
  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMoreApps;

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations. Many of
   * them share a type, so swapping two ImageButton or LinearLayout arguments would still compile
   * but bind the wrong views.
   */
  private CustomToolbarNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton camera,
      @NonNull ImageButton eraser, @NonNull ImageView header, @NonNull ImageButton ivHistory,
      @NonNull ImageButton ivShare, @NonNull ImageButton ivStar, @NonNull LinearLayout llEraser,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llStar, @NonNull ImageButton options,
      @NonNull LinearLayout rlDrawerButton, @NonNull LinearLayout searchContainer,
      @NonNull TextView tvFeedBack, @NonNull TextView tvFeedback, @NonNull TextView tvMoreApps) {
    this.rootView = rootView;
    this.camera = camera;
    this.eraser = eraser;
    this.header = header;
    this.ivHistory = ivHistory;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.llEraser = llEraser;
    this.llHistory = llHistory;
    this.llOptions = llOptions;
    this.llStar = llStar;
    this.options = options;
    this.rlDrawerButton = rlDrawerButton;
    this.searchContainer = searchContainer;
    this.tvFeedBack = tvFeedBack;
    this.tvFeedback = tvFeedback;
    this.tvMoreApps = tvMoreApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as a plain View; bind later casts it to RelativeLayout, so this layout's
    // top element must be one.
    View root = inflater.inflate(R.layout.custom_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing id is reported
    // even if several are absent. For example, a layout without both llStar and options fails on
    // llStar.
    missingId: {
      id = R.id.camera;
      ImageButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageButton ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageButton ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llEraser;
      LinearLayout llEraser = ViewBindings.findChildViewById(rootView, id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.rlDrawerButton;
      LinearLayout rlDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerButton == null) {
        break missingId;
      }

      // The XML id search_container maps to the field searchContainer; CustomToolbarBinding looks
      // up the same id, also as a LinearLayout.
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

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvMoreApps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      return new CustomToolbarNewBinding((RelativeLayout) rootView, camera, eraser, header,
          ivHistory, ivShare, ivStar, llEraser, llHistory, llOptions, llStar, options,
          rlDrawerButton, searchContainer, tvFeedBack, tvFeedback, tvMoreApps);
    }
    // Reached only through a break, with id holding the id of the failed lookup, which
    // getResourceName converts to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
