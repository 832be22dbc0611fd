/*
 * Marks a list entry whose adapter item type is always 2.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }
}
