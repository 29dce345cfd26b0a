/*
 * Exception wrapping a failure cause with a numeric code and a display message; the message stays
 * null until setErrorMessage is called after construction.
 */
package app.net.error;

public class ApiException extends Exception {
    public int code;
    public String errorMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }


    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
