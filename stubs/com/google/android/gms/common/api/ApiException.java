// Stand-in for Google Play services base (com.google.android.gms.common.api.ApiException).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": "
                + (status.getStatusMessage() != null ? status.getStatusMessage() : CommonStatusCodes.getStatusCodeString(status.getStatusCode())));
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
