/*
 * Collects driving licence details (number, first-issue date, expiry date, permitted vehicle class
 * and city) plus one licence photo, and posts them as JSON. The photo is compressed and PUT to the
 * first of the upload URLs fetched at start, and a successful PUT sets isUploadSuccess. Pickers
 * for the dates, city and vehicle class fill the fields that the submit handler checks in a fixed
 * order. Once every field is set and the photo is uploaded, it posts with the photo URL stripped
 * of its query string, then posts 3 on the "auth_state" LiveBus key.
 */
package com.belvinia.helios.ui.fragment;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxTimeTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseFragment;
import com.belvinia.helios.databinding.FragmentAuth2Binding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.ui.presenter.Auth2Presenter;
import com.belvinia.helios.utils.ImageUtils;
import com.belvinia.helios.utils.PickUtils;
import com.belvinia.helios.utils.event.LiveBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class Auth2Fragment extends BaseFragment<Auth2Presenter, FragmentAuth2Binding> {
    private static final int RC_CHOOSE_PHOTO = 1001;
    /**
     * Each stays null until its picker callback sets it, and the submit handler checks every one
     * before posting.
     */
    private String startDate, endDate, carType;
    /**
     * driverLicenseNumber is read from the text field on each submit tap; city comes from the city
     * picker.
     */
    private String driverLicenseNumber, city;
    private List<String> uploadUrls = new ArrayList<>();
    /**
     * Set true only by a successful PUT; the submit handler will not post until then.
     */
    private boolean isUploadSuccess = false;
    /**
     * Shown as the options of the vehicle-class picker; the chosen string is sent unchanged as
     * acceptVehicleType.
     */
    private String[] carTypes = {"A1", "A2", "A3", "A4", "B1", "B2", "C1", "C2", "C3", "C4"};

    @Override
    protected Auth2Presenter getPresenter() {
        return new Auth2Presenter();
    }

    @Override
    protected void initData() {
        getUploadUrls();
        // Only one image view is used, so each pick replaces the single licence photo.
        mBinding.imgCardFront.setOnClickListener(view -> chooseImage());

        mBinding.spAhth.setOnClickListener(view -> {
            // Read at tap time, so edits made after earlier taps are picked up.
            driverLicenseNumber = mBinding.spEdit.getText().toString();
            if (RxDataTool.isEmpty(driverLicenseNumber)) {
                RxToast.info("请输入驾驶证号码");
            } else if (RxDataTool.isEmpty(startDate)) {
                RxToast.info("请选择初次领证日期");
            } else if (RxDataTool.isEmpty(endDate)) {
                RxToast.info("请选择驾驶证有效日期");
            } else if (RxDataTool.isEmpty(carType)) {
                RxToast.info("请选择准驾车型");
            } else if (RxDataTool.isEmpty(city)) {
                RxToast.info("请选择所在城市");
            } else if (!isUploadSuccess) {
                RxToast.info("请上传驾驶证图片");
            } else {
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("acceptVehicleType", carType);
                resultMap.put("cityName", city);
                resultMap.put("licenseExpireAt", endDate);
                resultMap.put("driverLicenseNumber", driverLicenseNumber);
                resultMap.put("licenseFirstGetDate", startDate);
                // Index 0 is the only URL this screen uses; the split keeps the part before "?",
                // so the stored image path has no query string.
                resultMap.put("licenseImage", uploadUrls.get(0).split("\\?")[0]);
                OkGo.<String>post(HttpConfig.AUTH_CAR).upJson(new Gson().toJson(resultMap)).execute(new CallBackOption<String>() {
                }.unLoadBind(this).execute(response -> LiveBus.getInstance().with("auth_state", Integer.class).postValue(3)));
            }
        });
        mBinding.sp2.setOnSuperTextViewClickListener(view -> {
            RxKeyboardTool.hideSoftInput(requireActivity());
            PickUtils.datePicker(requireContext(), new boolean[]{}, (date, dateStr) -> {
                // Both dates are stored as yyyy-MM-dd text, e.g. 5 March 2020 becomes
                // "2020-03-05", which is the form sent in the post.
                startDate = RxTimeTool.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mBinding.sp2.setRightString(startDate);
            });
        });
        mBinding.sp3.setOnSuperTextViewClickListener(view -> {
            PickUtils.datePicker(requireContext(), new boolean[]{}, (date, dateStr) -> {
                endDate = RxTimeTool.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mBinding.sp3.setRightString(endDate);
            });
        });
        mBinding.sp5.setOnSuperTextViewClickListener(view -> {
            // Only the city name is kept; the province and area values are ignored.
            PickUtils.showCityAreas(requireContext(), 2, (provinceName, cityName, areaName) -> {
                city = cityName;
                mBinding.sp5.setRightString(city);
            });
        });
        mBinding.sp4.setOnSuperTextViewClickListener(view -> {
            // The option list is built from carTypes each time the picker opens, and the chosen
            // entry is also shown on the row.
            PickUtils.dataPicker(requireContext(), Arrays.asList(carTypes), data -> {
                carType = data;
                mBinding.sp4.setRightString(carType);
            });
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    private void chooseImage() {
        File cameraDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(requireActivity()).cameraFileDir(cameraDir).maxChooseCount(1).pauseOnScroll(false).build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    private void getUploadUrls() {
        // Two URLs are requested as on the ID screen, though this screen uses only index 0; a null
        // reply leaves the current list in place.
        OkGo.<List<String>>get(HttpConfig.getBaseApi() + "/app-api/driver/verify/pre-upload-url").params("size", 2).execute(new CallBackOption<List<String>>() {
        }.unLoadBind(requireActivity()).execute(urls -> {
            if (urls == null) {
                return;
            }
            this.uploadUrls = urls;
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are tested before the first selected photo
        // is shown and compressed.
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            String path = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            ImageUtils.setImage(path, mBinding.imgCardFront);
            compressImage(path);
        }
    }

    private void compressImage(String photoPath) {
        // Files under 100 KB skip compression and empty or GIF paths are filtered out; the result
        // reaches uploadImage through onSuccess.
        Luban.with(requireActivity())
                .load(photoPath)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private void uploadImage(File file) {
        // Without the URLs, from a failed or unanswered request, they are asked for again and the
        // photo has to be picked once more.
        if (uploadUrls.isEmpty()) {
            getUploadUrls();
            RxToast.info("图片上传地址获取失败，请稍后重试");
            return;
        }
        // Every pick is sent to the same URL at index 0.
        OkGo.<String>put(uploadUrls.get(0)).upFile(file).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isUploadSuccess = true;
            }
        });
    }
}
