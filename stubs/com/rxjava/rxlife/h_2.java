package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxLife, which Maven Central does not serve: binds an Observable to a lifecycle.
 */
public class h_2 {

    /**
     * Delivers on the main thread and disposes the subscription when the owner is destroyed.
     */
    public static <T> ObservableConverter<T, Observable<T>> c(LifecycleOwner owner) {
        Scheduler main = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        return upstream -> upstream.observeOn(main).doOnSubscribe(disposable ->
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                    }
                }));
    }
}
