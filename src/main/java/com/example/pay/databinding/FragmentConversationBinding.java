/*
 * Binds the fragment_conversation layout to fifteen typed child views and its ConstraintLayout
 * root. inflate builds the view tree, usually inside a parent container, and passes it to bind.
 * bind resolves every child by ID in a fixed order and returns a binding only if all are found.
 * Otherwise it throws on the first gap, naming that ID. The fields are references only: the chat
 * list, input box, prompt buttons and header get their data, adapters and listeners from the
 * calling code.
 */
package com.example.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentConversationBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, typically as the view a fragment hands back from its view
     * creation.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomInputArea;

    @NonNull
    public final ImageView btnClearChat;

    /**
     * The send control is a MaterialCardView rather than a button class, so clicks must be wired
     * on the card itself.
     */
    @NonNull
    public final MaterialCardView btnSend;

    @NonNull
    public final ImageView btnVoice;

    /**
     * All four prompt chips are MaterialButtons; bind looks each one up separately, with no
     * grouping between them.
     */
    @NonNull
    public final MaterialButton chipPromptBill;

    @NonNull
    public final MaterialButton chipPromptSecurity;

    @NonNull
    public final MaterialButton chipPromptTransfer;

    @NonNull
    public final MaterialButton chipPromptWealth;

    /**
     * Bound as a plain EditText; reading or clearing its text is left to the caller.
     */
    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ConstraintLayout headerArea;

    @NonNull
    public final FrameLayout headerAvatar;

    @NonNull
    public final FrameLayout inputContainer;

    /**
     * Typed as a bare View, so any view class in the layout satisfies this lookup.
     */
    @NonNull
    public final View promptDivider;

    @NonNull
    public final HorizontalScrollView promptScrollView;

    /**
     * The binding sets neither an adapter nor a layout manager on the list; callers must supply
     * both before items can show.
     */
    @NonNull
    public final RecyclerView rvChat;

    /**
     * Only bind calls this, and only after confirming that each of the sixteen views is non-null.
     */
    private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomInputArea, @NonNull ImageView btnClearChat,
            @NonNull MaterialCardView btnSend, @NonNull ImageView btnVoice,
            @NonNull MaterialButton chipPromptBill, @NonNull MaterialButton chipPromptSecurity,
            @NonNull MaterialButton chipPromptTransfer, @NonNull MaterialButton chipPromptWealth,
            @NonNull EditText etMessage, @NonNull ConstraintLayout headerArea,
            @NonNull FrameLayout headerAvatar, @NonNull FrameLayout inputContainer,
            @NonNull View promptDivider, @NonNull HorizontalScrollView promptScrollView,
            @NonNull RecyclerView rvChat) {
        this.rootView = rootView;
        this.bottomInputArea = bottomInputArea;
        this.btnClearChat = btnClearChat;
        this.btnSend = btnSend;
        this.btnVoice = btnVoice;
        this.chipPromptBill = chipPromptBill;
        this.chipPromptSecurity = chipPromptSecurity;
        this.chipPromptTransfer = chipPromptTransfer;
        this.chipPromptWealth = chipPromptWealth;
        this.etMessage = etMessage;
        this.headerArea = headerArea;
        this.headerAvatar = headerAvatar;
        this.inputContainer = inputContainer;
        this.promptDivider = promptDivider;
        this.promptScrollView = promptScrollView;
        this.rvChat = rvChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent layout params; the two-argument form is not
        // needed when the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps attachment under the
        // flag; a fragment normally passes false and lets its host attach the view, while true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomInputArea;
            ConstraintLayout bottomInputArea = ViewBindings.findChildViewById(rootView, id);
            if (bottomInputArea == null) {
                break missingId;
            }
            id = R.id.btnClearChat;
            ImageView btnClearChat = ViewBindings.findChildViewById(rootView, id);
            if (btnClearChat == null) {
                break missingId;
            }
            id = R.id.btnSend;
            MaterialCardView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.btnVoice;
            ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }
            id = R.id.chipPromptBill;
            MaterialButton chipPromptBill = ViewBindings.findChildViewById(rootView, id);
            if (chipPromptBill == null) {
                break missingId;
            }
            id = R.id.chipPromptSecurity;
            MaterialButton chipPromptSecurity = ViewBindings.findChildViewById(rootView, id);
            if (chipPromptSecurity == null) {
                break missingId;
            }
            id = R.id.chipPromptTransfer;
            MaterialButton chipPromptTransfer = ViewBindings.findChildViewById(rootView, id);
            if (chipPromptTransfer == null) {
                break missingId;
            }
            id = R.id.chipPromptWealth;
            MaterialButton chipPromptWealth = ViewBindings.findChildViewById(rootView, id);
            if (chipPromptWealth == null) {
                break missingId;
            }
            id = R.id.etMessage;
            // A view found under this ID but of a class that is not an EditText throws
            // ClassCastException at this assignment, not the missing-view exception.
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.headerArea;
            ConstraintLayout headerArea = ViewBindings.findChildViewById(rootView, id);
            if (headerArea == null) {
                break missingId;
            }
            id = R.id.headerAvatar;
            FrameLayout headerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (headerAvatar == null) {
                break missingId;
            }
            id = R.id.inputContainer;
            FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.promptDivider;
            View promptDivider = ViewBindings.findChildViewById(rootView, id);
            if (promptDivider == null) {
                break missingId;
            }
            id = R.id.promptScrollView;
            HorizontalScrollView promptScrollView = ViewBindings.findChildViewById(rootView, id);
            if (promptScrollView == null) {
                break missingId;
            }
            id = R.id.rvChat;
            // Last lookup: if only this one fails, the error names rvChat, because every lookup
            // before it overwrote id and then passed.
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }
            // Casting the root needs the layout's top element to be a ConstraintLayout; a
            // different root class throws even when all fifteen children are present.
            return new FragmentConversationBinding((ConstraintLayout) rootView, bottomInputArea, btnClearChat, btnSend, btnVoice, chipPromptBill, chipPromptSecurity, chipPromptTransfer, chipPromptWealth, etMessage, headerArea, headerAvatar, inputContainer, promptDivider, promptScrollView, rvChat);
        }
        // Runs only after a break, so id holds a real layout ID and getResourceName can resolve it
        // to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
