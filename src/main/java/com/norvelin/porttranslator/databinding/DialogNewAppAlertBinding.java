/*
 * Binds the dialog_new_app_alert layout, a LinearLayout containing tvAppMsg and two text views,
 * tvRateNow and tvRemLater. inflate creates the tree detached, adds it to the parent only when
 * asked, and passes it to bind. bind requires all three ids and returns a binding whose fields are
 * never null.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class DialogNewAppAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppMsg;

  @NonNull
  public final TextView tvRateNow;

  @NonNull
  public final TextView tvRemLater;

  private DialogNewAppAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppMsg,
      @NonNull TextView tvRateNow, @NonNull TextView tvRemLater) {
    this.rootView = rootView;
    this.tvAppMsg = tvAppMsg;
    this.tvRateNow = tvRateNow;
    this.tvRemLater = tvRemLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_app_alert, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAppAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tvAppMsg, tvRateNow, tvRemLater; the first null exits the block with id set,
    // so the exception names that view.
    missingId: {
      id = R.id.tvAppMsg;
      TextView tvAppMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMsg == null) {
        break missingId;
      }

      id = R.id.tvRateNow;
      TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNow == null) {
        break missingId;
      }

      id = R.id.tvRemLater;
      TextView tvRemLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRemLater == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other root type fails here with
      // ClassCastException.
      return new DialogNewAppAlertBinding((LinearLayout) rootView, tvAppMsg, tvRateNow, tvRemLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
