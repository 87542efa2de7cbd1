/*
 * Binds the views of the activity_main layout to typed fields: a RelativeLayout root with
 * DrawerLayout, Toolbar, TabLayout, RecyclerView and other children. Five of the fields are nested
 * bindings built from included layouts. Each of those is found by id as a plain View and then
 * passed to that layout's own bind. The inflate overloads inflate activity_main and delegate to
 * bind. bind checks children in field order and throws a NullPointerException naming the first
 * missing id; otherwise it returns one binding built after every lookup succeeded.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final RelativeLayout bottomLL2;

  /**
   * Nested binding over the child at R.id.bottomincludenative2; its inner views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutNativeSmallBinding bottomincludenative2;

  /**
   * Nested binding of type LayoutBannerControlBinding over the child with id bottomincludenative3.
   */
  @NonNull
  public final LayoutBannerControlBinding bottomincludenative3;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final LinearLayout contentMain;

  /**
   * Nested DrawerViewBinding for the child at R.id.drawer; it is separate from drawerLayout, which
   * is the DrawerLayout found at R.id.drawer_layout.
   */
  @NonNull
  public final DrawerViewBinding drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final peakTextView empty;

  @NonNull
  public final peakEditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageButton ivsearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Not looked up; bind sets it to rootView itself, so main and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final peakTextView maintext;

  @NonNull
  public final LinearLayout maintoolbar;

  @NonNull
  public final ImageButton menuDrawer;

  @NonNull
  public final ImageView moreitems;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relList;

  @NonNull
  public final RelativeLayout relMaintop;

  @NonNull
  public final RelativeLayout relToolbar;

  @NonNull
  public final ImageView serchback;

  /**
   * A DialogSetDefaultBinding built from the child with id snackbar, not a Material Snackbar
   * instance.
   */
  @NonNull
  public final DialogSetDefaultBinding snackbar;

  @NonNull
  public final MainSyncingBinding syncing;

  /**
   * Found under R.id.tabs; of the fields that are looked up, this is the only one whose name does
   * not follow its id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final peakTextView toolbarTitle;

  /**
   * Private; only bind calls it, after each lookup has succeeded, and it stores the arguments
   * unchanged.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull RelativeLayout bottomLL2, @NonNull LayoutNativeSmallBinding bottomincludenative2,
      @NonNull LayoutBannerControlBinding bottomincludenative3, @NonNull ImageView compose,
      @NonNull LinearLayout contentMain, @NonNull DrawerViewBinding drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull peakTextView empty,
      @NonNull peakEditText etSearch, @NonNull ImageView imgClose, @NonNull ImageButton ivsearch,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout main, @NonNull peakTextView maintext,
      @NonNull LinearLayout maintoolbar, @NonNull ImageButton menuDrawer,
      @NonNull ImageView moreitems, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relList, @NonNull RelativeLayout relMaintop,
      @NonNull RelativeLayout relToolbar, @NonNull ImageView serchback,
      @NonNull DialogSetDefaultBinding snackbar, @NonNull MainSyncingBinding syncing,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull peakTextView toolbarTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomLL2 = bottomLL2;
    this.bottomincludenative2 = bottomincludenative2;
    this.bottomincludenative3 = bottomincludenative3;
    this.compose = compose;
    this.contentMain = contentMain;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.ivsearch = ivsearch;
    this.llSearch = llSearch;
    this.main = main;
    this.maintext = maintext;
    this.maintoolbar = maintoolbar;
    this.menuDrawer = menuDrawer;
    this.moreitems = moreitems;
    this.recyclerView = recyclerView;
    this.relList = relList;
    this.relMaintop = relMaintop;
    this.relToolbar = relToolbar;
    this.serchback = serchback;
    this.snackbar = snackbar;
    this.syncing = syncing;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is inflated without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root rather than the parent; when attachToParent
    // is true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // The block ends in a return, so control reaches the throw below only through a break; when
    // all 27 id lookups pass, the method returns inside the block.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomLL2;
      RelativeLayout bottomLL2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL2 == null) {
        break missingId;
      }

      id = R.id.bottomincludenative2;
      View bottomincludenative2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomincludenative2 == null) {
        break missingId;
      }
      // The nested bind is reached only once the include's root exists; a missing include is
      // reported here under bottomincludenative2.
      LayoutNativeSmallBinding binding_bottomincludenative2 = LayoutNativeSmallBinding.bind(bottomincludenative2);

      id = R.id.bottomincludenative3;
      View bottomincludenative3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomincludenative3 == null) {
        break missingId;
      }
      LayoutBannerControlBinding binding_bottomincludenative3 = LayoutBannerControlBinding.bind(bottomincludenative3);

      id = R.id.compose;
      ImageView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camel case, e.g. R.id.content_main becomes
      // contentMain.
      id = R.id.content_main;
      LinearLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // The View found at R.id.drawer is kept only inside binding_drawer; the constructor receives
      // the nested binding, not the View.
      DrawerViewBinding binding_drawer = DrawerViewBinding.bind(drawer);

      id = R.id.drawer_layout;
      // findChildViewById has a generic return type, so a child with this id that is not a
      // DrawerLayout fails with ClassCastException at this assignment rather than at the null
      // check.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      peakTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_search;
      peakEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivsearch;
      ImageButton ivsearch = ViewBindings.findChildViewById(rootView, id);
      if (ivsearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root is not searched for: it is cast and reused, so it must be a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.maintext;
      peakTextView maintext = ViewBindings.findChildViewById(rootView, id);
      if (maintext == null) {
        break missingId;
      }

      id = R.id.maintoolbar;
      LinearLayout maintoolbar = ViewBindings.findChildViewById(rootView, id);
      if (maintoolbar == null) {
        break missingId;
      }

      id = R.id.menu_drawer;
      ImageButton menuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawer == null) {
        break missingId;
      }

      id = R.id.moreitems;
      ImageView moreitems = ViewBindings.findChildViewById(rootView, id);
      if (moreitems == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_list;
      RelativeLayout relList = ViewBindings.findChildViewById(rootView, id);
      if (relList == null) {
        break missingId;
      }

      id = R.id.rel_maintop;
      RelativeLayout relMaintop = ViewBindings.findChildViewById(rootView, id);
      if (relMaintop == null) {
        break missingId;
      }

      id = R.id.rel_toolbar;
      RelativeLayout relToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relToolbar == null) {
        break missingId;
      }

      id = R.id.serchback;
      ImageView serchback = ViewBindings.findChildViewById(rootView, id);
      if (serchback == null) {
        break missingId;
      }

      id = R.id.snackbar;
      View snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the include root, then wrap it with
      // DialogSetDefaultBinding.bind.
      DialogSetDefaultBinding binding_snackbar = DialogSetDefaultBinding.bind(snackbar);

      id = R.id.syncing;
      View syncing = ViewBindings.findChildViewById(rootView, id);
      if (syncing == null) {
        break missingId;
      }
      MainSyncingBinding binding_syncing = MainSyncingBinding.bind(syncing);

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      peakTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbouring parameters
      // share a type, such as the RelativeLayout and peakTextView ones, so a swap would still
      // compile.
      return new ActivityMainBinding((RelativeLayout) rootView, bottom, bottomLL2,
          binding_bottomincludenative2, binding_bottomincludenative3, compose, contentMain,
          binding_drawer, drawerLayout, empty, etSearch, imgClose, ivsearch, llSearch, main,
          maintext, maintoolbar, menuDrawer, moreitems, recyclerView, relList, relMaintop,
          relToolbar, serchback, binding_snackbar, binding_syncing, tabLayout, toolbar,
          toolbarTitle);
    }
    // id is the last value set before the break, which is the missing view's id; e.g. if only
    // toolbar is absent, every lookup up to tabs passes and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
