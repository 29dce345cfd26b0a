/*
 * Wraps a single int flag, is_no_parent, with a getter and setter.
 */
package com.galrator.xiaoxiake.data;

public class Parent {

    public int is_no_parent;

    public int getIs_no_parent() {
        return is_no_parent;
    }

    public void setIs_no_parent(int is_no_parent) {
        this.is_no_parent = is_no_parent;
    }
}
