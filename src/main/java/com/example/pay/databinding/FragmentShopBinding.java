/*
 * Holds typed references to the views of the fragment_shop layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind, which looks
 * up 15 child ids in field order and gives them to the private constructor. A missing id makes
 * bind throw with that id's resource name, so a returned binding never holds a null view.
 */
package com.example.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The layout root, stored after bind casts it to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClaimCoupon;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final Chip chipCategoryAll;

  @NonNull
  public final Chip chipCategoryDigital;

  @NonNull
  public final Chip chipCategoryLife;

  @NonNull
  public final Chip chipCategoryVip;

  @NonNull
  public final ChipGroup chipGroupShop;

  @NonNull
  public final LinearLayout emptyShopContainer;

  @NonNull
  public final EditText etSearchShop;

  /**
   * Also a ConstraintLayout, but it is a child found by id and distinct from rootView; the root
   * itself is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout headerArea;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final TextView tvBannerSub;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * Reached only from bind after every lookup succeeded. Four parameters are Chip and two are
   * MaterialCardView, so swapping same-typed arguments would compile yet bind the wrong views.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClaimCoupon, @NonNull MaterialCardView cardBanner,
      @NonNull Chip chipCategoryAll, @NonNull Chip chipCategoryDigital, @NonNull Chip chipCategoryLife,
      @NonNull Chip chipCategoryVip, @NonNull ChipGroup chipGroupShop,
      @NonNull LinearLayout emptyShopContainer, @NonNull EditText etSearchShop,
      @NonNull ConstraintLayout headerArea, @NonNull RecyclerView rvProducts,
      @NonNull MaterialCardView searchCard, @NonNull TextView tvBannerSub,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.btnClaimCoupon = btnClaimCoupon;
    this.cardBanner = cardBanner;
    this.chipCategoryAll = chipCategoryAll;
    this.chipCategoryDigital = chipCategoryDigital;
    this.chipCategoryLife = chipCategoryLife;
    this.chipCategoryVip = chipCategoryVip;
    this.chipGroupShop = chipGroupShop;
    this.emptyShopContainer = emptyShopContainer;
    this.etSearchShop = etSearchShop;
    this.headerArea = headerArea;
    this.rvProducts = rvProducts;
    this.searchCard = searchCard;
    this.tvBannerSub = tvBannerSub;
    this.tvBannerTitle = tvBannerTitle;
    this.tvShopTitle = tvShopTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false and attaching is left
    // to the next step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root that was already added to parent stays there.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the constructor call throws
   * ClassCastException for any other root type, and it runs only after all 15 lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that after a break the error can name it.
    int id;
    missingId: {
      // Each typed assignment checks the found view's class; a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      id = R.id.btnClaimCoupon;
      MaterialButton btnClaimCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimCoupon == null) {
        // Leaves the labeled block on the first missing view, so ids after it are never checked.
        break missingId;
      }

      id = R.id.cardBanner;
      MaterialCardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.chipCategoryAll;
      Chip chipCategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryAll == null) {
        break missingId;
      }

      id = R.id.chipCategoryDigital;
      Chip chipCategoryDigital = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryDigital == null) {
        break missingId;
      }

      id = R.id.chipCategoryLife;
      Chip chipCategoryLife = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryLife == null) {
        break missingId;
      }

      id = R.id.chipCategoryVip;
      Chip chipCategoryVip = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryVip == null) {
        break missingId;
      }

      id = R.id.chipGroupShop;
      ChipGroup chipGroupShop = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupShop == null) {
        break missingId;
      }

      id = R.id.emptyShopContainer;
      LinearLayout emptyShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyShopContainer == null) {
        break missingId;
      }

      id = R.id.etSearchShop;
      EditText etSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (etSearchShop == null) {
        // Example: without etSearchShop, id still holds R.id.etSearchShop after this break, and
        // the thrown message names that id.
        break missingId;
      }

      id = R.id.headerArea;
      ConstraintLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.tvBannerSub;
      TextView tvBannerSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSub == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      return new FragmentShopBinding((ConstraintLayout) rootView, btnClaimCoupon, cardBanner,
          chipCategoryAll, chipCategoryDigital, chipCategoryLife, chipCategoryVip, chipGroupShop,
          emptyShopContainer, etSearchShop, headerArea, rvProducts, searchCard, tvBannerSub,
          tvBannerTitle, tvShopTitle);
    }
    // Resolves the failing id to its full resource name, so the message identifies the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
