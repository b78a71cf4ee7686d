package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 动态评论的用户
 */
public class ItemMoment_User implements Serializable {
}
