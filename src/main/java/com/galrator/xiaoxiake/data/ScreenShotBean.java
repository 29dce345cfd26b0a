/*
 * Pairs an integer type with a file path, both set by the constructor; getPath reads null as "",
 * but setPath and the constructor store null unchanged.
 */
package com.galrator.xiaoxiake.data;

public class ScreenShotBean {
    public ScreenShotBean(int type, String path){
        this.type = type;
        this.path = path;
    }
    public int type;
    public String path;

    public String getPath() {
        if(path == null)
            return "";
        return path;
    }

    public int getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
