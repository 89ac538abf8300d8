// A small replacement of apollo-rx2-support's com.apollographql.apollo.rx2.Rx2Apollo (not served for
// Apollo 1.x), in stubs/: turns an Apollo 1.2.2 call or query watcher into an RxJava 2 Observable.
//  - from(ApolloCall): enqueues the call when subscribed; emits every response it delivers (a
//    CACHE_AND_NETWORK fetch delivers two), completes when the call reports COMPLETED, errors on
//    onFailure; disposing cancels the call. The call itself is enqueued (not a copy), so cancelling
//    it elsewhere also stops the Observable's source; a call runs once, so a second subscription
//    gets the call's "already executed" error.
//  - from(ApolloQueryWatcher): enqueueAndWatch when subscribed; emits every response, including the
//    refetches after cache changes, never completes by itself, errors on onFailure; disposing
//    cancels the watcher.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryWatcher;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.exceptions.Exceptions;

public final class Rx2Apollo {

    private Rx2Apollo() {
    }

    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        if (call == null) {
            throw new NullPointerException("call == null");
        }
        return Observable.create(source -> {
            final ObservableEmitter<Response<T>> emitter = source.serialize();
            final AtomicBoolean finished = new AtomicBoolean();
            call.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!finished.get()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    Exceptions.throwIfFatal(e);
                    if (finished.compareAndSet(false, true)) {
                        emitter.tryOnError(e);
                    }
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && finished.compareAndSet(false, true)) {
                        emitter.onComplete();
                    }
                }
            });
            // Set once enqueue has accepted the call: a call that was already executed (and so
            // failed above) must not be cancelled for its other subscriber.
            emitter.setCancellable(() -> {
                if (!finished.get()) {
                    call.cancel();
                }
            });
        });
    }

    public static <T> Observable<Response<T>> from(final ApolloQueryWatcher<T> watcher) {
        if (watcher == null) {
            throw new NullPointerException("watcher == null");
        }
        return Observable.create(source -> {
            final ObservableEmitter<Response<T>> emitter = source.serialize();
            watcher.enqueueAndWatch(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    emitter.onNext(response);
                }

                @Override
                public void onFailure(ApolloException e) {
                    Exceptions.throwIfFatal(e);
                    emitter.tryOnError(e);
                }
            });
            emitter.setCancellable(watcher::cancel);
        });
    }
}
