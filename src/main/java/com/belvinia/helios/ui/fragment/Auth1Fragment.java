/*
 * Collects an identity form (name, ID number, emergency contact and phone, and gender from an
 * action sheet) plus front and back ID photos, and submits them as JSON. On start it requests two
 * upload URLs. Each picked photo is compressed with Luban and PUT to the URL at its side's index
 * (0 front, 1 back), and a successful PUT sets that side's flag. The submit button checks the
 * fields in a fixed order and posts only once both flags are set, sending each URL without its
 * query string and then posting 2 on the "auth_state" LiveBus key.
 */
package com.belvinia.helios.ui.fragment;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alertview.lib.AlertView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseFragment;
import com.belvinia.helios.databinding.FragmentAuth1Binding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.ui.presenter.Auth1Presenter;
import com.belvinia.helios.utils.ImageUtils;
import com.belvinia.helios.utils.event.LiveBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class Auth1Fragment extends BaseFragment<Auth1Presenter, FragmentAuth1Binding> {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int RC_CHOOSE_PHOTO = 1001;
    /**
     * Set only by a successful PUT in uploadImage; the submit handler reads both flags to decide
     * whether to post or to start an upload again.
     */
    private boolean isUploadFrontSuccess = false;
    private boolean isUploadBackSuccess = false;
    /**
     * Replaced as a whole by getUploadUrls when the server answers; until then it is empty, which
     * uploadImage treats as missing URLs.
     */
    private List<String> uploadUrls = new ArrayList<>();
    /**
     * 0 selects the front photo and 1 the back. The picked photo's upload takes it along as its
     * side, the index into uploadUrls used for the PUT.
     */
    private int chooseType = 1;
    /**
     * -1 means nothing chosen yet; the action sheet stores position + 1, so the first option gives
     * 1 and the second gives 2.
     */
    private int sex = -1;
    /**
     * Set in onActivityResult when a photo is picked, and kept so the submit handler can compress
     * and upload that photo again.
     */
    private String frontPath = "", backPath = "";

    @Override
    protected Auth1Presenter getPresenter() {
        return new Auth1Presenter();
    }

    @Override
    protected void initData() {
        // URLs are requested before any photo can be picked, so the first upload usually finds
        // them already loaded.
        getUploadUrls();
        initListener();
        mBinding.spAhth.setOnClickListener(view -> {
            if (RxDataTool.isEmpty(mBinding.edit1.getText().toString())) {
                RxToast.info("清输入姓名");
            } else if (RxDataTool.isEmpty(mBinding.edit2.getText().toString())) {
                RxToast.info("清输入证件号");
            } else if (RxDataTool.isEmpty(mBinding.edit4.getText().toString())) {
                RxToast.info("清输入紧急联系人");
            } else if (RxDataTool.isEmpty(mBinding.edit5.getText().toString())) {
                RxToast.info("清输入紧急联系电话");
            } else if (sex == -1) {
                RxToast.info("清选择性别");
            } else if (RxDataTool.isEmpty(frontPath)) {
                RxToast.info("请选择身份证正面图片");
            } else if (RxDataTool.isEmpty(backPath)) {
                RxToast.info("请选择身份证背面图片");
            } else if (!isUploadFrontSuccess) {
                compressImage(frontPath, 0);
                RxToast.info("身份证正面图片正在上传中，请耐心等待");
            } else if (!isUploadBackSuccess) {
                compressImage(backPath, 1);
                RxToast.info("身份证背面图片正在上传中，请耐心等待");
            } else {
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("gender", sex);
                resultMap.put("idCardNumber", mBinding.edit2.getText().toString());
                // Splitting on "?" and keeping part 0 drops the query string, e.g.
                // "x/back.jpg?sig=1" becomes "x/back.jpg"; a URL without "?" passes unchanged.
                resultMap.put("idCardNumberBackImage", uploadUrls.get(1).split("\\?")[0]);
                resultMap.put("idCardNumberFrontImage", uploadUrls.get(0).split("\\?")[0]);
                resultMap.put("realName", mBinding.edit1.getText().toString());
                resultMap.put("urgentContact", mBinding.edit4.getText().toString());
                resultMap.put("urgentContactTel", mBinding.edit5.getText().toString());
                // Listeners on "auth_state" receive 2 once the post's response arrives.
                OkGo.<String>post(HttpConfig.AUTH_ID).upJson(new Gson().toJson(resultMap)).execute(new CallBackOption<String>() {
                }.unLoadBind(this).execute(response -> LiveBus.getInstance().with("auth_state", Integer.class).postValue(2)));
            }
        });
    }

    private void initListener() {
        mBinding.imgCardFront.setOnClickListener(view -> {
            // chooseType must be set before chooseImage so that onActivityResult routes the picked
            // photo to the right side.
            chooseType = 0;
            chooseImage();
        });
        mBinding.imgCardBack.setOnClickListener(view -> {
            chooseType = 1;
            chooseImage();
        });
        mBinding.edit3.setOnClickListener(view -> {
            // The keyboard is hidden first so it does not stay over the action sheet.
            RxKeyboardTool.hideSoftInput(requireActivity());
            new AlertView(null, null,null, null, new String[]{"男", "女"}, requireActivity(), AlertView.Style.ActionSheet, (alertView, position) -> {
                // Example: tapping the second option (position 1) stores sex = 2 and shows the
                // second label in the field.
                sex = position + 1;
                mBinding.edit3.setText(position == 0 ? "男" : "女");

            }).show();
        });
    }

    private void chooseImage() {
        // Photos taken with the camera are written to this folder under external storage.
        File cameraDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // maxChooseCount(1) limits the picker to one photo, which is why only index 0 of the
        // result is read.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(requireActivity()).cameraFileDir(cameraDir).maxChooseCount(1).pauseOnScroll(false).build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    private void getUploadUrls() {
        // size=2 asks for one URL per ID side; a null reply leaves the current list in place, so
        // an earlier set is not lost.
        OkGo.<List<String>>get(HttpConfig.getBaseApi() + "/app-api/driver/verify/pre-upload-url").params("size", 2).execute(new CallBackOption<List<String>>() {
        }.unLoadBind(requireActivity()).execute(urls -> {
            if (urls == null) {
                return;
            }
            this.uploadUrls = urls;
        }));
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are tested before the first selected photo
        // is shown and stored.
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            String path = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            if (chooseType == 0) {
                ImageUtils.setImage(path, mBinding.imgCardFront);
                frontPath = path;
            } else {
                ImageUtils.setImage(path, mBinding.imgCardBack);
                backPath = path;
            }
            // chooseType is passed as the side, so the PUT index matches the image view just
            // updated.
            compressImage(path, chooseType);
        }
    }

    private void compressImage(String photoPath, int side) {
        // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter excludes empty
        // paths and GIFs from compression; the output file arrives in onSuccess.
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
                        // side is captured from this compressImage call, so front and back uploads
                        // running at once keep their own index.
                        uploadImage(file, side);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private void uploadImage(File file, int side) {
        // Without the URLs, from a failed or unanswered request, they are asked for again and the
        // next submit retries the upload.
        if (uploadUrls.size() <= side) {
            getUploadUrls();
            RxToast.info("图片上传地址获取失败，请稍后重试");
            return;
        }
        // The URL slot is picked by side, so the front and back photos go to different URLs.
        OkGo.<String>put(uploadUrls.get(side)).upFile(file).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only side 0 or 1 sets a flag; any other value uploads without marking success.
                if (side == 0) {
                    isUploadFrontSuccess = true;
                } else if (side == 1) {
                    isUploadBackSuccess = true;
                }
            }
        });
    }
}
