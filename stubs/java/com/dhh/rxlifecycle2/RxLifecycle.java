/* Stand-in for RxLifecycle (com.dhh.rxlifecycle2, not served by any registry here): streams composed with
 * with(context).bindOnDestroy() stop (upstream disposed, downstream completed) when that Activity is destroyed. */
package com.dhh.rxlifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class RxLifecycle {
    private static final Map<Activity, PublishSubject<Object>> DESTROY_EVENTS = new HashMap<>();
    private final PublishSubject<Object> destroyed;

    private RxLifecycle(PublishSubject<Object> destroyed) {
        this.destroyed = destroyed;
    }

    public static void injectRxLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                PublishSubject<Object> subject;
                synchronized (DESTROY_EVENTS) {
                    subject = DESTROY_EVENTS.remove(activity);
                }
                if (subject != null) {
                    subject.onNext(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Binds to the Activity behind context; other contexts (e.g. the Application) never stop the stream. */
    public static RxLifecycle with(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (!(context instanceof Activity)) {
            return new RxLifecycle(null);
        }
        synchronized (DESTROY_EVENTS) {
            PublishSubject<Object> subject = DESTROY_EVENTS.get(context);
            if (subject == null) {
                subject = PublishSubject.create();
                DESTROY_EVENTS.put((Activity) context, subject);
            }
            return new RxLifecycle(subject);
        }
    }

    public <T> ObservableTransformer<T, T> bindOnDestroy() {
        return upstream -> destroyed == null ? upstream : upstream.takeUntil(destroyed);
    }
}
