// Stand-in for the android-startup library (com.rousetime.android_startup): the base class of
// each startup, with no dependencies unless a subclass names them.
package com.rousetime.android_startup;

import java.util.List;

public abstract class AndroidStartup<T> implements Startup<T> {
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }

    @Override
    public void onDependenciesCompleted(Startup<?> startup, Object result) {
    }
}
