/*
 * Declares a runtime-retained annotation with no elements, whose three constants are strings equal
 * to their own names.
 */
package com.galrator.xiaoxiake.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskHallType {
    String TYPE_COMMENT = "TYPE_COMMENT";
    String TYPE_ORDER = "TYPE_ORDER";
    String TYPE_PROFIT = "TYPE_PROFIT";
}
