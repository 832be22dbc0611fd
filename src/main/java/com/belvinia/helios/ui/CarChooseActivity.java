/*
 * Shows every brand from the bundled car.json as one scrolling list, with a letter header row
 * before each group, and returns the tapped brand's name to the caller. Brands are grouped by
 * first letter into a map and then flattened into multiItemEntities, where header entries have
 * item type 1. The side bar maps a touched letter to its header row through getLetterPosition,
 * which scans the same adapter data. A tap on a brand puts its name into the launching intent
 * under order_id, sets RESULT_OK and finishes.
 */
package com.belvinia.helios.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.wavesidebar.WaveSideBarView;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.CarBean;
import com.belvinia.helios.bean.CarChooseBean;
import com.belvinia.helios.databinding.ActivityCarChooseBinding;
import com.belvinia.helios.utils.GetJsonDataUtil;
import com.belvinia.helios.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarChooseActivity extends BaseActivity<BaseDefaultPresenter, ActivityCarChooseBinding> {

    private ChooseAdapter chooseAdapter;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        initCarCity();
    }

    private Map<String, List<CarBean.ResultDTO.BranditemsDTO>> brandsByLetter = new HashMap<>();
    /**
     * This is the flat adapter list, where each header is followed by its group's brands. For
     * example, A to [A1, A2] and B to [B1] becomes [A, A1, A2, B, B1], so B's header sits at
     * position 3.
     */
    List<MultiItemEntity> multiItemEntities = new ArrayList<>();

    private void initCarCity() {
        String json = new GetJsonDataUtil().getJson(this, "car.json");//获取json数据
        CarBean jsonBean = new Gson().fromJson(json, CarBean.class);

        for (CarBean.ResultDTO.BranditemsDTO branditemsDTO : jsonBean.getResult().getBranditems()) {
            List<CarBean.ResultDTO.BranditemsDTO> carList = new ArrayList<>();
            if (brandsByLetter.containsKey(branditemsDTO.getBfirstletter())) {
                carList = brandsByLetter.get(branditemsDTO.getBfirstletter());
            }
            carList.add(branditemsDTO);
            brandsByLetter.put(branditemsDTO.getBfirstletter(), carList);
        }

        // HashMap key order decides the header order, and that order is unspecified rather than
        // alphabetical.
        for (String key : brandsByLetter.keySet()) {
            multiItemEntities.add(new CarChooseBean(key));
            for (CarBean.ResultDTO.BranditemsDTO branditemsDTO : brandsByLetter.get(key)) {
                multiItemEntities.add(branditemsDTO);
            }
        }

        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        chooseAdapter = new ChooseAdapter(multiItemEntities);
        mBinding.recycle.setAdapter(chooseAdapter);

        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header taps are ignored. Every other entry in this list was added as a
            // BranditemsDTO, so the cast holds.
            if (adapter.getItemViewType(position) != 1) {
                CarBean.ResultDTO.BranditemsDTO brand = (CarBean.ResultDTO.BranditemsDTO) adapter.getData().get(position);
                // The launching intent is reused as the result data. BndCarActivity reads the
                // brand name back from the order_id extra.
                Intent intent = getIntent();
                intent.putExtra("order_id", brand.getName());

                setResult(Activity.RESULT_OK, intent);
                RxActivityTool.finishActivity();
            }
        });

        mBinding.slide.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int pos = getLetterPosition(letter);
                // -1 means the letter has no header in the list, so the list stays where it is.
                if (pos != -1) {
                    mBinding.recycle.scrollToPosition(pos);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recycle.getLayoutManager();
                    // The offset of 0 pins the header to the top edge. scrollToPosition alone only
                    // brings it somewhere into view.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });
    }


    /**
     * Scans the adapter data in order for the first type-1 row whose name equals the letter
     * exactly, case included. Returns -1 when nothing matches, which includes an empty list.
     */
    public int getLetterPosition(String letter) {
        for (int position = 0; position < chooseAdapter.getData().size(); position++) {
            if (chooseAdapter.getData().get(position).getItemType() == 1) {
                if (((CarChooseBean) chooseAdapter.getData().get(position)).getName().equals(letter)) {
                    return position;
                }
            }
        }
        return -1;
    }

    class ChooseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ChooseAdapter(List<MultiItemEntity> data) {
            super(data);
            // Item type 1 is the letter header layout and 2 is the brand row layout. Each entry's
            // getItemType picks one.
            addItemType(1, R.layout.item_title);
            addItemType(2, R.layout.item_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Headers are told apart by class here, while the click handler and getLetterPosition
            // use item type 1. The two tests must keep agreeing.
            if (item instanceof CarChooseBean) {
                helper.setText(R.id.title, ((CarChooseBean) item).getName());
            } else {
                CarBean.ResultDTO.BranditemsDTO brand = (CarBean.ResultDTO.BranditemsDTO) item;
                helper.setText(R.id.name, brand.getName()).setText(R.id.country, brand.getCountry());


                // The brand logo is loaded into the head view as a circular image.
                ImageUtils.setCircleImage(brand.getLogo(), helper.getView(R.id.head));
            }
        }
    }

}
