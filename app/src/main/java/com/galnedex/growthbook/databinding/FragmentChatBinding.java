/*
 * Binds the fragment_chat layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by id and returns an
 * instance holding all of them, or it throws an exception naming the first id it could not find.
 * Every field is final and is checked non-null before the private constructor runs, so the
 * references never change after binding. Callers either go through inflate or pass an already
 * inflated root to bind, and that root must be a RelativeLayout or the final cast fails.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnedex.growthbook.R;

/**
 * Holds one final reference per required child view plus the root, so code using it reads views as
 * fields instead of repeating id lookups.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it with its concrete
   * RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field can be marked non-null because bind calls the constructor only after
   * every lookup has returned a view. Each field's type must match the class used in the layout,
   * since bind assigns each lookup result to that type.
   */
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final MaterialCardView cardMsgField;

  @NonNull
  public final ImageButton fragChatAddAttachment;

  @NonNull
  public final ImageView fragChatBackLayout;

  @NonNull
  public final RecyclerView fragChatChatRecyclerView;

  @NonNull
  public final TextView fragChatChildRecord;

  @NonNull
  public final TextView fragChatChildSelection;

  @NonNull
  public final ImageView fragChatImageView11;

  @NonNull
  public final ImageView fragChatImgClose;

  @NonNull
  public final ImageView fragChatImgCloseImage;

  @NonNull
  public final ImageView fragChatImgCloseMsg;

  @NonNull
  public final ImageView fragChatImgP;

  @NonNull
  public final ImageView fragChatImgParentImage;

  @NonNull
  public final ImageView fragChatImgSetting;

  @NonNull
  public final ImageView fragChatIvSwitch;

  @NonNull
  public final MaterialCardView fragChatLinParentImage;

  @NonNull
  public final MaterialCardView fragChatLinParentMsg;

  @NonNull
  public final LinearLayout fragChatLinSetting;

  @NonNull
  public final EditText fragChatMessageInput;

  @NonNull
  public final RelativeLayout fragChatRelBannerAd;

  @NonNull
  public final RelativeLayout fragChatRelHeader;

  @NonNull
  public final RelativeLayout fragChatRelParentCloseImage;

  @NonNull
  public final RelativeLayout fragChatRelParentCloseMsg;

  @NonNull
  public final RelativeLayout fragChatRelProgress;

  @NonNull
  public final ConstraintLayout fragChatRelReply;

  @NonNull
  public final RelativeLayout fragChatRelSend;

  @NonNull
  public final RelativeLayout fragChatSelectChildNameLayout;

  @NonNull
  public final FloatingActionButton fragChatSend;

  @NonNull
  public final TextView fragChatTvParentMsg;

  @NonNull
  public final TextView fragChatTvParentNameImage;

  @NonNull
  public final TextView fragChatTvParentNameMsg;

  @NonNull
  public final TextView fragChatTxDot1;

  @NonNull
  public final TextView fragChatTxDot2;

  @NonNull
  public final TextView fragChatTxDot3;

  @NonNull
  public final TextView fragChatTxtSelect;

  @NonNull
  public final ConstraintLayout frameChatMsgs;

  @NonNull
  public final RelativeLayout relChat;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Private, so instances come only from bind, which guarantees the non-null arguments. The
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swap would compile but bind the wrong view to a field.
   */
  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLayout,
      @NonNull MaterialCardView cardMsgField, @NonNull ImageButton fragChatAddAttachment,
      @NonNull ImageView fragChatBackLayout, @NonNull RecyclerView fragChatChatRecyclerView,
      @NonNull TextView fragChatChildRecord, @NonNull TextView fragChatChildSelection,
      @NonNull ImageView fragChatImageView11, @NonNull ImageView fragChatImgClose,
      @NonNull ImageView fragChatImgCloseImage, @NonNull ImageView fragChatImgCloseMsg,
      @NonNull ImageView fragChatImgP, @NonNull ImageView fragChatImgParentImage,
      @NonNull ImageView fragChatImgSetting, @NonNull ImageView fragChatIvSwitch,
      @NonNull MaterialCardView fragChatLinParentImage,
      @NonNull MaterialCardView fragChatLinParentMsg, @NonNull LinearLayout fragChatLinSetting,
      @NonNull EditText fragChatMessageInput, @NonNull RelativeLayout fragChatRelBannerAd,
      @NonNull RelativeLayout fragChatRelHeader,
      @NonNull RelativeLayout fragChatRelParentCloseImage,
      @NonNull RelativeLayout fragChatRelParentCloseMsg,
      @NonNull RelativeLayout fragChatRelProgress,
      @NonNull ConstraintLayout fragChatRelReply, @NonNull RelativeLayout fragChatRelSend,
      @NonNull RelativeLayout fragChatSelectChildNameLayout,
      @NonNull FloatingActionButton fragChatSend, @NonNull TextView fragChatTvParentMsg,
      @NonNull TextView fragChatTvParentNameImage, @NonNull TextView fragChatTvParentNameMsg,
      @NonNull TextView fragChatTxDot1, @NonNull TextView fragChatTxDot2,
      @NonNull TextView fragChatTxDot3, @NonNull TextView fragChatTxtSelect,
      @NonNull ConstraintLayout frameChatMsgs, @NonNull RelativeLayout relChat,
      @NonNull RelativeLayout relativeLayout3) {
    // Plain assignment with no checks; the non-null rule rests entirely on bind having checked
    // each view first.
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cardMsgField = cardMsgField;
    this.fragChatAddAttachment = fragChatAddAttachment;
    this.fragChatBackLayout = fragChatBackLayout;
    this.fragChatChatRecyclerView = fragChatChatRecyclerView;
    this.fragChatChildRecord = fragChatChildRecord;
    this.fragChatChildSelection = fragChatChildSelection;
    this.fragChatImageView11 = fragChatImageView11;
    this.fragChatImgClose = fragChatImgClose;
    this.fragChatImgCloseImage = fragChatImgCloseImage;
    this.fragChatImgCloseMsg = fragChatImgCloseMsg;
    this.fragChatImgP = fragChatImgP;
    this.fragChatImgParentImage = fragChatImgParentImage;
    this.fragChatImgSetting = fragChatImgSetting;
    this.fragChatIvSwitch = fragChatIvSwitch;
    this.fragChatLinParentImage = fragChatLinParentImage;
    this.fragChatLinParentMsg = fragChatLinParentMsg;
    this.fragChatLinSetting = fragChatLinSetting;
    this.fragChatMessageInput = fragChatMessageInput;
    this.fragChatRelBannerAd = fragChatRelBannerAd;
    this.fragChatRelHeader = fragChatRelHeader;
    this.fragChatRelParentCloseImage = fragChatRelParentCloseImage;
    this.fragChatRelParentCloseMsg = fragChatRelParentCloseMsg;
    this.fragChatRelProgress = fragChatRelProgress;
    this.fragChatRelReply = fragChatRelReply;
    this.fragChatRelSend = fragChatRelSend;
    this.fragChatSelectChildNameLayout = fragChatSelectChildNameLayout;
    this.fragChatSend = fragChatSend;
    this.fragChatTvParentMsg = fragChatTvParentMsg;
    this.fragChatTvParentNameImage = fragChatTvParentNameImage;
    this.fragChatTvParentNameMsg = fragChatTvParentNameMsg;
    this.fragChatTxDot1 = fragChatTxDot1;
    this.fragChatTxDot2 = fragChatTxDot2;
    this.fragChatTxDot3 = fragChatTxDot3;
    this.fragChatTxtSelect = fragChatTxtSelect;
    this.frameChatMsgs = frameChatMsgs;
    this.relChat = relChat;
    this.relativeLayout3 = relativeLayout3;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, the top of the bound tree; every
   * field view was found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's layout params are not
   * resolved against any parent and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while a
    // non-null parent is still used to create matching layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. It looks up the 38 child ids in a fixed order and
   * stops at the first one that is absent.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // A successful run returns from inside the block, so the code after the block runs only when a
    // break was taken.
    missingId: {
      // id is reassigned before every lookup, which lets the single throw below name whichever
      // view was missing. Example: if backLayout is found but cardMsgField is not, id ends as
      // R.id.cardMsgField and the message names that entry.
      id = R.id.backLayout;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is assigned straight to the declared type, so a view with this id but of another
      // class throws ClassCastException here instead of taking the break.
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cardMsgField;
      MaterialCardView cardMsgField = ViewBindings.findChildViewById(rootView, id);
      if (cardMsgField == null) {
        break missingId;
      }

      id = R.id.frag_chat_addAttachment;
      ImageButton fragChatAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragChatAddAttachment == null) {
        break missingId;
      }

      id = R.id.frag_chat_backLayout;
      ImageView fragChatBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragChatBackLayout == null) {
        break missingId;
      }

      // Each check tests only whether the view is present; nothing about its state, such as
      // visibility, content or adapter, is read or changed.
      id = R.id.frag_chat_chatRecyclerView;
      RecyclerView fragChatChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragChatChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.frag_chat_childRecord;
      TextView fragChatChildRecord = ViewBindings.findChildViewById(rootView, id);
      if (fragChatChildRecord == null) {
        break missingId;
      }

      id = R.id.frag_chat_childSelection;
      TextView fragChatChildSelection = ViewBindings.findChildViewById(rootView, id);
      if (fragChatChildSelection == null) {
        break missingId;
      }

      id = R.id.frag_chat_imageView11;
      ImageView fragChatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImageView11 == null) {
        break missingId;
      }

      id = R.id.frag_chat_imgClose;
      ImageView fragChatImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImgClose == null) {
        break missingId;
      }

      id = R.id.frag_chat_imgCloseImage;
      ImageView fragChatImgCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImgCloseImage == null) {
        break missingId;
      }

      id = R.id.frag_chat_imgCloseMsg;
      ImageView fragChatImgCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImgCloseMsg == null) {
        break missingId;
      }

      id = R.id.frag_chat_imgP;
      ImageView fragChatImgP = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImgP == null) {
        break missingId;
      }

      id = R.id.frag_chat_imgParentImage;
      ImageView fragChatImgParentImage = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImgParentImage == null) {
        break missingId;
      }

      id = R.id.frag_chat_imgSetting;
      ImageView fragChatImgSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragChatImgSetting == null) {
        break missingId;
      }

      id = R.id.frag_chat_ivSwitch;
      ImageView fragChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragChatIvSwitch == null) {
        break missingId;
      }

      id = R.id.frag_chat_linParentImage;
      MaterialCardView fragChatLinParentImage = ViewBindings.findChildViewById(rootView, id);
      if (fragChatLinParentImage == null) {
        break missingId;
      }

      id = R.id.frag_chat_linParentMsg;
      MaterialCardView fragChatLinParentMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragChatLinParentMsg == null) {
        break missingId;
      }

      id = R.id.frag_chat_linSetting;
      LinearLayout fragChatLinSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragChatLinSetting == null) {
        break missingId;
      }

      id = R.id.frag_chat_messageInput;
      EditText fragChatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (fragChatMessageInput == null) {
        break missingId;
      }

      id = R.id.frag_chat_rel_banner_ad;
      RelativeLayout fragChatRelBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelBannerAd == null) {
        break missingId;
      }

      id = R.id.frag_chat_relHeader;
      RelativeLayout fragChatRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelHeader == null) {
        break missingId;
      }

      id = R.id.frag_chat_relParentCloseImage;
      RelativeLayout fragChatRelParentCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelParentCloseImage == null) {
        break missingId;
      }

      id = R.id.frag_chat_relParentCloseMsg;
      RelativeLayout fragChatRelParentCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelParentCloseMsg == null) {
        break missingId;
      }

      id = R.id.frag_chat_relProgress;
      RelativeLayout fragChatRelProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelProgress == null) {
        break missingId;
      }

      // Declared as ConstraintLayout, so the layout's element for this id must be that class or a
      // subclass for the assignment to succeed.
      id = R.id.frag_chat_relReply;
      ConstraintLayout fragChatRelReply = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelReply == null) {
        break missingId;
      }

      id = R.id.frag_chat_relSend;
      RelativeLayout fragChatRelSend = ViewBindings.findChildViewById(rootView, id);
      if (fragChatRelSend == null) {
        break missingId;
      }

      id = R.id.frag_chat_selectChildNameLayout;
      RelativeLayout fragChatSelectChildNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragChatSelectChildNameLayout == null) {
        break missingId;
      }

      id = R.id.frag_chat_send;
      FloatingActionButton fragChatSend = ViewBindings.findChildViewById(rootView, id);
      if (fragChatSend == null) {
        break missingId;
      }

      id = R.id.frag_chat_tvParentMsg;
      TextView fragChatTvParentMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTvParentMsg == null) {
        break missingId;
      }

      id = R.id.frag_chat_tvParentNameImage;
      TextView fragChatTvParentNameImage = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTvParentNameImage == null) {
        break missingId;
      }

      id = R.id.frag_chat_tvParentNameMsg;
      TextView fragChatTvParentNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTvParentNameMsg == null) {
        break missingId;
      }

      id = R.id.frag_chat_txDot1;
      TextView fragChatTxDot1 = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTxDot1 == null) {
        break missingId;
      }

      id = R.id.frag_chat_txDot2;
      TextView fragChatTxDot2 = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTxDot2 == null) {
        break missingId;
      }

      id = R.id.frag_chat_txDot3;
      TextView fragChatTxDot3 = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTxDot3 == null) {
        break missingId;
      }

      id = R.id.frag_chat_txtSelect;
      TextView fragChatTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (fragChatTxtSelect == null) {
        break missingId;
      }

      // A later id is looked up only after all earlier ones are found. When several views are
      // absent, the message therefore names only the first one in this order.
      id = R.id.frameChatMsgs;
      ConstraintLayout frameChatMsgs = ViewBindings.findChildViewById(rootView, id);
      if (frameChatMsgs == null) {
        break missingId;
      }

      id = R.id.relChat;
      RelativeLayout relChat = ViewBindings.findChildViewById(rootView, id);
      if (relChat == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all 38 views were
      // found.
      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root class fails here
      // with ClassCastException even when every child was found.
      return new FragmentChatBinding((RelativeLayout) rootView, backLayout, cardMsgField,
          fragChatAddAttachment, fragChatBackLayout, fragChatChatRecyclerView,
          fragChatChildRecord, fragChatChildSelection, fragChatImageView11, fragChatImgClose,
          fragChatImgCloseImage, fragChatImgCloseMsg, fragChatImgP, fragChatImgParentImage,
          fragChatImgSetting, fragChatIvSwitch, fragChatLinParentImage, fragChatLinParentMsg,
          fragChatLinSetting, fragChatMessageInput, fragChatRelBannerAd, fragChatRelHeader,
          fragChatRelParentCloseImage, fragChatRelParentCloseMsg, fragChatRelProgress,
          fragChatRelReply, fragChatRelSend, fragChatSelectChildNameLayout, fragChatSend,
          fragChatTvParentMsg, fragChatTvParentNameImage, fragChatTvParentNameMsg,
          fragChatTxDot1, fragChatTxDot2, fragChatTxDot3, fragChatTxtSelect, frameChatMsgs,
          relChat, relativeLayout3);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name. For example,
    // if frag_chat_imgClose was the missing view, the name ends in id/frag_chat_imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
