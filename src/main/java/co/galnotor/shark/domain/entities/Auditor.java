/*
 * Plain mutable holder for the signed-in auditor's profile and permission flags. Every getter
 * returns its field as is and every setter overwrites it, with no checks. Until set, the id reads
 * 0, the strings null and the flags false.
 */
package co.galnotor.shark.domain.entities;

/**
 * The signed-in auditor as the server describes it (auditors/me). Not stored in Realm: the login
 * keeps its values on the account.
 */
public class Auditor {
    private int id;
    private String username;
    private String email;
    private boolean tourist;
    private boolean passwordCanBeChanged;
    private boolean passwordChangeRequired;
    private boolean canSendLog;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isTourist() {
        return tourist;
    }

    public void setTourist(boolean tourist) {
        this.tourist = tourist;
    }

    /**
     * Named differently from its field and setter: it returns passwordCanBeChanged.
     */
    public boolean canPasswordBeChanged() {
        return passwordCanBeChanged;
    }

    public void setPasswordCanBeChanged(boolean passwordCanBeChanged) {
        this.passwordCanBeChanged = passwordCanBeChanged;
    }

    public boolean isPasswordChangeRequired() {
        return passwordChangeRequired;
    }

    public void setPasswordChangeRequired(boolean passwordChangeRequired) {
        this.passwordChangeRequired = passwordChangeRequired;
    }

    /**
     * This method and its field share the name canSendLog, which Java allows because methods and
     * fields live in separate namespaces.
     */
    public boolean canSendLog() {
        return canSendLog;
    }

    public void setCanSendLog(boolean canSendLog) {
        this.canSendLog = canSendLog;
    }
}
