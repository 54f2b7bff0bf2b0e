/*
 * Binds the activity_questioncommit layout, rooted at a ConstraintLayout, to three fields: an
 * AddPhotoLayout, an EditText and an AppCompatButton. inflate builds the tree and calls bind. bind
 * looks up add_photo_layout, feedback_edit and submit_button in that order and throws a
 * NullPointerException with the resource name of the first one missing, so a returned binding
 * holds all three.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.AddPhotoLayout;

public final class ActivityQuestioncommitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own widget class. The lookup casts to it, so the view at add_photo_layout
     * must be that class or a subclass.
     */
    @NonNull
    public final AddPhotoLayout addPhotoLayout;

    @NonNull
    public final EditText feedbackEdit;

    @NonNull
    public final AppCompatButton submitButton;

    private ActivityQuestioncommitBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddPhotoLayout addPhotoLayout, @NonNull EditText feedbackEdit,
            @NonNull AppCompatButton submitButton) {
        this.rootView = rootView;
        this.addPhotoLayout = addPhotoLayout;
        this.feedbackEdit = feedbackEdit;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestioncommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at addView. parent
     * otherwise only supplies LayoutParams during inflation.
     */
    @NonNull
    public static ActivityQuestioncommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_questioncommit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestioncommitBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in field order; for example, a layout without feedback_edit breaks out
        // with id set to R.id.feedback_edit, and submit_button is never looked up.
        missingId: {
            id = R.id.add_photo_layout;
            AddPhotoLayout addPhotoLayout = rootView.findViewById(id);
            if (addPhotoLayout == null) {
                break missingId;
            }

            id = R.id.feedback_edit;
            EditText feedbackEdit = rootView.findViewById(id);
            if (feedbackEdit == null) {
                break missingId;
            }

            id = R.id.submit_button;
            AppCompatButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityQuestioncommitBinding((ConstraintLayout) rootView, addPhotoLayout,
                    feedbackEdit, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
