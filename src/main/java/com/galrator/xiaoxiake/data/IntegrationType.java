/*
 * Defines the nine point-source codes, 1 to 9, and serves as a marker annotation for ints that
 * hold them.
 */
package com.galrator.xiaoxiake.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the marker readable by reflection; it does not limit the values an
 * annotated int may hold.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IntegrationType {
    /**
     * 金额返
     */
    int AMOUNT_RETURN = 1;

    /**
     * 提现到账
     */
    int WITHDRAW_AMOUNT = 2;

    /**
     * 提现赚积分
     */
    int WITHDRAW_NUM = 3;

    /**
     * 满级赚积分
     */
    int VIP = 4;

    /**
     * 签到赚积分
     */
    int SIGN = 5;

    /**
     * 邀请赚积分
     */
    int INVITE = 6;

    /**
     * 订单赚积分
     */
    int NORMAL_ORDER = 7;

    /**
     * 分享赚积分
     */
    int SHARE = 8;

    /**
     * 好友报单赚积分
     */
    int FRIEND = 9;

}
