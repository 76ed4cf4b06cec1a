/*
 * Connects the views of the new_interface_chat_view layout to typed final fields, so callers reach
 * them without looking each one up. Both inflate methods end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up every required child by resource ID
 * in a fixed sequence. It builds the object only when all of them are found; otherwise it throws,
 * naming the first ID that was not found. The layout root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.norvelin.porttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.norvelin.porttranslator.R;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the same
 * root.
 */
public final class NewInterfaceChatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RlControls;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ibEnglishVoice;

  @NonNull
  public final ImageView ibSpanishVoice;

  @NonNull
  public final ImageButton ivDeleteChat;

  @NonNull
  public final ImageView ivEnglishFlag;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSpanishFlag;

  @NonNull
  public final RecyclerView listFavorite;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final ProgressBar pbTranslate;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ViewPager spaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance runs through bind's null checks; it just stores the
   * references it is given.
   */
  private NewInterfaceChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RlControls, @NonNull AdView adView, @NonNull LinearLayout blank,
      @NonNull ImageButton ibBack, @NonNull ImageView ibEnglishVoice,
      @NonNull ImageView ibSpanishVoice, @NonNull ImageButton ivDeleteChat,
      @NonNull ImageView ivEnglishFlag, @NonNull ImageView ivSettings,
      @NonNull ImageView ivSpanishFlag, @NonNull RecyclerView listFavorite,
      @NonNull LinearLayout llControls, @NonNull LinearLayout llMain, @NonNull RelativeLayout menu,
      @NonNull ProgressBar pbTranslate, @NonNull RelativeLayout searchContainer,
      @NonNull ViewPager spaceView, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RlControls = RlControls;
    this.adView = adView;
    this.blank = blank;
    this.ibBack = ibBack;
    this.ibEnglishVoice = ibEnglishVoice;
    this.ibSpanishVoice = ibSpanishVoice;
    this.ivDeleteChat = ivDeleteChat;
    this.ivEnglishFlag = ivEnglishFlag;
    this.ivSettings = ivSettings;
    this.ivSpanishFlag = ivSpanishFlag;
    this.listFavorite = listFavorite;
    this.llControls = llControls;
    this.llMain = llMain;
    this.menu = menu;
    this.pbTranslate = pbTranslate;
    this.searchContainer = searchContainer;
    this.spaceView = spaceView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInterfaceChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInterfaceChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, because inflating with
    // attachToRoot true would return the parent instead of the layout root that bind needs.
    // Passing the parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.new_interface_chat_view, parent, false);
    if (attachToParent) {
      // A call with attachToParent true and a null parent throws NullPointerException here, so
      // callers that ask for attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInterfaceChatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.RlControls;
      // The result is assigned straight to the declared type, so a view with this ID but of
      // another class fails with ClassCastException rather than being reported as missing.
      RelativeLayout RlControls = ViewBindings.findChildViewById(rootView, id);
      if (RlControls == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent: if both adView and
      // tvTitle are missing, only adView is named.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.blank;
      LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_english_voice;
      ImageView ibEnglishVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibEnglishVoice == null) {
        break missingId;
      }

      id = R.id.ib_spanish_voice;
      ImageView ibSpanishVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibSpanishVoice == null) {
        break missingId;
      }

      id = R.id.ivDeleteChat;
      ImageButton ivDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteChat == null) {
        break missingId;
      }

      id = R.id.iv_english_flag;
      ImageView ivEnglishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishFlag == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_spanish_flag;
      ImageView ivSpanishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpanishFlag == null) {
        break missingId;
      }

      id = R.id.listFavorite;
      RecyclerView listFavorite = ViewBindings.findChildViewById(rootView, id);
      if (listFavorite == null) {
        break missingId;
      }

      id = R.id.llControls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pbTranslate;
      ProgressBar pbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslate == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.spaceView;
      ViewPager spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here even when all children were found.
      return new NewInterfaceChatViewBinding((ConstraintLayout) rootView, RlControls, adView, blank,
          ibBack, ibEnglishVoice, ibSpanishVoice, ivDeleteChat, ivEnglishFlag, ivSettings,
          ivSpanishFlag, listFavorite, llControls, llMain, menu, pbTranslate, searchContainer,
          spaceView, toolbar, tvTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
