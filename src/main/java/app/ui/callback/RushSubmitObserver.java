/*
 * Drives the rush request for one market item. It observes a Long stream but ignores its items,
 * and only on completion fetches rush info on the IO scheduler, delivering the reply on the main
 * thread. The reply goes through CallbackObserver and RushInfoCallback back to showRushResult.
 * That method either opens the verify dialog, or closes the refresh verification dialog and shows
 * a boost dialog or a toast. The loading dialog is hidden after the request completes or fails.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.data.RushInfo;
import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;
import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog;
import com.galrator.xiaoxiake.ui.dialog.RushLoadDialog;
import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog;
import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.net.ResultCallback;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

public class RushSubmitObserver implements io.reactivex.Observer<Long> {
    public final AmountReturnFragment fragment;
    public final MarketBean market;

    public RushSubmitObserver(AmountReturnFragment fragment, MarketBean market) {
        this.fragment = fragment;
        this.market = market;
    }

    /**
     * 显示抢购结果
     */
    public void showRushResult(MarketBean market, RushInfo info) {
        // A successful reply still needs the market's detail for the verify dialog. Without it,
        // only a data-error toast appears and no dialog opens.
        if (info.success()) {
            if (market.getDetail() == null) {
                ToastUtils.showShort("数据错误");
                return;
            }
            RushVerifyDialog.show(this.fragment.getChildFragmentManager(),
                    info, market, new RefreshVerifyDismissListener(this));
        } else {
            RefreshVerifyDialog.dismissIfVisible(this.fragment.getChildFragmentManager());
            // The exact server message for used-up eligibility opens the boost dialog instead of a
            // toast. Any other message is shown as a toast.
            if (info.getMsg().equals("资格已用完")) {
                RushBoostDialog.showDialog(this.fragment.getChildFragmentManager());
            } else {
                ToastUtils.showShort(info.getMsg());
            }
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Long item) {
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {

        Observable<RushInfo> observable = RetrofitClient.createUserApi()
                .getRushInfo(market.getSpu(), market.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    RushLoadDialog.hide(this.fragment.getChildFragmentManager());
                });

        CompositeDisposable disposable = this.fragment.disposables;
        // The callback keeps this observer and the same market so the reply is shown for the item
        // that started the request.
        ResultCallback<RushInfo> callback = new RushInfoCallback(this, this.market);

        CallbackObserver<RushInfo> observer = new CallbackObserver<>(disposable, callback);

        observable.subscribe(observer);

    }
}
