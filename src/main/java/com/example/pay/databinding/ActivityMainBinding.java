/*
 * Binds the activity_main layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up three required child views by ID and wraps
 * them, together with the root, in one object, throwing as soon as any of them is absent. Callers
 * either inflate a fresh tree or bind one that already exists, then read the public fields and use
 * getRoot as the content view.
 */
package com.example.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.pay.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind
     * casts the root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomNavDivider;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomNavDivider,
            @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavDivider = bottomNavDivider;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false keeps the
        // root detached so it is added below only on request; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves the
        // ID of the first missing view, in lookup order, for the error below.
        missingId: {
            id = R.id.bottomNavDivider;
            View bottomNavDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavDivider == null) {
                break missingId;
            }
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root element is not a ConstraintLayout,
            // even when all three children were found.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavDivider, bottomNavigation,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
