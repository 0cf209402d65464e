/*
 * Runs the login screen: it binds the form views, validates the server key, username and password
 * as they are typed, and enables the login button only when all three are filled. A login click
 * saves the server key as the chosen environment index and hands the trimmed credentials to a
 * uniquely named WorkManager job. Outcomes arrive through the onLogin* overrides. When
 * AccountManager opens the screen, its authenticator response is held from onCreate until finish,
 * which reports the stored result or a cancellation. A hidden four-tap edge sequence opens a
 * password dialog that can lead to a server picker.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.view.ViewCompat;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import co.galnotor.shark.SharkConfig.ServerEnvironment;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.dialog.ForgotPasswordDialog;
import co.galnotor.shark.validation.ValidationUtils;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.EditTextUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.miscellaneous.ValidatingTextWatcher;
import co.galnotor.shark.workers.Login;
import co.galnotor.shark.workers.UploadGpsLog;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

/**
 * The touch listener role is used only for the root layout, registered in onCreate, where it
 * drives the tap-sequence counter.
 */
public class LoginActivity extends BaseLandingActivity implements View.OnTouchListener {

    @BindView(R.id.checkbox_captcha)
    protected CheckBox checkBoxCaptcha;

    @BindView(R.id.edit_text_server_key)
    protected TextInputEditText editTextAuditorServerKey;

    @BindView(R.id.edit_text_auditor_username)
    protected TextInputEditText editTextAuditorUsername;

    @BindView(R.id.edit_text_auditor_password)
    protected TextInputEditText editTextAuditorPassword;

    @BindView(R.id.image_view_shark)
    protected ImageView imageViewShark;

    @BindView(R.id.text_view_shark)
    protected TextView textViewShark;

    @BindView(R.id.button_login)
    protected Button loginButton;

    @BindView(R.id.text_view_server_key_label)
    protected TextView textViewServerKeyLabel;

    @BindView(R.id.container)
    protected ConstraintLayout container;

    @BindView(R.id.login_layout)
    protected ViewGroup layout;

    @BindView(R.id.text_view_forgot_password)
    protected TextView textViewForgotPassword;

    /**
     * True when the intent flag asks to add an account; the button then reads as add account, and
     * a successful login finishes the screen instead of downloading the version.
     */
    private boolean addingAccount;

    /**
     * Non-null only when AccountManager started the screen, and only until finish answers it, so
     * the request gets at most one reply.
     */
    private AccountAuthenticatorResponse authenticatorResponse;

    /**
     * Filled by onLoginSuccess; finish sends it if present, otherwise a cancel error.
     */
    private Bundle authResult = null;

    /**
     * Correct taps so far in the edge sequence, from 0 to 4; reset on a wrong tap, on resume and
     * after the dialog opens.
     */
    private int touchStep;

    /**
     * Injected in onCreate before anything is enqueued; shared by the login job and the GPS upload
     * job.
     */
    @Inject
    protected WorkManager workManager4;

