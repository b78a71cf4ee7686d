/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemSearchGoods implements Serializable {
}
