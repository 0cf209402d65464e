/*
 * Connects the login activity's annotated fields and click handlers to its views. bind looks up
 * each required view by id in the source and casts it into the matching activity field. For the
 * login button, captcha checkbox and forgot-password link, it also installs a debounced click
 * listener that calls the activity's handler. Those three views are kept in a BindingHolder, which
 * bind returns as the Unbinder; calling unbind clears exactly those listeners and drops the
 * activity reference.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The holder is made first so each clickable view can be recorded as soon as its listener
        // is set.
        BindingHolder<T> bindingHolder = createHolder(target);

        View view;

        // A missing view makes findRequiredView fail with this description, which names both the
        // field and the handler that depend on the id.
        view = finder.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'buttonLoginClicked'");
        // castView fails with the shorter field-only description if the view is not of the field's
        // type.
        target.loginButton = finder.castView(view, R.id.button_login, "field 'loginButton'");
        // Kept only so unbind can detach the listener set next.
        bindingHolder.loginClickView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // the current one, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonLoginClicked();
            }
        });

        view = finder.findRequiredView(source, R.id.edit_text_server_key, "field 'editTextAuditorServerKey'");
        target.editTextAuditorServerKey = finder.castView(view, R.id.edit_text_server_key, "field 'editTextAuditorServerKey'");

        view = finder.findRequiredView(source, R.id.edit_text_auditor_username, "field 'editTextAuditorUsername'");
        target.editTextAuditorUsername = finder.castView(view, R.id.edit_text_auditor_username, "field 'editTextAuditorUsername'");

        view = finder.findRequiredView(source, R.id.edit_text_auditor_password, "field 'editTextAuditorPassword'");
        target.editTextAuditorPassword = finder.castView(view, R.id.edit_text_auditor_password, "field 'editTextAuditorPassword'");

        view = finder.findRequiredView(source, R.id.checkbox_captcha, "field 'checkBoxCaptcha' and method 'onCaptchaCheckedChange'");
        target.checkBoxCaptcha = finder.castView(view, R.id.checkbox_captcha, "field 'checkBoxCaptcha'");
        bindingHolder.captchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other two handlers, this one receives the clicked view.
                target.onCaptchaCheckedChange(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.image_view_shark, "field 'imageViewShark'");
        target.imageViewShark = finder.castView(view, R.id.image_view_shark, "field 'imageViewShark'");

        view = finder.findRequiredView(source, R.id.text_view_shark, "field 'textViewShark'");
        target.textViewShark = finder.castView(view, R.id.text_view_shark, "field 'textViewShark'");

        view = finder.findRequiredView(source, R.id.text_view_server_key_label, "field 'textViewServerKeyLabel'");
        target.textViewServerKeyLabel = finder.castView(view, R.id.text_view_server_key_label, "field 'textViewServerKeyLabel'");

        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");

        view = finder.findRequiredView(source, R.id.login_layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.login_layout, "field 'layout'");

        view = finder.findRequiredView(source, R.id.text_view_forgot_password, "field 'textViewForgotPassword' and method 'forgotPasswordClicked'");
        target.textViewForgotPassword = finder.castView(view, R.id.text_view_forgot_password, "field 'textViewForgotPassword'");
        bindingHolder.forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPasswordClicked();
            }
        });

        // The caller must keep this holder to undo the binding later.
        return bindingHolder;
    }

    /**
     * Overridable so a subclass binder can supply its own holder type.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends LoginActivity> implements Unbinder {
        private T target;

        /**
         * The three views below are the only ones given listeners, and the only ones unbind
         * touches.
         */
        View loginClickView;

        View captchaView;

        View forgotPasswordView;

        protected BindingHolder(T activity) {
            this.target = activity;
        }

        @Override
        public void unbind() {
            // Assumes bind completed, since all three views are set there; nulling the target
            // afterwards lets the activity be collected even if the holder lives on.
            loginClickView.setOnClickListener(null);
            captchaView.setOnClickListener(null);
            forgotPasswordView.setOnClickListener(null);
            target = null;
        }
    }
}