    // Compacts the header while the soft keyboard covers more than a quarter of the screen.
    private void adjustLayoutForKeyboard() {
        // The listener runs on every global layout pass, so the header follows the keyboard
        // opening and closing without a separate keyboard callback.
        try {
            layout.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    layout.getRootView().getWindowVisibleDisplayFrame(r);
                    ConstraintSet set = new ConstraintSet();
                    // Cloning the current constraints keeps every other view as laid out; only the
                    // header values set below change when applied.
                    set.clone(container);
                    int screenHeight = layout.getRootView().getRootView().getHeight();
                    // Keyboard height is inferred as screen height minus the visible frame.
                    // Example: a 2000 px screen with a 1200 px visible frame gives 800, above 0.25
                    // × 2000 = 500, so the compact header is used.
                    int keypadHeight = screenHeight - r.height();
                    if (keypadHeight > screenHeight * 0.25) {
                        textViewShark.setTextSize(18);
                        // 140 is in pixels, not dp; side 3 in these setMargin calls is
                        // ConstraintSet.TOP.
                        set.constrainHeight(imageViewShark.getId(), 140);
                        set.constrainWidth(imageViewShark.getId(), 140);
                        set.setMargin(imageViewShark.getId(), 3, UiUtils.dipToPixels(16f, LoginActivity.this));
                        set.setMargin(textViewServerKeyLabel.getId(), 3, UiUtils.dipToPixels(16f, LoginActivity.this));
                    } else {
                        textViewShark.setTextSize(28);
                        // Restores the full-size header; these values undo the compact branch so
                        // the layout returns once the keyboard closes.
                        set.constrainHeight(imageViewShark.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        set.constrainWidth(imageViewShark.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        set.setHorizontalBias(imageViewShark.getId(), 0.5f);
                        set.setMargin(imageViewShark.getId(), 3, UiUtils.dipToPixels(48f, LoginActivity.this));
                        set.setMargin(textViewServerKeyLabel.getId(), 3, UiUtils.dipToPixels(70f, LoginActivity.this));
                    }
                    set.applyTo(container);
                }
            });
        } catch (Exception e) {
            // A failure while registering is only logged, and the header then keeps its initial
            // size.
            Timber.e(e);
        }
    }

    private void setupTextWatchers() {
        // Each watcher's validate ends by recomputing the button state, so the button tracks all
        // three fields together.
        editTextAuditorServerKey.addTextChangedListener(
                new ValidatingTextWatcher(editTextAuditorServerKey,
                        getString(R.string.cannot_be_empty_error)) {

                    @Override
                    public void validate(TextInputEditText textView, String text) {
                        // An empty key passes this check, so only a non-empty invalid key gets
                        // this error; an empty key still keeps the button disabled.
                        if (!ValidationUtils.isEmptyOrValidEnumIndex(text)) {
                            textView.setError(getString(R.string.error_invalid_server_key));
                        }
                        // The link follows the key as typed, including when onCreate writes the
                        // saved key.
                        updateForgotPasswordVisibility(text);
                        updateLoginButtonState();
                    }
                }
        );

        editTextAuditorUsername.addTextChangedListener(
                new ValidatingTextWatcher(editTextAuditorUsername,
                        getString(R.string.cannot_be_empty_error)) {

                    @Override
                    public void validate(TextInputEditText textView, String text) {
                        updateLoginButtonState();
                    }
                }
        );

        editTextAuditorPassword.addTextChangedListener(
                new ValidatingTextWatcher(editTextAuditorPassword,
                        getString(R.string.cannot_be_empty_error), false) {

                    @Override
                    public void validate(TextInputEditText textView, String text) {
                        updateLoginButtonState();
                    }
                }
        );

        // Lets the keyboard's Done or Enter on the password field trigger the login.
        editTextAuditorPassword.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * which is the position in the list built from ServerEnvironment.values(), so it is used
     * directly as the key. The key only goes into the field here; saving happens at login.
     * Writing the field also runs its text watcher.
     */
    private void onServerTypeSelected(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        editTextAuditorServerKey.setText(String.valueOf(which));
        // Moves the user on to the username field after picking a server.
        editTextAuditorUsername.requestFocus();
    }

    private void onPasswordEntered(MaterialDialog dialog, DialogAction which) {
        // The text is read when the positive button is pressed; the match itself is checked in
        // showInputTypeDialog.
        String customPassword = dialog.getInputEditText().getText().toString();
        showInputTypeDialog(customPassword);
    }

    private void applyServerSettings(String serverKey, String auditorUsername) {
        // Stores the index first, then opens the forgot-password screen with the raw key and
        // username; for key "3" the stored index is 3.
        int environmentIndex = Integer.parseInt(serverKey);
        sharedPreferencesHelper.setOceanConfigIndex(environmentIndex);
        Navigator.openForgotPassword(this, serverKey, auditorUsername);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Logs in on Enter or Done only when the captcha is not required or already ticked, the
        // same gate the login button uses.
        if ((!isCaptchaRequired() || checkBoxCaptcha.isChecked()) &&
                ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)) {
            buttonLoginClicked();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }

    private void onSelectFromListClicked(MaterialDialog dialog, DialogAction which) {
        showServerListDialog();
    }

    private void onCustomUrlClicked(MaterialDialog dialog, DialogAction which) {
        showCustomUrlDialog();
    }

    private boolean isCaptchaRequired() {
        // Always false, so onCreate hides the captcha checkbox and neither login gate depends on
        // it.
        return false;
    }

    private void showInputTypeDialog(String password) {
        // Any other text ends the flow with no message; only a match shows the choice between the
        // list and a custom URL.
        if (password.equals("CHANGE_ME")) {
            new MaterialDialog.Builder(this)
                    .title("Input type")
                    .content("Select input type")
                    .positiveText("Select from list")
                    .onPositive((dialog, which) -> onSelectFromListClicked(dialog, which))
                    .negativeText("Input custom url")
                    .onNegative((dialog, which) -> onCustomUrlClicked(dialog, which))
                    .build()
                    .show();
        }
    }

    private void updateForgotPasswordVisibility(String key) {
        // Show "Forgot Password?" only for server key 3
        textViewForgotPassword.setVisibility(key.equals("3") ? View.VISIBLE : View.GONE);
    }

    private void showCustomUrlDialog() {
        new MaterialDialog.Builder(this)
                .title("Enter url or ip address")
                .titleColor(Color.BLACK)
                .input("", "http://", false, (dialog, input) -> {
                })
                .positiveText(R.string.button_ok)
                .cancelable(true).build().show();
    }

    private void showServerListDialog() {
        // Names are listed in enum order, so an item's position equals the ordinal that
        // onServerTypeSelected writes into the key field.
        ServerEnvironment[] environments = ServerEnvironment.values();
        String[] environmentNames = new String[environments.length];
        for (int i = 0; i < environments.length; i++) {
            environmentNames[i] = environments[i].name();
        }
        new MaterialDialog.Builder(this)
                .title(getString(R.string.easter_egg_dialog_title, sharedPreferencesHelper.getOceanConfig().name()))
                .titleColor(androidx.core.content.ContextCompat.getColor(this, R.color.info_blue))
                .items(environmentNames)
                .itemsCallback((dialog, itemView, which, text) -> onServerTypeSelected(dialog, itemView, which, text))
                .cancelable(true)
                .build()
                .show();
    }

    private void showPasswordDialog() {
        new MaterialDialog.Builder(this)
                .title("Please enter the password")
                .titleColor(androidx.core.content.ContextCompat.getColor(this, R.color.info_blue))
                .input("", "", true, (dialog, input) -> {
                })
                .onPositive((dialog, which) -> onPasswordEntered(dialog, which))
                .positiveText(R.string.button_ok)
                .cancelable(true).build().show();
    }

    private void updateTouchStep(boolean increaseStep) {
        // Incrementing before the reset makes the step end as step + 1 on a hit and 0 on a miss.
        // Example: at step 2 a hit gives 3, a miss gives 0.
        touchStep++;
        if (!increaseStep) {
            touchStep = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Injection comes before binding and before any use of workManager4 or the inherited
        // helpers.
        ComponentHolder.getActivityComponent().inject(this);

        // Binding must precede every use of the annotated fields below.
        ButterKnife.bind(this);

        hideSystemUi();

        final Intent intent = getIntent();

        // Touches on the root layout feed the tap sequence in onTouch.
        layout.setOnTouchListener(this);

        authenticatorResponse = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (authenticatorResponse != null) {
            // Tells AccountManager the request is still being handled while the user logs in.
            authenticatorResponse.onRequestContinued();
        }

        // A missing extra means a normal login.
        addingAccount = intent.getBooleanExtra("co.galnotor.shark.blue.loginsource", false);

        if (addingAccount) {
            loginButton.setText(getString(R.string.button_add_account));
        } else {
            loginButton.setText(getString(R.string.button_login));
        }

        // Watchers are attached before the saved key is written, so that write runs the key
        // watcher and sets the link and button state. Example: a saved environment with ordinal 3
        // fills in "3" and shows the forgot-password link.
        adjustLayoutForKeyboard();
        setupTextWatchers();
        editTextAuditorServerKey.setText(String.valueOf(sharedPreferencesHelper.getOceanConfig().ordinal()));

        if (!isCaptchaRequired()) {
            // Hidden because the captcha is never required.
            checkBoxCaptcha.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any partial tap sequence left from before the screen was paused.
        touchStep = 0;
    }

    // Counts a sequence of taps near the layout edges; the fourth opens the password dialog.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final int X = (int) motionEvent.getX();
        final int Y = (int) motionEvent.getY();

        // Each bound adds the view's translation, rounded with +0.5f instead of truncated, to its
        // layout position.
        final int containerLeft = (int) (ViewCompat.getTranslationX(view) + 0.5f) + view.getLeft();
        final int containerRight = (int) (ViewCompat.getTranslationX(view) + 0.5f) + view.getRight();
        final int containerTop = (int) (ViewCompat.getTranslationY(view) + 0.5f) + view.getTop();
        final int containerBottom = (int) (ViewCompat.getTranslationY(view) + 0.5f) + view.getBottom();

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each step expects a tap within 150 px of a different area: step 0 near the
                // top-left, step 1 along the right edge, step 2 near the top-right, step 3 along
                // the left edge. Example: a first tap within 150 px right of and below the
                // top-left bound moves to step 1; a tap elsewhere resets to 0.
                if (touchStep == 0) {
                    updateTouchStep(X >= containerLeft && X <= (containerLeft + 150) && Y >= containerTop && Y <= (containerTop + 150));
                }
                else if (touchStep == 1) {
                    updateTouchStep(X <= containerRight && X >= (containerRight - 150) && Y <= containerBottom && Y >= (containerTop - 150));
                }
                else if (touchStep == 2) {
                    updateTouchStep(X <= containerRight && X >= (containerRight - 150) && Y >= containerTop && Y <= (containerTop + 150));
                }
                else if (touchStep == 3) {
                    updateTouchStep(X >= containerLeft && X <= (containerLeft + 150) && Y <= containerBottom && Y >= (containerTop - 150));

                }

                // Checked after the update so the fourth hit opens the dialog on the same touch,
                // and the count then restarts.
                if (touchStep == 4) {
                    showPasswordDialog();
                    touchStep = 0;
                }
                break;
        }
        // Consuming every event keeps the rest of each gesture coming to this listener.
        return true;
    }

    private void hideSystemUi() {
        View rootView = this.getWindow().getDecorView();

        // Immersive sticky full-screen with stable layout; applied once, from onCreate.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;

        rootView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onLoginSuccess(Account account, AccessToken accessToken) {
        AnalyticsLogger2.logUserLogIn(true);
        // Crash reports are tagged with the username and server key as typed in the fields at the
        // moment of success.
        FirebaseCrashlytics.getInstance().setUserId(editTextAuditorUsername.getText().toString());
        FirebaseCrashlytics.getInstance().setCustomKey("Server Key", editTextAuditorServerKey.getText().toString());
        String auditorId = accountManager.getUserData(account, "co.galnotor.shark.blue.auditorId");
        firebaseAnalyticsHelper.setUserId(auditorId);
        // Stored before finishing so finish can pass it to the authenticator response.
        authResult = AccountUtils.createAccountResult(this, account, accessToken);
        UiUtils.showShortMessage(
                this,
                getString(R.string.login_successful_message)
        );
        // Scheduled on every success; the KEEP policy in enqueueGpsUpload leaves an existing
        // schedule untouched.
        enqueueGpsUpload();
        if (addingAccount) {
            // An added account ends the screen; a normal login goes on to the version download
            // instead.
            finishActivity();
        } else {
            downloadVersion();
        }
    }

    @Override
    public void onLogout() {
        //Nothing happens
    }

    @Override
    public void onLoginRequired() {
        // For a rejected login the button stays off until an edit runs a watcher and recomputes
        // its state, and the captcha tick is cleared.
        AnalyticsLogger2.logUserLogIn(false);
        UiUtils.showShortMessage(this, getString(R.string.login_failed_message));
        dismissProgressDialog();
        loginButton.setEnabled(false);
        checkBoxCaptcha.setChecked(false);
    }

    @Override
    public void onLoginFailed() {
        //Nothing happens
    }

    public void updateLoginButtonState() {
        // Example: key "0", username "a" and an empty password give false.
        loginButton.setEnabled(
                (!isCaptchaRequired() || checkBoxCaptcha.isChecked()) &&
                        editTextAuditorServerKey.getText().length() != 0 &&
                        editTextAuditorPassword.getText().length() != 0 &&
                        editTextAuditorUsername.getText().length() != 0
        );
    }

    protected void enqueueGpsUpload() {
        PeriodicWorkRequest gpsUploadRequest = WorkRequestFactory.createPeriodicRequest(UploadGpsLog.class);

        // A fixed unique name with KEEP means repeated logins never stack extra periodic jobs.
        workManager4.enqueueUniquePeriodicWork("uploadGpsLogWorker", ExistingPeriodicWorkPolicy.KEEP, gpsUploadRequest);
    }

    @OnClick(R.id.button_login)
    void buttonLoginClicked() {
        Editable tUsername = editTextAuditorUsername.getText();
        Editable tPassword = editTextAuditorPassword.getText();

        // A null username text returns without any message.
        if (tUsername == null) {
            return;
        }

        // The trimmed values are both checked and sent, so surrounding spaces never reach the job.
        String username = tUsername.toString().trim();
        String password = tPassword.toString().trim();

        if (username.isEmpty() || password.isEmpty()) {
            UiUtils.showShortMessage(
                    this,
                    getString(R.string.message_login_information_empty)
            );
        } else {
            View view = this.getCurrentFocus();

            // The keyboard is hidden only when some view has focus, since that view's window token
            // is needed.
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            if (isOnline()) {
                // The key is checked again here because the Enter and Done path calls this method
                // regardless of the button's enabled state.
                if (editTextAuditorServerKey.getText().length() == 0
                        || !ValidationUtils.isEmptyOrValidEnumIndex(editTextAuditorServerKey.getText().toString())) {
                    UiUtils.showShortMessage(this, "You must enter a valid server key");
                } else {
                    showProgressDialog();

                    // Only a key that passed isEmptyOrValidEnumIndex above reaches this parse.
                    int environmentIndex = Integer.parseInt(editTextAuditorServerKey.getText().toString());
                    // The saved key selects the server, and so the base URL, of every request.
                    sharedPreferencesHelper.setOceanConfigIndex(environmentIndex);

                    // The credentials go to the Login worker as input data under these two keys.
                    OneTimeWorkRequest loginWorkRequest = WorkRequestFactory.createOneTimeRequestWithData(Login.class,
                            new Data.Builder()
                                    .putString("auditorUsername", username)
                                    .putString("auditorPassword", password)
                                    .build());

                    // REPLACE cancels a still-pending login job of the same name, so only the
                    // latest attempt runs.
                    this.workManager4.enqueueUniqueWork("loginWorker", ExistingWorkPolicy.REPLACE, loginWorkRequest);
                }
            } else {
                UiUtils.showShortMessage(this,
                        getString(R.string.message_offline_network));
            }
        }
    }

    @Override
    public void finish() {
        // Only a screen started by AccountManager replies: with the result after a successful
        // login, otherwise with a cancel error.
        if (authenticatorResponse != null) {
            if (authResult != null) {
                authenticatorResponse.onResult(authResult);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, getString(R.string.login_failed_message));
            }

            // Cleared so a second call to finish sends nothing more.
            authenticatorResponse = null;
        }

        super.finish();
    }

    @OnClick(R.id.text_view_forgot_password)
    void forgotPasswordClicked() {
        final String server = EditTextUtils.getTrimmedText(editTextAuditorServerKey);
        final String username = EditTextUtils.getTrimmedText(editTextAuditorUsername);

        // An empty username stops here with an error on the field, before any dialog opens.
        if (username.isEmpty()) {
            editTextAuditorUsername.setError(getString(R.string.message_username_required));
            editTextAuditorUsername.requestFocus();
            return;
        }

        // Server and username are captured now; the dialog's callback later saves the server index
        // and opens the forgot-password screen through applyServerSettings.
        ForgotPasswordDialog.newInstance(this, () -> applyServerSettings(server, username)).show();
    }

    @OnClick(R.id.checkbox_captcha)
    public void onCaptchaCheckedChange(View view) {
        // Ticking starts a reCAPTCHA check; unticking turns the button off at once.
        if (checkBoxCaptcha.isChecked()) {
            SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener(this, new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                        @Override
                        public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
                            // Indicates communication with the service was successful.
                            String userResponseToken = response.getTokenResult();
                            // A non-empty token leaves the decision to the normal button gate; an
                            // empty one is handled like a failure.
                            if (!userResponseToken.isEmpty()) {
                                updateLoginButtonState();
                            } else {
                                checkBoxCaptcha.setChecked(false);
                                loginButton.setEnabled(false);
                                UiUtils.showShortMessage(getApplicationContext(), getString(R.string.captcha_error_message));
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Any failure unticks the box, which keeps login blocked whenever the
                            // captcha is required.
                            checkBoxCaptcha.setChecked(false);
                            UiUtils.showShortMessage(getApplicationContext(), getString(R.string.captcha_error_message));
                            if (e instanceof ApiException) {
                                // An error occurred when communicating with the
                                // reCAPTCHA service.
                                ApiException apiException = (ApiException) e;
                                int statusCode = apiException.getStatusCode();
                                Timber.d("Error: %s", CommonStatusCodes.getStatusCodeString(statusCode));
                            } else {
                                // A different, unknown type of error occurred.
                                Timber.d("Error: %s", e.getMessage());
                            }
                        }
                    });
        } else {
            loginButton.setEnabled(false);
        }
    }
}
