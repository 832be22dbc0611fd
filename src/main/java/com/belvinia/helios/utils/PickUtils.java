/*
 * Wraps the Android-PickView builders in static helpers that open a bottom picker and pass the
 * user's choice to a callback interface declared at the end of the class. dataPicker and picker
 * show a single column from a list. datePicker shows date wheels limited to a range. showCityAreas
 * shows up to three linked columns of province, city and area, read from three static lists that
 * initJsonData fills from the province.json asset, so initJsonData must run before showCityAreas
 * or the wheels stay empty. All pickers share the same colours, button texts, text size and line
 * spacing.
 */
package com.belvinia.helios.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.bean.JsonBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class PickUtils {

    /**
     * Province entities shown in the first column; initJsonData replaces the whole list.
     */
    private static List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Index i holds the city names of province i, so this list must stay parallel to
     * options1Items.
     */
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Index [i][c] holds the area names of city c in province i; initJsonData gives every city at
     * least one entry, so the three columns line up.
     */
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 基于 Android-PickView 封装 单项数据选择器
     *
     * @param context
     * @param list
     * @param onDataPickInterface
     */
    public static void dataPicker(Context context, List<String> list, OnDataPickInterface onDataPickInterface) {
        // The lambda runs when the user confirms; options1 is the index of the chosen row and is
        // used to look up the original string.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (onDataPickInterface != null) {
                // With an empty list there is nothing to pick, so a toast is shown and the
                // callback is not called; a null callback makes the confirm a no-op.
                if (list.size() == 0) {
                    RxToast.info("请选择有效数据");
                    return;
                }
                onDataPickInterface.onDataPicker(list.get(options1));
            }
        })
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#818181"))
                .setCancelText("取消")
                .setSubmitColor(Color.parseColor("#303E6A"))
                .setSubmitText("确认")
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3f)
                .build();
        // setPicker fills the wheel with the list's items before show displays it.
        pvOptions.setPicker(list);
        pvOptions.show();
    }


    /**
     * 基于 Android-PickView 封装 单类型（泛型）数据选择器
     *
     * @param context
     * @param list
     * @param onDataPickInterface1
     * @param <T>
     */
    public static <T> void picker(Context context, List<T> list, OnDataPickInterface1<T> onDataPickInterface1) {
        // Same flow as dataPicker, but the callback receives the chosen element of type T itself
        // rather than a string.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (onDataPickInterface1 != null) {
                if (list.size() == 0) {
                    RxToast.info("请选择有效数据");
                    return;
                }
                onDataPickInterface1.onDataPicker(list.get(options1));
            }
        })
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#818181"))
                .setCancelText("取消")
                .setSubmitColor(Color.parseColor("#303E6A"))
                .setSubmitText("确认")
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3f)
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }


    /**
     * 基于 Android-PickView 的日期选择器
     *
     * @param context
     * @param type                日期类型
     * @param onDatePickInterface
     */
    public static void datePicker(Context context, boolean[] type, OnDatePickInterface onDatePickInterface) {
        // Calendar counts months from zero, so month index 1 is the second month; the range keeps
        // the current time of day that getInstance supplied.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);
        datePicker(context, startDate, endDate, type, onDatePickInterface);
    }

    /**
     * 基于 Android-PickView 的日期选择器
     *
     * @param context
     * @param startDate           开始日期
     * @param endDate             结束日期
     * @param type                日期类型
     * @param onDatePickInterface
     */
    public static void datePicker(Context context, Calendar startDate, Calendar endDate, boolean[] type,
                                  OnDatePickInterface onDatePickInterface) {
        // 构造时间
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            // The string always uses the full year-to-second pattern, even when the type array
            // hides the time columns; those fields then show whatever time the picked Date
            // carries.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (onDatePickInterface != null) {
                onDatePickInterface.onDatePick(date, format.format(date));
            }
        })
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#818181"))
                .setCancelText("取消")
                .setType(type.length == 0 ? new boolean[]{true, true, true, false, false, false} : type)//分别对应年月日时分秒，默认只显示年月日
                .setRangDate(startDate, endDate)
                .isCenterLabel(true)
                .setDate(Calendar.getInstance())
                .isDialog(false)
                .setSubmitColor(Color.parseColor("#303E6A"))
                .setSubmitText("确认")
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3f)
                .build();
        // No setPicker call is needed here: the range, the initial date (now) and the column mask
        // all come from the builder.
        pvTime.show();
    }


    /**
     * 基于 Android-PickView 的城市地区选择器
     *
     * @param context
     * @param flagLayer           地区层级标志 : 1、省  2、市  3、地区【默认】
     * @param onCitySelectInterface
     */
    public static void showCityAreas(Context context, int flagLayer, onCitySelectInterface
            onCitySelectInterface) {

        // On confirm the three wheel indexes are mapped back into the static lists, and each level
        // falls back to an empty string when its list is empty.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                // For example, options1 = 2 and options2 = 0 gives the first city of the third
                // province, once options2Items has been filled.
                String city = options2Items.size() > 0
                        &&
                        options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                // This lookup only checks sizes; after initJsonData each city has at least the
                // empty-string area, so the innermost size check passes.
                String area = options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                // onCitySelectInterface is called directly, so the caller must pass a non-null
                // listener.
                onCitySelectInterface.onSelect(province, city, area);
            }
        })
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#818181"))
                .setCancelText("取消")
                .isCenterLabel(true)
                .isDialog(false)
                .setSubmitColor(Color.parseColor("#303E6A"))
                .setSubmitText("确认")
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3f)
                .build();

        // flagLayer 1 shows only provinces and 2 adds cities; any other value, including 3, shows
        // all three linked columns.
        if (flagLayer == 1) {
            pvOptions.setPicker(options1Items);
        } else if (flagLayer == 2) {
            pvOptions.setPicker(options1Items, options2Items);
        } else {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.show();
    }


    /**
     * 读取本地文件中的JSON数据
     */
    public static void initJsonData(Context context) {//解析数据

        // Reads the asset text through GetJsonDataUtil and converts it with parseData; if parsing
        // fails, the province list is left empty.
        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();
        String JsonData = jsonDataUtil.getJson(context, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, builds its list of city names and a parallel list of area lists, then
        // appends both at the same index as the province.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                areaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(areaList);
        }
    }


    /**
     * json数据解析
     *
     * @param result json
     * @return
     */
    private static ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Reads the elements one by one from a JSONArray and maps each object to JsonBean with
        // Gson. Any exception stops the loop and returns the beans parsed so far, which is an
        // empty list when result is not a JSON array.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Receives the chosen string from dataPicker.
     */
    public interface OnDataPickInterface {
        void onDataPicker(String value);
    }

    /**
     * Receives the picked Date together with its yyyy-MM-dd HH:mm:ss text.
     */
    public interface OnDatePickInterface {
        void onDatePick(Date date, String dateStr);
    }

    /**
     * Receives the names that showCityAreas looked up for the three wheel indexes.
     */
    public interface onCitySelectInterface {
        void onSelect(String province, String city, String area);
    }

    /**
     * Generic form of OnDataPickInterface, used by picker.
     */
    public interface OnDataPickInterface1<T> {
        void onDataPicker(T t);
    }

}
