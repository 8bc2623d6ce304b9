/* Stand-in for the wheelview part of Android-PickerView 4.1.x (com.contrarywind, not served by any registry here):
 * items implementing this are listed by getPickerViewText(), others by toString(). */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
