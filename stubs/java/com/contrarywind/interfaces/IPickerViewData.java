// Stand-in for PickerView's IPickerViewData: an item that names itself on a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
