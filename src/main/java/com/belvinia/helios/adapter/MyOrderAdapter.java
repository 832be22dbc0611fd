/*
 * Lists past orders, showing creation time, start and end place, a status text and a status icon
 * derived from orderStatus. sp_delete is registered as a child-click view, so the host handles
 * deletes through its child-click listener.
 */
package com.belvinia.helios.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinia.helios.R;
import com.belvinia.helios.bean.OrderBean;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderBean.ListBean, BaseViewHolder> {

    public MyOrderAdapter( List<OrderBean.ListBean> data) {
        super(R.layout.item_my_order, data);
        addChildClickViewIds(R.id.sp_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.ListBean listBean) {
        // The status text splits on orderStatus: below 4 shows 进行中 (e.g. 2), exactly 4 shows 已完成,
        // and anything above 4 shows 已取消. So 8 gets the cancelled text but falls to the default
        // branch below and shows no icon.
        baseViewHolder.setText(R.id.tv_startTime,listBean.getCreateTime())
                .setText(R.id.tv_startAddress,listBean.getStartLocation())
                .setText(R.id.tv_endAddress,listBean.getEndLocation())
                .setText(R.id.tv_order_running_status,listBean.getOrderStatus()<4?"进行中":(listBean.getOrderStatus()==4?"已完成":"已取消"));
        ImageView imageView = baseViewHolder.getView(R.id.img_pay_status);
        // 4 and 5–7 set an icon; for 4 the paid icon needs orderPayStatus 1. Orders still under
        // way show none, also in a row recycled from an ended order.
        switch (listBean.getOrderStatus()){
            case 4:
                imageView.setImageResource(listBean.getOrderPayStatus() == 1 ? R.mipmap.icon_pay_order : R.mipmap.icon_un_pay_order);
                break;
            case 5:
            case 6:
            case 7:
                imageView.setImageResource(R.mipmap.icon_order_cancel);
                break;
            default:
                imageView.setImageDrawable(null);
        }
    }
}
