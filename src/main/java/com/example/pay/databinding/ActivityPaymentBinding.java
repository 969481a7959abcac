/*
 * Binds the activity_payment layout to twenty typed child views plus its root. inflate builds the
 * tree and forwards it to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when every one is present. The first absent view aborts the whole bind with an
 * exception naming its resource ID, so a caller never receives a partly filled binding. The
 * binding only holds references and sets no text, checked state or listeners; callers fill and
 * wire the views after binding.
 */
package com.example.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityPaymentBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; bind fills it with the same view it
     * was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both bar containers are nested ConstraintLayouts below the root, and the layout must declare
     * them with a type compatible with this field.
     */
    @NonNull
    public final ConstraintLayout bottomPayBar;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final MaterialButton btnSubmitPayment;

    @NonNull
    public final ImageView ivPayProduct;

    /**
     * The three rows are plain LinearLayouts; nothing here links a row to the radio button or
     * switch placed beside it.
     */
    @NonNull
    public final LinearLayout payRowBiometric;

    @NonNull
    public final LinearLayout payRowCard;

    @NonNull
    public final LinearLayout payRowWallet;

    /**
     * Both radio buttons are bound as separate fields, apart from rgPaymentMethods, and bind does
     * not check that they sit inside that group.
     */
    @NonNull
    public final RadioButton rbCard;

    @NonNull
    public final RadioButton rbWallet;

    @NonNull
    public final RadioGroup rgPaymentMethods;

    /**
     * Uses the Material library switch class, so the layout must declare that class or a subclass
     * of it for the cast in bind to succeed.
     */
    @NonNull
    public final SwitchMaterial switchPayBiometric;

    @NonNull
    public final ConstraintLayout toolbarArea;

    /**
     * All nine text views arrive with whatever text the layout gives them; showing amounts, names
     * or quantities is left to the caller.
     */
    @NonNull
    public final TextView tvBottomPrice;

    @NonNull
    public final TextView tvFinalAmount;

    @NonNull
    public final TextView tvOriginalSubtotal;

    @NonNull
    public final TextView tvPayProductName;

    @NonNull
    public final TextView tvPayProductSpec;

    @NonNull
    public final TextView tvPayQuantity;

    @NonNull
    public final TextView tvPayUnitPrice;

    @NonNull
    public final TextView tvWalletAvailable;

    private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomPayBar, @NonNull ImageView btnBack,
            @NonNull MaterialButton btnSubmitPayment, @NonNull ImageView ivPayProduct,
            @NonNull LinearLayout payRowBiometric, @NonNull LinearLayout payRowCard,
            @NonNull LinearLayout payRowWallet, @NonNull RadioButton rbCard,
            @NonNull RadioButton rbWallet, @NonNull RadioGroup rgPaymentMethods,
            @NonNull SwitchMaterial switchPayBiometric, @NonNull ConstraintLayout toolbarArea,
            @NonNull TextView tvBottomPrice, @NonNull TextView tvFinalAmount,
            @NonNull TextView tvOriginalSubtotal, @NonNull TextView tvPayProductName,
            @NonNull TextView tvPayProductSpec, @NonNull TextView tvPayQuantity,
            @NonNull TextView tvPayUnitPrice, @NonNull TextView tvWalletAvailable) {
        this.rootView = rootView;
        this.bottomPayBar = bottomPayBar;
        this.btnBack = btnBack;
        this.btnSubmitPayment = btnSubmitPayment;
        this.ivPayProduct = ivPayProduct;
        this.payRowBiometric = payRowBiometric;
        this.payRowCard = payRowCard;
        this.payRowWallet = payRowWallet;
        this.rbCard = rbCard;
        this.rbWallet = rbWallet;
        this.rgPaymentMethods = rgPaymentMethods;
        this.switchPayBiometric = switchPayBiometric;
        this.toolbarArea = toolbarArea;
        this.tvBottomPrice = tvBottomPrice;
        this.tvFinalAmount = tvFinalAmount;
        this.tvOriginalSubtotal = tvOriginalSubtotal;
        this.tvPayProductName = tvPayProductName;
        this.tvPayProductSpec = tvPayProductSpec;
        this.tvPayQuantity = tvPayQuantity;
        this.tvPayUnitPrice = tvPayUnitPrice;
        this.tvWalletAvailable = tvWalletAvailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach set to false gives correct layout params
        // without adding the view yet; the manual addView then attaches it only when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value is still in scope after a break.
        int id;
        missingId: {
            id = R.id.bottomPayBar;
            // findChildViewById is generic, so the result is cast to the declared type; a view
            // with the right ID but an incompatible class fails with ClassCastException, not with
            // the missing-view error.
            ConstraintLayout bottomPayBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomPayBar == null) {
                break missingId;
            }
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnSubmitPayment;
            MaterialButton btnSubmitPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitPayment == null) {
                break missingId;
            }
            id = R.id.ivPayProduct;
            ImageView ivPayProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivPayProduct == null) {
                break missingId;
            }
            id = R.id.payRowBiometric;
            LinearLayout payRowBiometric = ViewBindings.findChildViewById(rootView, id);
            if (payRowBiometric == null) {
                break missingId;
            }
            id = R.id.payRowCard;
            LinearLayout payRowCard = ViewBindings.findChildViewById(rootView, id);
            if (payRowCard == null) {
                break missingId;
            }
            id = R.id.payRowWallet;
            LinearLayout payRowWallet = ViewBindings.findChildViewById(rootView, id);
            if (payRowWallet == null) {
                break missingId;
            }
            id = R.id.rbCard;
            RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
            if (rbCard == null) {
                break missingId;
            }
            id = R.id.rbWallet;
            RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
            if (rbWallet == null) {
                break missingId;
            }
            id = R.id.rgPaymentMethods;
            RadioGroup rgPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (rgPaymentMethods == null) {
                break missingId;
            }
            id = R.id.switchPayBiometric;
            SwitchMaterial switchPayBiometric = ViewBindings.findChildViewById(rootView, id);
            if (switchPayBiometric == null) {
                break missingId;
            }
            id = R.id.toolbarArea;
            ConstraintLayout toolbarArea = ViewBindings.findChildViewById(rootView, id);
            if (toolbarArea == null) {
                break missingId;
            }
            id = R.id.tvBottomPrice;
            TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPrice == null) {
                break missingId;
            }
            id = R.id.tvFinalAmount;
            TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalAmount == null) {
                break missingId;
            }
            id = R.id.tvOriginalSubtotal;
            TextView tvOriginalSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalSubtotal == null) {
                break missingId;
            }
            id = R.id.tvPayProductName;
            TextView tvPayProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvPayProductName == null) {
                break missingId;
            }
            id = R.id.tvPayProductSpec;
            TextView tvPayProductSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvPayProductSpec == null) {
                break missingId;
            }
            id = R.id.tvPayQuantity;
            TextView tvPayQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvPayQuantity == null) {
                break missingId;
            }
            id = R.id.tvPayUnitPrice;
            TextView tvPayUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayUnitPrice == null) {
                break missingId;
            }
            // For example, if every earlier view exists but this one does not, id still holds
            // R.id.tvWalletAvailable when the break runs, and the message names that resource.
            id = R.id.tvWalletAvailable;
            TextView tvWalletAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAvailable == null) {
                break missingId;
            }
            // The cast needs the layout's root element to be a ConstraintLayout; a different root
            // throws here after all lookups have passed.
            return new ActivityPaymentBinding((ConstraintLayout) rootView, bottomPayBar, btnBack,
                    btnSubmitPayment, ivPayProduct, payRowBiometric, payRowCard, payRowWallet,
                    rbCard, rbWallet, rgPaymentMethods, switchPayBiometric, toolbarArea,
                    tvBottomPrice, tvFinalAmount, tvOriginalSubtotal, tvPayProductName,
                    tvPayProductSpec, tvPayQuantity, tvPayUnitPrice, tvWalletAvailable);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form, so a
        // missing text view reads as something like ...:id/tvPayQuantity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
