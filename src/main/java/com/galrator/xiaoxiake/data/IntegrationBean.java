/*
 * Describes one row of the points detail list: an icon resource, a caption, a points amount and a
 * category code from IntegrationType.
 */
package com.galrator.xiaoxiake.data;

import android.support.annotation.IdRes;

/**
 * 积分明细项的data
 */
public class IntegrationBean {
    /**
     * 具体说明文字
     */
    public String name;
    /**
     * 积分
     */
    public int integration;
    /**
     * 图标
     */
    @IdRes
    public int icon;
    /**
     * 类型
     */
    @IntegrationType
    public int type;

    /**
     * Arguments come in icon, name, integration, type order, which differs from the field order. A
     * null name is stored as null here; only setName maps null to "".
     */
    public IntegrationBean(int icon, String name, int integration, int type) {
        this.icon = icon;
        this.name = name;
        this.integration = integration;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getIntegration() {
        return integration;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    @IntegrationType
    public int getType() {
        return type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setType(@IntegrationType int type) {
        this.type = type;
    }
}
