/*
 * Maps action strings to RouteEntry targets and keeps interceptors sorted by priority, shared
 * through one holder instance. RouteIntent.start calls routeWithInterceptors, which walks the
 * interceptors through callbacks and then calls dispatchToTarget to reach a RouteHandler, a
 * RouteNavigator or launchActivity. launchActivity parks the intent in IntentStore and sends only
 * its key, and resolveIntent in the started screen consumes that key to get the same object back.
 * createModuleRouter builds dynamic proxies whose methods return new intents named by their Route
 * value or their method name.
 */
package com.dz.foundation.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityTracker;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.router.annotation.Route;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Router {

    public RouteNavigator navigator;

    public static Router getInstance() {
        return RouterHolder.getInstance();
    }

    /**
     * Registering the same action again replaces the earlier entry.
     */
    public HashMap<String, RouteEntry> routes;
    public List<RouteInterceptor> interceptors;

    public Router() {
        routes = new HashMap<>();
        interceptors = new ArrayList<>();
    }

    public void setNavigator(RouteNavigator navigator) {
        this.navigator = navigator;
    }

    public RouteEntry findRoute(String action) {
        return routes.get(action);
    }

    public void addInterceptor(RouteInterceptor interceptor) {
        interceptors.add(interceptor);
        // Re-sorted on each add, highest priority first; Collections.sort is stable, so equal
        // priorities keep the order they were added in.
        Collections.sort(interceptors, new Comparator<RouteInterceptor>() {
            @Override
            public int compare(RouteInterceptor o1, RouteInterceptor o2) {
                return o2.getPriority() - o1.getPriority();
            }
        });
    }

    public <T extends IModuleRouter> T createModuleRouter(Class<T> moduleClazz) {
        ModuleProxyHandler handler = new ModuleProxyHandler(moduleClazz);
        // Every call on the proxy, including equals, hashCode and toString, goes to
        // ModuleProxyHandler.invoke.
        return (T) Proxy.newProxyInstance(IModuleRouter.class.getClassLoader(), new Class[] {moduleClazz}, handler);
    }

    public static Route getRouteAnnotation(Method method) {
        return readRouteAnnotation(method);
    }

    public static Route readRouteAnnotation(Method method) {
        try {
            // Any exception during lookup is printed and treated as no annotation.
            return method.getAnnotation(Route.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void registerRoute(String action, Class<? extends RouteIntent> intentClazz, Class<Object> targetClazz) {
        routes.put(action, RouteEntry.forActivity(targetClazz, intentClazz));
    }

    public void registerInterceptedRoute(String action, Class<? extends RouteIntent> intentClazz, RouteHandler interceptor) {
        routes.put(action, RouteEntry.forInterceptor(intentClazz, interceptor));
    }

    public RouteIntent createIntent(String action) {
        return RouteIntent.newIntent(action);
    }

    public final void launchActivity(RouteIntent intent, RouteEntry routEntry) {

        // Prefers the top Activity so the new screen stacks on it; starting from the Application
        // context needs FLAG_ACTIVITY_NEW_TASK, set just below.
        Context context = ActivityTracker.INSTANCE.getTopActivity();
        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }
        Intent launchIntent = new Intent();
        launchIntent.setClass(context, routEntry.targetClazz);
        if (context instanceof Application) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only the store key goes into the extras, so the same object, transient fields and Bundle
        // included, reaches the new screen within this process.
        String intentId = IntentStore.getInstance().register(intent);
        launchIntent.putExtra(RouteIntent.INTENT_ID, intentId);
        // A request code is honoured only with an Activity context; from the Application context
        // the screen starts without a result.
        if (intent.getRequestCode() != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(launchIntent, intent.getRequestCode());
        } else {
            context.startActivity(launchIntent);
        }

        if (context instanceof  Activity) {
            if(intent.getEnterAnim() != null) {
                Activity activity =  (Activity) context;
                activity.overridePendingTransition(intent.getEnterAnim(), intent.getExitAnim());
            }
        }
    }

    public void routeWithInterceptors(final RouteIntent intent) {
        // With no interceptors the intent goes straight to its target.
        if (interceptors != null && interceptors.size() > 0) {
            runInterceptorChain(intent);
        } else {
            dispatchToTarget(intent);
        }
    }

    public final void runInterceptorChain(RouteIntent intent) {
        // One iterator and one callback serve the whole chain: each onSuccess advances the same
        // iterator with the intent the interceptor handed back, so an interceptor may swap the
        // intent. With priorities 10 and 5, the 10 runs first, its onSuccess runs the 5, and that
        // one's onSuccess finds the iterator empty and dispatches.
        final Iterator<RouteInterceptor> iterator = interceptors.iterator();
        runInterceptors(iterator, intent, new RouteInterceptor.InterceptorCallback() {
            @Override
            public void onSuccess(RouteIntent intent) {
                // The callback passes itself on so the next interceptor reports back to it as
                // well.
                continueChain(Router.this, iterator, intent, this);
            }

            @Override
            public void onError(Exception e) {
                // Only prints, so an error drops the intent and the target is never reached.
                e.printStackTrace();
            }
        });
    }

    public static void continueChain(Router router, Iterator<RouteInterceptor> iterator, RouteIntent intent, RouteInterceptor.InterceptorCallback thisCallback) {
        router.runInterceptors(iterator, intent, thisCallback);
    }

    public final void runInterceptors(Iterator<RouteInterceptor> iterator, RouteIntent intent, RouteInterceptor.InterceptorCallback interceptorCallback) {
        if (iterator.hasNext()) {
            RouteInterceptor interceptor = iterator.next();
            applyInterceptor(interceptor, intent, interceptorCallback);
        } else {
            dispatchToTarget(intent);
        }
    }

    public final void applyInterceptor(RouteInterceptor interceptor, RouteIntent intent, RouteInterceptor.InterceptorCallback callback) {
        if (interceptor != null) {
            interceptor.intercept(intent, callback);
        } else {
            // A null interceptor in the list ends the chain through onError.
            callback.onError(new Exception("interceptor 为空"));
        }
    }

    /**
     * Looks up the action the intent carries now, so an interceptor that changed it reroutes. The
     * order is: unregistered action is logged and dropped, a RouteHandler entry wins, a missing
     * target is logged, a set navigator wins, and otherwise only Activity subclasses are launched
     * while other target types are ignored.
     */
    public final void dispatchToTarget(RouteIntent intent) {
        RouteEntry entry = findRoute(intent.getAction());
        if (entry == null) {
            LogUtil.log("DzRouter", intent.getAction() + " 未在路由表中注册");
            return;
        }
        if (entry.interceptor != null) {
            entry.interceptor.handle(intent);
            return;
        }
        Class<Object> targetClazz = entry.targetClazz;
        if (targetClazz == null) {
            LogUtil.log("DzRouter", intent.getAction() + " 路由目标未设置");
            return;
        }
        if (navigator != null) {
            navigator.navigate(targetClazz, intent);
            return;
        }
        if (Activity.class.isAssignableFrom(targetClazz)) {
            launchActivity(intent, entry);
        }
    }

    public <RI extends RouteIntent> RI resolveIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        // A missing extra gives a null key, which never matches a stored key; since consume
        // removes the entry, resolving the same Intent twice gives null the second time.
        String intentId = intent.getStringExtra(RouteIntent.INTENT_ID);
        return (RI) IntentStore.getInstance().consume(intentId);
    }

    public static class RouterHolder {
        public static final Router INSTANCE = new Router();
        public static Router getInstance() {
            return INSTANCE;
        }
    }

    public class ModuleProxyHandler implements InvocationHandler {

        public Class<? extends IModuleRouter> moduleClazz;

        public ModuleProxyHandler(Class<? extends IModuleRouter> moduleClazz) {
            this.moduleClazz = moduleClazz;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {

            // Object methods are answered by identity, so proxies behave in maps and logs without
            // building intents.
            if (m.getDeclaringClass() == Object.class) {
                if ("equals".equals(m.getName())) {
                    return proxy == args[0];
                }
                if ("hashCode".equals(m.getName())) {
                    return System.identityHashCode(proxy);
                }
                return moduleClazz.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }

            // The method name is the default action, so an unannotated openDetail() yields action
            // "openDetail"; a Route value overrides it.
            String action =  m.getName();
            Route annotation = getRouteAnnotation(m);
            if (annotation != null) {
                action = annotation.value();
            }

            Class<?> returnType = m.getReturnType();
            RouteIntent intent = null;
            if (returnType != null) {
                // Builds the declared return type with its no-arg constructor, so every proxy
                // method must return RouteIntent or a subclass; the registered intent class is not
                // consulted and the call's arguments are not used.
                intent = (RouteIntent) returnType.newInstance();
            }
            if (intent == null) {
                intent = new RouteIntent();
            }
            intent.setAction(action);
            return intent;
        }
    }
}
