/*
 * View binding for dialog_speed_control. bind finds two buttons, a checkbox, a cross icon, three
 * radio buttons and their group, and fails with a NullPointerException that names the first absent
 * id. layoutDialogContainer is not looked up: it is the root view itself, cast to
 * ConstraintLayout, so it and rootView hold the same object. inflate inflates without attaching,
 * then adds the root to parent only when attachToParent is true.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class DialogSpeedControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageIconCross;

  /**
   * Same object as rootView, since bind fills it from the root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDialogContainer;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup1;

  private DialogSpeedControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull CheckBox checkBox,
      @NonNull ImageView imageIconCross, @NonNull ConstraintLayout layoutDialogContainer,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup1) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.checkBox = checkBox;
    this.imageIconCross = imageIconCross;
    this.layoutDialogContainer = layoutDialogContainer;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup1 = radioGroup1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_speed_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedControlBinding bind(@NonNull View rootView) {
    int id;
    // Break target: each failed lookup leaves its id in id, e.g. R.id.radio1 when radio0 was found
    // but radio1 was not, and control goes to the throw below.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageIconCross;
      ImageView imageIconCross = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCross == null) {
        break missingId;
      }

      // Taken from the root directly instead of found by id, so no missing-view check applies; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      return new DialogSpeedControlBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          checkBox, imageIconCross, layoutDialogContainer, radio0, radio1, radio2, radioGroup1);
    }
    // Resolves the stored id to its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws at bind time instead of leaving a null field, so every public field is
    // non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
