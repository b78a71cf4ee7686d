/*
 * Model whose six request methods all follow one pattern: pass the lgone map to an apiService()
 * call, compose the stream with RxTransformer.switchSchedulers(this) and subscribe the caller's
 * RxObservable, which alone receives success or failure. The class keeps no state, so the calls
 * may be made in any order and repeated.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVThreePaymentPresentImpl extends BaseModel {

        /**
         * The lgone map is forwarded as it is; the method does not check it.
         */
        public void fengpeiMaker(RxObservable rxObservable,Map<String,String> lgone){

            apiService().fengpeiMaker(lgone)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }

        public void changeRate(RxObservable rxObservable, Map<String,String> lgone){

            apiService().changeRate(lgone)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }

        public void buyPreesentCard(RxObservable rxObservable, Map<String,String> lgone){

            apiService().buyPreesentCard(lgone)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }

        public void getMain_info(RxObservable rxObservable, Map<String,String> lgone){

            apiService().getMain_info(lgone)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }

        public void  sendChatMessage(RxObservable rxObservable, Map<String,String> lgone){

            apiService().sendChatMessage(lgone)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }

        /**
         * Issues the same apiService().sendChatMessage request as sendChatMessage; only the
         * caller's RxObservable, and so its handling of the reply, differs.
         */
        public void  sendChatMessageMaker(RxObservable rxObservable, Map<String,String> lgone){

            apiService().sendChatMessage(lgone)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }

}
