/*
 * Shows a protocol page in a WebView, with the title chosen by the "protocol_type" extra that
 * ProtocolListActivity sends.
 */
package com.belvinia.helios.ui;

import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityProtocolBinding;

public class ProtocolActivity extends BaseActivity<BaseDefaultPresenter, ActivityProtocolBinding> {
    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        int type = getIntent().getExtras().getInt("protocol_type");
        // Type 1 loads the software service agreement and type 2 the personal information and
        // privacy policy. Any other value, including the int default of 0 when the key is absent,
        // leaves both the title and the web view untouched.
        switch (type){
            case 1:
                mBinding.title.setText("软件服务服务协议");
                mBinding.web.loadUrl("https://h5.company.example/mini/%E8%BD%AF%E4%BB%B6%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html");
                break;
            case 2:
                mBinding.title.setText("个人信息保护及隐私政策");
                mBinding.web.loadUrl("https://h5.company.example/mini/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E4%BF%9D%E6%8A%A4%E5%8F%8A%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html");
                break;
        }
    }
}
