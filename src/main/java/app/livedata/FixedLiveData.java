/*
 * Extends MutableLiveData so that an observer registered after a value was set does not receive
 * that earlier value. observe uses reflection to lower LiveData's version field "g" to
 * Integer.MIN_VALUE while the base class registers the observer, then restores it. syncLastVersion
 * then copies the current version into that observer's wrapper, so later dispatch sees nothing
 * newer. Any reflection failure is printed and that step is skipped.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 新注册的 Observer 不会收到注册前已发送的数据。
 */

public class FixedLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // 注册期间把 LiveData 版本压到最低，owner 已处于活跃状态时注册不会立即分发旧数据
        Field mVersion = null;
        Object version = null;
        try {
            mVersion = LiveData.class.getDeclaredField("g");
            mVersion.setAccessible(true);
            version = mVersion.get(this);
            // With the version at MIN_VALUE, the new wrapper's starting last version is never
            // below it, so a dispatch during registration to an already active owner finds nothing
            // newer.
            mVersion.set(this, Integer.MIN_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            super.observe(owner, observer);
        } finally {
            // Restored in finally so a throwing registration still gets the real version back;
            // skipped when the original read failed.
            if (version != null) {
                try {
                    mVersion.set(this, version);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after the restore so the wrapper receives the real current version rather than
        // MIN_VALUE.
        syncLastVersion(observer);
    }

    public final void syncLastVersion(Observer<? super T> observer) {
        // 反射取出 LiveData 当前版本，写入该 observer 包装类的 mLastVersion，
        // 版本相同时该 observer 不会收到注册前的数据
        try {

            Field mObservers = LiveData.class.getDeclaredField("b");
            mObservers.setAccessible(true);
            Object observersObject = mObservers.get(this);

            Method declaredMethod = observersObject.getClass().getDeclaredMethod("get", Object.class);
            Method get = declaredMethod;
            get.setAccessible(true);

            // Looking up the observer in the map held in field "b" gives an entry whose value is
            // the wrapper that super.observe created.
            Object observerWrapperWithNext = get.invoke(observersObject, observer);
            Object observerWrapper = null;

            if (observerWrapperWithNext instanceof Map.Entry) {
                observerWrapper = ((Map.Entry) observerWrapperWithNext).getValue();
            }

            // With no wrapper found, the exception thrown here lands in the catch below and the
            // version is not synced.
            if (observerWrapper == null) {
                throw new NullPointerException("ObserverWrapper can not be null");
            }

            // mLastVersion is declared on the wrapper's superclass, so it is read from there
            // rather than from the concrete class.
            Class<?> mObserver$ClassName = observerWrapper.getClass().getSuperclass();
            Field mLastVersion = mObserver$ClassName.getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);

            Field mVersion = LiveData.class.getDeclaredField("g");
            mVersion.setAccessible(true);
            mLastVersion.set(observerWrapper, mVersion.get(this));
            mObservers.setAccessible(false);
            get.setAccessible(false);
            mLastVersion.setAccessible(false);
            mVersion.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
