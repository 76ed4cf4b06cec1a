/*
 * Gives typed access to the dialog_gernal_speech_rate layout: a title, a message, three radio
 * buttons, a radio group, cancel and save buttons, a cross icon and a tvMissingMsg text. The
 * inflate overloads build the ConstraintLayout tree and route it through bind. bind resolves
 * eleven children by id and takes the root itself as layoutDialogContainer, so that field and
 * getRoot return the same object.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvelin.porttranslator.R;

public final class DialogGernalSpeechRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageIconCross;

  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * Not looked up by id: it is rootView cast to ConstraintLayout. It is therefore a different view
   * from layoutDialog, which is a child found inside the root.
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

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvMissingMsg;

  /**
   * Receives the root twice, once as rootView and once as layoutDialogContainer; when called from
   * bind, both parameters point at the same view.
   */
  private DialogGernalSpeechRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull ImageView imageIconCross,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutDialogContainer,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup1, @NonNull TextView textMessage, @NonNull TextView textTitle,
      @NonNull TextView tvMissingMsg) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.imageIconCross = imageIconCross;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup1 = radioGroup1;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.tvMissingMsg = tvMissingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGernalSpeechRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGernalSpeechRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, the inflater would return
    // the parent, and bind would receive that instead of the ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_gernal_speech_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGernalSpeechRateBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.imageIconCross;
      ImageView imageIconCross = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCross == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own id cannot be found that
      // way and is bound by this cast instead, without a null check.
      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

      // The radio buttons and the group are each looked up separately from the root; bind does not
      // check which container each button sits in.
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

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvMissingMsg;
      TextView tvMissingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingMsg == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share the types
      // ConstraintLayout, RadioButton and TextView, so a swap would compile yet bind the wrong
      // views.
      return new DialogGernalSpeechRateBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          imageIconCross, layoutDialog, layoutDialogContainer, radio0, radio1, radio2, radioGroup1,
          textMessage, textTitle, tvMissingMsg);
    }
    // For example, if radio1 is absent, id still holds R.id.radio1 here, so the message names
    // radio1 even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
