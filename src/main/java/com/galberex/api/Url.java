/*
 * Collects the base addresses and relative endpoint paths used to reach the backend, as public
 * static final String constants with no methods or state. Each of the four base constants ends in
 * a slash, and every other value is host-less path text meant to follow one of them. The first
 * path segment picks a service area such as user, account, chat, base, wallet or Goods. Because
 * each value is a compile-time constant, javac copies it into every class that reads it, so a
 * changed string only takes effect in callers that are recompiled. Several names share one path,
 * and some paths start with a slash while others do not.
 */
package com.galberex.api;

/**
 * Declares only static final String fields and no methods or constructor of its own, so every
 * value is read through the class name.
 */
public class Url 
 {

    /**
     * Gateway base address. Like the other three bases it ends in a slash, so a relative path such
     * as user/user/add resolves as a child of its root rather than replacing a last segment.
     */
    public static final String BASE_URL=  "https://app.gateway.example/";

    /**
     * Backend base address. The endpoint paths below carry no host, so the same path can be joined
     * to whichever base is chosen.
     */
    public static final String BASE_URL_OUT = "https://api.backend.example/";
    /**
     * Holds the same string as BASE_URL_OUT, so both names reach one host. If that host changes,
     * both constants need the edit.
     */
    public static final String BASE_URL_CHINA = "https://api.backend.example/";

    /**
     * Unlike the other bases, this one uses the http scheme and an explicit port. Each base's path
     * is only the root, so standard relative resolution gives the same address for
     * chat/chat_index/change_read_flag and /chat/chat_index/change_read_flag. If a base gained a
     * path segment, the slash-led forms would drop it.
     */
    public static final String BASE_URL_DEV = "http://203.0.113.10:81/";  //开发

    //个人信息
    public static final String PERSONAL_INFO = "user/user_center/personnel_info";
    /**
     * Same path as PERSONAL_INFO, so both names reach one endpoint. Changing one string leaves the
     * other as it is.
     */
    public static final String MIAN_INFO = "user/user_center/personnel_info";
    /**
     * Its final segment both checks a code and changes the phone. It sits in the pinCode
     * controller with SEND_NEWPHONECODE, SET_PINCODE, CHECK_PIN_CODE and CHECK_PINCODE.
     */
    public static final String VERIFY_NEWPHONECODE = "user/pinCode/checkAuthCodeAndChangePhone";
    /**
     * The user_verify_record controller also backs VERIFYIDNUMBER, GETNAMEBYUID, UPLOAD_PHOTO,
     * PARSE_REALNAME, GET_NAME, GET_USERIDINFO and ZHENGJIAN_STATUS, so a rename of that
     * controller touches all of them.
     */
    public static final String REALNAME_INFO = "user/user_verify_record/get_user_verify_info";
    public static final String VERIFYIDNUMBER = "user/user_verify_record/verify_id_number";

    /**
     * Writes through user_set_info, which also backs GET_SET_INFO, PUT_SET_SAFELOCK,
     * PUT_SET_WALLET, PUT_MOREN_HUOBI and PUSH_SET.
     */
    public static final String PUT_SHUZI_ZHENGSHU = "user/user_set_info/modify_ukey";
    public static final String SEND_NEWPHONECODE = "user/pinCode/sendChangePhoneAuthCode";
    /**
     * This path ends in encodeQrContent, while DECODE_QRCODE ends in decodeQrContents with a
     * trailing s. The two cannot be built from one shared stem.
     */
    public static final String ENCODE_QRCODE = "account/account/encodeQrContent";



    /**
     * Registration and login share the user/user controller. LOGIN_CODE, GET_LOGIN_CODE,
     * LOGIN_OUT, REG_CODE_TEST and REG_PHONE_TEST live there too.
     */
    public static final String MESSAGE_REG = "user/user/send_register";
    public static final String PHONE_REG = "user/user/add";
    public static final String LOG_PASSWORD = "user/user/login_by_pwd";
    /**
     * The system_address controller serves this path, OPEN_ACCOUNT_VIP, GET_ACCOUNTVIP_OPEN and
     * the three GET_ZICHAN_TOTOAL paths.
     */
    public static final String GET_RESERVE_DETAILS = "account/system_address/reserveDetails";
    public static final String DECODE_QRCODE = "account/account/decodeQrContents";

    public static final String OPEN_ACCOUNT_VIP = "account/system_address/openVipAccount";




    /**
     * Written without a leading slash, while the two notification paths after it start with one.
     * Both forms resolve alike against the root-only bases.
     */
    public static final String GET_NOTIFICATION_LIST = "chat/chat_inform/systemNotificationList";
    //系统公告和最新消息
    public static final String GET_SYSTEM_NOTIFICATION_DETAIL = "/chat/chat_inform/latestSystemNotification";
    /**
     * Its chat_index path names an unread-message number. GET_NOTIFICATION_READ_STATUS is a
     * separate chat_index path for system messages.
     */
    public static final String GET_UNREAD_MSG_COUNT = "/chat/chat_index/get_unread_messages_number";

    /**
     * Shares the usdc_trade_record controller with SOLDOUT_USDC.
     */
    public static final String GET_TRADE_RECORD = "account/usdc_trade_record/find_assetUsdcList_ByUid";
    /**
     * The invite link, invite page and invite list sit under lucky_bag, as does SHARED_POSTER.
     * GET_POSTER goes to user/user_invite instead.
     */
    public static final String GET_INVITE_URL="account/lucky_bag/get_invite_url";
    public static final String GET_INVITE_INFO = "account/lucky_bag/myInvitationPage";
    public static final String QUERY_DIRECT_FAN = "account/lucky_bag/myInvitationList";
    public static final String GET_POSTER="user/user_invite/get_Qr_code_poster";
    public static final String SHARED_POSTER = "account/lucky_bag/get_share_posters";
    /**
     * Same path as USER_CANCEL_ORDER. MARKET_CANCEL_ORDER is a different gift_trade_charge
     * endpoint, cancel_user_trad.
     */
    public static final String CANCEL_ORDER="account/gift_trade_charge/cancellation_order";
    public static final String GET_WITHDRAW_LIST = "account/account/getWithdrawalsCurrencyList";

    /**
     * The members_earnings controller backs this path, CASH_DETAIL, ZHISHU_SHOUYI,
     * ZHISHU_SHOUYI_INNER and SUPER_INCOME.
     */
    public static final String SHOUYI_CASH = "account/members_earnings/withdraw_deposit";
    public static final String CASH_DETAIL = "account/members_earnings/withdraw_log";
    /**
     * Ends in query_directly_super_fan, one word apart from ZHISHU_FENS, which ends in
     * query_directly_fan under the same super_partner controller.
     */
    public static final String ZHISHU_SUPER = "user/super_partner/query_directly_super_fan";
    public static final String ZHISHU_SHOUYI = "account/members_earnings/monthly_income_statement";
    /**
     * Detail counterpart of ZHISHU_SHOUYI: the same members_earnings stem with _detail appended.
     */
    public static final String ZHISHU_SHOUYI_INNER = "account/members_earnings/monthly_income_statement_detail";

    /**
     * FIND_FORTHWITH_PRICE holds this same path, while FIND_FORTHWITH_PRICE_NEW points to a
     * different wealth endpoint.
     */
    public static final String NEWEST_PRICE = "account/wealth/find_latest_asset_price";
    /**
     * Query, confirm and cancel for buy_ma_tMaking share one stem and differ only in the verb
     * before ma_tMaking.
     */
    public static final String BUYINTO_CHULI = "account/buy_ma_tMaking/query_ma_tMaking";
    public static final String ENSURE_BUYINTO = "account/buy_ma_tMaking/confirm_ma_tMaking";
    public static final String ENSURE_QUXIAO = "account/buy_ma_tMaking/cancel_ma_tMaking";

    public static final String MARKET_CANCEL_ORDER = "account/gift_trade_charge/cancel_user_trad";
    /**
     * Identical to DEL_RECHARGE_AD apart from that constant's leading slash, so both names reach
     * Buy_out_trad.
     */
    public static final String MARKET_SELL_DELETE = "account/advertisement_trade/Buy_out_trad";

    /**
     * The market_maker controller serves this path, ZUOSHISHANG_PAY, IF_MARKET_MAKER and
     * GET_IF_NEWUSER.
     */
    public static final String FEIPEI_MAKER = "account/market_maker/get_allocated_market_maker";
    public static final String ZUOSHISHANG_PAY = "account/market_maker/get_market_maker_collection";
    public static final String IF_MARKET_MAKER = "account/market_maker/get_market_maker";
    public static final String TRANSFER_LOG = "account/account/transferlog";
    //转账
    public static final String TRANSFER_SEARCH = "/user/user/phoneFuzzySearch";
    /**
     * Despite the transfer wording, this path sits under chat/contactbook with the contact book
     * endpoints that follow.
     */
    public static final String LASTEST_TRADE_MAN = "chat/contactbook/transfers_record";

    //通讯录
    public static final String ADD_CONTACTBOOK = "chat/contactbook/add_contactbook";
    /**
     * READ, UPLOAD and SEARCH use the same contactbook controller as ADD_CONTACTBOOK. UPLOAD ends
     * in add_contactbook_list, the list form of the add path.
     */
    public static final String READ_CONTACTBOOK = "chat/contactbook/get_contactbooklist";
    public static final String UPLOAD_CONTACTBOOK = "chat/contactbook/add_contactbook_list";
    public static final String SEARCH_CONTACTBOOK = "chat/contactbook/contact_bookfuzzy_search";


    //用户
    public static final String GETUID_BYPHONE = "user/user/get_uid_by_phone";
    /**
     * The lookups by phone and by user name sit in user/user, while GETNAMEBYUID goes to
     * user_verify_record.
     */
    public static final String GET_INFORMATION_BYUNAME = "user/user/get_uid_by_uname";
    public static final String GETUSERNAMELIST = "user/user/getUserNameList";
    public static final String GETNAMEBYUID = "user/user_verify_record/get_user_verify_name";

    /**
     * Shares user_infinite_member_detail with BUY_MEMBERSHIP and SELECT_MEMBERSHIP.
     * SEAECH_MEMBERSHIP uses user_infinite_member instead.
     */
    public static final String LUCKY_TWENTY = "user/user_infinite_member_detail/query_lucky_member";
    /**
     * Shares base/help_center with the six paths from HELP_CENTER_MODULE through RELEVANT_QUESTION
     * further down.
     */
    public static final String HELP_CENTER = "base/help_center/findModuleDetails";
    public static final String GET_SET_INFO = "user/user_set_info/get_user_set_info";

    /**
     * Starts with a slash, like GET_UNREAD_MSG_COUNT, and reads from the same chat_index
     * controller.
     */
    public static final String GET_NOTIFICATION_READ_STATUS = "/chat/chat_index/get_system_unread_messages";
    public static final String GETIFZSS = "account/advertisement_trade/judge_and_Bond";


    public static final String CRIEDIT_BOOK = "account/account/get_credit_bill";

    /**
     * All three node_user paths start with a slash and share that controller.
     */
    public static final String KAIHU_SUBMIT ="/user/node_user/node_register_submit_information";
    public static final String GET_KAIHU_CODE = "/user/node_user/send_node_register_code";
    public static final String GET_CANOPEN_ACCOUNT = "/user/node_user/node_user_whether";

    // 获取最低可提现数量
    public static final String MIX_WITHDRAW ="account/asset_take/minimum_withdrawal_quantity";

    /**
     * The add and get forms for the chain address share user/user and differ only in the verb
     * prefix.
     */
    public static final String ADD_CHAINEADDRESS ="user/user/addUserChainAddress";

    public static final String GET_CHAINEADDRESS ="user/user/getUserChainAddress";

    /**
     * Finds an order by id under advertisement_trade. GET_OTCORDER_DETAIL, further down, is a
     * separate find_trade_detail_by_id endpoint of the same controller.
     */
    public static final String GET_RS_ORDERID_DETAIL ="account/advertisement_trade/find_order_detail_by_id";


    public static final String GET_PROFIT_BY_MONTH = "account/wealth/find_earnings_record_by_time";
    /**
     * Not a copy of ASSET_INFOMATION_RECORD. This suffixed name reaches an account/account
     * endpoint, while the unsuffixed one uses push_trade_record.
     */
    public static final String ASSET_INFOMATION_RECORD1 = "/account/account/getSingCurrencyRecord";
    /**
     * Code-based registration and the phone-registered check both go to user/user.
     */
    public static final String REG_CODE_TEST = "user/user/register_login_by_code";
    public static final String REG_PHONE_TEST = "user/user/phoneRegistered";

    // 提币汇率计算
    public static final String TAKEOUT_CURRENCY_RATE_NEW = "account/account/getChainExtractPage";

    // 转账手续费
    public static final String GET_FEE_DISCOUNT = "account/money_purchase/transactionFeeDiscount";

    /**
     * GET_BUDGET and GET_RECORD_BUDGET hold the same Record_budget path.
     */
    public static final String GET_BUDGET = "account/manage_money_find/Record_budget";

    public static final String GET_RECORD_BUDGET = "account/manage_money_find/Record_budget";

    // 卖出记录
    public static final String GET_SELL_REDEEM = "account/manage_money_find/sell_redeem";

    /**
     * GET_SELL_DETAIL and INCOME_DETAIL hold the same sell_detailed path, so either name reaches
     * one endpoint.
     */
    public static final String GET_SELL_DETAIL = "account/manage_money_find/sell_detailed";
    public static final String INCOME_DETAIL = "account/manage_money_find/sell_detailed";
    /**
     * Redeem records and the explanation both stay within manage_money_find, next to the budget
     * and sell paths above.
     */
    public static final String GET_ZS_DETAIL = "account/manage_money_find/Record_redeem";
    public static final String GET_EXPLAIN = "account/manage_money_find/Record_explain";

    /**
     * GET_SHARE_AD_INFO differs from this path by the find prefix and a leading slash, so they are
     * two endpoints.
     */
    public static final String GET_AD_INFO = "account/advertisement_trade/advertisingSharingPage";
    public static final String GET_SHARE_AD_INFO = "/account/advertisement_trade/findAdvertisingSharingPage";
    // 扫码充值
    public static final String SCAN_RECHARGE_MATCH = "account/advertisement_trade/chargeShareAdvertMatch";
    // 扫码提现
    public static final String SCAN_TIXIAN_MATCH = "account/advertisement_trade/withdrawShareAdvertMatch";

    // 获取我的基金列表
    public static final String GET_FUND_HOLDBYID = "account/fund/find_single_hold_fund";
    // 基金币种净值
    public static final String GET_FUND_VALUE_BY_TYPE = "account/fund/get_new_net_value";
    // 获取基金净值
    public static final String GET_FUND_DETAIL_DATA = "account/fund/fund_netValue_data";
    // 调整指数基金的定投设置
    public static final String EDIT_FUND_INVESTMENT = "account/fund/update_fund_investment";
    // 指数基金投资记录
    public static final String FUND_INVESTMENT_RECORD = "/account/account/getFundActivityRecord";
    // 指数基金持有记录
    public static final String FUND_HOLD_RECORD = "/account/account/getFundActivityRecord";

    // 赎回指数基金
    public static final String FUND_SHUHUI = "account/fund/redemptionFund";

    //预约卖出
    public static final String SELL_FUND = "account/fund/sell_fund";

    /**
     * Upload and parsing of verification data both use user_verify_record.
     */
    public static final String UPLOAD_PHOTO = "user/user_verify_record/advancedVerifyKYC";
    public static final String PARSE_REALNAME = "user/user_verify_record/parse_user_verify_record_info";

    /**
     * Reached through super_partner, the controller of the partner paths below.
     */
    public static final String KEFU_INFO = "user/super_partner/get_community_service";


    /**
     * The super_partner controller serves this path and the six after it.
     */
    public static final String SUPER_PARTNER = "user/super_partner/super_partner_detail";
    public static final String SUPER_UPGRADE = "user/super_partner/super_partner_upgrade";
    public static final String INVITED_NUM = "user/super_partner/find_user_invite_count";
    public static final String TOPTEN_RANK = "user/super_partner/last_quarter_contribution_ranking";
    public static final String GONGXIANZHI_RANK = "user/super_partner/user_contribution_ranking";
    public static final String ZHISHU_FENS = "user/super_partner/query_directly_fan";
    public static final String PATNER_MEMBER = "user/super_partner/partner_member";
    /**
     * Grouped with the super_partner constants but routed to account/members_earnings.
     */
    public static final String SUPER_INCOME = "account/members_earnings/my_income";


    public static final String USER_INVITE = "user/super_partner/add_user_invite";



    /**
     * chain_trade_record also backs ORDERID_DETAIL and the fixed-investment detail path.
     * DELETE_DATA and CLOSED_DATA differ only in their final segment.
     */
    public static final String CAIFU_TRADE_DETAIL = "account/chain_trade_record/business_asset_id";
    public static final String DELETE_DATA = "account/chain_trade_record/fixed_delete_trad";
    public static final String CLOSED_DATA = "account/chain_trade_record/fixed_updata_trad";
    /**
     * credit_management also holds ADD_COLLECTION, GETUSER_COLLECTION_INFO, UPDATE_COLLECTION and
     * the three bank card paths.
     */
    public static final String GET_USER_COLLECTION = "account/credit_management/find_user_collection";

    // 群购
    public static final String GROUP_BUY = "account/wealth/get_asset_market_share";
    // 一键入门
    public static final String ONEKEY_GROUP_BUY = "account/p_currency_portfolio/add_currency_portfolio";

    /**
     * CHANGEE_RATEE reaches dollar_trade_record, while CHANGEE_CNY_RATEE holds the same
     * get_exchange_rate path as HOME_GET_RATE.
     */
    public static final String CHANGEE_RATEE = "account/dollar_trade_record/dollar_asset_out";
    public static final String CHANGEE_CNY_RATEE = "account/wealth/get_exchange_rate";


    /**
     * The home banner comes from the lucky_bag controller, like most lucky bag and invite paths.
     */
    public static final String BANNER_PICTURE = "account/lucky_bag/get_home_banner";

    //打开福袋的时候调用的方法
    public static final String OPEN_MY_LUCKYBAG = "account/lucky_bag/down_lucky_bag";


    /**
     * Code login here, captcha login on the next line and logout after it all use user/user.
     */
    public static final String  LOGIN_CODE= "user/user/login_by_code";
    public static final String GET_LOGIN_CODE = "user/user/captcha_login";
    public static final String LOGIN_OUT = "user/user/logout";
    /**
     * Reorders currencies through wealth, the controller that EDITBIZHONG_INFO reads the editor
     * page from.
     */
    public static final String FIX_CURRENCYTYPE_SORT = "account/wealth/update_currency_sort";
    public static final String FIX_PAY_PASSWORD = "account/account/update_trade_password_by_identity_no";
    /**
     * The balance comes from account/account, while the exchange rate on the next line comes from
     * wealth.
     */
    public static final String HOME_YUE_DATA = "account/account/balance";
    public static final String HOME_GET_RATE = "account/wealth/get_exchange_rate";
    public static final String GEXING_QIANMING = "user/user_center/modify_signature";
    public static final String HOME_GET_LUKYBAG = "account/lucky_bag/get_lucky_bag_btc";
    /**
     * The asset information comes from wealth, while ASSET_INFOMATION_RECORD reads
     * push_trade_record, the controller PUSH_TRADE also uses.
     */
    public static final String ASSET_INFOMATION = "account/wealth/asset_information";
    public static final String ASSET_INFOMATION_RECORD = "account/push_trade_record/query_currency_trad";
    public static final String ACCOUNT_INFO = "account/wealth/find_account_information";
    public static final String ACCOUNT_SELECTTIME = "account/wealth/get_trend_chart_by_period";
    /**
     * Both fund entry and next schedule time sit under account/fund.
     */
    public static final String  FUND_WEALTH_ENTRY = "account/fund/fund_wealth_entry";
    public static final String  NEXT_SCHEDULE_TIME = "account/fund/next_scheduled_time";

    //币种转账
    public static final String  TRANSFER_MONEY ="account/account/transfer";
    /**
     * Same path as GET_FUND_DETAIL_INFO. GET_FUND_DETAIL_DATA is a different fund endpoint,
     * fund_netValue_data.
     */
    public static final String FUND_DETAIL = "account/fund/fund_detail_data";

    public static final String  EDITBIZHONG_INFO = "account/wealth/find_currency_editor_page";

    /**
     * asset_take also holds MIX_WITHDRAW. The address list on the next line comes from
     * withdrawal_address, which ADD_CURRENCY_ADDRESS writes to.
     */
    public static final String  TAKEOUT_CURRENCY = "account/asset_take/add_asset_take";
    public static final String  TAKE_CURRENCY_ADDRESS = "account/withdrawal_address/get_withdrawal_address_list";


    /**
     * Reaches rate_convert. TAKEOUT_CURRENCY_RATE_NEW is a separate account/account page.
     */
    public static final String  TAKEOUT_CURRENCY_RATE = "account/rate_convert/rate_asset_trad";
    public static final String  IS_DEDUCT_SERVICE_FEE = "account/fund/deduct_service_fee";   //是否有手续费

    /**
     * Sell and buy under money_purchase share the stem. GET_FEE_DISCOUNT is the third path of that
     * controller.
     */
    public static final String  SINGL_CURRENCYTYPE_SOLD = "account/money_purchase/out_money_purchase";
    public static final String  SINGL_CURRENCYTYPE = "account/money_purchase/buy_money_purchase";
    /**
     * Sits under turn_ma_tMaking, though its final segment matches SOLDOUT_ENSURE, which uses
     * out_ma_tMaking.
     */
    public static final String  USDC_EDU_RECORD = "account/turn_ma_tMaking/query_out_ma_tMaking";  //usdc额度
    public static final String ADD_COLLECTION = "account/credit_management/add_collection_account";
    public static final String CHECK_COLLECTION = "/account/advertisement_trade/checkNodePaymentTerm";
    /**
     * The logout page, the audit and the submission form a group under node_fans.
     */
    public static final String GET_ABOUTJD = "/account/node_fans/node_logout_page";
    public static final String GET_UNREG_INFO = "/account/node_fans/node_logout_audit";
    public static final String UNREGIST = "/account/node_fans/submit_node_logout_application";

    /**
     * Record and collect forms of single-client income share the node_fans stem
     * singleClientCreateIncome.
     */
    public static final String INCOME_RECORD = "/account/node_fans/singleClientCreateIncomeRecord";

    public static final String INCOME_INFO = "/account/node_fans/singleClientCreateIncomeCollect";

    // 可提现的资产数量
    public static final String AMOUNT_ASSETS = "account/wealth/user_single_asset_info";
    /**
     * Same path as AMOUNT_ASSETS. GET_CURRENCY_BALANCE differs, ending in balance rather than
     * info.
     */
    public static final String AMOUNT_ASSETS_INFO = "account/wealth/user_single_asset_info";
    //添加工单
    public static final String ADD_WORKORDER = "user/work_order/add_workOrder";
    /**
     * The temporary copy, the claim, the unpack, the detail, the list and the add all go to
     * lucky_bag.
     */
    public static final String GETLINSHI_LUKYBAG = "account/lucky_bag/copy_lucky_bag_detail";
    public static final String LINGQU_LUKYBAG = "account/lucky_bag/add_lucky_bag_detail";
    /**
     * Same path as OPEN_MY_LUCKYBAG.
     */
    public static final String UNPACK_LUKYBAG = "account/lucky_bag/down_lucky_bag";
    public static final String LUKYBAG_DETAIL = "account/lucky_bag/get_lucky_bag_detail";
    /**
     * Same path as GET_MY_LUCKYBAG.
     */
    public static final String LUKYBAG_LIST = "account/lucky_bag/get_lucky_bag_list";
    public static final String TRADE_ADD_LUKYBAG = "account/lucky_bag/add_lucky_bag";
    /**
     * Same path as GET_ZIJIN_SHOUYE_INFO.
     */
    public static final String GET_OTC_YUE = "/account/node_fans/find_node_otc_assets";

    /**
     * The publish home and the publish detail both start with a slash under advertisement_trade.
     */
    public static final String GETAD_HOME = "/account/advertisement_trade/node_publish_home";
    public static final String GET_AD_DETAIL = "/account/advertisement_trade/find_publish_detail";

    /**
     * Pairs with UPPER_TRADE: Lower_asset_trad and upper_asset_trad differ only in the first word.
     */
    public static final String DOWN_TRADE = "account/advertisement_trade/Lower_asset_trad";


    /**
     * The pending-deal and child-order views of one published ad share the find_publish stem.
     */
    public static final String GET_AD_DETAIL_ORDER_HD = "/account/advertisement_trade/find_publish_wait_deal";
    public static final String GET_AD_DETAIL_ORDER_XJ = "/account/advertisement_trade/find_publish_child_order";
    public static final String DEL_RECHARGE_AD = "/account/advertisement_trade/Buy_out_trad";
    /**
     * Same segments as MARKET_BUY_DELETE apart from the leading slash.
     */
    public static final String DEL_TIXIAN_AD = "/account/advertisement_trade/purchase_asset_delete";

    /**
     * Client page, service record, service detail and order info all go through node_fans.
     */
    public static final String GET_KH_MAIN_INFO = "/account/node_fans/client_page";
    public static final String GET_SERVICE_RECORD = "/account/node_fans/client_service_collect";
    public static final String GET_SERVICE_DETAIL = "/account/node_fans/client_service_detail";
    public static final String GET_ORDER_INFO = "/account/node_fans/node_order_collect";
    public static final String GET_BTC_HOLD_NUM = "account/wealth/findUserHoldNumberAndValue";

    /**
     * Pending orders and order search both go through node_fans.
     */
    public static final String GET_ORDER_LIST = "/account/node_fans/node_pending_order";
    public static final String SEARCH_ORDER_LIST = "/account/node_fans/node_order_record_search";
    /**
     * Separate from GET_UNREG_INFO: this path is under advertisement_trade, and that one is under
     * node_fans.
     */
    public static final String GET_UNREGIST_INFO = "/account/advertisement_trade/node_logout_audit_page";
    public static final String UPDATE_BOND = " /account/advertisement_trade/become_bond";
    /**
     * Read from account/account rather than advertisement_trade like the neighbouring paths.
     */
    public static final String GET_BUTTON_STATUS = "account/account/findCoinSwitchDetail";

    public static final String DISPOSAL_AND_BUY = "account/advertisement_trade/disposal_and_buy";

    //利息加速
    public static final String GET_REWARD_LIST = "account/order_subscribe/find_activate_record";
    /**
     * Same path as GET_REWARD_LIST.
     */
    public static final String HOME_ACTIVITY_RECORD = "account/order_subscribe/find_activate_record";
    /**
     * The reward find, the reward deposit, the community rewards and the balance deposit all sit
     * under order_subscribe.
     */
    public static final String GET_REWARD_INFO = "account/order_subscribe/find_activate_reward";
    public static final String DEPOSIT_REWARDS = "account/order_subscribe/deposit_activate_reward";
    public static final String GET_COMMUNITY_REWARDS = "account/order_subscribe/find_community_rewards";
    public static final String PUT_BALANCE = "account/order_subscribe/deposit_asset_account";

    /**
     * The only user_growth_index path here.
     */
    public static final String GET_GROWTH_INDEX = "user/user_growth_index/get_growth_index_day";

    // 首页网页链接
    public static final String GET_FOUNCTION_LIST = "base/app_version/get_appVersion_list";

    /**
     * Despite the similar name, this UMI_reward_page path is not GET_REWARD_INFO's
     * find_activate_reward.
     */
    public static final String GET_REWARDINFO = "account/order_subscribe/UMI_reward_page";
    //用户自动获取抽奖接口
    public static final String EXTRA_UMI = "account/order_subscribe/UMI_extract";

    // 查看日志
    public static final String GET_REWARDLIST = "account/order_subscribe/UMI_product_activity_record";

    /**
     * Subscription status is another order_subscribe path, spelled in camel case.
     */
    public static final String GET_RENGOU_STATUS = "account/order_subscribe/umiProductsSubscriptionStatus";
    // 大交易确认
    public static final String BUY_OTCBIGTRADE = "account/otc_trade_record/otc_asset_trad";

    //预约UMI
    public static final String  GET_UMI_BALANCE = "/account/order_subscribe/findProductAsset";

    /**
     * SUBCRIPTION, further down, targets do_umi_order, a different path of the same controller.
     */
    public static final String  DO_UMI_SUBSCRIBE = "/account/order_subscribe/do_umi_subscribe";

    /**
     * Order detail and subscribe detail are two order_subscribe endpoints.
     */
    public static final String  GET_SUBCRIPTION_DETAIL = "/account/order_subscribe/find_order_detail";

    public static final String  SUBSCRIBE_DETAIL = "/account/order_subscribe/find_subscribe_detail";

    // 上下架
    public static final String UPPER_DOWN_DETAIL = "account/advertisement_trade/Lower_shelf_details";
    /**
     * UPPER_DOWN_DETAIL above reads the shelf details for this up and down pair.
     */
    public static final String UPPER_TRADE = "account/advertisement_trade/upper_asset_trad";
    // 获取竞买充值信息
    public static final String MARKET_TRADE_BUY = "account/advertisement_trade/purchase_asset_trad";
    // 获取竞买提现信息
    public static final String MARKET_TRADE_SELL = "account/advertisement_trade/sell_asset_trad";
    /**
     * The trailing comment labels a sold amount, but the path is Release_and_sell.
     */
    public static final String MARKET_SELL_SHOW_DETAIL = "account/advertisement_trade/Release_and_sell"; // 售出金额
    /**
     * Deletion marking, appeal, waiting count, order list and price all stay within
     * advertisement_trade.
     */
    public static final String ORDER_DELETE = "account/advertisement_trade/order_mark_deletion";
    public static final String ORDER_SPONSOR = "account/advertisement_trade/sponsor_appeal";
    public static final String WAIT_DEAL_NUM = "account/advertisement_trade/wait_deal_num";
    public static final String GET_RECHARGE_ORDER_LIST = "account/advertisement_trade/recharge_withdraw_order_list";
    public static final String GET_RATE_PRICE = "account/advertisement_trade/chargeWithdrawalPrice";
    public static final String MARKET_BUY_DELETE = "account/advertisement_trade/purchase_asset_delete";

    //点卡抢单
    public static final String MARKET_BUY_SHOW_DETAIL="account/advertisement_trade/Purchase_and_buy";

    /**
     * List_and_Bond mixes cases like judge_and_Bond in GETIFZSS.
     */
    public static final String MARKET_SUBMIT_MONEY = "account/advertisement_trade/list_and_Bond";

    /**
     * Purchase and select under user_infinite_member_detail share the membership_card stem.
     */
    public static final String BUY_MEMBERSHIP = "user/user_infinite_member_detail/purchase_membership_card";
    public static final String SEAECH_MEMBERSHIP = "user/user_infinite_member/select_infinite_member";
    public static final String SELECT_MEMBERSHIP = "user/user_infinite_member_detail/select_membership_card_by_uid";

    //推币功能
    public static final String PUSH_TRADE = "account/push_trade_record/push_asset_trad";
    /**
     * PUSH_ENSURE and PUSH_CANCEL share push__confirm_record, double underscore included.
     * PUSH_TRADE is under push_trade_record, and PUSH_SEND is under base/push_server.
     */
    public static final String PUSH_ENSURE = "account/push__confirm_record/push_confirm_trade";
    public static final String PUSH_CANCEL = "account/push__confirm_record/push_cancel_trade";
    public static final String PUSH_SEND = "base/push_server/push_server_byuid";
    /**
     * Same segments as HOME_CHAT_SIGN apart from the leading slash.
     */
    public static final String CHANGE_MSG_FLAG = "/chat/chat_index/change_read_flag";



    /**
     * The paid page, the release, the paid trade and the paid asset all go through
     * gift_trade_charge.
     */
    public static final String GET_RELEASE_DETAIL = "account/gift_trade_charge/Paid_user_trad_page";
    public static final String MARKET_RELEASE = "account/gift_trade_charge/release_asset";

    public static final String USER_RELEASE = "account/gift_trade_charge/Paid_user_trad";

    public static final String MARKET_HASPAY = "account/gift_trade_charge/Paid_asset_trad";
    //U点卡交易
    public static final String USER_BUY = "account/gift_trade_charge/add_asset_charge";
    /**
     * Goes to gift_trade_record, not gift_trade_charge like USER_BUY above it.
     */
    public static final String BUY_PRESENTCARD = "account/gift_trade_record/add_asset_trad";
    //U点卡取消订单
    public static final String USER_CANCEL_ORDER = "account/gift_trade_charge/cancellation_order";
    //U点卡交易
    public static final String MARKET_BUY_RELEASE = "account/gift_trade_charge/release_asset_trad";
    /**
     * Not a copy of MARKET_BUY_RELEASE: payment_asset_trad rather than release_asset_trad.
     */
    public static final String MARKET_BUY_RELEASE1 = "account/gift_trade_charge/payment_asset_trad";  //交易单号
    /**
     * Shares the final segment add_usdc_asset_trad with SOLDOUT_USDC, which uses
     * usdc_trade_record.
     */
    public static final String USER_WITHDRAW = "account/gift_trade_charge/add_usdc_asset_trad";

    /**
     * Adding a service record and reading the client base data both go through node_fans.
     */
    public static final String ADD_SERVICE_RECORD = "/account/node_fans/add_client_service_record";
    public static final String GET_CUSTOMER_DETAIL = "/account/node_fans/client_detail_base_data";

    // 用户认证的拉取
    public static final String GET_NAME = "user/user_verify_record/getUserIdentityInfo";
    //查看被叫单
    public static final String GET_DFK_ORDER = "account/advertisement_trade/user_pending_order";


    /**
     * Same segments as GET_NAME apart from the leading slash.
     */
    public static final String GET_USERIDINFO = "/user/user_verify_record/getUserIdentityInfo";
    // 点卡转账
    public static final String MARKET_TRANSF = "/account/turn_ma_tMaking/AccessPushTrade";
    /**
     * MARKET_TRANSF above and MARKET_TRANSFER further down differ only by the leading slash.
     */
    public static final String MARKET_TRANSF_RECORD = "/account/turn_ma_tMaking/market_making_transfer_records";

    //筛选市店广告
    public static final String DISPO_BUY = "account/advertisement_trade/disposal_matea_buy";
    public static final String SEARCH_CUSTOMER = "/account/node_fans/client_search";

    // 获取理财信息
    public static final String GET_LICAI_LIST = "account/manage_money_find/switch_product";
    /**
     * GET_LICAI_LIST and GET_LICAIINFO both use manage_money_find, as switch_product and
     * switch_money.
     */
    public static final String GET_LICAIINFO = "account/manage_money_find/switch_money";

    /**
     * Starts with a slash like the other node_fans paths around it.
     */
    public static final String MARKET_TRANSF_INFO = "/account/node_fans/marketMakingCollect";

    // 获取我的福袋列表
    public static final String GET_MY_LUCKYBAG = "account/lucky_bag/get_lucky_bag_list";
    /**
     * The new-user amount and the new-user claim stay within lucky_bag.
     */
    public static final String GET_MY_LUCKYBAG_HOME = "account/lucky_bag/get_new_user_amount";
    public static final String NEWUSER_LUKYBAG = "account/lucky_bag/add_umi_lucky_bag_detail";
    // 获取基金详情
    public static final String GET_FUND_DETAIL_INFO = "account/fund/fund_detail_data";
    // 是否是新用户
    public static final String GET_IF_NEWUSER = "account/market_maker/get_number_maker_collection";
    /**
     * The withdraw, info and record paths share the node_fans stem clientCreateIncomeWithdraw.
     */
    public static final String CS_TX = "/account/node_fans/clientCreateIncomeWithdraw";
    public static final String GET_KHCS_TXINFO = "/account/node_fans/clientCreateIncomeWithdrawCollect";
    public static final String GET_KHCS_TXRECORD = "/account/node_fans/clientCreateIncomeWithdrawRecord";
    /**
     * The withdrawable amount and the commission collect are two more node_fans endpoints.
     */
    public static final String KJDCS_WITHDRAW = "/account/node_fans/canWithdrawAmount";
    public static final String KJDCS_WITHDRAW_RECORD = "/account/node_fans/clientCreateIncomeTradeCommissionCollect";



    // 客户信息
    public static final String GET_MARK_DATA = "/account/node_fans/client_account_market_data";
    /**
     * Portfolio, return asset, tasks, task rewards, all clients, grades and labels continue the
     * node_fans client group.
     */
    public static final String GET_INVEST_GROUP = "/account/node_fans/client_investment_portfolio";
    public static final String GET_INVEST_REWARD = "/account/node_fans/client_account_return_asset";
    public static final String GET_MISSION_LIST = "/account/node_fans/task_progress";
    public static final String GET_MISSION_RECORD = "/account/node_fans/task_reward_record";
    public static final String GET_ALLSERVKH = "/account/node_fans/client_service_all";
    public static final String GET_ALLLEVELKH = "/account/node_fans/client_grade";
    public static final String ADD_LABEL = "/account/node_fans/client_labels_add";


    /**
     * GET_CURRENCY_BALANCE and GET_CURRENCY_BALANCE1 hold the same path.
     */
    public static final String GET_CURRENCY_BALANCE="account/wealth/user_single_asset_balance";

    public static final String GET_CURRENCY_BALANCE1="account/wealth/user_single_asset_balance";


    /**
     * GET_RATEBY_CODE1 is a distinct path, find_publish_range_price, with a leading slash.
     */
    public static final String GET_RATEBY_CODE = "account/wealth/find_exchange_rate_by_name";

    public static final String GET_RATEBY_CODE1 = "/account/wealth/find_publish_range_price";


    public static final String ADD_CURRENCY_ADDRESS = "account/withdrawal_address/add_withdrawal_address";

    /**
     * Only these two paths use the wallet first segment.
     */
    public static final String GET_WALLET_ADDRESS = "wallet/walletaccount/find_wallet_address";
    public static final String GET_WALLET_CURRECY_LIST = "wallet/walletaccount/find_chain_charge_list";

    //查询定期列表及涨跌幅
    public static final String CRYPT_COIN_LIST = "account/wealth/find_cryptocurrency";

    //币种资产详细信息
    public static final String GET_CAIFU_INFO = "account/wealth/find_mainstream_monetary";
    //定期投资详细信息
    public static final String DINGQI_TOUZI = "account/chain_trade_record/fixed_asset_trad";

    //币种资产详细最新价格
    public static final String FIND_FORTHWITH_PRICE = "account/wealth/find_latest_asset_price";

    /**
     * Fluctuations, the cryptocurrency list and all earnings records are further wealth endpoints.
     */
    public static final String FIND_FORTHWITH_PRICE_NEW = "account/wealth/findCurrencyFluctuations";
    public static final String GET_COIN_PROP = "account/wealth/find_cryptocurrencies_list";
    public static final String ALL_PROFIT = "account/wealth/find_all_earnings_record";

    //指数基金结构
    public static final String  GET_FUND_DETAIL_BY_ID = "account/fund/find_fund_trade";
    /**
     * Fund trade, the sellable number, the investment plan and the single buy all sit under
     * account/fund.
     */
    public static final String  GET_FUND_CAN_SELL_NUM = "account/fund/findCanDealNumber";

    public static final String  START_DINGTOU = "account/fund/buy_fund_invest";
    public static final String  FUND_SALABLE_AMOUNT = "account/fund/find_saleable_amount"; // 基金可卖出的数量
    public static final String  FUND_INDEX_DETAIL = "account/fund/find_index_fund_list"; // 基金指数基金详情
    public static final String  BUY_FUND_SINGLE = "account/fund/buy_fund_single";

    /**
     * base/app_version also backs GET_FOUNCTION_LIST.
     */
    public static final String  APP_VERSION ="base/app_version/get_appVersion_newest";


    /**
     * The solarCharger controller backs this path, the lines after it, XMB_SHUHUI and the GET_XMB
     * paths.
     */
    public static final String BUY_LITTLEGOAL = "account/solarCharger/buyUxmb";
    public static final String GET_LITTLEGOAL_INTRO = "account/solarCharger/getUxmbIntroduction";
    public static final String GET_LITTLEGOAL_INFO = "account/solarCharger/getUxmbNetvalueList";
    public static final String GET_LITTLEGOAL_BANNER = "account/solarCharger/experienceGoldBanner";
    public static final String GET_LITTLE_GOAL = "account/solarCharger/getExperienceGold";

    /**
     * Opens and checks the VIP account through system_address.
     */
    public static final String GET_ACCOUNTVIP_OPEN = "account/system_address/whetherVipAccountOpen";


    /**
     * The buy and sell lists pair as list_and_buy and list_and_Sell. The sell constant's name
     * begins with an underscore and is used as written.
     */
    public static final String BUY_AND_RECORD = "account/advertisement_trade/list_and_buy";
    public static final String _AND_SELL_RECORD = "account/advertisement_trade/list_and_Sell";


    public static final String HOME_FUND_ADVER_SUGGEST = "account/fund/find_fund_advert";


    /**
     * The status check, the setup and the verification of the trade password all go to
     * account/account, as does FIX_PAY_PASSWORD.
     */
    public static final String PAY_PASSWORD_STATUS = "account/account/check_trade_password_is_setup";

    public static final String PAY_PASSWORD_SET = "account/account/set_up_trade_password";

    public static final String YANZHENG_PASSWORD = "account/account/check_trade_password";

    /**
     * UMI_scroll_extract_page and UMI_scroll are neighbouring order_subscribe endpoints.
     */
    public static final String GET_UMI_NUMBER = "account/order_subscribe/UMI_scroll_extract_page";


    public static final String TRANSFERUMI = "account/order_subscribe/UMI_scroll";


    /**
     * Reading a chat uses chat_detail, while sending and listing use chat_index.
     */
    public static final String GET_CHAT_MESSAGE = "chat/chat_detail/get_chatdetail_by_id";

    public static final String SEND_CHAT_MESSAGE = "chat/chat_index/add_chatindex_by_phone";

    public static final String GET_MESSAGE_LIST = "chat/chat_index/get_normal_session_message_list";


    //理财购买，出售

    public static final String SELL = "account/manage_money_matters/sell_to";
    /**
     * Uses manage_money_matters, a different controller from manage_money_find above.
     */
    public static final String SWITHC_TO = "account/manage_money_matters/switch_to";

    /**
     * user_Device also takes ADD_DEVICE_INFO. The app device paths use user_appdevice instead.
     */
    public static final String DEVICE_LOGININFO = "user/user_Device/selectDevice";


    /**
     * The detail and the list share user/work_order with the add, continue, close and read-status
     * paths.
     */
    public static final String WORKORDER_DETAIL = "user/work_order/get_workOrder_detail";
    public static final String GET_WORKORDER_LIST = "user/work_order/get_workOrder_list";

   public static final String SEND_MESSAGE ="chat/chat_index/send_trade_chat_msg";

    /**
     * GET_CHAT_RECORD_, with its trailing underscore, is a different chat_index endpoint from
     * GET_CHAT_RECORD.
     */
    public static final String GET_CHAT_RECORD = "chat/chat_index/query_dialogue";
    public static final String GET_CHAT_RECORD_ = "chat/chat_index/get_trade_chat_by_id";


   /**
    * The chat id, chat data, delete and read-flag paths all use chat_index, while the lucky bag
    * count uses lucky_bag.
    */
   public static final String  HOME_GET_ID = "chat/chat_index/find_chatId_By_uid";
    public static final String  HOME_CHAT_DATA = "chat/chat_index/get_chatIndex_by_phone";
    public static final String  LUKYBAG_NUM = "account/lucky_bag/get_lucky_bag_number";
   public static final String   HOME_CHAT_DELETE = "chat/chat_index/delete_chatindex_by_id";
   public static final String   HOME_CHAT_SIGN = "chat/chat_index/change_read_flag";
    public static final String   ADD_DEVICE_INFO = "user/user_Device/addDevice";

    /**
     * The chain order detail uses chain_trade_record, while the pending order detail uses
     * pending_order.
     */
    public static final String ORDERID_DETAIL = "account/chain_trade_record/chain_asset_trad";
    public static final String PENDING_ORDERID_DETAIL = "account/pending_order/pending_order_detail";
    /**
     * Each profile field has its own user_center modify path, so there is one constant per field.
     */
    public static final String FIX_INCOME = "user/user_center/modify_income";
    public static final String FIX_INTERESTING = "user/user_center/modify_interest";
    public static final String FIX_ZHIYE = "user/user_center/modify_profession";
    public static final String FIX_XINGZUO = "user/user_center/modify_constellation";
    public static final String FIX_HEIGHTH = "user/user_center/modify_stature";
    public static final String FIX_WEIGHTH = "user/user_center/modify_weight";
    public static final String FIX_NIKENAME = "user/user_center/modify_nickname";
    public static final String FIX_EMAIL = "user/user_center/modify_email";
    public static final String FIX_ADDRESS = "user/user_center/modify_address";

    /**
     * The risk record, the resurvey and the risk value submission share user/risk_evaluation.
     */
    public static final String GET_RISKRECORD = "user/risk_evaluation/get_risk_evaluation_record";

    public static final String RETEST_RISK = "user/risk_evaluation/resurvey";
    public static final String SUBMIT_RISK = "user/risk_evaluation/modify_risk_value";
    //忘记密码
    public static final String FORGET_PASSWORD_CODE="user/user/forgot_password";
    /**
     * The forgot-password code, the code login and the password update all use user/user.
     */
    public static final String FORGET_PASSWORDCODE_YZ="user/user/forgotpassword_login_by_code";

    public static final String FIX_PASSWORD="user/user/update_password_login_by_code";
    public static final String FIX_HEADIMAG="user/user_center/modify_portrait";
    /**
     * The bank card update, add and management share credit_management.
     */
    public static final String FIX_BANKCARD="account/credit_management/update_bank_card";
    public static final String ADD_BANKCARD="account/credit_management/add_bank_card";
    public static final String BANKCARD_MANAGE="account/credit_management/bank_card_management";

    /**
     * The remaining help_center endpoints, alongside HELP_CENTER.
     */
    public static final String HELP_CENTER_MODULE = "base/help_center/findModuleList";
    public static final String HELP_CENTER_SEARCH = "base/help_center/helpSearch";
    public static final String HELP_CENTER_SECOND = "base/help_center/findQuesDetail";
    public static final String MODIFY_USEFUL = "base/help_center/modify_use";
    public static final String HELP_CENTER_DETAILE = "base/help_center/get_question_detail";
    public static final String RELEVANT_QUESTION = "base/help_center/get_relevant_question";

    /**
     * Same path as DISPOSAL_SELL.
     */
    public static final String SOLD_DIPOS = "account/advertisement_trade/disposal_matea_sell";


    /**
     * The collection page and the collection update share credit_management with ADD_COLLECTION.
     */
    public static final String GETUSER_COLLECTION_INFO = "account/credit_management/find_user_collection_page";

    public static final String UPDATE_COLLECTION = "account/credit_management/update_collection_account";

    /**
     * do_umi_order, distinct from DO_UMI_SUBSCRIBE's do_umi_subscribe.
     */
    public static final String SUBCRIPTION = "/account/order_subscribe/do_umi_order";


    /**
     * Another user_set_info write, like the wallet, currency and push settings after it.
     */
    public static final String PUT_SET_SAFELOCK ="user/user_set_info/modify_safe_lock"; //安全锁

    public static final String PUT_SET_WALLET = "user/user_set_info/modify_wallet_privacy_protection"; //钱包隐私保护
    // 默认币种修改
    public static final String PUT_MOREN_HUOBI = "user/user_set_info/modify_default_currency";
    public static final String PUSH_SET = "user/user_set_info/modify_info_push";
    /**
     * The token is created under user/token, the only path in that controller.
     */
    public static final String CREAT_TOKEN="user/token/create"; //刷新融云

    /**
     * The select, pending, detail and transfer paths use turn_ma_tMaking.
     */
    public static final String BUY_SOLD_RECORD="account/turn_ma_tMaking/query_buyselect_Making";

    public static final String DAICHULI="account/turn_ma_tMaking/query_select_Making"; //转码从待处理中进

    /**
     * Points to cancel_ma_tMaking under out_ma_tMaking. ENSURE_QUXIAO uses the same final segment
     * under buy_ma_tMaking.
     */
    public static final String ENSURE_UPLOAD_TRANSFER = "account/out_ma_tMaking/cancel_ma_tMaking";

    public static final String TRANSFER_DETAIL="account/turn_ma_tMaking/query_buyselect_Making_details"; //查询转码详情


    /**
     * Buy and sell under umi_bancor share the umi_conversion suffix.
     */
    public static final String BUYINTO_UMI = "account/umi_bancor/buy_umi_conversion";

    public static final String SOLDOUT_UMI = "account/umi_bancor/sell_umi_conversion";

    public static final String SOLDOUT_USDC = "account/usdc_trade_record/add_usdc_asset_trad";


    /**
     * Transfer out and transfer in share turn_ma_tMaking, while SOLDOUT_ENSURE uses
     * out_ma_tMaking.
     */
    public static final String TRANSFER_OUT="account/turn_ma_tMaking/out_turn_Market_Making";

    public static final String TRANSFER_INTO ="account/turn_ma_tMaking/add_turn_Market_Making";

    public static final String SOLDOUT_ENSURE="account/out_ma_tMaking/query_out_ma_tMaking";

    // 挂买
    public static final String  GUA_BUY = "account/pending_order/pending_buy";
    //挂买预览列表
    public static final String  GUA_BUY_LIST  = "account/pending_order/pending_buy_list";
    //挂卖预览列表
    public static final String  GUA_SOLD_LIST  = "account/pending_order/pending_sell_list";

    // 挂卖
    public static final String  GUA_SOLD = "account/pending_order/pending_sell";

   //取消挂买
   public static final String  GUA_BUY_CANCEL = "account/pending_order/pending_buy_cancel";
   //取消挂卖
    public static final String  GUA_SOLD_CANCEL = "account/pending_order/pending_sell_cancel";

    /**
     * Verification status again through user_verify_record.
     */
    public static final String ZHENGJIAN_STATUS="user/user_verify_record/get_user_verify_status";


    /**
     * Redemption shares solarCharger with the other XMB and LITTLEGOAL paths.
     */
    public static final String XMB_SHUHUI = "account/solarCharger/ransomUxmb";

    /**
     * Continue, close and read status are further work_order actions.
     */
    public static final String WORKORDER_CONTINUE = "user/work_order/continue_workOrder"; //意见处理的工单继续接口
    public static final String  WORKORDER_CLOSED = "user/work_order/close_workOrder";

    public static final String FIX_WORKORDER_STATUS = "user/work_order/modify_work_order_read_status";   //工单已读

    public static final String GET_XMBRECORDBYID ="account/solarCharger/getUxmbTradeOrderDetail";   //查看小目标投资具体详情

    /**
     * The pin setup check and the pin verification follow in the same pinCode controller.
     */
    public static final String SET_PINCODE = "user/pinCode/setPinCode";
    public static final String CHECK_PIN_CODE = "user/pinCode/whetherSetsPinCode";// 是否设置pin码
    public static final String CHECK_PINCODE = "user/pinCode/checkPinCode";// 核对pin码
    /**
     * Add and update forms share user/user_appdevice.
     */
    public static final String ADD_GETUI_DEVICE = "user/user_appdevice/addAppDevice";
    public static final String FIX_GETUI_DEVICE = "user/user_appdevice/updateAppDevice";// 修改getuid 设备号

    /**
     * The buy page, unlock page and latest net value are solarCharger reads.
     */
    public static final String GET_XMBBUY_PAGE = "account/solarCharger/getUxmbBuyPage";
    public static final String GET_XMB_UNLOCK = "account/solarCharger/getUxmbUnlockYieldPage";
    public static final String GET_XMBNET_VALUE = "account/solarCharger/getUxmbNetvalueLaster";

    public static final String GET_XMB_RECORD = "account/solarCharger/getUxmbTradeOrderList";
    public static final String GET_XMB_INFO = "account/solarCharger/getUxmbHoldPage";

    /**
     * The three GET_ZICHAN_TOTOAL paths share the system_address stem queryVipAccount.
     */
    public static final String GET_ZICHAN_TOTOAL_DATALIST = "account/system_address/queryVipAccountMarketData";  // 资产总金额的列表



    public static final String GET_ZICHAN_TOTOAL_INFO = "account/system_address/queryVipAccountOtherData";    // 收益库总资产和

    public static final String GET_ZICHAN_TOTOAL_REWARLIST = "account/system_address/queryVipAccountReturnAsset";  //   小目标合约返佣

    /**
     * A node_fans path with a leading slash.
     */
    public static final String GET_PANKOU_DATA = "/account/node_fans/managementPositions";

    //  首页收益绑定底部数据
    public static final String GET_ZIJIN_SHOUYE_INFO = "/account/node_fans/find_node_otc_assets";




    /**
     * A separate endpoint from GET_RS_ORDERID_DETAIL's find_order_detail_by_id.
     */
    public static final String GET_OTCORDER_DETAIL = "account/advertisement_trade/find_trade_detail_by_id";

    /**
     * Same path as DISPO_BUY.
     */
    public static final String DIPOSAL_BUY = "account/advertisement_trade/disposal_matea_buy";

    /**
     * Same path as SOLD_DIPOS.
     */
    public static final String DISPOSAL_SELL = "account/advertisement_trade/disposal_matea_sell";


    //发布挂单
    public static final String PUBLISH_REC_AD = "/account/advertisement_trade/sell_asset_trad";
    /**
     * Same segments as MARKET_TRADE_BUY apart from the leading slash. PUBLISH_REC_AD above matches
     * MARKET_TRADE_SELL the same way.
     */
    public static final String PUBLISH_TIX_AD = "/account/advertisement_trade/purchase_asset_trad";

    //扫码转账

    public static final String MARKET_TRANSFER = "account/turn_ma_tMaking/AccessPushTrade";

    /**
     * The only user_Feedback path.
     */
    public static final String YIJIAN_FANKUI="user/user_Feedback/addFeedback";

    // 购物车
    public static final String CART = "Goods/iteration_cart";
    /**
     * The cart paths are the only ones whose first segment, Goods, begins with a capital letter.
     */
    public static final String CART_DELETE = "Goods/delCart";
    public static final String CART_DELETEALL = "Goods/empty_cart";
}
