/*
 * Turns each home-screen request into a call back on the view. Every public method hands MHomeImpl
 * a fresh anonymous RxObservable along with the caller's parameter map, and the map is passed on
 * unchanged. On success, the reply is rendered to a JSON string by SysUtils, parsed with fastjson,
 * and its integer status field picks the branch: 0 delivers a payload, while any other value
 * delivers a placeholder (null, false, 0 or 1) with the server's msg. Many of the methods also
 * post RefreshEvent.LOGOUT on RxBus when status is 2, before notifying the view. Every onFail
 * ignores errorMsg and reports the synthetic status 999 with a fixed network-timeout text, and the
 * methods share no state of their own beyond the inherited view and model.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.HomeNewFundBean;
import com.galberex.mvp.bean.UpdateBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

/**
 * 首页 presenter
 */
public class PHomeImpl extends BasePresenter<CHome.IVHome, MHomeImpl> implements CHome.IPHome {

    /**
     * Each presenter builds its own MHomeImpl. The mModel, mView and TAG members used below are
     * not declared in this class, so they come from BasePresenter.
     */
    public PHomeImpl(Context context, CHome.IVHome view) {
        super(context, view, new MHomeImpl());
    }

    /**
     * On success this hands callBackHomeYueData the whole parsed reply rather than only its data
     * field, so the view must pick out the fields it needs.
     */
    @Override
    public void getHomeYueData(Map<String, String> map) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                // SysUtils.getJsonString turns the model's untyped result into text; that text is
                // logged and then parsed, so the log shows exactly what fastjson received.
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页余额数据接口返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                // The reply must carry a numeric status, because getInteger yields an Integer that
                // is unboxed into an int here. Example: a reply with status 2 skips the first
                // branch, posts LOGOUT, then calls the view with a null payload and the server's
                // msg.
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeYueData(status, object, object.getString("msg"));
                } else {
                    // Of the non-zero statuses, only 2 broadcasts RefreshEvent.LOGOUT. The post is
                    // issued before the view callback, so both happen for the same reply.
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackHomeYueData(status, null, object.getString("msg"));
                }
            }

            // 999 is the status the view must read as a request that never produced a reply; the
            // model's errorMsg is not forwarded.
            @Override
            public void onFail(String errorMsg) {
                mView.callBackHomeYueData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Unlike getHomeYueData, success passes only the nested data object to callBackSetInfo. If the
     * reply has no data key, the view gets null together with status 0.
     */
    @Override
    public void getSetInfo(Map<String, String> map) {
        mModel.getSetInfo(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "通用设置接口返回的参数--->" + tagJson);
                int status = object.getInteger("status");
                // Status 0 is the only success value; every other status, including 2, leaves the
                // payload null.
                if (status == 0) {
                    mView.callBackSetInfo(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackSetInfo(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackSetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Follows the getHomeYueData flow but reports through callBackHomeRateData, again passing the
     * full reply object on status 0.
     */
    @Override
    public void getHomeRateData(Map<String, String> map) {
        mModel.getHomeRateData(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页汇率数据接口返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeRateData(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackHomeRateData(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackHomeRateData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Forwards the full reply to callBackHomeLukyBag on status 0. Status 2 also broadcasts LOGOUT
     * before the view hears of it.
     */
    @Override
    public void getHomeLukyBag(Map<String, String> map) {
        mModel.getHomeLukyBag(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页福袋数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeLukyBag(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackHomeLukyBag(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackHomeLukyBag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Loads chat data for the home screen. The full reply goes to callBackHomeChatData on success,
     * and the LOGOUT broadcast applies on status 2.
     */
    @Override
    public void getHomeChatData(Map<String, String> map) {
        mModel.getHomeChatData(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页聊天数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeChatData(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackHomeChatData(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackHomeChatData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Same branch layout as getHomeChatData, but reports through callBackHomeChatSign; the view
     * receives the full reply object on success.
     */
    @Override
    public void getHomeChatSign(Map<String, String> map) {
        mModel.getHomeChatSign(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页聊天已读标签返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeChatSign(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackHomeChatSign(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackHomeChatSign(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * The presenter does not inspect the map that selects what to delete. It reports the outcome
     * through callBackDeleteChatList, with the full reply on status 0 and null otherwise.
     */
    @Override
    public void deleteHomeChatList(Map<String, String> map) {
        mModel.deleteHomeChatList(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页删除聊天列表返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackDeleteChatList(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackDeleteChatList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackDeleteChatList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Fetches the getShouyeBnner list through the model. The whole reply, not an extracted array,
     * is given to callBackShouyeBnnerList, so the view parses the entries itself.
     */
    @Override
    public void getShouyeBnner(Map<String, String> map) {
        mModel.getShouyeBnner(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页轮播图片数组--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackShouyeBnnerList(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackShouyeBnnerList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackShouyeBnnerList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * The only method here that binds its payload to a bean class before calling the view.
     */
    @Override
    public void getNewAppVersion(Map<String, String> map) {
        mModel.getNewAppVersion(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "获取最新版本接口返回的参数--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // data is read back as a string and bound to UpdateBean by fastjson, which by
                    // default skips JSON fields the bean does not declare. The resulting bean, not
                    // the raw JSON, reaches callBackNewAppVersion.
                    UpdateBean bean = JSONObject.parseObject(object.getString("data"), UpdateBean.class);
                    mView.callBackNewAppVersion(status, bean, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackNewAppVersion(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackNewAppVersion(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Like getSetInfo, success forwards only the data object, here to callBackRealNmeStatus.
     * Status 2 posts LOGOUT first.
     */
    @Override
    public void getRealNmeStatus(Map<String, String> map) {
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "获取用户实名认证状态接口返回的参数--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // The view gets the data object as a JSONObject; no bean mapping is applied.
                    mView.callBackRealNmeStatus(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackRealNmeStatus(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackRealNmeStatus(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Requests the getLukyBagList list and forwards the entire reply on success. Non-zero statuses
     * give a null payload, with LOGOUT broadcast for status 2.
     */
    @Override
    public void getLukyBagList(Map<String, String> map) {
        mModel.getLukyBagList(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "获取福袋列表接口--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackLukyBagList(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackLukyBagList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackLukyBagList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Sends the map through mModel.readContactBook. It is the only method here whose payload is a
     * JSONArray.
     */
    @Override
    public void readContactBook(Map<String, String> map) {
        mModel.readContactBook(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "上传通讯录接口数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // data is handed over as a raw JSONArray taken straight from the reply,
                    // without mapping to beans, so each element's layout is left to the view.
                    mView.callBackReadContactBook(status, object.getJSONArray("data"), object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackReadContactBook(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackReadContactBook(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Reports through callBacksendPush using the same status rules as the home-data methods: full
     * reply on 0, LOGOUT broadcast on 2, null payload otherwise.
     */
    @Override
    public void sendPush(Map<String, String> map) {
        mModel.sendPush(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页汇率数据接口返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBacksendPush(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBacksendPush(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBacksendPush(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * No LOGOUT broadcast here. A status of 2 reaches callBackPayPassword like any other non-zero
     * status, with a null payload.
     */
    @Override
    public void getPayPassword_status(Map<String, String> map) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackPayPassword(status, object, object.getString("msg"));
                } else {
                    mView.callBackPayPassword(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Success passes only the data object to callBackSelectMemberShip. Non-zero statuses, 2
     * included, just pass null and msg.
     */
    @Override
    public void select_memberShip(Map<String, String> map) {
        mModel.select_memberShip(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "无限会员首页接口--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // If data is absent from a status-0 reply, the view receives null here just as
                    // it would for an error, so status is the only reliable success signal.
                    mView.callBackSelectMemberShip(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.callBackSelectMemberShip(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackSelectMemberShip(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Delegates to the model's getIfZss and forwards the whole reply on status 0. Like
     * select_memberShip, it posts no LOGOUT event on status 2.
     */
    @Override
    public void getIfZSS(Map<String, String> map) {
        mModel.getIfZss(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "无限会员首页接口--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackgetIfZSS(status, object, object.getString("msg"));
                } else {
                    mView.callBackgetIfZSS(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetIfZSS(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Calls the model's openMyLuckyBag. This reply is parsed without being logged, and only its
     * data object is forwarded on success.
     */
    @Override
    public void openLuckyBag(Map<String, String> map) {
        mModel.openMyLuckyBag(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(tag));
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackopenLuckyBag(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.callBackopenLuckyBag(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackopenLuckyBag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * The one method that converts an array payload into typed HomeNewFundBean objects; it posts
     * no LOGOUT on status 2.
     */
    @Override
    public void getFundAdver(Map<String, String> map) {
        mModel.getFundAdver(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(tag));
                int status = object.getInteger("status");
                if (status == 0) {
                    // Status 0 alone does not guarantee a list. When the data key is missing,
                    // array is null and the view receives status 0 with a null list.
                    JSONArray array = object.getJSONArray("data");
                    if (array != null) {
                        // The array is serialized back to text and parsed as a typed list.
                        // Example: a data array of two objects yields a two-element List of
                        // HomeNewFundBean, in the same order.
                        List<HomeNewFundBean> list = JSON.parseArray(JSON.toJSONString(array), HomeNewFundBean.class);
                        mView.callbackGetFundAdver(status, list, object.getString("msg"));
                    } else {
                        mView.callbackGetFundAdver(status, null, object.getString("msg"));
                    }
                } else {
                    mView.callbackGetFundAdver(status, null, object.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackGetFundAdver(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Parses without logging and gives callbackGetNotification the full reply on status 0, or null
     * with msg otherwise.
     */
    @Override
    public void getNotification(Map<String, String> map) {
        mModel.getNotification(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(tag));
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callbackGetNotification(status, object, object.getString("msg"));
                } else {
                    mView.callbackGetNotification(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackGetNotification(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Mirrors getHomeChatData, including the LOGOUT broadcast on status 2, but routes every result
     * through callbackGetNormalChat.
     */
    @Override
    public void getNormalChat(Map<String, String> map) {
        mModel.getNormalChat(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页聊天数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callbackGetNormalChat(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callbackGetNormalChat(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The fixed 999 timeout text is delivered through callbackGetNormalChat, so a
                // failed request here reaches the view's normal-chat handler.
                mView.callbackGetNormalChat(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Reports through callbackChangeMsgFlag with the whole reply on success. Non-zero statuses, 2
     * included, give a null payload and no broadcast.
     */
    @Override
    public void changeMsgFlag(Map<String, String> map) {
        mModel.changeMsgFlag(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页聊天数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callbackChangeMsgFlag(status, object, object.getString("msg"));
                } else {
                    mView.callbackChangeMsgFlag(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackChangeMsgFlag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Reads an unread count from the reply.
     */
    @Override
    public void getMsgUnreadCount(Map<String, String> map) {
        mModel.getMsgUnreadCount(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页聊天数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // data is read as an Integer count. Non-zero statuses and failures both report
                    // 0, so a zero count and a failed read differ only in the status passed
                    // alongside.
                    mView.callbackGetMsgUnreadCount(status, object.getInteger("data"), object.getString("msg"));
                } else {
                    mView.callbackGetMsgUnreadCount(status, 0, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackGetMsgUnreadCount(999, 0, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Reads a numeric read-status flag, much as getMsgUnreadCount reads its count.
     */
    @Override
    public void getNotificationReadStatus(Map<String, String> map) {
        mModel.getNotificationReadStatus(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页聊天数据返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // Success passes data as an Integer. The error paths below use 1 as their
                    // placeholder, where getMsgUnreadCount uses 0.
                    mView.callbackGetNotificationReadStatus(status, object.getInteger("data"), object.getString("msg"));
                } else {
                    // On error this reports status and the value 1 through
                    // callbackGetNotificationReadStatus.
                    mView.callbackGetNotificationReadStatus(status, 1, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // A failed request likewise reaches callbackGetNotificationReadStatus, with status
                // 999 and the value 1.
                mView.callbackGetNotificationReadStatus(999, 1, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Builds the observable first and only then passes it, with the map unchanged, to
     * mModel.getTargetDingtou. Results go to callbackTargetListByType.
     */
    @Override
    public void getFundListByType(Map<String, String> map,boolean isUmiLicai) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                JSONObject object = JSONObject.parseObject(tagJson);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // On success the server's msg is not passed on; the view receives the data
                    // object with an empty string as the message.
                    mView.callbackTargetListByType(status, object.getJSONObject("data"), "");
                } else {
                    // Error replies do carry the server's msg, and no LOGOUT event is posted for
                    // status 2.
                    mView.callbackTargetListByType(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackTargetListByType(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };

        mModel.getTargetDingtou(rxObservable, map);

    }


    /**
     * Calls the model's getActivityRecord. The full reply reaches callbackActivityRecord on status
     * 0, and status 2 posts LOGOUT before the view is told.
     */
    @Override
    public void getActivityRecord(Map<String, String> map) {
        mModel.getActivityRecord(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页余额数据接口返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callbackActivityRecord(status, object, object.getString("msg"));
                } else {
                    if (status == 2)
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callbackActivityRecord(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackActivityRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Calls the model's get_LittleGoalBanner and reduces the reply to a Boolean for the view.
     */
    @Override
    public void getLittleGoalBanner(Map<String, String> map) {
        mModel.get_LittleGoalBanner(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String tagJson = SysUtils.getJsonString(tag);
                Log.i(TAG, "获取首页余额数据接口返回--->" + tagJson);
                JSONObject object = JSONObject.parseObject(tagJson);
                int status = object.getInteger("status");
                if (status == 0) {
                    // data is read as a Boolean. Every non-success path, whether an error status
                    // or a failed request, reports false, so a false result with status 0 is told
                    // apart from a failure only by status.
                    mView.callbackgetLittleGoalBanner(status, object.getBoolean("data"), object.getString("msg"));
                } else {
                    mView.callbackgetLittleGoalBanner(status, false, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackgetLittleGoalBanner(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
