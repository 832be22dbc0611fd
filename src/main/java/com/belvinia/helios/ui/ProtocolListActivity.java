/*
 * Lists the two protocols and opens ProtocolActivity for whichever row is clicked, passing the
 * matching type.
 */
package com.belvinia.helios.ui;

import android.os.Bundle;

import com.tamsiree.rxkit.RxActivityTool;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityProtocolListBinding;

public class ProtocolListActivity extends BaseActivity<BaseDefaultPresenter, ActivityProtocolListBinding> {
    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // The values 1 and 2 put under "protocol_type" must match the switch cases in
        // ProtocolActivity.initData; any other number would open an empty page.
        mBinding.protocol1.setOnSuperTextViewClickListener(superTextView -> {
            Bundle bundle = new Bundle();
            bundle.putInt("protocol_type",1);
            RxActivityTool.skipActivity(this,ProtocolActivity.class,bundle);
        });

        mBinding.protocol2.setOnSuperTextViewClickListener(superTextView -> {
            Bundle bundle = new Bundle();
            bundle.putInt("protocol_type",2);
            RxActivityTool.skipActivity(this,ProtocolActivity.class,bundle);
        });
    }
}
