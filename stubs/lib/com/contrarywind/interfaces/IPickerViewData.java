// Stand-in for the Android-PickerView library (com.contrarywind, not served by any registry): the
// text an option shows in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
