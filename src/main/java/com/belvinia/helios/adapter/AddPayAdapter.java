/*
 * Shows AddPayBean items as item_add_pay_money rows. convert writes nothing, so every row shows
 * the layout exactly as inflated, whatever its data.
 */
package com.belvinia.helios.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinia.helios.R;
import com.belvinia.helios.bean.AddPayBean;

import java.util.List;

public class AddPayAdapter extends BaseQuickAdapter<AddPayBean, BaseViewHolder> {

    public AddPayAdapter(List<AddPayBean> data) {
        super(R.layout.item_add_pay_money, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddPayBean addPayBean) {
    }
}
