package com.belvinia.helios.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinia.helios.R;
import com.belvinia.helios.bean.DriverBank;

import java.util.List;

public class DriverBankAdapter extends BaseQuickAdapter<DriverBank, BaseViewHolder> {

    /**
     * Stays null until setChooseBank is called; choices made before that are dropped.
     */
    private onChooseBank chooseBank;

    public DriverBankAdapter( List<DriverBank> data) {
        super(R.layout.item_bank_info, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DriverBank driverBank) {
        CheckBox checkBox = baseViewHolder.getView(R.id.check_bank);
        baseViewHolder.setText(R.id.tv_bank_id,driverBank.getBankAccount())
                .setText(R.id.tv_back_name,driverBank.getBankName()+"  "+driverBank.getAccountName());
        // The listener is replaced on each bind, after the box shows this card's own mark. Only
        // checking reports, not unchecking, and the position is read at tap time, so recycled
        // rows report their current row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(driverBank.isCheck());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && chooseBank != null) chooseBank.onBankChoose(baseViewHolder.getAdapterPosition());
        });
    }

    public void setChooseBank(onChooseBank chooseBank) {
        this.chooseBank = chooseBank;
    }

    public interface onChooseBank{
        void onBankChoose(int position);
    }
}
