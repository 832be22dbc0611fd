package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A first-letter group of car brands: a header row (item type 1) in the choose list and the first
 * column of the brand picker.
 */
public class CarChooseBean implements MultiItemEntity, IPickerViewData {

    private String name;
    private int id;
    private List<BrandBean> list;

    public CarChooseBean(String name) {
        this.name = name;
    }

    public CarChooseBean(String name, int id, List<BrandBean> list) {
        this.name = name;
        this.id = id;
        this.list = list;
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
     * A brand of the group: its name and id.
     */
    public static class BrandBean {

        private String name;
        private int id;

        public BrandBean(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }
}
