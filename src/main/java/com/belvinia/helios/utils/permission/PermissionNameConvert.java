/*
 * Turns Android permission strings into localised group names for permission prompts.
 * permissionsToStrings is the core: it maps each permission to a string resource, and several
 * permissions share one group name, which is added once, in order of first appearance.
 * listToString joins such names with the Chinese enumeration comma, and getPermissionString chains
 * the two steps. Some groups depend on the running SDK level, and any permission not listed
 * produces no name, so the result can be shorter than the input or empty.
 */
package com.belvinia.helios.utils.permission;

import android.content.Context;
import android.os.Build;

import com.belvinia.helios.R;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 权限名称转换类
 */
public class PermissionNameConvert {

    /**
     * 根据权限组获得权限名称
     *
     * @param permissions   权限组
     * @return              权限名称
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // Example: [CAMERA, RECORD_AUDIO] becomes the camera name, then the enumeration comma,
        // then the microphone name. An input that maps to nothing gives "".
        return listToString(permissionsToStrings(context, permissions));
    }

    /**
     * 将集合转换成一个权限名称
     *
     * @param permissions   集合对象
     * @return              权限名称
     */
    public static String listToString(List<String> permissions) {
        // A null or empty list returns "" instead of an empty builder's text.
        if (permissions == null || permissions.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            // The separator goes before every element except the first, so there is no leading or
            // trailing comma. For example, ["A","B","C"] gives A、B、C.
            if (builder.length() == 0) {
                builder.append(permission);
            } else {
                builder.append("、")
                        .append(permission);
            }
        }
        return builder.toString();
    }

    /**
     * 将集合中权限转换成名称
     *
     * @param permissions   权限组
     * @return              权限名称
     */
    public static List<String> permissionsToStrings(Context context, List<String> permissions) {
        // Names are gathered in the order their first permission appears. Each is guarded by
        // contains, so the list never holds the same text twice. Because the check compares
        // resolved strings, two groups whose resource text is identical would also merge into one
        // entry.
        List<String> tempList = new ArrayList<>();
        // Reused for every case. Each case assigns it before reading it, so no value carries over
        // from one element to the next.
        String string;
        // The permissions list and its elements must be non-null. The enhanced for loop and the
        // string switch both throw NullPointerException on null.
        for (String permission : permissions) {
            switch (permission) {
                // Read and write calendar share one name, so requesting both yields a single
                // calendar entry.
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    string = context.getString(R.string.common_permission_calendar);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.CAMERA":
                    string = context.getString(R.string.common_permission_camera);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                // All three contact-related permissions collapse into one contacts name.
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    string = context.getString(R.string.common_permission_contacts);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // The choice looks at the whole input list, not the current element. For
                    // example, [FINE, BACKGROUND] gives one general location name for both
                    // entries, while [BACKGROUND] alone gives the background-location name.
                    if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") ||
                            permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        string = context.getString(R.string.common_permission_location);
                    } else {
                        string = context.getString(R.string.common_permission_location_background);
                    }

                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.RECORD_AUDIO":
                    string = context.getString(R.string.common_permission_microphone);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                // Six telephony permissions, including the voicemail one under a different
                // namespace, share the phone name.
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    string = context.getString(R.string.common_permission_phone);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.BODY_SENSORS":
                    string = context.getString(R.string.common_permission_sensors);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.ACTIVITY_RECOGNITION":
                    string = context.getString(R.string.common_permission_activity_recognition);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                // Send, receive and read permissions for SMS, WAP push and MMS all share one
                // messaging name.
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    string = context.getString(R.string.common_permission_sms);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    string = context.getString(R.string.common_permission_install);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    string = context.getString(R.string.common_permission_notification_listener);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    string = context.getString(R.string.common_permission_storage);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                // Below R this permission adds no name. A list containing only it then maps to an
                // empty result.
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        string = context.getString(R.string.common_permission_manage_storage);
                        if (!tempList.contains(string)) {
                            tempList.add(string);
                        }
                    }
                    break;

                // Below Q this permission adds no name, which is why the interceptor falls back to
                // its generic hint in that case.
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        string = context.getString(R.string.common_permission_media_location);
                        if (!tempList.contains(string)) {
                            tempList.add(string);
                        }
                    }
                    break;

                case "android.permission.WRITE_SETTINGS":
                    string = context.getString(R.string.common_permission_setting);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.SYSTEM_ALERT_WINDOW":
                    string = context.getString(R.string.common_permission_window);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    string = context.getString(R.string.common_permission_ignore_battery);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.PACKAGE_USAGE_STATS":
                    string = context.getString(R.string.common_permission_task);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.BIND_VPN_SERVICE":
                    string = context.getString(R.string.common_permission_vpn);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                    // These add a name only on S and above; on older releases they add nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        string = context.getString(R.string.common_permission_bluetooth);
                        if (!tempList.contains(string)) {
                            tempList.add(string);
                        }
                    }
                    break;

                // Matched by this exact string, so a notification permission spelled differently
                // falls through to default.
                case "android.permission.NOTIFICATION_SERVICE":
                    string = context.getString(R.string.common_permission_notification);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.SCHEDULE_EXACT_ALARM":
                    string = context.getString(R.string.common_permission_alarm);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    string = context.getString(R.string.common_permission_not_disturb);
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                // From Q these three map to the call-log name. Earlier releases give the phone
                // name, which merges with any phone-group entry. For example, before Q,
                // [READ_PHONE_STATE, READ_CALL_LOG] yields one phone entry.
                case "android.permission.PROCESS_OUTGOING_CALLS":
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        string = context.getString(R.string.common_permission_call_log);
                    } else {
                        string = context.getString(R.string.common_permission_phone);
                    }
                    if (!tempList.contains(string)) {
                        tempList.add(string);
                    }
                    break;

                // Unrecognised permissions are skipped silently, without an error or placeholder.
                default:
                    break;
            }
        }
        // Returns a new list that the caller owns. It may be empty but is never null.
        return tempList;
    }

}
