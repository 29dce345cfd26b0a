/*
 * Holds a single unread count, an int that defaults to 0 when never set.
 */
package com.galrator.xiaoxiake.data;

public class Unread {

    public int unread_num;

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }
}
