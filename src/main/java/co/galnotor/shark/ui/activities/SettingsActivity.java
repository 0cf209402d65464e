/*
 * Runs the settings screen as the view side of a ChangePasswordPresenter. The activity forwards
 * its lifecycle events and the button click to the presenter. The presenter calls back through the
 * ChangePasswordView methods to fill the auditor label, show the password dialog or close the
 * screen. Dependencies come from the activity component during onCreate, views from ButterKnife
 * right after, and the presenter is bound before it reads the launching intent.
 */
package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.password.ChangePasswordPresenter;
import co.galnotor.shark.password.ChangePasswordView;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog;

import javax.inject.Inject;

/**
 * Settings screen activity: shows the auditor id
 * and offers a button to change the password.
 */
public class SettingsActivity extends SharkBaseActivity implements ChangePasswordView {

    @BindView(R.id.text_view_auditor_id)
    protected TextView auditorIdTextView;
    @BindView(R.id.button_change_password)
    protected Button btnChangePassword;

    @Inject
    protected WorkManager workManager6;
    @Inject
    @AppVersion
    protected int appVersion;
    @Inject
    protected ChangePasswordPresenter settingsPresenter;

    @Inject
    protected AppPreferences sharedPreferencesHelper2;

    /**
     * Called through runWithThemeColors. The Integer arguments are unboxed, so a null color throws
     * a NullPointerException.
     */
    private void applyButtonColors(Integer backgroundColor, Integer textColor) {
        btnChangePassword.setTextColor(textColor);
        btnChangePassword.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setPasswordChangeForced(boolean forced) {
        // Each call builds a new dialog and shows it under the tag passwordChangeDialog; nothing
        // here checks for one already showing.
        DialogFragment dialog = PasswordChangeDialog.newInstance();
        dialog.setCancelable(forced);
        dialog.show(getSupportFragmentManager(), "passwordChangeDialog");
    }

    @Override
    public void openMain() {
        UiUtils.showLongToast(this, R.string.message_offline_network);
    }

    @OnClick(R.id.button_change_password)
    protected void changePasswordButtonClicked() {
        settingsPresenter.onContinueClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must come before any use of settingsPresenter, which stays null until this call fills
        // it.
        ComponentHolder.getActivityComponent().inject(this);
        // Needs the layout set just above, and must run before applyButtonColors, which reads
        // btnChangePassword.
        ButterKnife.bind(this);
        setupToolbar();
        // The view is bound before readIntent, so any callback the presenter makes while reading
        // the intent reaches this activity.
        settingsPresenter.bindView(this);
        runWithThemeColors(this::applyButtonColors);
        settingsPresenter.readIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        settingsPresenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerBus in onResume, so the presenter listens on the bus only between
        // resume and pause.
        settingsPresenter.unregisterBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        settingsPresenter.registerBus();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showChangePassword() {
        // account is the inherited field set during injection. When it is null, the label keeps
        // whatever text the layout gave it.
        if (account != null) {
            auditorIdTextView.setText(getString(R.string.label_auditor_id, account.name));
        }
    }

    @Override
    public void finishScreen() {
        finish();
    }
}
