package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 幸运会员
 */
public class LukyTwentyBean implements Serializable {
}
