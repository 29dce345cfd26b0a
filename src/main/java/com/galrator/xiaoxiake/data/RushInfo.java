/*
 * Holds the result of a rush request: a status string, a Goods payload, two integer ids, a message
 * and a spec string. String getters map null to "" and String setters store "" for null, so
 * success() and other string reads do not throw on a missing field. main is a standalone program
 * that parses an embedded JSON sample with Gson and prints the result.
 */
package com.galrator.xiaoxiake.data;

import com.google.gson.Gson;

public class RushInfo {

    /**
     * success() compares this exactly and case-sensitively against "success"; any other value,
     * including an absent one, counts as failure.
     */
    public String status;
    /**
     * Goods is declared elsewhere. getInfo returns it unguarded, so it is null when the JSON has
     * no info object.
     */
    public Goods info;
    /**
     * Primitive ints: when the JSON omits sys_id or account_type, Gson leaves them at 0, so 0
     * cannot be told apart from a missing value.
     */
    public int sys_id;
    public int account_type;
    /**
     * The sample in main has no msg key, so after parsing it this field is null and getMsg returns
     * "".
     */
    public String msg;
    public String spec;

    public int getAccount_type() {
        return account_type;
    }

    public Goods getInfo() {
        return info;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public String getSpec() {
        if (spec == null) {
            return "";
        }
        return spec;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public int getSys_id() {
        return sys_id;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    /**
     * Stores null as given, unlike the String setters.
     */
    public void setInfo(Goods info) {
        this.info = info;
    }

    /**
     * Gson writes fields directly and skips these setters, so the getters' null checks are what
     * guard parsed instances; the setters apply the same rule to values set in code.
     */
    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public void setSpec(String spec) {
        this.spec = spec == null ? "" : spec;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public void setSys_id(int sys_id) {
        this.sys_id = sys_id;
    }

    /**
     * Goes through getStatus, so a null status becomes "" and yields false instead of a
     * NullPointerException; with the sample in main it returns true.
     */
    public boolean success() {
        return getStatus().equals("success");
    }

    /**
     * Plain Java main that parses a sample rush response with Gson.
     */
    public static void main(String[] args) {
        // The sample nests goods_promotion_url_generate_response under info, the shape modeled by
        // ProductInfoBean, and has no msg key. Gson maps info into its declared Goods type and
        // drops keys that type does not declare.
        String json = "{\n" +
                "  \"status\": \"success\",\n" +
                "  \"info\": {\n" +
                "    \"goods_promotion_url_generate_response\": {\n" +
                "      \"goods_promotion_url_list\": [\n" +
                "        {\n" +
                "          \"weibo_app_web_view_short_url\": null,\n" +
                "          \"mobile_url\": \"https://mobile.yangkeduo.com/app.html?launch_url=duo_coupon_landing.html%3Fgoods_id%3D5859713937%26pid%3D1000001_10000001%26authDuoId%3D1000002%26zs_duo_id%3D1000001%26cpsSign%3DCC_190522_1000001_10000001_CPS_SIGN_PLACEHOLDER%26duoduo_type%3D2\",\n" +
                "          \"we_app_info\": {\n" +
                "            \"we_app_icon_url\": \"http://xcxcdn.yangkeduo.com/pdd_logo.png\",\n" +
                "            \"user_name\": \"USER_NAME_PLACEHOLDER@app\",\n" +
                "            \"page_path\": \"package_a/welfare_coupon/welfare_coupon?goods_id=5859713937&pid=1000001_10000001&authDuoId=1000002&zs_duo_id=1000001&cpsSign=CC_190522_1000001_10000001_CPS_SIGN_PLACEHOLDER&duoduo_type=2\",\n" +
                "            \"banner_url\": null,\n" +
                "            \"source_display_name\": \"拼多多\",\n" +
                "            \"title\": \"可水洗 防臭鞋垫女男士透气吸汗可爱全棉春夏季学生除臭留香鞋垫\",\n" +
                "            \"app_id\": \"APP_ID_PLACEHOLDER\",\n" +
                "            \"desc\": \"拼多多，多实惠，多乐趣。\"\n" +
                "          },\n" +
                "          \"weibo_app_web_view_url\": null,\n" +
                "          \"mobile_short_url\": \"https://p.pinduoduo.com/mByiov2z\",\n" +
                "          \"we_app_web_view_url\": \"https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=5859713937&pid=1000001_10000001&authDuoId=1000002&zs_duo_id=1000001&cpsSign=CC_190522_1000001_10000001_CPS_SIGN_PLACEHOLDER&duoduo_type=2&launch_wx=1\",\n" +
                "          \"goods_detail\": {\n" +
                "            \"category_name\": \"百货\",\n" +
                "            \"coupon_remain_quantity\": 0,\n" +
                "            \"serv_pct\": 0.8241,\n" +
                "            \"promotion_rate\": 10,\n" +
                "            \"mall_id\": 824256560,\n" +
                "            \"mall_name\": \"足湃居家日用旗舰店\",\n" +
                "            \"desc_pct\": 0.8358,\n" +
                "            \"mall_coupon_end_time\": 0,\n" +
                "            \"goods_name\": \"可水洗 防臭鞋垫女男士透气吸汗可爱全棉春夏季学生除臭留香鞋垫\",\n" +
                "            \"goods_eval_count\": 948,\n" +
                "            \"goods_id\": 5859713937,\n" +
                "            \"goods_gallery_urls\": [\n" +
                "              \"https://t00img.yangkeduo.com/goods/images/2019-04-29/5a77c959-086c-41c3-8d1d-dc0a909c8f74.jpg\",\n" +
                "              \"https://t00img.yangkeduo.com/goods/images/2019-03-04/7d2efb07-9f00-4152-8613-dc014a906217.jpeg\",\n" +
                "              \"https://t00img.yangkeduo.com/goods/images/2019-02-18/4b364dc2-0149-4b58-965c-46796ed0d778.jpeg\",\n" +
                "              \"https://t00img.yangkeduo.com/goods/images/2019-02-18/cdf735b2-03b4-4ef4-9905-a7aa604ceeb1.jpeg\",\n" +
                "              \"https://t00img.yangkeduo.com/goods/images/2019-02-18/02ed81d2-4fe7-4ac7-9400-aac7a66e0cc4.jpeg\",\n" +
                "              \"https://t00img.yangkeduo.com/goods/images/2019-02-18/e056c871-00c5-4ea1-94e7-4851ff038ff0.jpeg\"\n" +
                "            ],\n" +
                "            \"goods_desc\": \"【亏本10万双,选购要赶早】多款防臭鞋垫上市,多款鞋垫总有一款适合你。可自选尺码搭配,如;35两双,44两双,留言给客服即可。关于尺码:女士拍鞋子同码,男士运动鞋拍大一码,皮鞋拍大两码。\",\n" +
                "            \"opt_name\": \"百货\",\n" +
                "            \"opt_ids\": [\n" +
                "              8592,\n" +
                "              387,\n" +
                "              8569,\n" +
                "              329,\n" +
                "              8570,\n" +
                "              8571,\n" +
                "              8590,\n" +
                "              8591,\n" +
                "              15\n" +
                "            ],\n" +
                "            \"goods_image_url\": \"https://t00img.yangkeduo.com/goods/images/2019-02-18/9bb42161-a920-4f81-984d-288b70f2e7e4.jpeg\",\n" +
                "            \"has_mall_coupon\": false,\n" +
                "            \"min_group_price\": 510,\n" +
                "            \"coupon_start_time\": 0,\n" +
                "            \"coupon_discount\": 0,\n" +
                "            \"coupon_end_time\": 0,\n" +
                "            \"avg_desc\": 474,\n" +
                "            \"mall_coupon_remain_quantity\": 0,\n" +
                "            \"avg_serv\": 476,\n" +
                "            \"avg_lgst\": 476,\n" +
                "            \"cps_sign\": null,\n" +
                "            \"sold_quantity\": 33405,\n" +
                "            \"cat_ids\": [\n" +
                "              16989,\n" +
                "              17007,\n" +
                "              17111\n" +
                "            ],\n" +
                "            \"coupon_min_order_amount\": 0,\n" +
                "            \"lgst_pct\": 0.8068,\n" +
                "            \"category_id\": 8590,\n" +
                "            \"mall_coupon_discount_pct\": 0,\n" +
                "            \"goods_eval_score\": 4.62,\n" +
                "            \"activity_type\": null,\n" +
                "            \"cat_id\": null,\n" +
                "            \"coupon_total_quantity\": 0,\n" +
                "            \"mall_coupon_min_order_amount\": 0,\n" +
                "            \"merchant_type\": 3,\n" +
                "            \"sales_tip\": \"3.3万\",\n" +
                "            \"mall_coupon_id\": 0,\n" +
                "            \"goods_thumbnail_url\": \"https://t00img.yangkeduo.com/goods/images/2019-04-30/c7cc98b8983064212e39babca3101ff4.jpeg\",\n" +
                "            \"opt_id\": 8590,\n" +
                "            \"min_normal_price\": 610,\n" +
                "            \"has_coupon\": false,\n" +
                "            \"mall_coupon_start_time\": 0,\n" +
                "            \"mall_rate\": 10,\n" +
                "            \"mall_coupon_total_quantity\": 0,\n" +
                "            \"create_at\": null,\n" +
                "            \"mall_coupon_max_discount_amount\": 0,\n" +
                "            \"mall_cps\": 1\n" +
                "          },\n" +
                "          \"url\": \"https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=5859713937&pid=1000001_10000001&authDuoId=1000002&zs_duo_id=1000001&cpsSign=CC_190522_1000001_10000001_CPS_SIGN_PLACEHOLDER&duoduo_type=2\",\n" +
                "          \"short_url\": \"https://p.pinduoduo.com/aO0iIgqO\",\n" +
                "          \"we_app_web_view_short_url\": \"https://p.pinduoduo.com/QQFiHCxV\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"request_id\": \"15584946042183673\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"sys_id\": 744166,\n" +
                "  \"account_type\": 1,\n" +
                "  \"spec\": \"1双兰花款【试用价不够用】\"\n" +
                "}\n";
        // A default Gson instance matches JSON keys to field names exactly, so underscore names
        // such as sys_id must stay as they are for parsing to fill them.
        Gson gson = new Gson();
        // fromJson throws JsonSyntaxException if the text is malformed or a value does not fit its
        // field's type, such as a string in an int field.
        RushInfo bean = gson.fromJson(json, RushInfo.class);
        // RushInfo does not override toString, so this prints the class name and hash code, not
        // the parsed values; reaching this line shows parsing completed.
        System.out.println(bean);
    }
}
