// Stand-in data for AMap's place services: the small place list (real places, coordinates) that search, geocoding and location answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name, address, district, city;
        public final double lat, lng;

        Place(String name, String address, String district, String city, double lat, double lng) {
            this.name = name; this.address = address; this.district = district; this.city = city; this.lat = lat; this.lng = lng;
        }
    }

    /** Places farther than this from a point do not describe it (metres). */
    static final double REACH = 50000;
    public static final List<Place> ALL;

    static {
        List<Place> l = new ArrayList<>();
        String zz = "郑州市", bj = "北京市", sh = "上海市";
        l.add(new Place("郑州站", "二马路82号", "二七区", zz, 34.74573, 113.65830));
        l.add(new Place("郑州东站", "心怡路与商都路交叉口", "金水区", zz, 34.76020, 113.77780));
        l.add(new Place("二七纪念塔", "二七广场", "二七区", zz, 34.75340, 113.66570));
        l.add(new Place("河南博物院", "农业路8号", "金水区", zz, 34.78790, 113.67660));
        l.add(new Place("紫荆山公园", "金水路与紫荆山路交叉口", "金水区", zz, 34.76080, 113.68790));
        l.add(new Place("碧沙岗公园", "建设东路与嵩山北路交叉口", "中原区", zz, 34.75470, 113.63950));
        l.add(new Place("人民公园", "二七路与解放路交叉口", "二七区", zz, 34.75800, 113.66120));
        l.add(new Place("郑州动物园", "花园路中段", "金水区", zz, 34.78960, 113.68030));
        l.add(new Place("郑州国际会展中心", "商务外环路与会展路交叉口", "金水区", zz, 34.77220, 113.72990));
        l.add(new Place("郑州大学", "科学大道100号", "中原区", zz, 34.81700, 113.53610));
        l.add(new Place("河南省人民医院", "纬五路7号", "金水区", zz, 34.76210, 113.67400));
        l.add(new Place("郑州新郑国际机场", "迎宾大道", "新郑市", zz, 34.52690, 113.84080));
        l.add(new Place("天安门广场", "东长安街", "东城区", bj, 39.90550, 116.39760));
        l.add(new Place("故宫博物院", "景山前街4号", "东城区", bj, 39.91630, 116.39720));
        l.add(new Place("北京站", "毛家湾胡同甲13号", "东城区", bj, 39.90290, 116.42700));
        l.add(new Place("北京西站", "莲花池东路118号", "丰台区", bj, 39.89490, 116.32200));
        l.add(new Place("北京南站", "永外大街车站路12号", "丰台区", bj, 39.86520, 116.37860));
        l.add(new Place("颐和园", "新建宫门路19号", "海淀区", bj, 39.99990, 116.27550));
        l.add(new Place("北京大学", "颐和园路5号", "海淀区", bj, 39.99280, 116.30550));
        l.add(new Place("三里屯太古里", "三里屯路19号", "朝阳区", bj, 39.93340, 116.45400));
        l.add(new Place("国家体育场", "国家体育场南路1号", "朝阳区", bj, 39.99290, 116.39650));
        l.add(new Place("外滩", "中山东一路", "黄浦区", sh, 31.24000, 121.49000));
        l.add(new Place("东方明珠", "世纪大道1号", "浦东新区", sh, 31.23970, 121.49980));
        l.add(new Place("人民广场", "人民大道", "黄浦区", sh, 31.23170, 121.47260));
        l.add(new Place("上海火车站", "秣陵路303号", "静安区", sh, 31.24950, 121.45550));
        l.add(new Place("上海虹桥站", "申贵路1500号", "闵行区", sh, 31.19450, 121.32000));
        l.add(new Place("上海浦东国际机场", "启航路900号", "浦东新区", sh, 31.14430, 121.80830));
        l.add(new Place("豫园", "安仁街218号", "黄浦区", sh, 31.22720, 121.49210));
        l.add(new Place("静安寺", "南京西路1686号", "静安区", sh, 31.22350, 121.44530));
        l.add(new Place("徐家汇", "肇嘉浜路1111号", "徐汇区", sh, 31.19500, 121.43700));
        ALL = Collections.unmodifiableList(l);
    }

    private Places() {}

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    /** The nearest place within reach of the point, or null. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double min = REACH;
        for (Place p : ALL) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= min) { min = d; best = p; }
        }
        return best;
    }
}
