package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 聊天订单
 */
public class ItemOrderList implements Serializable {
}
