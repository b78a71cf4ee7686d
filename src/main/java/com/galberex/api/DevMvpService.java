/*
 * Declares, for Retrofit, the HTTP calls the app makes to its backend: each abstract method pairs
 * a verb and a relative path with its parameters, and Retrofit builds an implementation at runtime
 * that turns each call into a request. Most methods take one Map<String, String>. With @FieldMap
 * the entries are form-encoded into the request body; with @QueryMap they are appended to the URL
 * whatever the verb. Every method returns an RxJava 2 Observable<Object>, so the Retrofit instance
 * that creates this interface needs an RxJava 2 call adapter and a converter that can produce
 * Object, and callers must read the untyped result themselves. Nothing here holds state, and each
 * call builds its own request.
 */
package com.galberex.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface DevMvpService {
    @FormUrlEncoded
    @POST("user/user/send_register")
    Observable<Object> getCode_Reg(@FieldMap Map<String, String> parames);

    /**
     * The body is encoded the same way as in getCode_Reg. Retrofit percent-encodes names and
     * values itself because the map is not marked encoded, so callers pass raw strings, and a
     * value holding & or = stays a single field.
     */
    @FormUrlEncoded
    @POST("user/user/register_login_by_code")
    Observable<Object> regCode_test(@FieldMap Map<String, String> parames);


    /**
     * Fields are written in the map's iteration order: a LinkedHashMap keeps insertion order,
     * while a HashMap gives an unspecified one. An empty map still sends the POST, with an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("user/user/login_by_pwd")
    Observable<Object> log_phone(@FieldMap Map<String, String> parames);

    /**
     * This login call uses the same user/user prefix and form encoding as log_phone and differs
     * only in the path. The keys the map must carry are set by the server and are not fixed
     * anywhere in this interface.
     */
    @FormUrlEncoded
    @POST("user/user/login_by_code")
    Observable<Object> log_phoneCode(@FieldMap Map<String, String> parames);

    /**
     * Pairs with forget_password_CodeTest below; both are form-encoded POSTs under user/user.
     * Nothing here links the two, so any order the server expects between them has to be kept by
     * the caller.
     */
    @FormUrlEncoded
    @POST("user/user/forgot_password")
    Observable<Object> forget_password_Code(@FieldMap Map<String, String> parames);

    /**
     * Form body like its neighbours; the returned Observable carries whatever the converter builds
     * from the response, not a typed result.
     */
    @FormUrlEncoded
    @POST("user/user/forgotpassword_login_by_code")
    Observable<Object> forget_password_CodeTest(@FieldMap Map<String, String> parames);

    /**
     * With Retrofit's RxJava 2 adapter the returned Observable sends nothing until it is
     * subscribed, and each subscription sends a fresh request.
     */
    @FormUrlEncoded
    @POST("user/user/update_password_login_by_code")
    Observable<Object> fix_password(@FieldMap Map<String, String> parames);


    /**
     * A GET has no body, so the map becomes the query string: entries a=1 and b=2 give a URL
     * ending in ?a=1&b=2, and an empty map gives the bare path. A null value throws
     * IllegalArgumentException on invocation.
     */
    @GET("user/pinCode/whetherSetsPinCode")
    Observable<Object> ver_Pincode(@QueryMap Map<String, String> parames);//是否设置过台卡密码

    /**
     * Form-encoded body, unlike ver_Pincode above, which sends its map as query parameters on a
     * GET.
     */
    @FormUrlEncoded
    @POST("user/pinCode/setPinCode")
    Observable<Object> set_PinCode(@FieldMap Map<String, String> parames);//设置交易密码


    @POST("user/user/logout")
    Observable<Object> log_Out(@QueryMap Map<String, String> parames);//注销登录



    /**
     * Form-encoded. regPhone_test below reaches the same user/user area by GET with query
     * parameters.
     */
    @FormUrlEncoded
    @POST("user/user/add")
    Observable<Object> reg_phone(@FieldMap Map<String, String> parames);


    /**
     * Query-string GET. The result arrives as Object, so callers must cast it or re-read it into
     * whatever shape the converter produced.
     */
    @GET("user/user/phoneRegistered")
    Observable<Object> regPhone_test(@QueryMap Map<String, String> parames);//是否注册过
    //提币地址

    @POST("user/user/addUserChainAddress")
    Observable<Object> addChainAdress(@QueryMap Map<String, String> parames);

    /**
     * POST with the map in the query string, like addChainAdress just above; both share the
     * user/user prefix but hit different endpoints.
     */
    @POST("user/user/getUserChainAddress")
    Observable<Object> getChainAdress(@QueryMap Map<String, String> parames);

    /**
     * Sits under account/withdrawal_address, a different prefix from the user/user chain-address
     * calls above. getCurrencyAddress below reads the same area by GET.
     */
    @POST("account/withdrawal_address/add_withdrawal_address")
    Observable<Object> addCurrencyAddress(@QueryMap Map<String, String> parames);//添加币种提币地址

    /**
     * GET under the same account/withdrawal_address prefix as addCurrencyAddress; the map supplies
     * any filter.
     */
    @GET("account/withdrawal_address/get_withdrawal_address_list")
    Observable<Object> getCurrencyAddress(@QueryMap Map<String, String> parames);

    //币种相关接口
    @POST("account/wealth/find_cryptocurrency")
    Observable<Object> getCryptlist(@QueryMap Map<String, String> parames);//币种列表数据

    /**
     * A read done by POST: the request body is empty and all inputs sit in the URL, the same as in
     * the other account/wealth POSTs around it.
     */
    @POST("account/wealth/find_cryptocurrencies_list")
    Observable<Object> getCoin_Prop(@QueryMap Map<String, String> parames);//币种信息及资产占比

    /**
     * Shares the account/wealth prefix with its neighbours. Each is a separate endpoint, and none
     * reads state kept by another method here.
     */
    @POST("account/wealth/asset_information")
    Observable<Object> getAssetInfomation(@QueryMap Map<String, String> parames);//资产概况

    @POST("account/wealth/find_mainstream_monetary")
    Observable<Object> getCaifu_info(@QueryMap Map<String, String> parames);

    @POST("account/wealth/find_account_information")
    Observable<Object> getAccount_info(@QueryMap Map<String, String> parames);

    /**
     * Same verb and path as get_CurBalance further down, so both names send identical requests.
     */
    @GET("account/wealth/user_single_asset_balance")
    Observable<Object> get_Currency_Balance(@QueryMap Map<String, String> parames);//资产人账数量接口

    /**
     * Same verb and path as change_CNY_Rate further down; either name produces the same POST.
     */
    @POST("account/wealth/get_exchange_rate")
    Observable<Object> getHomeRateData(@QueryMap Map<String, String> parames);//首页使用的汇率信息

    /**
     * Sends the same request as getMain_info further down: GET user/user_center/personnel_info.
     */
    @GET("user/user_center/personnel_info")
    Observable<Object> getPersonal_info(@QueryMap Map<String, String> parames);//用戶个人信息

    /**
     * getBuy and getSell below are separate advertisement_trade endpoints, both POSTs with
     * query-string parameters.
     */
    @POST("account/advertisement_trade/Purchase_and_buy")
    Observable<Object> getBuy(@QueryMap Map<String, String> parames);//获取买入广告

    @POST("account/advertisement_trade/Release_and_sell")
    Observable<Object> getSell(@QueryMap Map<String, String> parames);//获取广告

    /**
     * GET detail lookup. The id the server needs must be an entry in the map, since there are no
     * path parameters.
     */
    @GET("account/advertisement_trade/find_trade_detail_by_id")
    Observable<Object> get_OderDetail(@QueryMap Map<String, String> parames);//平台准备详情

    /**
     * GET under chat/chat_index. getChatRecord further down uses a different chat_index path
     * despite the near-identical name.
     */
    @GET("chat/chat_index/get_trade_chat_by_id")
    Observable<Object> get_ChatRecord(@QueryMap Map<String, String> parames);//获取聊天内容

    //图片修改上传
    @POST("user/user_center/modify_portrait")
    Observable<Object> fix_headimag(@QueryMap Map<String, String> parames);//修改头像

    //个人详情编辑相关
    @POST("user/user_center/modify_nickname")
    Observable<Object> fix_nikeName(@QueryMap Map<String, String> parames);//修改修改用户名

    /**
     * One of a run of user_center modify_* POSTs from modify_nickname to modify_address. Each
     * sends its map in the query string to its own endpoint, and none depends on another having
     * been called first.
     */
    @POST("user/user_center/modify_signature")
    Observable<Object> fix_gexingQianming(@QueryMap Map<String, String> parames);//修改个性签名

    @POST("user/user_center/modify_profession")
    Observable<Object> fix_profession(@QueryMap Map<String, String> parames);//修改职业

    @POST("user/user_center/modify_income")
    Observable<Object> fix_income(@QueryMap Map<String, String> parames);//修改收入

    @POST("user/user_center/modify_interest")
    Observable<Object> fix_interest(@QueryMap Map<String, String> parames);//修改兴趣爱好

    @POST("user/user_center/modify_email")
    Observable<Object> fix_email(@QueryMap Map<String, String> parames);//修改邮箱

    @POST("user/user_center/modify_stature")
    Observable<Object> fix_heighth(@QueryMap Map<String, String> parames);//修改身高


    @POST("user/user_center/modify_weight")
    Observable<Object> fix_weighth(@QueryMap Map<String, String> parames);//修改体重

    @POST("user/user_center/modify_constellation")
    Observable<Object> fix_xingzuo(@QueryMap Map<String, String> parames);//修改星座

    /**
     * Last of the user_center modify_* POSTs. Like the others, a null value in the map fails at
     * invocation and never reaches the server.
     */
    @POST("user/user_center/modify_address")
    Observable<Object> fix_address(@QueryMap Map<String, String> parames);//上传地址信息接口

    //银行卡信息相关接口

    @POST("account/credit_management/add_bank_card")
    Observable<Object> addBankCard(@QueryMap Map<String, String> parames);//添加银行卡

    /**
     * Bank-card calls under account/credit_management. addBankCard, this listing and fixBankCard
     * below are separate POSTs that share no parameters.
     */
    @POST("account/credit_management/bank_card_management")
    Observable<Object> getBankCardManage(@QueryMap Map<String, String> parames);//银行卡管理列表信息

    /**
     * POST with the card data as query parameters; the request body stays empty.
     */
    @POST("account/credit_management/update_bank_card")
    Observable<Object> fixBankCard(@QueryMap Map<String, String> parames);//修改银行卡信息

    @POST("account/account/update_trade_password_by_identity_no")
    Observable<Object> fixPayPassword(@QueryMap Map<String, String> parames);//修改交易密码

    @POST("account/account/check_trade_password")
    Observable<Object> yanzhengPayPassword(@QueryMap Map<String, String> parames);//验证交易密码

    /**
     * Status read done by POST with query parameters. setPayPassword, near the end, posts to
     * set_up_trade_password under the same prefix.
     */
    @POST("account/account/check_trade_password_is_setup")
    Observable<Object> getPayPassword_status(@QueryMap Map<String, String> parames);//获取交易密码状态

    /**
     * GET. Any time range has to be passed as map entries, because the method takes no other
     * parameters.
     */
    @GET("account/wealth/find_earnings_record_by_time")
    Observable<Object> getBenifitByMonth(@QueryMap Map<String, String> parames);//月收益

    @GET("account/wealth/find_all_earnings_record")
    Observable<Object> getTotalBenifit(@QueryMap Map<String, String> parames);//总收益

    @GET("account/account/get_credit_bill")
    Observable<Object> getCrieditBook(@QueryMap Map<String, String> parames);//获取信用详情

    /**
     * Each subscription sends a new POST, so a caller that resubscribes, for example through a
     * retry operator, repeats this request. With Retrofit's RxJava 2 adapter, an HTTP error status
     * reaches onError as an HttpException.
     */
    @POST("account/fund/buy_fund_single")
    Observable<Object> buyFund_Single(@QueryMap Map<String, String> parames);//购买单只基金


    @POST("account/fund/sell_fund")
    Observable<Object> sellFund(@QueryMap Map<String, String> parames);//卖出基金


    /**
     * PUT carrying its data in the query string. Retrofit adds an empty body because a PUT, like a
     * POST, needs one.
     */
    @PUT("account/fund/update_fund_investment")
    Observable<Object> editDingtou(@QueryMap Map<String, String> parames);//编辑定头


    @GET("account/fund/find_index_fund_list")
    Observable<Object> getFundIndex(@QueryMap Map<String, String> parames);//理财收益排行

    @GET("account/fund/find_fund_advert")
    Observable<Object> getFundAdver(@QueryMap Map<String, String> parames);//基金广告

    /**
     * GET. Any fund type selector is just another map entry; the method does not fix its name.
     */
    @GET("account/fund/fund_wealth_entry")
    Observable<Object> getFundListByType(@QueryMap Map<String, String> parames);//依据基金类型返回基金信息

    @GET("account/fund/get_new_net_value")
    Observable<Object> getFundValue(@QueryMap Map<String, String> parames);//返回新的净值

    @POST("account/fund/redemptionFund")
    Observable<Object> fund_Shuhui(@QueryMap Map<String, String> parames);//基金赎回

    /**
     * Same GET path as get_FundDetailInfo further down.
     */
    @GET("account/fund/fund_detail_data")
    Observable<Object> getFundDetail(@QueryMap Map<String, String> parames);//获取基金详情界面数据

    /**
     * The leading slash makes this resolve from the host root, dropping any path in the base URL.
     * getDtHistory below uses the identical path and verb.
     */
    @GET("/account/account/getFundActivityRecord")
    Observable<Object> getFundHistory(@QueryMap Map<String, String> parames);//获取基金赋予记录


    @GET("account/fund/find_fund_trade")
    Observable<Object> getBillDetail(@QueryMap Map<String, String> parames);//交易详情记录

    @GET("account/fund/find_saleable_amount")
    Observable<Object> getCanSellAmount(@QueryMap Map<String, String> parames);//获取可售卖的金额

    @POST("account/otc_trade_record/otc_asset_trad")
    Observable<Object> buyOtcBigTrade(@QueryMap Map<String, String> parames);//准备购买 OTC大宗交易

    /**
     * GET under chain_trade_record. getDingTouList, getCaifuTradeDetail and the PUT and DELETE
     * calls further down share this prefix.
     */
    @GET("account/chain_trade_record/chain_asset_trad")
    Observable<Object> getDetailByOrderId(@QueryMap Map<String, String> parames);//根据id查询交易记录详情

    /**
     * Leading slash, so it resolves from the host root, as getFundHistory does.
     */
    @GET("/account/account/getSingCurrencyRecord")
    Observable<Object> getAssetInfoRecord(@QueryMap Map<String, String> parames);//需要查询的币种的充值信息

    /**
     * Identical to getFundHistory above, leading slash included, so the two names are
     * interchangeable.
     */
    @GET("/account/account/getFundActivityRecord")
    Observable<Object> getDtHistory(@QueryMap Map<String, String> parames);//获取定投历史记录


    /**
     * Same GET path as getBudget further down.
     */
    @GET("account/manage_money_find/Record_budget")
    Observable<Object> getBudgetInfo(@QueryMap Map<String, String> parames);//理财用户预期信息

    @GET("account/manage_money_find/Record_explain")
    Observable<Object> getExplainInfo(@QueryMap Map<String, String> parames);

    @GET("account/chain_trade_record/fixed_asset_trad")
    Observable<Object> getDingTouList(@QueryMap Map<String, String> parames);//获取当前用户的理财授权


    @GET("account/chain_trade_record/business_asset_id")
    Observable<Object> getCaifuTradeDetail(@QueryMap Map<String, String> parames);//根据id查询理财贸易记录详情

    /**
     * PUT with its inputs in the query string; deleteData below uses DELETE on the same
     * chain_trade_record prefix.
     */
    @PUT("account/chain_trade_record/fixed_updata_trad")
    Observable<Object> closedData(@QueryMap Map<String, String> parames);//关闭理财授权

    /**
     * DELETE with no body parameter, so the map in the query string is its only input.
     */
    @DELETE("account/chain_trade_record/fixed_delete_trad")
    Observable<Object> deleteData(@QueryMap Map<String, String> parames);//删除理财授权


    /**
     * Sends the same request as getBudgetInfo above.
     */
    @GET("account/manage_money_find/Record_budget")
    Observable<Object> getBudget(@QueryMap Map<String, String> parames);//理财用户预期信息

    @GET("account/manage_money_find/sell_redeem")
    Observable<Object> getShuHuiList(@QueryMap Map<String, String> parames);//赎回详情

    @GET("account/manage_money_find/switch_product")
    Observable<Object> getLiCai_list(@QueryMap Map<String, String> parames);//理财产品列表

    /**
     * getIncomeInfo, the next method, sends the very same GET to sell_detailed.
     */
    @GET("account/manage_money_find/sell_detailed")
    Observable<Object> getRewardDetailList(@QueryMap Map<String, String> parames);//理财奖励明细
    @GET("account/manage_money_find/sell_detailed")
    Observable<Object> getIncomeInfo(@QueryMap Map<String, String> parames);//理财奖励
    @GET("account/manage_money_find/Record_redeem")
    Observable<Object> getZSDetail(@QueryMap Map<String, String> parames);//赎回详情
    /**
     * GET under manage_money_find, the prefix shared with getBudget, getShuHuiList and
     * getLiCai_list above.
     */
    @GET("account/manage_money_find/switch_money")
    Observable<Object> getDetailInfo(@QueryMap Map<String, String> parames);//用户持有量详情记录

    /**
     * Pending-order list pair. The calls that create and cancel these orders are guaBuyCancel
     * through gua_Sold near the end.
     */
    @GET("account/pending_order/pending_buy_list")
    Observable<Object> get_GuaBuyList(@QueryMap Map<String, String> parames);//获取挂买单列表
    @GET("account/pending_order/pending_sell_list")
    Observable<Object> get_GuaSoldList(@QueryMap Map<String, String> parames);//获取挂卖单列表


    /**
     * GET detail by order id; the id goes in the map, as there are no path parameters.
     */
    @GET("account/pending_order/pending_order_detail")
    Observable<Object> getPendingDetailByOrderId(@QueryMap Map<String, String> parames);//gua贸易记录详情

    /**
     * GET under usdc_trade_record. soldOutUsdc near the end posts to add_usdc_asset_trad under the
     * same prefix.
     */
    @GET("account/usdc_trade_record/find_assetUsdcList_ByUid")
    Observable<Object> getTradeRecordList(@QueryMap Map<String, String> parames);//获取预购记录

    /**
     * Start of the node_fans calls. Every node_fans path in this interface begins with a slash, so
     * all of them resolve from the host root, not under the base URL's path.
     */
    @GET("/account/node_fans/client_detail_base_data")
    Observable<Object> getCust_Detail(@QueryMap Map<String, String> parames);//获取客户详情界面

    /**
     * Sends its GET to client_page, a different endpoint from getCust_Detail above.
     */
    @GET("/account/node_fans/client_page")
    Observable<Object> getKHMainInfo(@QueryMap Map<String, String> parames);//获取客户详情界面

    @GET("/account/node_fans/client_investment_portfolio")
    Observable<Object> getInvestGroup(@QueryMap Map<String, String> parames);//获取客户详情界面投资明细


    @GET("/account/node_fans/client_service_collect")
    Observable<Object> getServiceRecord(@QueryMap Map<String, String> parames);//获取节点的销售记录


    /**
     * GET detail endpoint under node_fans; its list counterpart is getServiceRecord above.
     */
    @GET("/account/node_fans/client_service_detail")
    Observable<Object> getServiceDetail(@QueryMap Map<String, String> parames);//获取节点的销售详情记录


    @GET("/account/node_fans/task_progress")
    Observable<Object> get_Mission_List(@QueryMap Map<String, String> parames);//获取用户自己的任务

    @GET("/account/node_fans/task_reward_record")
    Observable<Object> getMission_Record(@QueryMap Map<String, String> parames);//获取用户自己的任务奖励记录

    @GET("/account/node_fans/node_logout_page")
    Observable<Object> get_AboutJD(@QueryMap Map<String, String> parames);//获取用户解除节点信息

    /**
     * PUT with its data in the query string, so the request body is empty.
     */
    @PUT("/account/node_fans/submit_node_logout_application")
    Observable<Object> unRegist(@QueryMap Map<String, String> parames);//节点提交退出申请

    @GET("/account/node_fans/canWithdrawAmount")
    Observable<Object> get_khcs_withdrwa(@QueryMap Map<String, String> parames);//客户成色提现获取节点信息

    /**
     * POST under node_fans with a leading slash. The GET reads for the same withdraw flow are
     * get_khcs_withdrwa above and get_Kc_TxInfo and get_Kc_Txrecord below.
     */
    @POST("/account/node_fans/clientCreateIncomeWithdraw")
    Observable<Object> cs_Tx(@QueryMap Map<String, String> parames);//客户成色提现



    /**
     * GET under account/system_address. open_Account_Vip and the get_ZiChanToatal_* calls further
     * down share this prefix.
     */
    @GET("account/system_address/whetherVipAccountOpen")
    Observable<Object> get_DetailOpen(@QueryMap Map<String, String> parames);//查询用户否可以开通详情界面

    @GET("account/system_address/reserveDetails")
    Observable<Object> get_Reserve_Detail(@QueryMap Map<String, String> parames);

    @GET("account/account/findCoinSwitchDetail")
    Observable<Object> get_Button_Status(@QueryMap Map<String, String> parames);//查询币的买入卖出按钮状态

    @GET("account/order_subscribe/umiProductsSubscriptionStatus")
    Observable<Object> get_Rengou_Status(@QueryMap Map<String, String> parames);//查询认购是否可购买状态

    /**
     * GET with a leading slash on advertisement_trade, unlike most advertisement_trade calls,
     * which have no slash.
     */
    @GET("/account/advertisement_trade/checkNodePaymentTerm")
    Observable<Object> check_Collection(@QueryMap Map<String, String> parames);//节点校验出售是否有指定收款方式 校验买入是否有收款方式


    /**
     * GET list read; any paging or filter keys are ordinary map entries.
     */
    @GET("account/advertisement_trade/recharge_withdraw_order_list")
    Observable<Object> get_re_Oder_List(@QueryMap Map<String, String> parames);//获取充提订单列表

    @GET("account/wealth/findUserHoldNumberAndValue")
    Observable<Object> get_Btc_HoldNum(@QueryMap Map<String, String> parames);

    /**
     * GET under base/app_version. Whatever version or platform keys the server reads come from the
     * map; none are fixed here.
     */
    @GET("base/app_version/get_appVersion_newest")
    Observable<Object> getNewAppVersion(@QueryMap Map<String, String> parames);//获取最新app版本信息

    @GET("account/advertisement_trade/find_order_detail_by_id")
    Observable<Object> getRSDetailByOrderId(@QueryMap Map<String, String> parames);//获取充提详情信息

    @GET("account/advertisement_trade/wait_deal_num")
    Observable<Object> wait_deal_num(@QueryMap Map<String, String> parames);//获取充提等待的的次数

    @POST(" /account/advertisement_trade/become_bond")
    Observable<Object> update_Bond(@QueryMap Map<String, String> parames);

    /**
     * POST reading a list, with its inputs as query parameters.
     */
    @POST("account/advertisement_trade/list_and_Bond")
    Observable<Object> sub_Money(@QueryMap Map<String, String> parames);//获取申请赚钱列表

    @GET("/account/advertisement_trade/node_logout_audit_page")
    Observable<Object> getUnregist_Info(@QueryMap Map<String, String> parames);//获取节点申请解除资质的详情以及查看订单

    /**
     * get_Order_List, search_Order_List and get_Order_Info are GETs on separate node_fans
     * endpoints; the search call takes its terms from the map.
     */
    @GET("/account/node_fans/node_pending_order")
    Observable<Object> get_Order_List(@QueryMap Map<String, String> parames);//获取节点申请解除资质的详情以及查看订单

    @GET("/account/node_fans/node_order_record_search")
    Observable<Object> search_Order_List(@QueryMap Map<String, String> parames);//搜索节点申请解除资质的详情以及查看订单

    @GET("/account/node_fans/node_order_collect")
    Observable<Object> get_Order_Info(@QueryMap Map<String, String> parames);//获取节点申请解除资质的详情以及查看订单//已完成订单的详情数据

    @GET("/account/node_fans/client_search")
    Observable<Object> search_Cust(@QueryMap Map<String, String> parames);//客户成色里面搜索

    @GET("/account/node_fans/clientCreateIncomeWithdrawCollect")
    Observable<Object> get_Kc_TxInfo(@QueryMap Map<String, String> parames);//客户成色提现详情

    @GET("/account/node_fans/clientCreateIncomeWithdrawRecord")
    Observable<Object> get_Kc_Txrecord(@QueryMap Map<String, String> parames);//客户成色提现详情

    /**
     * GET with a leading slash under /user rather than /account, so it resolves from the host
     * root.
     */
    @GET("/user/node_user/node_user_whether")
    Observable<Object> get_CanOpenAccount(@QueryMap Map<String, String> parames);


    /**
     * POST with query parameters, unlike the form-encoded code requests under user/user at the
     * top. kaihu_Submit below shares the node_user prefix.
     */
    @POST("/user/node_user/send_node_register_code")
    Observable<Object> get_Kaihu_Code(@QueryMap Map<String, String> parames);//开户发送短信验证码

    @POST("/user/node_user/node_register_submit_information")
    Observable<Object> kaihu_Submit(@QueryMap Map<String, String> parames);//开户信息提交


    @GET("/account/node_fans/singleClientCreateIncomeCollect")
    Observable<Object> income_Info(@QueryMap Map<String, String> parames);

    @GET("/account/node_fans/singleClientCreateIncomeRecord")
    Observable<Object> income_Record(@QueryMap Map<String, String> parames);

    /**
     * Same GET and path as get_Otc_Yue below.
     */
    @GET("/account/node_fans/find_node_otc_assets")
    Observable<Object> get_ZijinSHouye_Info(@QueryMap Map<String, String> parames);//节点资金收益首页


    /**
     * Duplicate of get_ZijinSHouye_Info: same verb, same slash-prefixed path.
     */
    @GET("/account/node_fans/find_node_otc_assets")
    Observable<Object> get_Otc_Yue(@QueryMap Map<String, String> parames);//节点OTC资产余额

    @GET("account/advertisement_trade/chargeWithdrawalPrice")
    Observable<Object> get_Rate_Price(@QueryMap Map<String, String> parames);//节点获取买入卖出行情


    @GET("/account/node_fans/marketMakingCollect")
    Observable<Object> market_Trans_Info(@QueryMap Map<String, String> parames);//节点做市转币

    /**
     * GET under turn_ma_tMaking. market_Transf, makerTransferInto, makerTransferOut and the
     * query_* reads further down share this prefix.
     */
    @GET("/account/turn_ma_tMaking/market_making_transfer_records")
    Observable<Object> market_Trans_Record(@QueryMap Map<String, String> parames);//节点做市转币

    @GET("account/market_maker/get_number_maker_collection")
    Observable<Object> getIfNewUser(@QueryMap Map<String, String> parames);

    /**
     * Because of the leading slash, with a base URL whose path is /api/ this targets
     * /account/turn_ma_tMaking/AccessPushTrade, while makerTransfer below targets
     * /api/account/turn_ma_tMaking/AccessPushTrade. The two match only when the base URL has no
     * path.
     */
    @POST("/account/turn_ma_tMaking/AccessPushTrade")
    Observable<Object> market_Transf(@QueryMap Map<String, String> parames);//做市转币账户

    /**
     * Relative form of market_Transf's path; see that method for how the two resolve.
     */
    @POST("account/turn_ma_tMaking/AccessPushTrade")
    Observable<Object> makerTransfer(@QueryMap Map<String, String> parames);//做市转币账户

    /**
     * Leading slash here, while getNotificationList below has none, so the two resolve against
     * different roots if the base URL has a path.
     */
    @GET("/chat/chat_inform/latestSystemNotification")
    Observable<Object> getNotification(@QueryMap Map<String, String> parames);//（获取最新系统消息）

    @GET("chat/chat_inform/systemNotificationList")
    Observable<Object> getNotificationList(@QueryMap Map<String, String> parames);//（获取系统消息列表）

    @GET("account/market_maker/get_market_maker")
    Observable<Object> ifMaketMaker(@QueryMap Map<String, String> parames);

    /**
     * makerTransferInto and makerTransferOut are separate POSTs with query parameters under
     * turn_ma_tMaking.
     */
    @POST("account/turn_ma_tMaking/add_turn_Market_Making")
    Observable<Object> makerTransferInto(@QueryMap Map<String, String> parames);//添加转入记录

    @POST("account/turn_ma_tMaking/out_turn_Market_Making")
    Observable<Object> makerTransferOut(@QueryMap Map<String, String> parames);//添加转出记录

    /**
     * GET filtered by whatever record-type and id keys the map carries; getTransferDetail below
     * reads one record.
     */
    @GET("account/turn_ma_tMaking/query_buyselect_Making")
    Observable<Object> getBuySoldRecord(@QueryMap Map<String, String> parames);// 根据记录类型、uid查询节点与做市商转币记录,包含转币转入、转币转出等

    @GET("account/turn_ma_tMaking/query_buyselect_Making_details")
    Observable<Object> getTransferDetail(@QueryMap Map<String, String> parames);//——查询转入记录、转出记录等详情

    /**
     * advertisement_trade GETs with a leading slash, like the three detail calls that follow.
     */
    @GET("/account/advertisement_trade/node_publish_home")
    Observable<Object> getADHome(@QueryMap Map<String, String> parames);//——资金收益广告页面

    @GET("/account/advertisement_trade/find_publish_detail")
    Observable<Object> get_ADDetial(@QueryMap Map<String, String> parames);//——发布广告详情接口 根据类型来分 已完成，挂单，部分成交

    @GET("/account/advertisement_trade/find_publish_child_order")
    Observable<Object> get_ADDetial_Order_Xj(@QueryMap Map<String, String> parames);//——根据发布广告id  查询自己是买卖方交易的信息

    @GET("/account/advertisement_trade/find_publish_wait_deal")
    Observable<Object> get_ADDetial_Order_Hd(@QueryMap Map<String, String> parames);//——根据广告发布id查询待处理交易

    @GET("account/advertisement_trade/advertisingSharingPage")
    Observable<Object> getADInfo(@QueryMap Map<String, String> parames);//买卖单独的广告信息

    @GET("/account/node_fans/managementPositions")
    Observable<Object> get_Pk_Data(@QueryMap Map<String, String> parames);//获取PK榜数据


    /**
     * Help-centre GETs under base/help_center. They share no parameters and can be called in any
     * order.
     */
    @GET("base/help_center/findModuleList")
    Observable<Object> getHelpModule(@QueryMap Map<String, String> parames);//帮助中心帮助


    @GET("base/help_center/findModuleDetails")
    Observable<Object> getHelpCenter(@QueryMap Map<String, String> parames);//帮助中心帮助

    @GET("base/help_center/helpSearch")
    Observable<Object> getHelpCenterSearch(@QueryMap Map<String, String> parames);//帮助中心热门问题

    @GET("base/help_center/findQuesDetail")
    Observable<Object> getHelpCenterSecond(@QueryMap Map<String, String> parames);//帮助中心第二级页面

    /**
     * Slash-prefixed twin of get_Name below; both reach the same URL only when the base URL has no
     * path.
     */
    @GET("/user/user_verify_record/getUserIdentityInfo")
    Observable<Object> get_UserIDInfo(@QueryMap Map<String, String> parames);

    @GET("/account/node_fans/client_grade")
    Observable<Object> get_AllLevelKh(@QueryMap Map<String, String> parames);

    @GET("/account/node_fans/client_service_all")
    Observable<Object> get_AllServKh(@QueryMap Map<String, String> parames);

    @GET("/account/node_fans/client_account_return_asset")
    Observable<Object> get_Invest_Reward(@QueryMap Map<String, String> parames);//查看投资奖励

    /**
     * Relative form of get_UserIDInfo's path.
     */
    @GET("user/user_verify_record/getUserIdentityInfo")
    Observable<Object> get_Name(@QueryMap Map<String, String> parames);//获取用户实名认证信息

    @GET("/account/node_fans/node_logout_audit")
    Observable<Object> get_Unreg_Info(@QueryMap Map<String, String> parames);//获取节点解除的详情界面信息

    @GET("/account/node_fans/clientCreateIncomeTradeCommissionCollect")
    Observable<Object> get_khcs_withdrwa_Record(@QueryMap Map<String, String> parames);//客户成色提现获取节点信息

    @GET("/account/advertisement_trade/findAdvertisingSharingPage")
    Observable<Object> get_Share_AdInfo(@QueryMap Map<String, String> parames);//充提买入界面界面扫码

    /**
     * GET under user/user; getUidByPhone further down is a sibling lookup on the same prefix.
     */
    @GET("user/user/get_uid_by_uname")
    Observable<Object> getInformatinByUname(@QueryMap Map<String, String> parames);


    /**
     * Form-encoded, so the PIN travels in the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user/pinCode/checkPinCode")
    Observable<Object> check_Pincode(@FieldMap Map<String, String> parames);

    /**
     * POST with the content as a query parameter. decodeQRCode below uses a sibling
     * account/account path.
     */
    @POST("account/account/encodeQrContent")
    Observable<Object> encodeQRCode( @QueryMap Map<String, String> parames);//加密二维码接口


    @POST("account/account/decodeQrContents")
    Observable<Object> decodeQRCode( @QueryMap Map<String, String> parames);//解密二维码信息

    /**
     * Work-order calls under user/work_order: list and detail by GET, add and continue by POST,
     * close by PUT.
     */
    @GET("user/work_order/get_workOrder_list")
    Observable<Object> getWorkOrderList(@QueryMap Map<String, String> parames);//，查询工单列表


    @POST("user/work_order/add_workOrder")
    Observable<Object> addWorkOrder(@QueryMap Map<String, String> parames);//，添加工单

    @GET("user/work_order/get_workOrder_detail")
    Observable<Object> getWorkOrderDetail(@QueryMap Map<String, String> parames);//，，查询工单详情

    @POST("user/work_order/continue_workOrder")
    Observable<Object> continueWorkOrder(@QueryMap Map<String, String> parames);//追加工单信息

    /**
     * PUT with its inputs in the query string. fixWorkOrderStatus further down is another PUT on
     * this prefix.
     */
    @PUT("user/work_order/close_workOrder")
    Observable<Object> closedWorkOrder(@QueryMap Map<String, String> parames);
    /**
     * Both unread-count reads here use a leading slash, unlike most chat/chat_index paths.
     */
    @GET("/chat/chat_index/get_unread_messages_number")
    Observable<Object> getUnreadMsgCount(@QueryMap Map<String, String> parames);//获取未读信息数量
    @GET("/chat/chat_index/get_system_unread_messages")
    Observable<Object> getNotificationReadStatus(@QueryMap Map<String, String> parames);//获取系统消息阅读状态

    @POST("user/user_Feedback/addFeedback")
    Observable<Object> yijianFankui(@QueryMap Map<String, String> parames);//意见反馈提交

    /**
     * Form-encoded, like the login calls at the top, so its map goes into the request body.
     */
    @FormUrlEncoded
    @POST("user/user/captcha_login")
    Observable<Object> get_loginCode(@FieldMap Map<String, String> parames);//获取登录短信验证码


    @GET("base/help_center/get_relevant_question")
    Observable<Object> getRelevantQuestion(@QueryMap Map<String, String> parames);//相关问题


    /**
     * PUT whose data rides in the query string; Retrofit sends an empty body.
     */
    @PUT("base/help_center/modify_use")
    Observable<Object> fixQuestionUseful(@QueryMap Map<String, String> parames);


    @GET("base/help_center/get_question_detail")
    Observable<Object> getQuestionDetaile(@QueryMap Map<String, String> parames);//获取文档详情


    /**
     * Same GET path as getAmountAssets_Info below.
     */
    @GET("account/wealth/user_single_asset_info")
    Observable<Object> getAmountAssets(@QueryMap Map<String, String> parames);//资产详情

    @GET("account/wealth/user_single_asset_info")
    Observable<Object> getAmountAssets_Info(@QueryMap Map<String, String> parames);//资产详情

    /**
     * The wallet prefix is one of the top-level areas the paths use, alongside user, account,
     * chat, base and Goods.
     */
    @GET("wallet/walletaccount/find_wallet_address")
    Observable<Object> get_WalletAddress(@QueryMap Map<String, String> parames);//充提获取钱包地址

    @GET("wallet/walletaccount/find_chain_charge_list")
    Observable<Object> get_Currency_List(@QueryMap Map<String, String> parames);//法币充提列表

    @GET("account/account/balance")
    Observable<Object> getHomeYueData(@QueryMap Map<String, String> parames);//首页可用余额接口

    /**
     * Lucky-bag calls under account/lucky_bag. Reads use GET, creation and copying use POST, and
     * opening uses PUT.
     */
    @GET("account/lucky_bag/get_lucky_bag_btc")
    Observable<Object> getHomeLukyBag(@QueryMap Map<String, String> parames);//获取福袋详情


    @GET("account/lucky_bag/get_home_banner")
    Observable<Object> getShouyeBnner(@QueryMap Map<String, String> parames);//首页图片轮转信息

    @POST("account/lucky_bag/add_umi_lucky_bag_detail")
    Observable<Object> getNewuserLukyBag(@QueryMap Map<String, String> parames);//新用户获取福袋


    @POST("account/advertisement_trade/chargeShareAdvertMatch")
    Observable<Object> scan_Rcharge_Match(@QueryMap Map<String, String> parames);//扫码广告充币

    @POST("account/advertisement_trade/withdrawShareAdvertMatch")
    Observable<Object> scan_Tixian_Match(@QueryMap Map<String, String> parames);//扫码广告提币

    @POST("account/order_subscribe/UMI_extract")
    Observable<Object> extraUmi(@QueryMap Map<String, String> parames);//提取UMI

    @POST("account/lucky_bag/add_lucky_bag_detail")
    Observable<Object> getSharedLukyBag(@QueryMap Map<String, String> parames);

    @GET("account/lucky_bag/get_share_posters")
    Observable<Object> getSharedPosterImageUrl(@QueryMap Map<String, String> parames);

    @POST("account/lucky_bag/copy_lucky_bag_detail")
    Observable<Object> copyLukyBagNumber(@QueryMap Map<String, String> parames);

    /**
     * Same GET path as getMyLuckBag further down.
     */
    @GET("account/lucky_bag/get_lucky_bag_list")
    Observable<Object> getLukyBagList(@QueryMap Map<String, String> parames);//福袋列表

    @GET("account/lucky_bag/get_lucky_bag_detail")
    Observable<Object> getLukyBagDetail(@QueryMap Map<String, String> parames);//福袋详情

    /**
     * Same PUT path as openMyLuckyBag further down.
     */
    @PUT("account/lucky_bag/down_lucky_bag")
    Observable<Object> openLukyBag(@QueryMap Map<String, String> parames);//福袋拆开接口

    @GET("account/lucky_bag/get_lucky_bag_number")
    Observable<Object> getLukyBagNumber(@QueryMap Map<String, String> parames);

    @GET("account/lucky_bag/get_lucky_bag_list")
    Observable<Object> getMyLuckBag(@QueryMap Map<String, String> parames);//获取我的未拆福袋数


    @GET("account/lucky_bag/myInvitationPage")
    Observable<Object> getInvite_info(@QueryMap Map<String, String> parames);//我的邀请首页数据

    @GET("account/lucky_bag/myInvitationList")
    Observable<Object> query_directly_fan(@QueryMap Map<String, String> parames);

    @PUT("account/lucky_bag/down_lucky_bag")
    Observable<Object> openMyLuckyBag(@QueryMap Map<String, String> parames);//一键拆开福袋

    @GET("account/market_maker/get_allocated_market_maker")
    Observable<Object> fengpeiMaker(@QueryMap Map<String, String> parames);//检查是否存在做市商


    /**
     * Sell_record and Buy_record are POST list reads on sibling advertisement_trade paths.
     */
    @POST("account/advertisement_trade/list_and_Sell")
    Observable<Object> Sell_record(@QueryMap Map<String, String> parames);//广告完成记录

    @POST("account/advertisement_trade/list_and_buy")
    Observable<Object> Buy_record(@QueryMap Map<String, String> parames);//广告完成记录

    /**
     * down_Trade and up_Trade below are POSTs on sibling paths; neither checks the other's state
     * on this side.
     */
    @POST("account/advertisement_trade/Lower_asset_trad")
    Observable<Object> down_Trade(@QueryMap Map<String, String> parames);//下架

    @POST("account/advertisement_trade/upper_asset_trad")
    Observable<Object> up_Trade(@QueryMap Map<String, String> parames);//上架

    /**
     * PUT on order_mark_deletion, with the order id passed in the map.
     */
    @PUT("account/advertisement_trade/order_mark_deletion")
    Observable<Object> del_Order(@QueryMap Map<String, String> parames);//删除

    /**
     * POST under gift_trade_charge. getRelease_Detail, haspay and cancel_Order below share this
     * prefix.
     */
    @POST("account/gift_trade_charge/release_asset")
    Observable<Object> release(@QueryMap Map<String, String> parames);//确认打币

    @POST("account/advertisement_trade/disposal_matea_sell")
    Observable<Object> sold_Dipos(@QueryMap Map<String, String> parames);//节点出售

    @POST("account/advertisement_trade/disposal_matea_buy")
    Observable<Object> diposal_buy(@QueryMap Map<String, String> parames);//节点买入

    @POST("account/advertisement_trade/sponsor_appeal")
    Observable<Object> order_Sponsor(@QueryMap Map<String, String> parames);//申述


    /**
     * GET under asset_take. takeOutCurrency further down posts to the same prefix.
     */
    @GET("account/asset_take/minimum_withdrawal_quantity")
    Observable<Object> getMinWinthdraw(@QueryMap Map<String, String> parames);//获取用户最小提取量

    @POST("account/wealth/get_asset_market_share")
    Observable<Object> getGroupBuyinfo(@QueryMap Map<String, String> parames);//一键组装的数据信息

    /**
     * POST under p_currency_portfolio, a prefix used only here; getGroupBuyinfo above reads from
     * account/wealth.
     */
    @POST("account/p_currency_portfolio/add_currency_portfolio")
    Observable<Object> oneKeyGroupBuy(@QueryMap Map<String, String> parames);//一键购买

    /**
     * buyintoUmiHuansuan and soldoutUmiHuansuan are POSTs on sibling umi_bancor paths.
     */
    @POST("account/umi_bancor/buy_umi_conversion")
    Observable<Object> buyintoUmiHuansuan(@QueryMap Map<String, String> parames);//买入umi换算

    @POST("account/umi_bancor/sell_umi_conversion")
    Observable<Object> soldoutUmiHuansuan(@QueryMap Map<String, String> parames);//卖出umi换算

    @POST("account/gift_trade_charge/Paid_user_trad_page")
    Observable<Object> getRelease_Detail(@QueryMap Map<String, String> parames);//获取打币信息

    @POST("account/gift_trade_charge/payment_asset_trad")
    Observable<Object> get_buy_release_detail1(@QueryMap Map<String, String> parames);//获取打币，广告数据

    @POST("account/gift_trade_charge/release_asset_trad")
    Observable<Object> get_buy_release_detail(@QueryMap Map<String, String> parames);//获取打币，订单数据

    @POST("account/gift_trade_charge/Paid_asset_trad")
    Observable<Object> haspay(@QueryMap Map<String, String> parames);

    /**
     * POST on cancel_user_trad; the other cancellation calls here, user_Cancel_Order and
     * cancel_OTC_Order, use cancellation_order instead.
     */
    @POST("account/gift_trade_charge/cancel_user_trad")
    Observable<Object> cancel_Order(@QueryMap Map<String, String> parames);//取消订单

    @POST("account/money_purchase/buy_money_purchase")
    Observable<Object> buySingleCurrency(@QueryMap Map<String, String> parames);//购买单个币种

    @POST("account/money_purchase/out_money_purchase")
    Observable<Object> soldSingleCurrency(@QueryMap Map<String, String> parames);//出售单个币种


    /**
     * The prefix is buy_ma_tMaking, while getUsdcEduRecord below uses turn_ma_tMaking; the two
     * read different endpoints.
     */
    @GET("account/buy_ma_tMaking/query_ma_tMaking")
    Observable<Object> getBuyintoManage(@QueryMap Map<String, String> parames);//转手买入 buy_Mt ，转入接口

    @GET("account/turn_ma_tMaking/query_out_ma_tMaking")
    Observable<Object> getUsdcEduRecord(@QueryMap Map<String, String> parames);//查询转手买入额度记录

    @GET("account/market_maker/get_market_maker_collection")
    Observable<Object> getMakerPayment(@QueryMap Map<String, String> parames);

    @POST("account/credit_management/find_user_collection_page")
    Observable<Object> getUserCollectionInfo(@QueryMap Map<String, String> parames);//查看添加银行信息

    /**
     * GET under out_ma_tMaking, the sell-side counterpart prefix to buy_ma_tMaking.
     */
    @GET("account/out_ma_tMaking/query_out_ma_tMaking")
    Observable<Object> soluOutEnsure(@QueryMap Map<String, String> parames);//查询转手卖出记录


    @POST("account/buy_ma_tMaking/confirm_ma_tMaking")
    Observable<Object> uensureBuyinto(@QueryMap Map<String, String> parames);//买入额度确认转账

    @GET("account/advertisement_trade/user_pending_order")
    Observable<Object> get_DFK_Order(@QueryMap Map<String, String> parames);

    /**
     * POST that sends device details as query parameters; getUserDeviceInfo below reads from
     * user_Device by GET.
     */
    @POST("user/user_Device/addDevice")
    Observable<Object> addDeviceInfo(@QueryMap Map<String, String> parames);//注册设备信息

    @GET("user/user_Device/selectDevice")
    Observable<Object> getUserDeviceInfo(@QueryMap Map<String, String> parames);//获取最后登录设备信息

    /**
     * GET read of settings. Each user_set_info modify_* call below is a PUT carrying its single
     * setting in the query string.
     */
    @GET("user/user_set_info/get_user_set_info")
    Observable<Object> getSetInfo(@QueryMap Map<String, String> parames);//设置信息


    @PUT("user/user_set_info/modify_safe_lock")
    Observable<Object> fixSafeLock(@QueryMap Map<String, String> parames);//修改安全锁设置


    @PUT("user/user_set_info/modify_info_push")
    Observable<Object> setPushStatus(@QueryMap Map<String, String> parames);//信息推送设置


    @PUT("user/user_set_info/modify_wallet_privacy_protection")
    Observable<Object> fixWalletProtect(@QueryMap Map<String, String> parames);//钱包隐私保护设置


    @PUT("user/user_set_info/modify_default_currency")
    Observable<Object> fixMorenHuobi(@QueryMap Map<String, String> parames);//修改默认货币种类

    @PUT("user/user_set_info/modify_ukey")
    Observable<Object> fixShuziZhengshu(@QueryMap Map<String, String> parames);//数字证书是否启用

    /**
     * GET under base/push_server; the target is chosen entirely by map entries.
     */
    @GET("base/push_server/push_server_byuid")
    Observable<Object> sendPush(@QueryMap Map<String, String> parames);//推送单个消息

    @GET("base/app_version/get_appVersion_list")
    Observable<Object> getFounctionList(@QueryMap Map<String, String> parames);//可用功能统计

    /**
     * super_partner calls here use POST even for rankings and lookups, with all inputs in the URL.
     */
    @POST("user/super_partner/add_user_invite")
    Observable<Object> addUserInvite(@QueryMap Map<String, String> parames);//添加邀请信息

    @POST("user/super_partner/user_contribution_ranking")
    Observable<Object> getGongxianzhi_rank(@QueryMap Map<String, String> parames);

    @POST("user/super_partner/last_quarter_contribution_ranking")
    Observable<Object> getTopTenRank(@QueryMap Map<String, String> parames);

    /**
     * POST with query parameters under user/pinCode, next to the form-encoded pin calls near the
     * top.
     */
    @POST("user/pinCode/sendChangePhoneAuthCode")
    Observable<Object> send_NewPhoneCode(@QueryMap Map<String, String> parames);//获取台卡密码验证码

    @POST("user/pinCode/checkAuthCodeAndChangePhone")
    Observable<Object> verify_NewPhoneCode(@QueryMap Map<String, String> parames);//验证台卡密码验证码

    @PUT("user/work_order/modify_work_order_read_status")
    Observable<Object> fixWorkOrderStatus(@QueryMap Map<String, String> parames);//修改用户工单状态

    /**
     * GET under user/user that resolves a phone number passed in the map.
     */
    @GET("user/user/get_uid_by_phone")
    Observable<Object> getUidByPhone(@QueryMap Map<String, String> parames);//获取uid

    @POST("user/super_partner/super_partner_detail")
    Observable<Object> getSuperPartner_detaile(@QueryMap Map<String, String> parames);//获取超级合伙人详情

    @POST("user/super_partner/partner_member")
    Observable<Object> getPartnerMember_detaile(@QueryMap Map<String, String> parames);//获取超级合伙人团队获币明细

    @GET("chat/chat_index/query_dialogue")
    Observable<Object> getChatRecord(@QueryMap Map<String, String> parames);

    /**
     * Identical to getNewestPrice, the next method: POST account/wealth/find_latest_asset_price.
     */
    @POST("account/wealth/find_latest_asset_price")
    Observable<Object> getNewestPricee(@QueryMap Map<String, String> parames);

    @POST("account/wealth/find_latest_asset_price")
    Observable<Object> getNewestPrice(@QueryMap Map<String, String> parames);//获取当前币种实时价格

    /**
     * POST under account/wealth; the map carries whatever order data the server reads.
     */
    @POST("account/wealth/update_currency_sort")
    Observable<Object> fixBizhong_sort(@QueryMap Map<String, String> parames);


    @POST("account/wealth/find_currency_editor_page")
    Observable<Object> getEditBizhong_info(@QueryMap Map<String, String> parames);//编辑总资产界面

    @POST("account/wealth/get_exchange_rate")
    Observable<Object> change_CNY_Rate(@QueryMap Map<String, String> parames);//切换面额

    @GET("account/wealth/findCurrencyFluctuations")
    Observable<Object> getAccount_selectTime(@QueryMap Map<String, String> parames);//修改总资产日期

    /**
     * GET under user/token; the map is the only input.
     */
    @GET("user/token/create")
    Observable<Object> getCreatToken(@QueryMap Map<String, String> parames);


    @FormUrlEncoded
    @POST("Goods/iteration_cart")
    Observable<Object> getCart(@Header("timeStamp") String timeStamp, @Header("randStr") String randStr, @Header("signature") String signature, @Field("token") String token);

    /**
     * checkIds is a plain String bound to one form field, so any list of ids has to be packed into
     * that string by the caller; its format is not defined here.
     */
    @FormUrlEncoded
    @POST("Goods/delCart")
    Observable<Object> deleteCart(@Header("timeStamp") String timeStamp, @Header("randStr") String randStr, @Header("signature") String signature, @Field("token") String token, @Field("checkIds") String checkIds);//删除购物车商品

    /**
     * Same header and token arguments as getCart, with no item selection.
     */
    @FormUrlEncoded
    @POST("Goods/empty_cart")
    Observable<Object> deleteAllCart(@Header("timeStamp") String timeStamp, @Header("randStr") String randStr, @Header("signature") String signature, @Field("token") String token);//删除全部商品

    /**
     * Same GET path as getHomeActivityRecord further down.
     */
    @GET("account/order_subscribe/find_activate_record")
    Observable<Object> getRewardList(@QueryMap Map<String, String> parames);//查询认购奖励记录


    @GET("account/order_subscribe/find_activate_reward")
    Observable<Object> getRewardInfo(@QueryMap Map<String, String> parames);//查询认购奖励记录

    @POST("account/order_subscribe/deposit_activate_reward")
    Observable<Object> de_Rewards(@QueryMap Map<String, String> parames);


    @GET("user/user_infinite_member_detail/query_lucky_member")
    Observable<Object> lukyTwenty(@QueryMap Map<String, String> parames);//锦鲤20

    @POST("user/user_infinite_member_detail/select_membership_card_by_uid")
    Observable<Object> select_memberShip(@QueryMap Map<String, String> parames);//购买会员卡详情

    /**
     * POST under user_infinite_member_detail; select_memberShip above is the read on this prefix.
     */
    @POST("user/user_infinite_member_detail/purchase_membership_card")
    Observable<Object> buyMemberShip(@QueryMap Map<String, String> parames);//批量购买额度


    @POST("user/user_infinite_member/select_infinite_member")
    Observable<Object> searchMemberShip(@QueryMap Map<String, String> parames);

    @POST("account/advertisement_trade/disposal_and_buy")
    Observable<Object> getMaketMake_shouye(@QueryMap Map<String, String> parames);

    /**
     * Add uses POST and the matching update, fixGetuiDevice, uses PUT; both send the device fields
     * in the query string.
     */
    @POST("user/user_appdevice/addAppDevice")
    Observable<Object> addGetuiDevice(@QueryMap Map<String, String> parames);//添加个推devicetoken

    @PUT("user/user_appdevice/updateAppDevice")
    Observable<Object> fixGetuiDevice(@QueryMap Map<String, String> parames);


    /**
     * node_fans GET with a leading slash; the trailing comment is on the annotation line.
     */
    @GET("/account/node_fans/client_account_market_data")  //获取客户的折线图   以币类型划分
    Observable<Object> getMarketData(@QueryMap Map<String, String> parames);


    @POST("/account/node_fans/add_client_service_record")
    Observable<Object> addSerVRecord(@QueryMap Map<String, String> parames);


    @GET("account/lucky_bag/get_invite_url")  //获取宿主邀请码
    Observable<Object> get_Invite_Url(@QueryMap Map<String, String> parames);

    @GET("account/fund/next_scheduled_time")
    Observable<Object> getnextDingtouDate(@QueryMap Map<String, String> parames);


    @GET("account/lucky_bag/get_new_user_amount")
    Observable<Object> getMyLuckBag_Home(@QueryMap Map<String, String> parames);


    /**
     * Two sibling rate reads: this one on rate_convert, takeOutCurrencyRate_New on
     * account/account.
     */
    @GET("account/rate_convert/rate_asset_trad")
    Observable<Object> takeOutCurrencyRate(@QueryMap Map<String, String> parames);

    @GET("account/account/getChainExtractPage")
    Observable<Object> takeOutCurrencyRate_New(@QueryMap Map<String, String> parames);

    @GET("account/account/getWithdrawalsCurrencyList")
    Observable<Object> getWithdrawList(@QueryMap Map<String, String> parames);


    /**
     * POST under asset_take. As with every Observable here, a second subscription sends a second
     * request.
     */
    @POST("account/asset_take/add_asset_take")
    Observable<Object> takeOutCurrency(@QueryMap Map<String, String> parames);

    @POST("account/gift_trade_charge/add_usdc_asset_trad")
    Observable<Object> user_WithDraw(@QueryMap Map<String, String> parames);

    @POST("account/gift_trade_charge/add_asset_charge")
    Observable<Object> user_Buy(@QueryMap Map<String, String> parames);
    /**
     * Same POST path as cancel_OTC_Order further down.
     */
    @POST("account/gift_trade_charge/cancellation_order")  //取消用户的挂单申请
    Observable<Object> user_Cancel_Order(@QueryMap Map<String, String> parames);

    @POST("account/gift_trade_charge/Paid_user_trad")
    Observable<Object> user_Release(@QueryMap Map<String, String> parames);


    /**
     * GET to account/account/transfer, so its parameters sit in the URL and the request has no
     * body.
     */
    @GET("account/account/transfer")
    Observable<Object> transferMoney(@QueryMap Map<String, String> parames);

    @GET("chat/contactbook/transfers_record")
    Observable<Object> getLastestTradePerson(@QueryMap Map<String, String> parames);


    /**
     * POST list read with query parameters; the trailing comment sits on the annotation line.
     */
    @POST("account/account/transferlog")  //链上转账记录
    Observable<Object> transferLog(@QueryMap Map<String, String> parames);



    @GET("account/order_subscribe/find_community_rewards")
    Observable<Object> getCommunity_rewards(@QueryMap Map<String, String> parames);

    @POST("account/order_subscribe/UMI_scroll")  //社区转钱包
    Observable<Object> transferumi(@QueryMap Map<String, String> parames);


    /**
     * solarCharger calls: reads by GET, buyUxmb and getExperienceGold by POST, ransomUxmb by PUT.
     */
    @POST("account/solarCharger/getExperienceGold")  //体验金
    Observable<Object> getLittle_Goal(@QueryMap Map<String, String> parames);


    @POST("account/solarCharger/buyUxmb")  //小目标归集
    Observable<Object> buy_LittleGoal(@QueryMap Map<String, String> parames);

    @GET("account/solarCharger/experienceGoldBanner")  //小目标banner信息
    Observable<Object> get_LittleGoalBanner(@QueryMap Map<String, String> parames);


    @GET("account/solarCharger/getUxmbIntroduction")  //小目标详情介绍
    Observable<Object> get_LittleGoal_Intro(@QueryMap Map<String, String> parames);


    @GET("account/solarCharger/getUxmbNetvalueList")
    Observable<Object> get_LittleGoal_Info(@QueryMap Map<String, String> parames);


    @GET("account/solarCharger/getUxmbBuyPage")  //购买小目标单币主页
    Observable<Object> get_UxmbBuyPage(@QueryMap Map<String, String> parames);

    @GET("account/solarCharger/getUxmbUnlockYieldPage")  //已发收益
    Observable<Object> get_XmbUnlock(@QueryMap Map<String, String> parames);

    @GET("account/solarCharger/getUxmbHoldPage")  //小目标持有主页
    Observable<Object> get_Xmb_Info(@QueryMap Map<String, String> parames);


    @GET("account/solarCharger/getUxmbTradeOrderList")  //小目标交易记录
    Observable<Object> get_Xmb_Record(@QueryMap Map<String, String> parames);


    @GET("account/solarCharger/getUxmbNetvalueLaster")  //小目标净值曲线
    Observable<Object> get_UxmbNetvalue(@QueryMap Map<String, String> parames);


    @GET("account/solarCharger/getUxmbTradeOrderDetail")  //小目标交易记录byid
    Observable<Object> get_XmbRecordById(@QueryMap Map<String, String> parames);


    /**
     * PUT with its inputs in the query string under solarCharger.
     */
    @PUT("account/solarCharger/ransomUxmb")  //赎回小目标算力
    Observable<Object> xmb_Shuhui(@QueryMap Map<String, String> parames);


    /**
     * risk_evaluation calls: changes by PUT, the record read by GET.
     */
    @PUT("user/risk_evaluation/modify_risk_value")  //修改风险值
    Observable<Object> submitUpdateRisk(@QueryMap Map<String, String> parames);


    @GET("user/risk_evaluation/get_risk_evaluation_record")  //风险评测记录
    Observable<Object> getRiskRecord(@QueryMap Map<String, String> parames);


    /**
     * The order_subscribe paths with a leading slash resolve from the host root, while the others,
     * such as UMI_reward_page, resolve under the base URL's path.
     */
    @POST("/account/order_subscribe/do_umi_subscribe")
    Observable<Object> do_umi_subscribe(@QueryMap Map<String, String> parames);


    @PUT("user/risk_evaluation/resurvey")  //重新测评
    Observable<Object> reTestRisk(@QueryMap Map<String, String> parames);


    @GET("/account/order_subscribe/find_subscribe_detail")
    Observable<Object> subscribe_detail(@QueryMap Map<String, String> parames);


    @POST("/account/order_subscribe/do_umi_order")
    Observable<Object> subscription(@QueryMap Map<String, String> parames);

    /**
     * GET detail with a leading slash; subscription above posts to the same order_subscribe
     * prefix.
     */
    @GET("/account/order_subscribe/find_order_detail")
    Observable<Object> getSubscriptionDetail(@QueryMap Map<String, String> parames);

    /**
     * get_ZiChanToatal_* reads use GET on system_address; open_Account_Vip below is the POST on
     * that prefix.
     */
    @GET("account/system_address/queryVipAccountOtherData")
    Observable<Object> get_ZiChanToatal_Info(@QueryMap Map<String, String> parames);

    @GET("account/system_address/queryVipAccountReturnAsset")
    Observable<Object> get_ZiChanToatal_RewarList(@QueryMap Map<String, String> parames);


    @GET("account/system_address/queryVipAccountMarketData")
    Observable<Object> get_ZiChanToatal_DataList(@QueryMap Map<String, String> parames);


    @POST("account/system_address/openVipAccount")
    Observable<Object> open_Account_Vip(@QueryMap Map<String, String> parames);

    @GET("account/order_subscribe/UMI_reward_page")
    Observable<Object> get_Reward_Info(@QueryMap Map<String, String> parames);

    @GET("account/order_subscribe/UMI_product_activity_record")
    Observable<Object> get_Reward_List(@QueryMap Map<String, String> parames);


    /**
     * GET with a leading slash; get_Umi_Number below has none.
     */
    @GET("/account/order_subscribe/findProductAsset")
    Observable<Object> get_UmiBalance(@QueryMap Map<String, String> parames);

    @GET("account/order_subscribe/UMI_scroll_extract_page")
    Observable<Object> get_Umi_Number(@QueryMap Map<String, String> parames);

    /**
     * DELETE with its inputs in the query string; Retrofit sends no body.
     */
    @DELETE("chat/chat_index/delete_chatindex_by_id")
    Observable<Object> deleteHomeChatList(@QueryMap Map<String, String> parames);//（主界面删除聊天信息）


    @GET("chat/chat_index/get_chatIndex_by_phone")
    Observable<Object> getHomeChatData(@QueryMap Map<String, String> parames);

    /**
     * POST under chat_index, with the message in the query string. sendMessage below uses
     * send_trade_chat_msg instead.
     */
    @POST("chat/chat_index/add_chatindex_by_phone")
    Observable<Object> sendChatMessage(@QueryMap Map<String, String> parames);


    @GET("chat/chat_detail/get_chatdetail_by_id")
    Observable<Object> getChatMessageList(@QueryMap Map<String, String> parames);//（哟种界面消息详情）

    @POST("chat/chat_index/send_trade_chat_msg")
    Observable<Object> sendMessage(@QueryMap Map<String, String> parames);

    /**
     * Relative form of changeMessageFlag's path: both are PUTs on change_read_flag and match only
     * when the base URL has no path.
     */
    @PUT("chat/chat_index/change_read_flag")
    Observable<Object> getHomeChatSign(@QueryMap Map<String, String> parames);

    @GET("chat/chat_index/find_chatId_By_uid")
    Observable<Object> getHomeID(@QueryMap Map<String, String> parames);

    @GET("account/fund/deduct_service_fee")
    Observable<Object> handingCharge(@QueryMap Map<String, String> parames);

    /**
     * POST under gift_trade_record, a different prefix from the gift_trade_charge calls.
     */
    @POST("account/gift_trade_record/add_asset_trad")
    Observable<Object> buyPreesentCard(@QueryMap Map<String, String> parames);

    @GET("account/money_purchase/transactionFeeDiscount")
    Observable<Object> get_FeeDiscout(@QueryMap Map<String, String> parames);

    /**
     * Relative twin of publish_TixAD's slash-prefixed path.
     */
    @POST("account/advertisement_trade/purchase_asset_trad")
    Observable<Object> Trade_Buy(@QueryMap Map<String, String> parames);

    /**
     * Relative twin of publish_RecAD's slash-prefixed path.
     */
    @POST("account/advertisement_trade/sell_asset_trad")
    Observable<Object> Trade_Sell(@QueryMap Map<String, String> parames);

    @POST("chat/contactbook/add_contactbook")
    Observable<Object> addContactBook(@QueryMap Map<String, String> parames);

    @POST("account/lucky_bag/add_lucky_bag")
    Observable<Object> addTradeLukyBag(@QueryMap Map<String, String> parames);

    @POST("account/credit_management/add_collection_account")
    Observable<Object> addUserCollection(@QueryMap Map<String, String> parames);

    @POST("/account/node_fans/client_labels_add")
    Observable<Object> add_Label(@QueryMap Map<String, String> parames);

    /**
     * Same POST path as user_Cancel_Order above.
     */
    @POST("account/gift_trade_charge/cancellation_order")
    Observable<Object> cancel_OTC_Order(@QueryMap Map<String, String> parames);

    /**
     * Slash-prefixed form of getHomeChatSign's path.
     */
    @PUT("/chat/chat_index/change_read_flag")
    Observable<Object> changeMessageFlag(@QueryMap Map<String, String> parames);

    @GET("account/dollar_trade_record/dollar_asset_out")
    Observable<Object> changeRate(@QueryMap Map<String, String> parames);

    /**
     * Slash-prefixed form of delete_sell's path.
     */
    @POST("/account/advertisement_trade/Buy_out_trad")
    Observable<Object> del_Recharge_Ad(@QueryMap Map<String, String> parames);

    /**
     * Slash-prefixed form of delete_buy's path.
     */
    @POST("/account/advertisement_trade/purchase_asset_delete")
    Observable<Object> del_Tixian_Ad(@QueryMap Map<String, String> parames);

    @POST("account/advertisement_trade/purchase_asset_delete")
    Observable<Object> delete_buy(@QueryMap Map<String, String> parames);

    @POST("account/advertisement_trade/Buy_out_trad")
    Observable<Object> delete_sell(@QueryMap Map<String, String> parames);

    /**
     * Same POST path as sold_Dipos above.
     */
    @POST("account/advertisement_trade/disposal_matea_sell")
    Observable<Object> disposal_sell(@QueryMap Map<String, String> parames);

    /**
     * ensureQuxiao and ensureUpload call cancel_ma_tMaking under different prefixes,
     * buy_ma_tMaking and out_ma_tMaking.
     */
    @POST("account/buy_ma_tMaking/cancel_ma_tMaking")
    Observable<Object> ensureQuxiao(@QueryMap Map<String, String> parames);

    @POST("account/out_ma_tMaking/cancel_ma_tMaking")
    Observable<Object> ensureUpload(@QueryMap Map<String, String> parames);

    @POST("account/credit_management/update_collection_account")
    Observable<Object> fixCollectionInfo(@QueryMap Map<String, String> parames);

    @GET("account/fund/findCanDealNumber")
    Observable<Object> getCanSellNum(@QueryMap Map<String, String> parames);

    /**
     * GET on user_growth_index; the map is the only input.
     */
    @GET("user/user_growth_index/get_growth_index_day")
    Observable<Object> getGrowthIndex(@QueryMap Map<String, String> parames);

    /**
     * Same GET path as getRewardList above.
     */
    @GET("account/order_subscribe/find_activate_record")
    Observable<Object> getHomeActivityRecord(@QueryMap Map<String, String> parames);

    /**
     * Sends the same request as getPersonal_info above.
     */
    @GET("user/user_center/personnel_info")
    Observable<Object> getMain_info(@QueryMap Map<String, String> parames);

    @GET("user/user_verify_record/get_user_verify_name")
    Observable<Object> getNmaeByUid(@QueryMap Map<String, String> parames);

    @GET("chat/chat_index/get_normal_session_message_list")
    Observable<Object> getNormalChat(@QueryMap Map<String, String> parames);

    /**
     * POST under user_invite with query parameters, used for a read.
     */
    @POST("user/user_invite/get_Qr_code_poster")
    Observable<Object> getPoster(@QueryMap Map<String, String> parames);

    @GET("user/user_verify_record/get_user_verify_info")
    Observable<Object> getRealNmeInfo(@QueryMap Map<String, String> parames);

    @GET("user/user_verify_record/get_user_verify_status")
    Observable<Object> getRealNmeStatus(@QueryMap Map<String, String> parames);

    /**
     * members_earnings calls are all POSTs with query parameters, including the list reads.
     */
    @POST("account/members_earnings/my_income")
    Observable<Object> getSuperIncome(@QueryMap Map<String, String> parames);

    @POST("account/members_earnings/withdraw_log")
    Observable<Object> getSuperPartenerCashDetail(@QueryMap Map<String, String> parames);

    @POST("user/super_partner/get_community_service")
    Observable<Object> getSuperPartenerKefu(@QueryMap Map<String, String> parames);

    @GET("user/super_partner/find_user_invite_count")
    Observable<Object> getSuperPartenerNum(@QueryMap Map<String, String> parames);

    @POST("account/advertisement_trade/Lower_shelf_details")
    Observable<Object> getUpper_DownDetail(@QueryMap Map<String, String> parames);

    @POST("account/credit_management/find_user_collection")
    Observable<Object> getUserCollection(@QueryMap Map<String, String> parames);

    @GET("user/user/getUserNameList")
    Observable<Object> getUserNameList(@QueryMap Map<String, String> parames);

    @POST("user/super_partner/query_directly_fan")
    Observable<Object> getZhishuFensList(@QueryMap Map<String, String> parames);

    @POST("account/members_earnings/withdraw_deposit")
    Observable<Object> getZhishuShouyiCash(@QueryMap Map<String, String> parames);

    @POST("account/members_earnings/monthly_income_statement_detail")
    Observable<Object> getZhishuShouyiInnerList(@QueryMap Map<String, String> parames);

    @POST("account/members_earnings/monthly_income_statement")
    Observable<Object> getZhishuShouyiList(@QueryMap Map<String, String> parames);

    @POST("user/super_partner/query_directly_super_fan")
    Observable<Object> getZhishuSuperList(@QueryMap Map<String, String> parames);

    /**
     * Same GET path as get_Currency_Balance above.
     */
    @GET("account/wealth/user_single_asset_balance")
    Observable<Object> get_CurBalance(@QueryMap Map<String, String> parames);

    @GET("account/fund/fund_netValue_data")
    Observable<Object> get_FundDetailData(@QueryMap Map<String, String> parames);

    /**
     * Same GET path as getFundDetail above.
     */
    @GET("account/fund/fund_detail_data")
    Observable<Object> get_FundDetailInfo(@QueryMap Map<String, String> parames);

    @GET("account/fund/find_single_hold_fund")
    Observable<Object> get_FundHoldBuyID(@QueryMap Map<String, String> parames);

    @GET("account/wealth/find_exchange_rate_by_name")
    Observable<Object> get_RatebyCode(@QueryMap Map<String, String> parames);

    /**
     * Slash-prefixed wealth path, unlike get_RatebyCode above.
     */
    @GET("/account/wealth/find_publish_range_price")
    Observable<Object> get_RatebyCode1(@QueryMap Map<String, String> parames);

    @POST("account/advertisement_trade/judge_and_Bond")
    Observable<Object> get_ifzss(@QueryMap Map<String, String> parames);

    /**
     * Cancel pair for the pending orders created by gua_Buy and gua_Sold below.
     */
    @POST("account/pending_order/pending_buy_cancel")
    Observable<Object> guaBuyCancel(@QueryMap Map<String, String> parames);

    @POST("account/pending_order/pending_sell_cancel")
    Observable<Object> guaSoldCancel(@QueryMap Map<String, String> parames);

    @POST("account/pending_order/pending_buy")
    Observable<Object> gua_Buy(@QueryMap Map<String, String> parames);

    @POST("account/pending_order/pending_sell")
    Observable<Object> gua_Sold(@QueryMap Map<String, String> parames);

    @POST("user/user_verify_record/parse_user_verify_record_info")
    Observable<Object> parseRealNameInfo(@QueryMap Map<String, String> parames);

    /**
     * Slash-prefixed form of Trade_Sell's path.
     */
    @POST("/account/advertisement_trade/sell_asset_trad")
    Observable<Object> publish_RecAD(@QueryMap Map<String, String> parames);

    /**
     * Slash-prefixed form of Trade_Buy's path.
     */
    @POST("/account/advertisement_trade/purchase_asset_trad")
    Observable<Object> publish_TixAD(@QueryMap Map<String, String> parames);

    /**
     * pushCancelTrade and pushTradeEnsure share the push__confirm_record prefix, while pushTrade
     * uses push_trade_record.
     */
    @POST("account/push__confirm_record/push_cancel_trade")
    Observable<Object> pushCancelTrade(@QueryMap Map<String, String> parames);

    @POST("account/push_trade_record/push_asset_trad")
    Observable<Object> pushTrade(@QueryMap Map<String, String> parames);

    @POST("account/push__confirm_record/push_confirm_trade")
    Observable<Object> pushTradeEnsure(@QueryMap Map<String, String> parames);

    @POST("account/order_subscribe/deposit_asset_account")
    Observable<Object> put_Balance(@QueryMap Map<String, String> parames);

    @GET("chat/contactbook/get_contactbooklist")
    Observable<Object> readContactBook(@QueryMap Map<String, String> parames);

    /**
     * GET with a leading slash under /user; readContactBook above is a chat/contactbook GET.
     */
    @GET("/user/user/phoneFuzzySearch")
    Observable<Object> searchContactBook(@QueryMap Map<String, String> parames);

    @POST("account/manage_money_matters/sell_to")
    Observable<Object> sell_To(@QueryMap Map<String, String> parames);

    /**
     * POST with its inputs in the query string under account/account.
     */
    @POST("account/account/set_up_trade_password")
    Observable<Object> setPayPassword(@QueryMap Map<String, String> parames);

    @POST("account/usdc_trade_record/add_usdc_asset_trad")
    Observable<Object> soldOutUsdc(@QueryMap Map<String, String> parames);

    @POST("account/fund/buy_fund_invest")
    Observable<Object> start_Dingtou(@QueryMap Map<String, String> parames);

    @POST("account/manage_money_matters/switch_to")
    Observable<Object> switch_To(@QueryMap Map<String, String> parames);

    /**
     * POST of a contact list as query parameters. The whole list has to fit into string map
     * values, because there is no body parameter.
     */
    @POST("chat/contactbook/add_contactbook_list")
    Observable<Object> upLoadContactBook(@QueryMap Map<String, String> parames);

    @PUT("user/super_partner/super_partner_upgrade")
    Observable<Object> upgradeSuperPartener(@QueryMap Map<String, String> parames);

    /**
     * POST with only query-map inputs, so anything uploaded must already be a string entry in the
     * map; no multipart part is declared.
     */
    @POST("user/user_verify_record/advancedVerifyKYC")
    Observable<Object> uploadIdCardPic(@QueryMap Map<String, String> parames);

    /**
     * GET on user_verify_record; the value to check is an ordinary map entry.
     */
    @GET("user/user_verify_record/verify_id_number")
    Observable<Object> verifyID(@QueryMap Map<String, String> parames);

}
