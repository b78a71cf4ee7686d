package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 帮助中心二级标题
 */
public class HelpSecondBean implements Serializable {
}
