/*
 * A plain holder for five int values that stay 0 until set. Any mapping by field name needs the
 * JSON keys spelled exactly as declared, since camelCase avaNum sits beside snake_case
 * is_show_full_return and sign_status.
 */
package com.galrator.xiaoxiake.data;

public class NumberBean {
    public int avaNum;
    public int is_show_full_return;
    public int num;
    public int score;
    public int sign_status;

    public int getAvaNum() {
        return avaNum;
    }

    public int getIs_show_full_return() {
        return is_show_full_return;
    }

    public int getNum() {
        return num;
    }

    public int getScore() {
        return score;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setAvaNum(int avaNum) {
        this.avaNum = avaNum;
    }

    public void setIs_show_full_return(int is_show_full_return) {
        this.is_show_full_return = is_show_full_return;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
