/*
 * Holds start and end strings plus a nested InfoBean of two int counts, and builds a display range
 * from the two strings in getTime.
 */
package com.galrator.xiaoxiake.data;

import android.text.TextUtils;

public class CommissionStatisticsBean {

    public String end;
    public String start;
    public InfoBean info;

    public String getEnd() {
        return end == null ? "" : end;
    }

    public void setEnd(String end) {
        this.end = end == null ? "" : end;
    }

    public String getStart() {
        return start == null ? "" : start;
    }

    public void setStart(String start) {
        this.start = start == null ? "" : start;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * A null argument is replaced by a new InfoBean whose counts are both 0, but getInfo still
     * returns null if this setter was never called.
     */
    public void setInfo(InfoBean info) {
        this.info = info == null ? new InfoBean() : info;
    }

    public static class InfoBean {

        public int unsettle;
        public int settle;

        public int getUnsettle() {
            return unsettle;
        }

        public void setUnsettle(int unsettle) {
            this.unsettle = unsettle;
        }

        public int getSettle() {
            return settle;
        }

        public void setSettle(int settle) {
            this.settle = settle;
        }
    }

    /**
     * Reads the raw fields rather than the getters. For example, start "a" and end "b" give "a至b",
     * start alone gives "a", and if both are empty the result is "".
     */
    public String getTime() {
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            return "";
        }
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            return start + "至" + end;
        }
        if (!TextUtils.isEmpty(start)) {
            return start;
        }
        return end;
    }
}
