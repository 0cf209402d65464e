package co.galnotor.shark.domain.entities;

/**
 * Body of a password change request: the current password, the new one and its repetition, as
 * typed.
 */
public class PasswordChange {
    private final String currentPassword;
    private final String newPassword;
    private final String newPasswordConfirmation;

    public PasswordChange(String currentPassword, String newPassword, String newPasswordConfirmation) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.newPasswordConfirmation = newPasswordConfirmation;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPasswordConfirmation() {
        return newPasswordConfirmation;
    }
}
