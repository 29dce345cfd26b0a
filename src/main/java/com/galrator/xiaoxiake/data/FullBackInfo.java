/*
 * Holds one record: an id, two counts, an spu string, an int vip flag, start and end time strings,
 * a nested OrderDetail and a server time. String fields read and store an empty string instead of
 * null, while the other fields are returned exactly as held.
 */
package com.galrator.xiaoxiake.data;

public class FullBackInfo {

    public long id;
    public int num;
    public String spu;
    public int is_vip;
    public String start_time;
    public String end_time;
    public int show_num;
    public OrderDetail detail;
    public long server_time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSpu() {
        return spu == null ? "" : spu;
    }

    public void setSpu(String spu) {
        this.spu = spu == null ? "" : spu;
    }

    /**
     * is_vip is an int, and no value range is checked here.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time == null ? "" : start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time == null ? "" : end_time;
    }

    public int getShow_num() {
        return show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }

    /**
     * Unlike the String getters there is no fallback here, so this returns null when no detail was
     * set.
     */
    public OrderDetail getDetail() {
        return detail;
    }

    public void setDetail(OrderDetail detail) {
        this.detail = detail;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
