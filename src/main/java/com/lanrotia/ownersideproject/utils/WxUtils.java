/*
 * Declares an empty utility class with no fields or methods.
 */
package com.lanrotia.ownersideproject.utils;

public class WxUtils {
}
