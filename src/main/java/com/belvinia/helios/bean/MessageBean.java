/*
 * A list item with no data whose only job is to report view type 1 to a multi-item adapter.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
