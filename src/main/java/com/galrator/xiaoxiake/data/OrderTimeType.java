/*
 * Groups four int codes for order time ranges under an annotation that is kept at runtime but
 * declares no elements.
 */
package com.galrator.xiaoxiake.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OrderTimeType {
    int TYPE_ORDER_TODAY = 1; //今日
    int TYPE_ORDER_WEEK = 2;//本周
    int TYPE_ORDER_MONTH = 3;//本月
    int TYPE_ORDER_All = 4;//全部
}
