/*
 * Wraps one RushDetail field. Its getter returns a new RushDetail, without storing it, whenever
 * the field is null, while the setter keeps a null as given.
 */
package com.galrator.xiaoxiake.data;

public class Goods {

    public RushDetail goods_promotion_url_generate_response;


    public RushDetail getGoods_promotion_url_generate_response() {
        return goods_promotion_url_generate_response == null ? new RushDetail() : goods_promotion_url_generate_response;
    }

    public void
    setGoods_promotion_url_generate_response(RushDetail goods_promotion_url_generate_response) {
        this.goods_promotion_url_generate_response = goods_promotion_url_generate_response;
    }
}
