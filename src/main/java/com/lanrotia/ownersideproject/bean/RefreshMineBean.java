/*
 * No fields or methods, so instances differ only by object identity.
 */
package com.lanrotia.ownersideproject.bean;

public class RefreshMineBean {
}
