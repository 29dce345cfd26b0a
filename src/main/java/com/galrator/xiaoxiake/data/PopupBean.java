/*
 * Holds a popup's int position, an image string and an int jump code, each with a getter and
 * setter.
 */
package com.galrator.xiaoxiake.data;

public class PopupBean {

    public int position;
    public String img;
    public int jump;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImg() {
        // Unlike the string getters in most classes here, returns img as stored, so the result can
        // be null.
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }
}
