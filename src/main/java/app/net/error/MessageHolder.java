/*
 * Wraps a single string value that reads as empty when null.
 */
package app.net.error;

public class MessageHolder {
    public String value;


    public String getValue() {
        return value==null?"":value;
    }
}
