/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.galberex.mvp.module.wallet_home.zhuanzhang;

public class ZhuanzhangActivity {
}
