/*
 * Envelope for server replies that holds a status code, a message and a payload. Status 1 counts
 * as success, and a missing message reads as empty.
 */
package app.net;

public class ApiResponse<T> {

    public T data;


    public String msg;

    public int status;

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public boolean success() {
        return status == 1;
    }
}
