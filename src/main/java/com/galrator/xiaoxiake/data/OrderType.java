/*
 * Groups string codes for order types under an annotation that is kept at runtime but declares no
 * elements.
 */
package com.galrator.xiaoxiake.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OrderType {
    /**
     * The all-orders code is the empty string and the numeric codes skip 6 and 7, so the codes
     * cannot be treated as a contiguous range.
     */
    String ORDER_TYPE_All = "";//全部
    String ORDER_TYPE_TEAM = "1";//成团
    String ORDER_TYPE_RECEIVE = "2";//已收货
    String ORDER_TYPE_VERIFY_SUCCESS = "3";//审核成功
    String ORDER_TYPE_VERIFY_FAIL = "4";//审核失败
    String ORDER_TYPE_SETTLEMENT = "5";//已结算
    String ORDER_TYPE_INVALID = "8";//无效
    String ORDER_TYPE_REVIEW = "-1";//审核
}
