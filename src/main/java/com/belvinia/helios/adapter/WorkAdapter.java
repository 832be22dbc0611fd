/*
 * Fills one list with three row kinds, choosing each layout from the item's MultiItemEntity type.
 * Message rows (type 1) get no data. Nearby (2) and appointment (3) order rows show the member's
 * phone through hideMobilePhone4, the start and end places, and a distance computed from the
 * order's two coordinates. Appointment rows also show their start time. Taps on sp_get and
 * img_delete_order go to the host's child-click listener.
 */
package com.belvinia.helios.adapter;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tamsiree.rxkit.RxDataTool;
import com.belvinia.helios.R;
import com.belvinia.helios.bean.AppointOrderDetailsBean;
import com.belvinia.helios.bean.NearOrderDetailsBean;
import com.belvinia.helios.utils.DistanceUtils;

import java.util.List;

public class WorkAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public WorkAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1: message, 2: nearby order, 3: appointment order
        addItemType(1, R.layout.item_message);
        addItemType(2, R.layout.item_order);
        addItemType(3, R.layout.item_order_yy);
        // Both ids are registered for every row type; only layouts that contain the view produce
        // those child clicks.
        addChildClickViewIds(R.id.sp_get);
        addChildClickViewIds(R.id.img_delete_order);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // The view type is the item's own type, so the casts below require every type-2 item to be
        // a NearOrderDetailsBean and every type-3 item an AppointOrderDetailsBean; any other
        // pairing throws ClassCastException.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                break;
            case 2:
                NearOrderDetailsBean nearOrderDetailsBean = (NearOrderDetailsBean) multiItemEntity;
                SuperTextView nearName = baseViewHolder.getView(R.id.sp_name);
                SuperTextView nearDistance = baseViewHolder.getView(R.id.sp_distance);
                SuperTextView nearStart = baseViewHolder.getView(R.id.sp_start);
                SuperTextView nearEnd = baseViewHolder.getView(R.id.sp_end);
                // The stored number is not set directly; the text view gets the result of
                // hideMobilePhone4.
                nearName.setCenterString(RxDataTool.hideMobilePhone4(nearOrderDetailsBean.getOrderBase().getMemberMobile()));
                nearStart.setCenterString(nearOrderDetailsBean.getOrderBase().getStartLocation());
                nearEnd.setCenterString(nearOrderDetailsBean.getOrderBase().getEndLocation());
                // The distance runs from the order's start coordinate to its end coordinate, not
                // from the driver, and is shown exactly as DistanceUtils returns it, with + ""
                // only turning it into text and no unit or rounding added here.
                nearDistance.setCenterString(DistanceUtils.getDistance(nearOrderDetailsBean.getOrderBase().getStartLocationCoord(), nearOrderDetailsBean.getOrderBase().getEndLocationCoord()) + "");
                break;
            case 3:
                AppointOrderDetailsBean appointOrderDetailsBean = (AppointOrderDetailsBean) multiItemEntity;
                SuperTextView appointName = baseViewHolder.getView(R.id.sp_name);
                SuperTextView appointDistance = baseViewHolder.getView(R.id.sp_distance);
                SuperTextView appointStart = baseViewHolder.getView(R.id.sp_start);
                SuperTextView appointEnd = baseViewHolder.getView(R.id.sp_end);
                appointName.setCenterString(RxDataTool.hideMobilePhone4(appointOrderDetailsBean.getOrderBase().getMemberMobile()));
                appointStart.setCenterString(appointOrderDetailsBean.getOrderBase().getStartLocation());
                appointEnd.setCenterString(appointOrderDetailsBean.getOrderBase().getEndLocation());
                appointDistance.setCenterString(DistanceUtils.getDistance(appointOrderDetailsBean.getOrderBase().getStartLocationCoord(), appointOrderDetailsBean.getOrderBase().getEndLocationCoord()) + "");
                // The label 预约时间 and the time sit on two lines in one text, written through the
                // holder rather than as a SuperTextView centre string like the other fields.
                baseViewHolder.setText(R.id.sp_time,"预约时间\n"+appointOrderDetailsBean.getOrderBase().getStartTime());
                break;
        }
    }
}
