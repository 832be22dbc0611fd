/*
 * Collects a car model and a gearbox choice for one order and sends them to the server. Tapping
 * the model row opens CarChooseActivity for a result, and the brand name it returns becomes the
 * row's right text, which is also what submit reads back. Submit sends a JSON PUT with the gearbox
 * flag, that text and the order id from the launching intent, then closes the screen through the
 * request callback. initCarCity builds the same brand data from the bundled car.json as a
 * two-column picker of letters and brands.
 */
package com.belvinia.helios.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.CarBean;
import com.belvinia.helios.bean.CarChooseBean;
import com.belvinia.helios.databinding.ActivityBndCarBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BndCarActivity extends BaseActivity<BaseDefaultPresenter, ActivityBndCarBinding> {

    /**
     * True means automatic. It starts true, so submitting without touching either box sends
     * automatic.
     */
    private boolean isAutomatic = true;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // Each box writes the flag only when it becomes checked. Unchecking leaves the last value,
        // so the flag follows whichever box was checked most recently.
        mBinding.check1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isAutomatic = true;
            }
        });

        mBinding.check2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isAutomatic = false;
            }
        });

        mBinding.spChoose.setOnSuperTextViewClickListener(view -> {
            // onActivityResult does not check request code 1001 and accepts any returned data.
            startActivityForResult(new Intent(this, CarChooseActivity.class), 1001);
        });

        mBinding.spTj.setOnClickListener(view -> {
            // No request goes out until a model has been chosen. An empty right text only shows a
            // toast.
            if (RxDataTool.isEmpty(mBinding.spChoose.getRightString())) {
                RxToast.info("请先选择车型");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("carAutomatic", isAutomatic);
            params.put("carModel", mBinding.spChoose.getRightString());
            // The order id comes from the launching intent's int extra order_id.
            params.put("orderId", getIntent().getExtras().getInt("order_id"));

            OkGo.<Object>put(HttpConfig.getBaseApi() + "/app-api/orders/car/model").upJson(new Gson().toJson(params)).execute(new CallBackOption<Object>() {
            }.unLoadBind(this)
                    .execute(o -> {
                        RxActivityTool.finishActivity();
                    }));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the chooser closes without setting a result, and the field then keeps
        // its old text. CarChooseActivity puts the brand name under the key order_id, which is why
        // that key is read here.
        if (data != null) {
            mBinding.spChoose.setRightString(data.getStringExtra("order_id"));
        }
    }

    /**
     * options1 and options2 are parallel: entry i of options1 is a letter group, and entry i of
     * options2 holds the brand names of that same group. The two-level picker relies on this.
     */
    ArrayList<CarChooseBean> options1 = new ArrayList<>();
    ArrayList<List<String>> options2 = new ArrayList<>();
    private Map<String, List<CarBean.ResultDTO.BranditemsDTO>> brandsByLetter = new HashMap<>();
    List<String> brandNames;

    private void initCarCity() {
        String json = new GetJsonDataUtil().getJson(this, "car.json");//获取json数据
        CarBean jsonBean = new Gson().fromJson(json, CarBean.class);

        for (CarBean.ResultDTO.BranditemsDTO branditemsDTO : jsonBean.getResult().getBranditems()) {
            List<CarBean.ResultDTO.BranditemsDTO> carList = new ArrayList<>();
            // Gets or creates each letter's list. For brands A1 and A2 under A and B1 under B, the
            // map ends as A to [A1, A2] and B to [B1].
            if (brandsByLetter.containsKey(branditemsDTO.getBfirstletter())) {
                carList = brandsByLetter.get(branditemsDTO.getBfirstletter());
            }
            carList.add(branditemsDTO);
            brandsByLetter.put(branditemsDTO.getBfirstletter(), carList);
        }

        // HashMap key order is unspecified, so the letter column is not guaranteed to be
        // alphabetical. Both lists are filled in the same pass, though, so their indices still
        // match.
        for (String key : brandsByLetter.keySet()) {
            brandNames = new ArrayList<>();

            List<CarChooseBean.BrandBean> brandBeans = new ArrayList<>();

            for (CarBean.ResultDTO.BranditemsDTO branditemsDTO : brandsByLetter.get(key)) {
                brandNames.add(branditemsDTO.getName());
                brandBeans.add(new CarChooseBean.BrandBean(branditemsDTO.getName(), branditemsDTO.getId()));
            }

            options2.add(brandNames);
            options1.add(new CarChooseBean(key, -1, brandBeans));
        }

        // The callback's int parameters shadow the list fields, hence the BndCarActivity.this
        // qualifiers. Here options1 and options2 are the selected indices.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String letter = "";
                if (BndCarActivity.this.options1.size() > 0) {
                    letter = BndCarActivity.this.options1.get(options1).getPickerViewText();
                }
                String brandName = "";
                // Guards the nested lookup: an empty level-one list or an empty letter group
                // leaves brandName as "".
                if (BndCarActivity.this.options2.size() > 0 && BndCarActivity.this.options2.get(options1).size() > 0) {
                    brandName = BndCarActivity.this.options2.get(options1).get(options2);
                }
                mBinding.spChoose.setRightString(brandName);
            }
        }).setBgColor(Color.WHITE).setCancelColor(Color.parseColor("#818181")).setCancelText("取消")
                .isCenterLabel(true).isDialog(false).setSubmitColor(Color.parseColor("#303E6A")).setSubmitText("确认")
                .setTextColorCenter(Color.parseColor("#333333")).setTitleBgColor(Color.WHITE).setContentTextSize(18).setLineSpacingMultiplier(3.0f).build();

        // With two lists the picker links the columns, so the second column shows the options2
        // entry at the index chosen in the first.
        pvOptions.setPicker(options1, options2);//二级选择器
        pvOptions.show();
    }
}
