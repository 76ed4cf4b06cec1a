/*
 * Gives typed references to the two buttons of the custom_delete_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which requires btnRemoveFavNo and
 * then btnRemoveFavYes, throwing with the name of the first one absent.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class CustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoveFavNo;

  @NonNull
  public final Button btnRemoveFavYes;

  private CustomDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoveFavNo, @NonNull Button btnRemoveFavYes) {
    this.rootView = rootView;
    this.btnRemoveFavNo = btnRemoveFavNo;
    this.btnRemoveFavYes = btnRemoveFavYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If both buttons are missing, only btnRemoveFavNo is reported, because it is looked up first.
    missingId: {
      id = R.id.btnRemoveFavNo;
      Button btnRemoveFavNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFavNo == null) {
        break missingId;
      }

      id = R.id.btnRemoveFavYes;
      Button btnRemoveFavYes = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFavYes == null) {
        break missingId;
      }

      // A ClassCastException results if rootView is not a LinearLayout.
      return new CustomDeleteDialogBinding((LinearLayout) rootView, btnRemoveFavNo, btnRemoveFavYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
