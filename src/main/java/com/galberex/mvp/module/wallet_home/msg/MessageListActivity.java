/*
 * Shows the user's chat messages as a paged list with swipe menus, kept current by polling. Two
 * interval subscriptions fire at once and then every 5 seconds; while the activity is in front,
 * each tick reloads from offset 0. Load-more asks for the next page, starting at the current row
 * count. getHomeChatData builds a signed request and hands it to the presenter, and
 * callbackGetNormalChat replaces or appends rows in a single adapter. The offset field is shared
 * between request and reply: a reply decides whether to replace or append from offset as it stands
 * when the reply arrives. Row actions mark a message read, delete it or open it.
 */
package com.galberex.mvp.module.wallet_home.msg;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.HomeChatBean;
import com.galberex.mvp.bean.HomeNewFundBean;
import com.galberex.mvp.bean.UpdateBean;
import com.galberex.mvp.module.wallet_home.CHome;
import com.galberex.mvp.module.wallet_home.PHomeImpl;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.wallet_home.VGalbeRexPushActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.slidingmenu.SlideRecyclerView;
import com.galberex.widget.slidingmenu.SlidingAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for PHomeImpl, so it must supply every CHome.IVHome callback; only the chat,
 * read-mark and delete callbacks change the screen.
 */
public class MessageListActivity extends BaseActivity<PHomeImpl> implements CHome.IVHome {

    @BindView(R.id.srv_message_list)
    SlideRecyclerView srvMessage;
    @BindView(R.id.srl_message)
    SmartRefreshLayout srlMessage;
    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;


    /**
     * Start index of the latest chat request: 0 for a reload, or the shown row count for
     * load-more. Replies read it to choose between replacing and appending, and to pick which
     * refresh indicator to finish.
     */
    private int offset = 0;
    /**
     * Set to the size of the first non-empty page as returned.
     */
    private int pageSize = 5;
    /**
     * Items asked for per page. A page shorter than this is the last one and turns load more off.
     */
    private static final int MIN_PAGE_SIZE = 6;//每页请求6条数据
    /**
     * Null until the first successful reply creates it. Load-more treats null as zero rows.
     */
    SlidingAdapter chatAdapter;//首页聊天消息

