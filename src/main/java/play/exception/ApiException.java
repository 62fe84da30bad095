/*
 * Exception carrying a Play services Status, with a message made of the status code, ": " and the
 * status message.
 */
package play.exception;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    protected final Status status;

    public ApiException(Status status) {
        super(formatMessage(status));
        this.status = status;
    }

    /**
     * A null message becomes empty, so code 8 with no message gives "8: ". The extra capacity of
     * 13 leaves room for the code digits and the separator.
     */
    private static String formatMessage(Status status) {
        int statusCode = status.getStatusCode();
        String message = status.getStatusMessage();
        if (message == null) {
            message = "";
        }
        int length = String.valueOf(message).length();
        StringBuilder sb = new StringBuilder(length + 13);
        sb.append(statusCode);
        sb.append(": ");
        sb.append(message);
        return sb.toString();
    }

    public Status getStatus() {
        return this.status;
    }
}
