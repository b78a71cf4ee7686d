/*
 * Shows one recharge order, whose id comes from the launching intent, and lets the user copy its
 * fields, view and save the payment QR code, cancel it, appeal it or contact the other party. Each
 * request builds a small parameter map, signs it with TestSignUtil.signMap and hands it to the
 * presenter, which answers through the matching callBack method. callBackgetDetail parses the
 * order and shows it according to its state, and it rebinds every button to the new data.
 * Contacting the publisher runs as a chain: user info, then chat record lookup, then either
 * opening the existing chat or sending a first message. The fields id, uid, nic, por, pon and
 * cancelDialog carry state between these callbacks.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OrderListDetailBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.FuHaoUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.dialog.CancelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VRechar_OrderDetail_Activity extends BaseActivity<PVOrderDetailImpl> implements CVOrderDetail.IVVOrderDetail {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.copy_2)
    ImageView copy_2;
    @BindView(R.id.per_info_view)
    View per_info_view;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.copy_3)
    ImageView copy_3;
    @BindView(R.id.qrimg)
    ImageView qrimg;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.copy_1)
    ImageView copy_1;
    @BindView(R.id.unit_price)
    TextView unit_price;
    @BindView(R.id.unumber)
    TextView unumber;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.contact_title)
    TextView contact_title;
    @BindView(R.id.co_tx)
    TextView co_tx;
    @BindView(R.id.time_ly)
    View time_ly;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.state_0_b)
    View state_0_b;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.descr)
    TextView descr;
    @BindView(R.id.responsor)
    View responsor;
    @BindView(R.id.cancel)
    View cancel;
    /**
     * Order id read from the intent extra "id" in initView. getDetail, cancel and the refresh
     * event all reuse it, so it must be set before any request is made.
     */
    String id;
    /**
     * Created anew on each tap of the cancel button. callBackcancelOrder dismisses whichever
     * dialog was created last.
     */
    CancelDialog cancelDialog;

    // 对话框部分
    View close;
    /**
     * Bottom popup that shows col_img, the order's payment QR code, in a larger view. Its width is
     * the full screen width and its height is 464 dp converted to pixels.
     */
    private PopupWindowFactory mPopupWindow_Img;
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Image view inside the popup, not the activity layout. State "0" loads the QR code URL into
     * it, so the popup shows a blank image until an order in that state has been loaded.
     */
    ImageView col_img;
    TextView save;

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        super.initView();
        // A missing extra leaves id null. The detail request then puts a null value under "id".
        id = getIntent().getStringExtra("id");

        //返回
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //收款码的点击事件
        View inflate_Img = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);
        close =inflate_Img.findViewById(R.id.close);
        col_img=inflate_Img.findViewById(R.id.col_img);
        save=inflate_Img.findViewById(R.id.save);
        mPopupWindow_Img = new PopupWindowFactory(this, inflate_Img, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464), false, 4);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_Img.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

