/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.lanrotia.ownersideproject.bean;

public class PtotoImg {
}
