/*
 * Base dialog that gives subclasses a once-per-second countdown and two order requests, repush and
 * cancelOrder, sent through the DataRepository that DataRepositoryProvider supplies. Each stream
 * stores its Disposable when subscribed, and dismiss disposes all three, so ticks and late
 * responses stop reaching the listeners once the dialog closes. Results come back through
 * TickListener and RequestCallback. The a and b overrides do nothing here; subclasses supply the
 * view and the click handling.
 */
package com.milarel.passenger.common.dialog;

import android.content.Context;
import android.view.View;

import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OrderActionDialog extends com.flyco.dialog.b.a.a_2 {
    protected DataRepository repository;
    /**
     * Kept so startCountdown can stop a running countdown before starting a new one, and dismiss
     * can stop it for good.
     */
    private Disposable countdownDisposable;
    private Disposable repushDisposable;
    private Disposable cancelDisposable;

    public OrderActionDialog(Context context) {
        super(context);
        repository = DataRepositoryProvider.provide();
    }

    /**
     * Disposes after super.dismiss. disposeSafely checks for null and for an already disposed
     * stream, so dismissing before any stream started does nothing extra.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        disposeSafely(countdownDisposable);
        disposeSafely(repushDisposable);
        disposeSafely(cancelDisposable);
    }

    protected void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Disposes any earlier countdown, then interval emits 0, 1, 2, … one second apart and each
     * tick reports seconds + tick: a start of 0 gives 0, 1, 2 and a start of 10 gives 10, 11, 12.
     * The stream never completes by itself, so it runs until a later startCountdown or dismiss
     * disposes it.
     */
    protected void startCountdown(final long seconds, final TickListener listener) {
        disposeSafely(countdownDisposable);
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        listener.onTick(seconds + ((Long) o));
                    }
                });
    }

    /**
     * Each ApiResult goes to onSuccess, an error goes only to onFailure, and completion goes to
     * onFinish, so onFinish is not called after a failure. The Disposable is stored so dismiss can
     * drop a pending response.
     */
    protected void repush(String orderId, final RequestCallback<Object> callback) {
        repository
                .repush(orderId)
                .subscribe(new Observer<ApiResult<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        repushDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<Object> objectApiResult) {
                        handleResult(objectApiResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinish();
                    }

                    public void handleResult(ApiResult<Object> result) {
                        callback.onSuccess(result);
                    }
                });
    }

    /**
     * Uses the same callback mapping as repush for a cancel request with a reason text, and stores
     * its Disposable in cancelDisposable for dismiss.
     */
    protected void cancelOrder(String orderId, String desc, final RequestCallback<Object> callback) {
        repository.cancelOrder(orderId, desc)
                .subscribe(new Observer<ApiResult<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        cancelDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull ApiResult<Object> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinish();
                    }

                    public void handleResult(ApiResult<Object> result) {
                        callback.onSuccess(result);
                    }
                });
    }

    /**
     * Gets seconds + tick count once per second while the countdown runs.
     */
    public interface TickListener {
        void onTick(long time);
    }

    /**
     * onSuccess receives every ApiResult, including ones with a non-success code, so callers check
     * the code themselves.
     */
    public interface RequestCallback<T> {
        void onSuccess(ApiResult<T> objectApiResult);

        void onFailure(Throwable e);

        void onFinish();
    }

    @Override
    public void b() {

    }

    /**
     * Returns no content view; subclasses such as RecallCarDialog override it to inflate their
     * layout.
     */
    @Override
    public View a() {
        return null;
    }
}