//                保存圖片
                col_img.setDrawingCacheEnabled(true);
                boolean saved = SysUtils.saveBitmap(mContext, col_img.getDrawingCache());
                // The same bitmap is also inserted into the system gallery. The toast below
                // reports only the saveBitmap result, not whether this insert succeeded.
                MediaStore.Images.Media.insertImage(getContentResolver(), col_img.getDrawingCache(), null, null);            //添加图片到相册的方法
                col_img.setDrawingCacheEnabled(false);                                                                       //关闭视图的绘图缓存
                show_Toast(saved ? "保存成功" : "保存失败");
            }
        });

        // First load of the order. Later loads come from the refresh event and from a successful
        // cancel.
        getDetail(id);
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, so every request result comes back through
        // the IVVOrderDetail callbacks below.
        mPresenter = new PVOrderDetailImpl(mContext, this);
    }


    /**
     * Only event GET_ORDER_DETAIL_REFRESH reloads the order here. Every other code is left to the base class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // The base class handles every event first, including GET_ORDER_DETAIL_REFRESH, before
        // this class reloads the order.
        super.eventBus(event);
        switch (event.what) {
            case RefreshEvent.GET_ORDER_DETAIL_REFRESH:
                getDetail(id);
                break;
        }
    }


    //订单详情
    private void getDetail(String itemid) {
        // Without a stored token or account, the method returns silently: no request is sent and
        // the screen keeps its current content.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        // The detail request carries only the order id. The signed map built from it is what the
        // presenter sends.
        Map<String, String> params = new HashMap<>();
        params.put("id", itemid);

        Map<String, String> signs = TestSignUtil.signMap(params);
        Log.i("设备信息1==", JSONObject.toJSONString(params));
        String cc = JSONObject.toJSONString(params);

        mPresenter.getDetail(signs);

    }

    @Override
    public void callBackgetDetail(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            String data = JSONObject.toJSONString(jsonObject.getJSONObject("data"));
            OrderListDetailBean bean = JSONObject.parseObject(data, OrderListDetailBean.class);
            // The publisher's uid is stored in a field because the chat intent below and the
            // user-info lookup both read it later.
            uid = bean.getAssetPublish().getUid();
            // Each successful reload replaces all click listeners, so they always act on the
            // latest bean instead of an older one.
            co_tx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the contact chain: user info, then chat record, then open or create
                    // the chat.
                    getUserMian_info(uid);
                }
            });
            contact_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(VRechar_OrderDetail_Activity.this, VChatActivity.class);
                    intent2.putExtra("id", bean.getAssetUsdc().getId());
                    intent2.putExtra("uid", uid);
                    startActivity(intent2);
                }
            });
            responsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The appeal screen receives the order id and the current appeal flag, so it
                    // can act on whether an appeal already exists.
                    Intent intent2 = new Intent(VRechar_OrderDetail_Activity.this, VShenSuActivity.class);
                    intent2.putExtra("id", bean.getAssetUsdc().getId());
                    intent2.putExtra("isappeal", bean.isAppeal());
                    startActivity(intent2);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹窗
                    cancelDialog = new CancelDialog(mContext);
                    cancelDialog.setOnClickBottomListener(new CancelDialog.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                            // Only the confirm action of the dialog sends the request. The dialog
                            // stays open until callBackcancelOrder gets a success code.
                            cancel(id);

                        }
                    });
                    cancelDialog.show();

                }
            });
            // The state is compared as a string, one of "0", "1" or "2". Any other value skips
            // every case, so the header, amounts and visibility keep what they showed before. The
            // payment details must contain at least one entry, because element 0 is read in every
            // state.
            switch (bean.getAssetUsdc().getState()) {
                // State "0" is the only state that shows the contact button, the full payee block,
                // the QR code, the remark and the state_0_b section. It also hides the time row.
                case "0":
                    title.setText(getResources().getString(R.string.waite_ensure));
                    contact_title.setVisibility(View.VISIBLE);
                    img.setImageDrawable(getDrawable(R.drawable.order_0));
                    title1.setText(getResources().getString(R.string.ddmjqr));
                    descr.setText(getResources().getString(R.string.order_des));
                    // Quantities are formatted with SysUtils.twoNumber and followed by " USDs".
                    // Money and unit price instead get the FuHaoUtils.getSymb prefix for the
                    // order's reserve field and a space.
                    unumber.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                    money.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                    unit_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                    order_id.setText(bean.getAssetUsdc().getId());

                    time_ly.setVisibility(View.GONE);

                    name.setText(bean.getPayDetail().get(0).getNamePayee());
                    per_info_view.setVisibility(View.VISIBLE);
                    real_name.setText(bean.getPayDetail().get(0).getOpenAccountPerson());
                    bank.setText(bean.getPayDetail().get(0).getOpenBank());
                    account.setText(bean.getPayDetail().get(0).getUserAccount());

                    // Only the first payment entry's QR code is used. The one-element list only
                    // passes that URL along.
                    final List<String> image_urls = new ArrayList<>();
                    image_urls.add(bean.getPayDetail().get(0).getQrCodeUrl());
                    LoadImageUrl(col_img, image_urls.get(0));
                    qrimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ifShow check stops a second showAtLocation call while the popup
                            // is already open.
                            if (!mPopupWindow_Img.ifShow()) {
                                mPopupWindow_Img.showAtLocation(qrimg, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });

                    remark.setText(bean.getAssetUsdc().getRemarks());

                    state_0_b.setVisibility(View.VISIBLE);
                    co_tx.setVisibility(View.GONE);

                    break;
                // State "1" shows the creation time and a description built from the quantity plus
                // a string resource. It hides the contact button, payee details and state_0_b.
                case "1":
                    title.setText(getResources().getString(R.string.order_detaile));
                    contact_title.setVisibility(View.GONE);
                    img.setImageDrawable(getDrawable(R.drawable.order_1));
                    title1.setText(getResources().getString(R.string.ywcdd));
                    descr.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs " + getResources().getString(R.string.ycrzh));
                    unumber.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                    money.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                    unit_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                    order_id.setText(bean.getAssetUsdc().getId());

                    time_ly.setVisibility(View.VISIBLE);
                    time.setText(bean.getAssetUsdc().getCreate_time());

                    name.setText(bean.getPayDetail().get(0).getNamePayee());
                    per_info_view.setVisibility(View.GONE);

                    state_0_b.setVisibility(View.GONE);

                    co_tx.setVisibility(View.GONE);

                    break;
                // State "2" matches state "1" except for the title and description texts, and it
                // reuses the order_1 drawable.
                case "2":
                    title.setText(getResources().getString(R.string.order_detaile));
                    contact_title.setVisibility(View.GONE);
                    img.setImageDrawable(getDrawable(R.drawable.order_1));
                    title1.setText(getResources().getString(R.string.yqxdd));
                    descr.setText(getResources().getString(R.string.order_des_1));
                    unumber.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                    money.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                    unit_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                    order_id.setText(bean.getAssetUsdc().getId());
                    time_ly.setVisibility(View.VISIBLE);
                    time.setText(bean.getAssetUsdc().getCreate_time());

                    name.setText(bean.getPayDetail().get(0).getNamePayee());
                    per_info_view.setVisibility(View.GONE);
                    state_0_b.setVisibility(View.GONE);

                    co_tx.setVisibility(View.GONE);

                    break;
            }

            // The copy buttons read from the bean only when tapped. copy_2 and copy_3 copy the
            // first payment entry's account person and user account.
            copy_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(bean.getAssetUsdc().getId());
                }
            });
            copy_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(bean.getPayDetail().get(0).getOpenAccountPerson());
                }
            });
            copy_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(bean.getPayDetail().get(0).getUserAccount());
                }
            });

        } else {
            // On any non-zero code, the server message is shown as a toast and the views are left
            // unchanged.
            show_Toast(msg);

        }
    }


    /**
     * Puts the string on the primary clipboard as plain text with the label "Label", replacing
     * whatever was there. Then it shows a toast.
     */
    private void copy(String ss) {

        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("Label", ss);
        cm.setPrimaryClip(mClipData);
        show_Toast("复制成功");

    }


    /**
     * Sends the cancel request for the given order id. It uses the same token and account checks
     * and the same signed-map building as getDetail.
     */
    private void cancel(String itemid) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", itemid);

        Map<String, String> signs = TestSignUtil.signMap(params);
        Log.i("设备信息1==", JSONObject.toJSONString(params));
        String cc = JSONObject.toJSONString(params);

        mPresenter.cancelOrder(signs);

    }

    @Override
    public void callBackcancelOrder(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_OTC_RECHARGE_ORDERLIST, null));
            getDetail(id);
            // cancelDialog is always non-null here, because cancel is only reached from a dialog
            // created in the cancel button handler.
            cancelDialog.dismiss();
        } else if (code == 1) {
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_OTC_RECHARGE_ORDERLIST, null));
            getDetail(id);
            cancelDialog.dismiss();
        } else {
            show_Toast(msg);
        }
    }

    //获取 个人信息
    private void getUserMian_info(String sUid) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", gateway_uid);
        params.put("uid", sUid);
        params.put("token", token);
        params.put("lang", lang);
        Map<String, String> signs = TestSignUtil.signMap(params);
        mPresenter.getUserInfo(signs);
        loadingView(true);

    }

    /**
     * Profile of the other party, filled in callbackgetUserInfo: nickname, portrait and phone. The
     * chat screen later receives them as its name, head and phone extras.
     */
    String nic;
    String por;
    /**
     * Publisher uid taken from the loaded order, used by the contact buttons.
     */
    String uid;
    String pon;

    @Override
    public void callbackgetUserInfo(int code, JSONObject jsonObject, String msg) {
        loadingView(false, "");
        if (code == 0) {

            if (jsonObject.containsKey("data")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                por = jsonObject1.getString("portrait");
                nic = jsonObject1.getString("nickname");
                pon = jsonObject1.getString("phone");
                getRecord(JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone"), pon);
            }
        } else if (code == 2) {
            toLogin();
        }
    }

    //接单人与 承兑单 之间的消聊天讯
    private void sendChatMessage() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", gateway_uid);
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        String phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", gateway_uid);
        params.put("uid", gateway_uid);
        params.put("token", token);
        params.put("s_phone", pon);
        params.put("r_phone", phone);
        params.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        params.put("send_type", "0");
        params.put("lang", lang);
        Map<String, String> signs = TestSignUtil.signMap(params);
        Log.i("封装信息==", JSONObject.toJSONString(params));
        mPresenter.sendChatMessage(signs);
        loadingView(true);

    }


    @Override
    public void callBackSendChatMessage(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            JSONObject object1 = jsonObject.getJSONObject("data");
            Intent intent = new Intent(this, GalbeRexChatActivity.class);
            intent.putExtra("id", object1.getString("id"));
            intent.putExtra("head", por);
            intent.putExtra("name", nic);
            intent.putExtra("phone", pon);
            intent.putExtra("tag", "zss");  //传递进入聊天界面 得类别
            startActivity(intent);
            // The custom transition must be applied right after startActivity to take effect for
            // this launch.
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (code == 2) {
            toLogin();
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }

    @Override
    public int setContentViewId() {
        // Layout resource this activity's content is built from, returned to BaseActivity.
        return R.layout.activity_v_rechar__order_detail_;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //获取 记录 的接口
    private void getRecord(String sUid, String suid2) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", gateway_uid);
        params.put("phoneA", sUid);
        params.put("phoneB", suid2);
        params.put("token", token);
        params.put("lang", lang);
        Map<String, String> signs = TestSignUtil.signMap(params);
        mPresenter.getRecord(signs);
        loadingView(true, "");

    }

    //    返回的 记录 接口
    @Override
    public void callBackgetRecord(int code, JSONObject jsonObject, String msg) {
        loadingView(false, "");
        if (code == 0) {
            JSONObject object = jsonObject.getJSONObject("data");
            if (object == null) {
                //没有聊天记录 直接发送消息
                sendChatMessage();
            } else {
                //有聊天记录 直接进入聊天界面
                Intent intent = new Intent(this, GalbeRexChatActivity.class);
                intent.putExtra("id", object.getString("id"));
                intent.putExtra("head", por);
                intent.putExtra("name", nic);
                intent.putExtra("phone", pon);
                intent.putExtra("tag", "zss");  //传递进入聊天界面 得类别
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }
        }
    }

    @Override
    public void callBackUserRelease(int code, JSONObject jsonObject, String msg) {

    }
}
