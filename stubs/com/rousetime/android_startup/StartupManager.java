// Stand-in for the android-startup library (com.rousetime.android_startup): runs each startup
// after its dependencies (those among the added ones), on the main thread or a background thread
// as it asks; await() returns once every startup that asks to be waited on is done.
package com.rousetime.android_startup;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartupManager {
    private static final String TAG = "StartupManager";

    private final Context context;
    private final List<AndroidStartup<?>> startups;
    private final Map<Class<?>, CountDownLatch> done = new HashMap<>();
    private final Map<Class<?>, Object> results = new HashMap<>();

    private StartupManager(Context context, List<AndroidStartup<?>> startups) {
        this.context = context;
        this.startups = startups;
        for (AndroidStartup<?> startup : startups) {
            done.put(startup.getClass(), new CountDownLatch(1));
        }
    }

    public StartupManager start() {
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "startup");
            thread.setDaemon(true);
            return thread;
        });
        // Sorted so that a main-thread startup, run here in turn, never waits on a later one.
        for (AndroidStartup<?> startup : sorted()) {
            if (startup.callCreateOnMainThread()) {
                run(startup);
            } else {
                executor.execute(() -> run(startup));
            }
        }
        executor.shutdown();
        return this;
    }

    public void await() {
        for (AndroidStartup<?> startup : startups) {
            if (!startup.waitOnMainThread()) continue;
            try {
                done.get(startup.getClass()).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void run(AndroidStartup<?> startup) {
        try {
            for (Class<?> dependency : dependenciesOf(startup)) {
                done.get(dependency).await();
                Startup<?> finished = find(dependency);
                Object result;
                synchronized (results) {
                    result = results.get(dependency);
                }
                startup.onDependenciesCompleted(finished, result);
            }
            Object result = startup.create(context);
            synchronized (results) {
                results.put(startup.getClass(), result);
            }
        } catch (Throwable t) {
            // A failed startup is logged; those that depend on it still run.
            Log.e(TAG, startup.getClass().getName() + " failed", t);
        } finally {
            done.get(startup.getClass()).countDown();
        }
    }

    private List<Class<?>> dependenciesOf(Startup<?> startup) {
        List<Class<?>> list = new ArrayList<>();
        List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
        if (dependencies != null) {
            for (Class<?> dependency : dependencies) {
                if (done.containsKey(dependency)) list.add(dependency);
            }
        }
        return list;
    }

    private Startup<?> find(Class<?> type) {
        for (AndroidStartup<?> startup : startups) {
            if (startup.getClass() == type) return startup;
        }
        return null;
    }

    private List<AndroidStartup<?>> sorted() {
        List<AndroidStartup<?>> order = new ArrayList<>();
        for (AndroidStartup<?> startup : startups) visit(startup, order);
        return order;
    }

    private void visit(AndroidStartup<?> startup, List<AndroidStartup<?>> order) {
        if (order.contains(startup)) return;
        for (Class<?> dependency : dependenciesOf(startup)) {
            visit((AndroidStartup<?>) find(dependency), order);
        }
        order.add(startup);
    }

    public static class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, startups);
        }
    }
}
