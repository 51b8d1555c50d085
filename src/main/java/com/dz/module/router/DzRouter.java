/*
 * Central router that maps action strings to Activity classes and starts them from RouteIntent
 * objects. Actions are registered with registerRouteItem. build creates a RouteIntent, and of()
 * gives a proxy whose methods each return a RouteIntent named after the method or its RouteAction
 * value. start runs the intent through the interceptors, highest priority first, each one passing
 * it on through a callback. doRoute then parks the intent in RouterIntentContainer and launches
 * the Activity with only its id as an extra, and the target reads the intent back through
 * getRouteIntent.
 */
package com.dz.module.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.router.annotation.RouteAction;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DzRouter {
    public static class SingletonHolder {
        private static final DzRouter instance = new DzRouter();

        private SingletonHolder() {
        }
    }

    public static DzRouter getInstance() {
        // The holder class is initialised on the first call, so the router is created lazily and
        // once.
        return SingletonHolder.instance;
    }

    /**
     * 路由表 Key=Action  Value=RouteItem<目标Activity,目标RouteIntent>
     */
    private HashMap<String, RouteItem> routerTable = new HashMap<>();

    public RouteItem findRouteItem(String action) {
        // Returns null for an action that was never registered.
        return routerTable.get(action);
    }

    /**
     * 路由拦截器
     */
    private List<RouteInterceptor> interceptors = new ArrayList<>();

    public void addInterceptor(RouteInterceptor interceptor) {
        interceptors.add(interceptor);
        // The list is re-sorted after each add, so iteration runs highest priority first: for
        // priorities 1 and 5, compare(1,5) is 4, which puts 5 ahead. Equal priorities keep
        // insertion order because Collections.sort is stable.
        Collections.sort(interceptors, new Comparator<RouteInterceptor>() {
            @Override
            public int compare(RouteInterceptor o1, RouteInterceptor o2) {
                return o2.getPriority() - o1.getPriority();
            }
        });
    }

    /**
     * 注册路由
     *
     * @param action 该路由的键值(唯一标识)
     */
    public void registerRouteItem(String action, Class<? extends Activity> targetActivity) {
        // Registering the same action again replaces the earlier entry; the RouteIntent subclass
        // for the action is worked out once, here, from the Activity's generic types.
        routerTable.put(action, RouteItem.buildItem(targetActivity));
    }

    public RouteIntent build(String action) {
        return RouteIntent.newIntent(action);
    }

    public <T extends ModuleRouter> T of(Class<T> apiClass) {
        ApiProxyInvocationHandler handler = new ApiProxyInvocationHandler(apiClass);
        // The proxy implements only apiClass, and every call on it goes to the handler below.
        return (T) Proxy.newProxyInstance(ModuleRouter.class.getClassLoader(), new Class[]{apiClass}, handler);
    }

    public class ApiProxyInvocationHandler implements InvocationHandler {
        private Class<? extends ModuleRouter> routerClass;

        public ApiProxyInvocationHandler(Class<? extends ModuleRouter> routerClass) {
            this.routerClass = routerClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException {
            // Object methods are answered locally: equals by identity, hashCode by identity hash,
            // and toString as the router class name plus a hex identity hash.
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) {
                    return proxy == args[0];
                }
                if ("hashCode".equals(method.getName())) {
                    return System.identityHashCode(proxy);
                }
                return routerClass.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
            // The action defaults to the method name and is replaced by the RouteAction value when
            // the method carries that annotation.
            String action = method.getName();
            RouteAction routeAction = findRouteActionAnnotation(method);
            if (routeAction != null) {
                action = routeAction.value();
            }
            // The declared return type is instantiated reflectively, so each proxy method must
            // return RouteIntent or a subclass with an accessible no-arg constructor; exceptions
            // from newInstance leave invoke.
            Class<RouteIntent> intentClass = (Class<RouteIntent>) method.getReturnType();
            RouteIntent intent = null;
            if (intentClass != null) {
                intent = intentClass.newInstance();
            }
            if (intent == null) {
                intent = new RouteIntent();
            }
            // Only the action is set here; the other fields keep their defaults until the caller
            // sets them.
            intent.setAction(action);
            return intent;
        }
    }

    private static RouteAction findRouteActionAnnotation(Method method) {
        RouteAction routeAction = null;
        try {
            // A failure while reading the annotation is printed and treated as no annotation, so
            // the method name stays the action.
            routeAction = method.getAnnotation(RouteAction.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routeAction;
    }

    public void start(RouteIntent intent) {
        // With no interceptors the intent goes straight to doRoute; otherwise the chain decides
        // whether it gets there.
        if (interceptors != null && interceptors.size() > 0) {
            doInterceptors(intent);
        } else {
            doRoute(intent);
        }
    }

    private void checkToRoute(Iterator<RouteInterceptor> iterator, RouteIntent intent, RouteInterceptor.InterceptCallback interceptCallback) {
        // One step of the chain: run the next interceptor, or route once the iterator is used up.
        if (iterator.hasNext()) {
            doIntercept(iterator.next(), intent, interceptCallback);
        } else {
            doRoute(intent);
        }
    }

    /**
     * 拦截器拦截
     */
    private void doInterceptors(RouteIntent intent) {
        // A single iterator is shared by every step of this chain, so each onContinue moves to the
        // next interceptor, and the list must not change while a chain runs. If an interceptor
        // never calls back, the route stops there.
        final Iterator<RouteInterceptor> iterator = interceptors.iterator();
        checkToRoute(iterator, intent, new RouteInterceptor.InterceptCallback() {
            @Override
            public void onContinue(RouteIntent intent) {
                // Passing this reuses the same callback object for the next interceptor.
                checkToRoute(iterator, intent, this);
            }

            @Override
            public void restart(RouteIntent intent) {
                // restart sends the new intent through start() again, so it passes every
                // interceptor from the top with a fresh iterator; the current chain is not
                // continued.
                intent.start();
            }

            @Override
            public void onInterrupt(Exception e) {
                // Interruption only prints the exception; nothing is routed.
                e.printStackTrace();
            }
        });
    }

    private void doIntercept(RouteInterceptor routeInterceptor, RouteIntent intent, RouteInterceptor.InterceptCallback interceptCallback) {
        if (routeInterceptor != null) {
            routeInterceptor.intercept(intent, interceptCallback);
        } else {
            // A null entry in the list ends the chain through onInterrupt instead of throwing.
            interceptCallback.onInterrupt(new Exception("interceptor 为空"));
        }
    }

    /**
     * 根据路由表寻找真实的目标Activity进行路由跳转
     */
    private void doRoute(RouteIntent intent) {
        RouteItem routeItem = findRouteItem(intent.getAction());
        if (routeItem != null && routeItem.targetClass != null) {
            // The launch uses the top Activity when there is one, and otherwise the Application.
            Context context = LocalActivityMgr.getInstance().getTopActivity();
            if (context == null) {
                context = AppHolder.getApplication();
            }
            Intent targetIntent = new Intent();
            targetIntent.setClass(context, routeItem.targetClass);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
            // non-Activity context.
            if (context instanceof Application) {
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The RouteIntent is not written into the Intent; it is stored in the in-memory
            // container and only its random id travels, so the target must read it back in the
            // same process via getRouteIntent.
            targetIntent.putExtra(RouteIntent.INTENT_ID, RouterIntentContainer.getInstance().put(intent));
            // A request code only takes effect with an Activity context; from the Application it
            // is ignored and a plain startActivity is used.
            if (intent.getRequestCode() != null && context instanceof Activity) {
                ((Activity) context).startActivityForResult(targetIntent, intent.getRequestCode());
            } else {
                context.startActivity(targetIntent);
            }
            // The transition is applied right after starting, and only when an enter animation was
            // set and the context is an Activity.
            if (context instanceof Activity && intent.getEnterAnim() != null) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(intent.getEnterAnim(), intent.getExitAnim());
            }
        } else {
            // Unregistered actions, and items without a target class, are logged and dropped
            // without an exception.
            LogUtils.e("DzRouter", intent.getAction() + "未在路由表中注册");
        }
    }

    /**
     * 根据类型参数获取Intent
     *
     * @param intent activity中getIntent()传入进来
     * @param <RI>   响应的RouteIntent类型
     * @return 具体的RouteIntent
     */
    public <RI> RI getRouteIntent(Intent intent) {
        if (intent != null) {
            // The id comes from the extra written in doRoute, and a missing extra or unknown id
            // gives null. The entry stays in the container after reading, and the cast to RI is
            // unchecked, so a wrong type fails only where the result is used.
            String id = intent.getStringExtra(RouteIntent.INTENT_ID);
            return (RI) RouterIntentContainer.getInstance().get(id);
        }
        return null;
    }
}
