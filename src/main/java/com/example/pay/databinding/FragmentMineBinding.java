/*
 * Holds typed references to the views of the fragment_mine layout, so callers need no per-view
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up 36
 * child ids in a fixed order and passes the results to the private constructor, and it can also be
 * called on a view that was inflated elsewhere. Each reference is final and set once, so a binding
 * reflects only the hierarchy it was built from. If any id is absent, bind throws instead of
 * returning a partial binding, and the message names the first missing id.
 */
package com.example.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pay.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, stored after a cast to NestedScrollView; getRoot returns
   * this same object rather than doing a new lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout actionsRow;

  @NonNull
  public final LinearLayout btnActionBills;

  @NonNull
  public final LinearLayout btnActionTopup;

  @NonNull
  public final LinearLayout btnActionTransfer;

  @NonNull
  public final LinearLayout btnActionWithdraw;

  @NonNull
  public final ImageView btnQrCode;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnToggleBalance;

  @NonNull
  public final MaterialCardView cardLogout;

  @NonNull
  public final MaterialCardView cardWallet;

  @NonNull
  public final LinearLayout colCards;

  @NonNull
  public final LinearLayout colCoupons;

  @NonNull
  public final LinearLayout colPoints;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemBills;

  @NonNull
  public final LinearLayout itemBiometric;

  @NonNull
  public final LinearLayout itemCoupons;

  @NonNull
  public final LinearLayout itemHelp;

  @NonNull
  public final LinearLayout itemNotifications;

  @NonNull
  public final LinearLayout itemPrivacy;

  @NonNull
  public final LinearLayout itemRealName;

  @NonNull
  public final LinearLayout itemSecurity;

  @NonNull
  public final FrameLayout profileAvatar;

  @NonNull
  public final LinearLayout subAssetsRow;

  @NonNull
  public final SwitchMaterial switchBiometric;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCardsValue;

  @NonNull
  public final TextView tvCouponsValue;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Held as a plain View, so whatever view class the layout uses under this id is accepted, and
   * callers get only View methods through it.
   */
  @NonNull
  public final View walletDivider;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   * Parameters follow the field order, and many share the type LinearLayout or TextView, so
   * reordering arguments here or at the call in bind would still compile but attach views to the
   * wrong fields.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout actionsRow,
      @NonNull LinearLayout btnActionBills, @NonNull LinearLayout btnActionTopup,
      @NonNull LinearLayout btnActionTransfer, @NonNull LinearLayout btnActionWithdraw,
      @NonNull ImageView btnQrCode, @NonNull ImageView btnSettings,
      @NonNull ImageView btnToggleBalance, @NonNull MaterialCardView cardLogout,
      @NonNull MaterialCardView cardWallet, @NonNull LinearLayout colCards,
      @NonNull LinearLayout colCoupons, @NonNull LinearLayout colPoints,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemBills, @NonNull LinearLayout itemBiometric,
      @NonNull LinearLayout itemCoupons, @NonNull LinearLayout itemHelp,
      @NonNull LinearLayout itemNotifications, @NonNull LinearLayout itemPrivacy,
      @NonNull LinearLayout itemRealName, @NonNull LinearLayout itemSecurity,
      @NonNull FrameLayout profileAvatar, @NonNull LinearLayout subAssetsRow,
      @NonNull SwitchMaterial switchBiometric, @NonNull SwitchMaterial switchNotifications,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCardsValue, @NonNull TextView tvCouponsValue,
      @NonNull TextView tvPointsValue, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTag, @NonNull View walletDivider) {
    this.rootView = rootView;
    this.actionsRow = actionsRow;
    this.btnActionBills = btnActionBills;
    this.btnActionTopup = btnActionTopup;
    this.btnActionTransfer = btnActionTransfer;
    this.btnActionWithdraw = btnActionWithdraw;
    this.btnQrCode = btnQrCode;
    this.btnSettings = btnSettings;
    this.btnToggleBalance = btnToggleBalance;
    this.cardLogout = cardLogout;
    this.cardWallet = cardWallet;
    this.colCards = colCards;
    this.colCoupons = colCoupons;
    this.colPoints = colPoints;
    this.itemAbout = itemAbout;
    this.itemAddress = itemAddress;
    this.itemBills = itemBills;
    this.itemBiometric = itemBiometric;
    this.itemCoupons = itemCoupons;
    this.itemHelp = itemHelp;
    this.itemNotifications = itemNotifications;
    this.itemPrivacy = itemPrivacy;
    this.itemRealName = itemRealName;
    this.itemSecurity = itemSecurity;
    this.profileAvatar = profileAvatar;
    this.subAssetsRow = subAssetsRow;
    this.switchBiometric = switchBiometric;
    this.switchNotifications = switchNotifications;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCardsValue = tvCardsValue;
    this.tvCouponsValue = tvCouponsValue;
    this.tvPointsValue = tvPointsValue;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipTag = tvVipTag;
    this.walletDivider = walletDivider;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the root; whether to attach is decided by the next step instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so when attachToParent is true and a required view is missing,
    // the root has already been added to parent before this throws.
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only one produced by inflate. rootView
   * itself must be a NestedScrollView, because the constructor call casts it and a different root
   * type throws ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the labeled block only when a break
    // has left it set to the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, so
    // every failed lookup is reported from one throw site instead of 36.
    missingId: {
      // findChildViewById searches under rootView and returns its result as the type of the local
      // it is assigned to. A view of another class under this id therefore fails with
      // ClassCastException at the assignment rather than yielding null.
      id = R.id.actionsRow;
      LinearLayout actionsRow = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view; later ids are not looked up, so only one missing id is
      // reported even when several are absent.
      if (actionsRow == null) {
        break missingId;
      }

      id = R.id.btnActionBills;
      LinearLayout btnActionBills = ViewBindings.findChildViewById(rootView, id);
      if (btnActionBills == null) {
        break missingId;
      }

      id = R.id.btnActionTopup;
      LinearLayout btnActionTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTopup == null) {
        break missingId;
      }

      id = R.id.btnActionTransfer;
      LinearLayout btnActionTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTransfer == null) {
        break missingId;
      }

      id = R.id.btnActionWithdraw;
      LinearLayout btnActionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnActionWithdraw == null) {
        break missingId;
      }

      id = R.id.btnQrCode;
      ImageView btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnToggleBalance;
      ImageView btnToggleBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleBalance == null) {
        break missingId;
      }

      id = R.id.cardLogout;
      MaterialCardView cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.cardWallet;
      MaterialCardView cardWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardWallet == null) {
        break missingId;
      }

      id = R.id.colCards;
      LinearLayout colCards = ViewBindings.findChildViewById(rootView, id);
      if (colCards == null) {
        break missingId;
      }

      id = R.id.colCoupons;
      LinearLayout colCoupons = ViewBindings.findChildViewById(rootView, id);
      if (colCoupons == null) {
        break missingId;
      }

      id = R.id.colPoints;
      LinearLayout colPoints = ViewBindings.findChildViewById(rootView, id);
      if (colPoints == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      LinearLayout itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemBills;
      LinearLayout itemBills = ViewBindings.findChildViewById(rootView, id);
      if (itemBills == null) {
        break missingId;
      }

      id = R.id.itemBiometric;
      LinearLayout itemBiometric = ViewBindings.findChildViewById(rootView, id);
      if (itemBiometric == null) {
        break missingId;
      }

      id = R.id.itemCoupons;
      LinearLayout itemCoupons = ViewBindings.findChildViewById(rootView, id);
      if (itemCoupons == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      LinearLayout itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.itemNotifications;
      LinearLayout itemNotifications = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifications == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      LinearLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemRealName;
      LinearLayout itemRealName = ViewBindings.findChildViewById(rootView, id);
      if (itemRealName == null) {
        break missingId;
      }

      id = R.id.itemSecurity;
      LinearLayout itemSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      // Looked up as a FrameLayout; like every other lookup here, the assignment checks the found
      // view's class.
      FrameLayout profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.subAssetsRow;
      LinearLayout subAssetsRow = ViewBindings.findChildViewById(rootView, id);
      if (subAssetsRow == null) {
        break missingId;
      }

      id = R.id.switchBiometric;
      SwitchMaterial switchBiometric = ViewBindings.findChildViewById(rootView, id);
      // Example: if a layout variant lacked switchBiometric, id would hold R.id.switchBiometric
      // when this break runs, and the exception message would end with that id's resource name.
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchMaterial switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCardsValue;
      TextView tvCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsValue == null) {
        break missingId;
      }

      id = R.id.tvCouponsValue;
      TextView tvCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsValue == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.walletDivider;
      // Assigned to View, so any view class under this id passes the check; only its absence can
      // fail this step.
      View walletDivider = ViewBindings.findChildViewById(rootView, id);
      if (walletDivider == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null, which keeps every @NonNull field of
      // the binding true.
      return new FragmentMineBinding((NestedScrollView) rootView, actionsRow, btnActionBills,
          btnActionTopup, btnActionTransfer, btnActionWithdraw, btnQrCode, btnSettings,
          btnToggleBalance, cardLogout, cardWallet, colCards, colCoupons, colPoints, itemAbout,
          itemAddress, itemBills, itemBiometric, itemCoupons, itemHelp, itemNotifications,
          itemPrivacy, itemRealName, itemSecurity, profileAvatar, subAssetsRow, switchBiometric,
          switchNotifications, tvBalanceAmount, tvBalanceTitle, tvCardsValue, tvCouponsValue,
          tvPointsValue, tvUserId, tvUserName, tvVipTag, walletDivider);
    }
    // getResourceName turns the remembered id into the package:type/entry form, such as
    // com.example.pay:id/btnQrCode when btnQrCode was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of the fields: no binding is ever returned with a
    // null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