    @Override
    public int setContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PHomeImpl(mContext, this);
    }

    /**
     * Wires two polls, the refresh and load-more listeners, and the back button. Pull-to-refresh
     * is switched off, so reloads come from the polls.
     */
    @Override
    protected void initView() {
        super.initView();

        /**需要请求的数据===========*/
        //使用RxJava 2.0 Interval()方法，设置每5秒请求一次接口
        Disposable disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("homechat", "----------RxJava 定时轮询任务----------");
                        // observeOn puts each tick on the main thread, so the view calls inside
                        // getInitData run there. Ticks keep arriving while is_front is false, but
                        // they send nothing. The zero initial delay makes the first tick the
                        // initial load.
                        if (is_front) getInitData();
                    }
                });
        // Hands this subscription to the base class, which holds it with the activity's other
        // subscriptions.
        addDisposable(disposable);


        /*下拉刷新*/
        srlMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInitData();
            }
        });
        /*上拉加载*/
        srlMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 12 rows shown, the next page starts at 12. With no adapter yet, offset is
                // 0, so the reply takes the replace path.
                offset = chatAdapter == null ? 0 : chatAdapter.getDataAll().size();
                getHomeChatData(offset);
            }
        });

        // Only the pull gesture is disabled; the refresh listener above stays registered.
        srlMessage.setEnableRefresh(false);        //关闭下拉刷新

        //返回按钮
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /**需要请求的数据===========*/
        //使用RxJava 2.0 Interval()方法，设置每5秒请求一次接口
        Disposable mDisposalbe = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("MessageListActivity", "----------RxJava 定时轮询任务----------");
                        if (is_front) getInitData();
                    }
                });

        // The second poll is stored only when mCompositeDisposable exists and is not yet disposed.
        // Both polls share the same schedule, so every 5 seconds two reload requests go out while
        // the activity is in front.
        if (null != mCompositeDisposable) {
            if (!mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.add(mDisposalbe);
            }
        }
    }


    /*加载网络数据=====================================================*/

    //获取消息列表
    private void getInitData() {
        // Resetting offset before sending makes the reply replace the list rather than append to
        // it.
        offset = 0;
        getHomeChatData(offset);
        // Re-enables load-more, which a short page may have switched off. The reply can switch it
        // off again.
        srlMessage.setEnableLoadMore(true);
    }

    //获取首页聊天消息数据
    private void getHomeChatData(int tempOffset) {

        // Returns without sending if the user info, phone, token or account is empty. In that case
        // nothing here finishes the refresh indicators.
        String mUserInfo = AuthPreferences.getUserInfo();  //用户信息
        Log.i("缓存的注册接口返回数据====", mUserInfo);

        if (TextUtils.isEmpty(mUserInfo)) {
            return;
        }
        // The phone is read from the "phone" key of the cached user-info JSON and sent with every
        // chat request.
        JSONObject jsonObject_userInfo = JSONObject.parseObject(mUserInfo);
        String phone = jsonObject_userInfo.getString("phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String mUserAccount = AuthPreferences.getUserAccount();  //用户账户
        Log.i("缓存的注册接口返回数据====", mUserAccount);

        if (TextUtils.isEmpty(mUserAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> mMap = new HashMap<>();
        // One page request: offset as passed, 6 items (a reload from 0 asks again for every row
        // shown, so the poll keeps the pages loaded), and the user's phone.
        mMap.put("offset", String.valueOf(tempOffset));
        // A reload asks for at least as many rows as are shown, so polling keeps the loaded pages.
        // With 14 rows shown, max(6, 14) gives 14; with 3 rows it gives 6. Load-more, and any
        // request before the adapter exists, asks for 6.
        mMap.put("limit", String.valueOf(tempOffset == 0 && chatAdapter != null ? Math.max(MIN_PAGE_SIZE, chatAdapter.getDataAll().size()) : MIN_PAGE_SIZE));
        mMap.put("phone", phone);

        // The signed map is what gets sent; the log line prints the unsigned one.
        Map<String, String> NewMap = TestSignUtil.signMap(mMap);
        Log.i("设备信息==", JSONObject.toJSONString(mMap));
        mPresenter.getNormalChat(NewMap);
    }

    //替换列表数据，保留已有的适配器
    private void replaceChatData(List<HomeChatBean> list) {
        if (chatAdapter == null) {
            chatAdapter = new SlidingAdapter(this, list);
        } else {
            chatAdapter.getDataAll().clear();
            chatAdapter.getDataAll().addAll(list);
            chatAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 聊天消息列表删除
     *
     * @param id
     */
    private void deleteHomeChatList(String id) {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String mUserAccount = AuthPreferences.getUserAccount();  //用户账户
        Log.i("缓存的注册接口返回数据====", mUserAccount);

        if (TextUtils.isEmpty(mUserAccount)) {
            return;
        }
        String mUserInfo = AuthPreferences.getUserInfo();  //用户信息
        if (TextUtils.isEmpty(mUserInfo)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        JSONObject jsonObject_userInfo = JSONObject.parseObject(mUserInfo);
        String phone = jsonObject_userInfo.getString("phone");
        Map<String, String> mMap = new HashMap<>();
        mMap.put("phone", phone);
        mMap.put("id", id);
        Map<String, String> NewMap = TestSignUtil.signMap(mMap);
        Log.i("封装的请求数据==", JSONObject.toJSONString(mMap));
        mPresenter.deleteHomeChatList(NewMap);
    }

    /**
     * 首页聊天-已读
     */
    private void getHomeChatSign(String id) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String mUserAccount = AuthPreferences.getUserAccount();  //用户账户
        Log.i("缓存的注册接口返回数据====", mUserAccount);

        if (TextUtils.isEmpty(mUserAccount)) {
            return;
        }
        String mUserInfo = AuthPreferences.getUserInfo();  //用户信息
        if (TextUtils.isEmpty(mUserInfo)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        JSONObject jsonObject_userInfo = JSONObject.parseObject(mUserInfo);
        String phone = jsonObject_userInfo.getString("phone");
        Map<String, String> mMap = new HashMap<>();
        mMap.put("phone", phone);
        mMap.put("id", id);
        Map<String, String> NewMap = TestSignUtil.signMap(mMap);
        Log.i("封装的已读请求数据==", JSONObject.toJSONString(mMap));
        mPresenter.getHomeChatSign(NewMap);
    }


    /*-------------------------------------------------------------加载网络数据返回部分*/

    @Override
    public void callBackHomeRateData(int resultCode, JSONObject jsonObject, String message) {
        //首页利率数据

    }

    @Override
    public void callBackHomeYueData(int resultCode, JSONObject jsonObject, String message) {
        //首页Umicash余额

    }

    @Override
    public void callbackGetNotification(int resultCode, JSONObject jsonObject, String message) {
        //公告信息

    }

    @Override
    public void callbackGetNotificationReadStatus(int resultCode, int isReaded, String message) {
        //公告是否已读

    }

    @Override
    public void callbackChangeMsgFlag(int resultCode, JSONObject jsonObject, String message) {
        //改变公告状态

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 返回首页消息列表
     *
     * @param resultCode
     * @param jsonObject
     * @param message
     */

    @Override
    public void callBackHomeChatData(int resultCode, JSONObject jsonObject, String message) {
        // Sets a new layout manager on every reply and builds a new adapter. On offset 0 the
        // adapter holds the returned page; an empty page gives an empty list. Load-more ends when
        // the first page is shorter than 6, or when a later page is shorter than pageSize.
        if (resultCode == 0 && is_front) {
            List<HomeChatBean> list_chat = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), HomeChatBean.class);
            Log.i("首页聊天数据===", JSONObject.toJSONString(jsonObject));
            //UI展示信息
            srvMessage.setLayoutManager(new LinearLayoutManager(this));
            if (offset == 0) {
                if ((null == list_chat || list_chat.size() == 0)) {
                    chatAdapter = new SlidingAdapter(this, new ArrayList<HomeChatBean>());
                } else {
                    pageSize = list_chat.size();
                    //第一次数据请求
                    chatAdapter = new SlidingAdapter(this, list_chat);
                    if (pageSize < MIN_PAGE_SIZE) {
                        //如果第一页就小于8个元素
                        srlMessage.setEnableLoadMore(false);
                    }
                }

            } else if (offset > 0) {
                if (null == list_chat || list_chat.size() == 0) {
                    srlMessage.setEnableLoadMore(false);
                } else {
                    if (list_chat.size() < pageSize) {
                        //如果最后剩余的item数量不足一页
                        srlMessage.setEnableLoadMore(false);
                    }
                    //第X次数据请求
                    chatAdapter.getDataAll().addAll(list_chat);
                    // The returned page is first added to the old adapter's list. chatAdapter is
                    // then replaced by an adapter built from this page alone, and that adapter is
                    // set on the view below.
                    chatAdapter = new SlidingAdapter(this, list_chat);
                }
            }
            srvMessage.setAdapter(chatAdapter);

            chatAdapter.setOnMarkClickListener(new SlidingAdapter.OnMarkClickLister() {
                @Override
                public void onMarkClick(View v, int position, String id) {
                    getHomeChatSign(id);
                    srvMessage.closeMenu();
                    chatAdapter.notifyDataSetChanged();

                }
            });
            chatAdapter.setOnDeleteClickListener(new SlidingAdapter.OnDeleteClickLister() {
                @Override
                public void onDeleteClick(View v, int position, String id) {
                    deleteHomeChatList(id);
                    srvMessage.closeMenu();
                    chatAdapter.getDataAll().remove(position);
                    chatAdapter.notifyDataSetChanged();

                }
            });
            chatAdapter.setOnOutClickListener(new SlidingAdapter.OnOutClickClickLister() {
                @Override
                public void onOutClickClick(View v, int p, String id, String headimg, String name, String phone, String type) {
                    if (type.equals("10000")) {
                        getHomeChatSign(id);
                        Intent intent = new Intent(MessageListActivity.this, VGalbeRexPushActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        getHomeChatSign(id);
                        Intent intent = new Intent(mContext, GalbeRexChatActivity.class);//GalbeRex&客服 建立连接
                        intent.putExtra("id", id);
                        intent.putExtra("head", headimg);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("tag", "home");
                        startActivity(intent);
                        Log.i("传过去的手机号====", "" + phone);

                    }

                }
            });

            loadingView(false, "");
        } else {
            showToast(message);
        }

        // Runs on success, failure and the not-in-front case alike, so the indicator matching
        // offset always stops.
        if (offset == 0) {
            srlMessage.finishRefresh();
        } else {
            srlMessage.finishLoadMore();
        }
    }

    //聊天是否已读
    @Override
    public void callBackHomeChatSign(int resultCode, JSONObject jsonObject, String message) {
        // Code 0 redraws the rows and -2 sends the user to login; any other code is ignored. The
        // redraw assumes chatAdapter exists, which holds because marks start from row actions.
        if (resultCode == 0) {
            loadingView(false, "");
            Log.i("聊天是否已读===", JSONObject.toJSONString(jsonObject));
            chatAdapter.notifyDataSetChanged();
        } else if (resultCode == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * 聊天列表删除
     *
     * @param resultCode
     * @param jsonObject
     * @param message
     */
    @Override
    public void callBackDeleteChatList(int resultCode, JSONObject jsonObject, String message) {
        // Same result handling as marking read, but without loadingView. The row was already
        // removed in onDeleteClick.
        if (resultCode == 0) {
            Log.i("聊天列表删除接口返回===", JSONObject.toJSONString(jsonObject));
            chatAdapter.notifyDataSetChanged();
        } else if (resultCode == -2) {
            toLogin();
        }
    }

    @Override
    public void callbackGetMsgUnreadCount(int resultCode, int count, String message) {

    }


    /**
     * 返回普通的聊天数据
     *
     * @param resultCode
     * @param jsonObject
     * @param message
     */
    @Override
    public void callbackGetNormalChat(int resultCode, JSONObject jsonObject, String message) {
        // The reply is dropped when the activity is not in front. Otherwise the "data" array
        // becomes HomeChatBean rows.
        if (resultCode == 0 && is_front) {
            List<HomeChatBean> list_chat = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), HomeChatBean.class);
            Log.i("首页聊天数据===", JSONObject.toJSONString(jsonObject));
            //UI展示信息
            if (srvMessage.getLayoutManager() == null) {
                srvMessage.setLayoutManager(new LinearLayoutManager(this));
            }
            // An empty first page still goes through replaceChatData, which clears rows shown
            // earlier.
            if (offset == 0) {
                if ((null == list_chat || list_chat.size() == 0)) {
                    replaceChatData(new ArrayList<HomeChatBean>());
                } else {
                    // With 4 rows returned, pageSize becomes 4 and 4 < 6 turns load-more off. A
                    // reload of 14 shown rows that returns 14 leaves it on.
                    pageSize = list_chat.size();
                    //第一次数据请求
                    replaceChatData(list_chat);
                    if (pageSize < MIN_PAGE_SIZE) {
                        //如果第一页就小于请求的6个元素
                        srlMessage.setEnableLoadMore(false);
                    }
                }

            } else if (offset > 0) {
                if (null == list_chat || list_chat.size() == 0) {
                    srlMessage.setEnableLoadMore(false);
                } else {
                    // A next page of 6 keeps load-more on; a page of 5 means no more rows, so it
                    // turns off. The rows are still appended to the same adapter's list.
                    if (list_chat.size() < MIN_PAGE_SIZE) {
                        //如果最后剩余的item数量不足一页
                        srlMessage.setEnableLoadMore(false);
                    }
                    //第X次数据请求
                    chatAdapter.getDataAll().addAll(list_chat);
                    chatAdapter.notifyDataSetChanged();
                }
            }
            // The adapter is set only when it differs, which happens on the first reply. This
            // avoids rebinding the whole list on every 5-second poll.
            if (srvMessage.getAdapter() != chatAdapter) {
                srvMessage.setAdapter(chatAdapter);
            }

            // All three listeners are registered again on every successful reply, on the same
            // adapter instance.
            chatAdapter.setOnMarkClickListener(new SlidingAdapter.OnMarkClickLister() {
                @Override
                public void onMarkClick(View v, int position, String id) {
                    getHomeChatSign(id);
                    srvMessage.closeMenu();
                    chatAdapter.notifyDataSetChanged();

                }
            });
            chatAdapter.setOnDeleteClickListener(new SlidingAdapter.OnDeleteClickLister() {
                @Override
                public void onDeleteClick(View v, int position, String id) {
                    deleteHomeChatList(id);
                    srvMessage.closeMenu();
                    // The row at position is removed locally right after the delete request is
                    // sent, without waiting for the server's answer.
                    chatAdapter.getDataAll().remove(position);
                    chatAdapter.notifyDataSetChanged();

                }
            });
            chatAdapter.setOnOutClickListener(new SlidingAdapter.OnOutClickClickLister() {
                @Override
                public void onOutClickClick(View v, int p, String id, String headimg, String name, String phone, String type) {
                    // Type "10000" opens the push detail screen with only the id. Every other type
                    // opens a chat screen with id, avatar, name, phone and tag "home". Both paths
                    // mark the message read first.
                    if (type.equals("10000")) {
                        getHomeChatSign(id);
                        Intent intent = new Intent(MessageListActivity.this, VGalbeRexPushActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        getHomeChatSign(id);
                        Intent intent = new Intent(mContext, GalbeRexChatActivity.class);//GalbeRex&客服 建立连接
                        intent.putExtra("id", id);
                        intent.putExtra("head", headimg);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("tag", "home");
                        startActivity(intent);
                        Log.i("传过去的手机号====", "" + phone);

                    }

                }
            });

            loadingView(false, "");
        } else {
            showToast(message);
        }

        if (offset == 0) {
            srlMessage.finishRefresh();
        } else {
            srlMessage.finishLoadMore();
        }
    }

    @Override
    public void callBackNewAppVersion(int resultCode, UpdateBean bean, String message) {

    }

    @Override
    public void callbackGetFundAdver(int resultCode, List<HomeNewFundBean> fundBeans, String message) {

    }

    @Override
    public void callBackShouyeBnnerList(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callbackgetLittleGoalBanner(int resultCode, boolean hide, String message) {

    }

    @Override
    public void callBackRealNmeStatus(int resultCode, JSONObject jsonObject, String message) {
    }

    @Override
    public void callBackSetInfo(int resultCode, JSONObject jsonObject, String message) {
    }

    @Override
    public void callBackLukyBagList(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackopenLuckyBag(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackgetIfZSS(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackReadContactBook(int resultCode, com.alibaba.fastjson.JSONArray jsonArray, String message) {

    }

    @Override
    public void callBacksendPush(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackPayPassword(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackSelectMemberShip(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackHomeLukyBag(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callbackActivityRecord(int resultCode, JSONObject jsonObject, String message) {

    }

    @Override
    public void callbackTargetListByType(int resultCode, JSONObject jsonObject, String message) {

    }
}
