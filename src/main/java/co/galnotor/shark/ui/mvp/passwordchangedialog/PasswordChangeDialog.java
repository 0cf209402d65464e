/*
 * Dialog fragment for changing the account password; it holds three password fields and a save
 * button and leaves every decision to PasswordChangePresenter. Dagger injects the presenter in
 * onCreate, and onCreateView binds the views and calls presenter.bindView, which installs the
 * password rules and text listeners. Each edit in any field reports validity and text to the
 * presenter, which enables or disables save, and a save click packs the three texts into a
 * PasswordChange. The presenter receives results only between onResume and onPause and is detached
 * in onDestroy.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.fragments.BaseFragment;
import co.galnotor.shark.validation.LengthValidator;

import com.rengwuxian.materialedittext.MaterialEditText;

import javax.inject.Inject;

/**
 * A Dialog which provides a UI which lets user choose a new password.
 */
public class PasswordChangeDialog extends BaseFragment implements PasswordChangeView, TextWatcher {

    @BindView(R.id.edit_text_old_password)
    protected MaterialEditText editTextOldPassword;
    @BindView(R.id.edit_text_new_password)
    protected MaterialEditText editTextNewPassword;
    @BindView(R.id.edit_text_repeat_password)
    protected MaterialEditText editTextRepeatPassword;
    @BindView(R.id.button_change_password_save)
    protected Button saveButton;
    /**
     * Set by the fragment component in onCreate, and it must be present before onCreateView calls
     * bindView.
     */
    @Inject
    PasswordChangePresenter presenter;

    /**
     * Style 0 is the normal dialog style, used with the titled theme, and the arguments bundle is
     * left empty.
     */
    public static PasswordChangeDialog newInstance() {
        Bundle args = new Bundle();
        PasswordChangeDialog fragment = new PasswordChangeDialog();
        fragment.setStyle(0, R.style.DialogWithTitle);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from presenter.bindView. It adds the regex rule to the new-password field and a
     * non-empty rule to the old one, and registers this fragment as a text watcher on all three
     * fields so that any edit runs validation again.
     */
    @Override
    public void showPasswordRules(String rulesRegex) {
        editTextNewPassword.addValidator(new com.rengwuxian.materialedittext.validation.RegexpValidator(getString(R.string
                .password_regex_error), rulesRegex));

        editTextRepeatPassword.addTextChangedListener(this);
        editTextNewPassword.addTextChangedListener(this);
        editTextOldPassword.addTextChangedListener(this);
        // A minimum of 1 and a maximum of Integer.MAX_VALUE amount to "not empty", so an empty old
        // password makes validate() return false.
        editTextOldPassword.addValidator(new LengthValidator(getString(R.string.cannot_be_empty_error), 1, Integer.MAX_VALUE));
    }

    @Override
    public void showPasswordMismatch() {
        UiUtils.showLongToast(activity, R.string.password_change_error_oassword_mismatch);
    }

    @Override
    public void enableSaveButton() {
        // Setting both clickable and enabled makes the button look active as well as respond to
        // taps.
        saveButton.setClickable(true);
        saveButton.setEnabled(true);
    }

    @Override
    public void showWrongPassword() {
        UiUtils.showLongToast(activity, R.string.password_change_error_wrong_password);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onCreateView uses presenter.
        ComponentHolder.getFragmentComponent().inject(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The new password counts as valid only if it is non-empty and validate() also holds. Because of &&,
     * validate() is not called on an empty field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any of the three fields. For example, old "x", new "Abcdefg1"
        // and repeat "Abc" pass true and true, and the presenter finds a matching prefix and keeps
        // save disabled.
        presenter.validateInput(
                editTextOldPassword.validate(),
                (editTextNewPassword.getText().length() != 0) && editTextNewPassword.validate(),
                editTextNewPassword.getText().toString(),
                editTextRepeatPassword.getText().toString()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Fills the @BindView fields, and it must come before presenter.bindView, which reaches
        // them through showPasswordRules.
        ButterKnife.bind(this, view);

        presenter.bindView(this);
        return view;
    }

    @Override
    public void showOfflineMessage() {
        UiUtils.showLongToast(activity, R.string.message_offline_network);
    }
    /**
     * Pairs with presenter.bindView in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showRepeatMismatch() {
        // setError shows the message on the repeat field itself instead of as a toast.
        editTextRepeatPassword.setError(getString(R.string.password_mismatch));
    }

    @Override
    public void showChangeSuccess() {
        UiUtils.showLongToast(activity, R.string.password_change_successful);
    }

    @Override
    public void disableSaveButton() {
        saveButton.setClickable(false);
        saveButton.setEnabled(false);
    }

    /**
     * Pairs with registerEventBus in onResume. The presenter's result subscribers receive events only
     * between the two.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterEventBus();
    }

    @Override
    public void showChangeFailure() {
        UiUtils.showLongToast(activity, R.string.password_change_failed);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.registerEventBus();
    }

    @OnClick
    protected void saveButtonClicked() {
        // Sends the raw texts of all three fields, and the presenter checks connectivity and
        // serializes them.
        presenter.changePassword(new PasswordChange(
                editTextOldPassword.getText().toString(),
                editTextNewPassword.getText().toString(),
                editTextRepeatPassword.getText().toString()));
    }

    @Override
    public void dismissView() {
        // The presenter calls this after a successful change, and dismiss() closes the dialog
        // fragment.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getScreenTitle returns null in this class, so the title set here is null.
        getDialog().setTitle(getScreenTitle());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getScreenTitle() {
        return null;
    }
}
