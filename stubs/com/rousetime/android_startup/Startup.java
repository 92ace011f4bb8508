// Stand-in for the android-startup library (com.rousetime.android_startup), which no registry
// here serves: only the members this project calls.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public interface Startup<T> {
    T create(Context context);

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();

    /** The startups that must finish first; null or empty when none. */
    List<Class<? extends Startup<?>>> dependencies();

    /** Called once for each finished dependency, with its result, before create. */
    void onDependenciesCompleted(Startup<?> startup, Object result);
}
