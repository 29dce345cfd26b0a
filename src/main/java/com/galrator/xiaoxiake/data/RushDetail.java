/*
 * Holds a request id and a list of GoodsUrl entries, with the same null handling as
 * ProductInfoBean's response class: the getters return "" or a fresh empty list for null, and the
 * list setter stores null unchanged.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class RushDetail {

    public String request_id;
    public List<GoodsUrl> goods_promotion_url_list;

    public List<GoodsUrl> getGoods_promotion_url_list() {
        if (goods_promotion_url_list == null) {
            return new ArrayList<>();
        }
        return goods_promotion_url_list;
    }

    public String getRequest_id() {
        if (request_id == null) {
            return "";
        }
        return request_id;
    }

    public void setGoods_promotion_url_list(List<GoodsUrl> goods_promotion_url_list) {
        this.goods_promotion_url_list = goods_promotion_url_list;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id == null ? "" : request_id;
    }
}
