/*
 * Binds the views of the new_interface_material layout to typed final fields so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and can attach it to a parent, or from bind, which takes a root that is already inflated; both
 * paths end in bind. bind looks up each required child by id and wraps the toolbar child in its
 * own CustomToolbarNewBinding. It throws a NullPointerException naming the first id it cannot
 * find, so an instance exists only when every view is present. The root passed in must be a
 * LinearLayout.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvelin.porttranslator.R;

/**
 * Holds one reference per required view; the fields are final and set once by the private
 * constructor, so a binding never switches to another view tree after it is created.
 */
public final class NewInterfaceMaterialBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button english;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ibEnglishVoice;

  @NonNull
  public final ImageView ibPortVoice;

  @NonNull
  public final ImageView ivAddFavInput;

  @NonNull
  public final ImageView ivCameraNew;

  @NonNull
  public final ImageView ivCopyInput;

  @NonNull
  public final ImageView ivCopyOutput;

  @NonNull
  public final ImageView ivEnglishFlag;

  @NonNull
  public final ImageView ivEraseInput;

  @NonNull
  public final ImageView ivEraseOutput;

  @NonNull
  public final ImageView ivHideKeyboard;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPortFlag;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivShareNew;

  @NonNull
  public final ImageView ivShareTwitter;

  @NonNull
  public final ImageView ivShareWhatsApp;

  @NonNull
  public final ImageView ivSpeakInput;

  @NonNull
  public final LinearLayout llCameraNew;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llVoiceTrans;

  /**
   * Typed as LinearLayout, matching the type bind reads it as.
   */
  @NonNull
  public final LinearLayout pbTranslate;

  /**
   * A nested binding rather than a View: bind finds the toolbar view and passes it to
   * CustomToolbarNewBinding.bind, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final CustomToolbarNewBinding toolbar;

  @NonNull
  public final Button turk;

  @NonNull
  public final TextView tvAdsText;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvSpeakResult;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private NewInterfaceMaterialBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout banner, @NonNull ImageView chatIcon, @NonNull FrameLayout container,
      @NonNull Button english, @NonNull EditText etInput, @NonNull ImageView ibEnglishVoice,
      @NonNull ImageView ibPortVoice, @NonNull ImageView ivAddFavInput,
      @NonNull ImageView ivCameraNew, @NonNull ImageView ivCopyInput,
      @NonNull ImageView ivCopyOutput, @NonNull ImageView ivEnglishFlag,
      @NonNull ImageView ivEraseInput, @NonNull ImageView ivEraseOutput,
      @NonNull ImageView ivHideKeyboard, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivMic,
      @NonNull ImageView ivPortFlag, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivShareFacebook, @NonNull ImageView ivShareNew,
      @NonNull ImageView ivShareTwitter, @NonNull ImageView ivShareWhatsApp,
      @NonNull ImageView ivSpeakInput, @NonNull LinearLayout llCameraNew,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSpeak, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llVoiceTrans, @NonNull LinearLayout pbTranslate,
      @NonNull CustomToolbarNewBinding toolbar, @NonNull Button turk, @NonNull TextView tvAdsText,
      @NonNull TextView tvOutput, @NonNull TextView tvSpeakResult) {
    this.rootView = rootView;
    this.adView = adView;
    this.banner = banner;
    this.chatIcon = chatIcon;
    this.container = container;
    this.english = english;
    this.etInput = etInput;
    this.ibEnglishVoice = ibEnglishVoice;
    this.ibPortVoice = ibPortVoice;
    this.ivAddFavInput = ivAddFavInput;
    this.ivCameraNew = ivCameraNew;
    this.ivCopyInput = ivCopyInput;
    this.ivCopyOutput = ivCopyOutput;
    this.ivEnglishFlag = ivEnglishFlag;
    this.ivEraseInput = ivEraseInput;
    this.ivEraseOutput = ivEraseOutput;
    this.ivHideKeyboard = ivHideKeyboard;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMic = ivMic;
    this.ivPortFlag = ivPortFlag;
    this.ivRightArrow = ivRightArrow;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareNew = ivShareNew;
    this.ivShareTwitter = ivShareTwitter;
    this.ivShareWhatsApp = ivShareWhatsApp;
    this.ivSpeakInput = ivSpeakInput;
    this.llCameraNew = llCameraNew;
    this.llMain = llMain;
    this.llSpeak = llSpeak;
    this.llToolbar = llToolbar;
    this.llVoiceTrans = llVoiceTrans;
    this.pbTranslate = pbTranslate;
    this.toolbar = toolbar;
    this.turk = turk;
    this.tvAdsText = tvAdsText;
    this.tvOutput = tvOutput;
    this.tvSpeakResult = tvSpeakResult;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
   * use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInterfaceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated by a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInterfaceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false to LayoutInflater, so the root's layout params are built for
    // that parent while the returned view stays the layout root; passing true would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.new_interface_material, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated layout gets the same missing-view
    // checks as a root passed straight to bind.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, for example one inflated elsewhere; rootView
   * must be a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static NewInterfaceMaterialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still holding the id
    // that failed, while a full pass returns from inside the block, so the throw is reached only
    // on a miss.
    missingId: {
      id = R.id.adView;
      // Lookups run top to bottom and stop at the first null: if both ivMic and tvOutput were
      // absent, only ivMic would be reported.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Ids written with underscores, such as ib_english_voice, map to camel-case fields; only the
      // id ties a lookup to the layout, so renaming a field leaves the lookup unchanged.
      id = R.id.ib_english_voice;
      ImageView ibEnglishVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibEnglishVoice == null) {
        break missingId;
      }

      id = R.id.ib_port_voice;
      ImageView ibPortVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibPortVoice == null) {
        break missingId;
      }

      id = R.id.ivAddFavInput;
      ImageView ivAddFavInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavInput == null) {
        break missingId;
      }

      id = R.id.ivCameraNew;
      ImageView ivCameraNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraNew == null) {
        break missingId;
      }

      id = R.id.ivCopyInput;
      ImageView ivCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInput == null) {
        break missingId;
      }

      id = R.id.ivCopyOutput;
      ImageView ivCopyOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOutput == null) {
        break missingId;
      }

      id = R.id.ivEnglishFlag;
      ImageView ivEnglishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishFlag == null) {
        break missingId;
      }

      id = R.id.ivEraseInput;
      ImageView ivEraseInput = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseInput == null) {
        break missingId;
      }

      id = R.id.ivEraseOutput;
      ImageView ivEraseOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseOutput == null) {
        break missingId;
      }

      id = R.id.ivHideKeyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivPortFlag;
      ImageView ivPortFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPortFlag == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivShareFacebook;
      ImageView ivShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFacebook == null) {
        break missingId;
      }

      id = R.id.ivShareNew;
      ImageView ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
        break missingId;
      }

      id = R.id.ivShareTwitter;
      ImageView ivShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTwitter == null) {
        break missingId;
      }

      id = R.id.ivShareWhatsApp;
      ImageView ivShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivSpeakInput;
      ImageView ivSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakInput == null) {
        break missingId;
      }

      id = R.id.llCameraNew;
      LinearLayout llCameraNew = ViewBindings.findChildViewById(rootView, id);
      if (llCameraNew == null) {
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

      id = R.id.llVoiceTrans;
      LinearLayout llVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceTrans == null) {
        break missingId;
      }

      id = R.id.pbTranslate;
      LinearLayout pbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself was found, so CustomToolbarNewBinding.bind never
      // receives null from here.
      CustomToolbarNewBinding binding_toolbar = CustomToolbarNewBinding.bind(toolbar);

      id = R.id.turk;
      Button turk = ViewBindings.findChildViewById(rootView, id);
      if (turk == null) {
        break missingId;
      }

      id = R.id.tvAdsText;
      TextView tvAdsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsText == null) {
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

      // Reached only when all thirty-six child lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout. Argument order must match the
      // constructor's parameter list: many neighbours share a type, so a swap would still compile.
      return new NewInterfaceMaterialBinding((LinearLayout) rootView, adView, banner, chatIcon,
          container, english, etInput, ibEnglishVoice, ibPortVoice, ivAddFavInput, ivCameraNew,
          ivCopyInput, ivCopyOutput, ivEnglishFlag, ivEraseInput, ivEraseOutput, ivHideKeyboard,
          ivLeftArrow, ivMic, ivPortFlag, ivRightArrow, ivShareFacebook, ivShareNew, ivShareTwitter,
          ivShareWhatsApp, ivSpeakInput, llCameraNew, llMain, llSpeak, llToolbar, llVoiceTrans,
          pbTranslate, binding_toolbar, turk, tvAdsText, tvOutput, tvSpeakResult);
    }
    // Turns the failed int id into its resource name, in package:type/entry form ending in
    // something like id/ivMic, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
