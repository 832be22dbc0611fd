// Stand-in for RxTool's RxDataTool: emptiness checks and phone-number masking.
package com.tamsiree.rxkit;

import java.util.Collection;
import java.util.Map;

public final class RxDataTool {
    /** Null, an empty text, collection or map. */
    public static boolean isEmpty(Object o) {
        return o == null || (o instanceof CharSequence && ((CharSequence) o).length() == 0)
                || (o instanceof Collection && ((Collection<?>) o).isEmpty()) || (o instanceof Map && ((Map<?, ?>) o).isEmpty());
    }

    /** 13812345678 becomes 138****5678; shorter or null numbers come back as they are. */
    public static String hideMobilePhone4(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
