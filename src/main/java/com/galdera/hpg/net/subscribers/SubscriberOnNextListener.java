/*
 * Callback through which ProgressSubscriber hands each response item to the calling screen.
 */
package com.galdera.hpg.net.subscribers;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
