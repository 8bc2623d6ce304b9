/*
 * Empty class; an instance holds no state and exposes no methods.
 */
package com.lanrotia.ownersideproject.bean;

public class RefreshFilingBean {
}
