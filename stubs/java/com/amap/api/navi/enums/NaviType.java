// Stand-in for AMap's NaviType: navigate by the device's fixes.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
}
