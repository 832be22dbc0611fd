package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A first-letter group of car brands: a header row (item type 1) in the choose list and the first
 * column of the brand picker. The group's id and brands are not read back (the picker's second
 * column is its own list of names), so only the name is kept.
 */
public class CarChooseBean implements MultiItemEntity, IPickerViewData {

    private final String name;

    public CarChooseBean(String name) {
        this.name = name;
    }

    public CarChooseBean(String name, int id, List<tempBean> list) {
        this(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * A brand of the group (its name and id), not kept: see above.
     */
    public static class tempBean {

        public tempBean(String name, int id) {
        }
    }
}
