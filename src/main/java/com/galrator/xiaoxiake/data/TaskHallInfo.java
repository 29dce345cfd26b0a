/*
 * Describes one task hall entry by a title, an image, a count and a type string.
 */
package com.galrator.xiaoxiake.data;

public class TaskHallInfo {
    /**
     * Stores the arguments as given, so a null title, img or type stays null in the field. Only
     * the getters and setters map null to an empty string.
     */
    public TaskHallInfo(String title, String img, int num,String type) {
        this.title = title;
        this.img = img;
        this.num = num;
        this.type = type;
    }

    public String type;
   public String  title;
   public String  img;
   public int  num;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
