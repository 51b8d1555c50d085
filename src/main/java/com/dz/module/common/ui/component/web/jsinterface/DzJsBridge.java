/*
 * Keeps one shared registry of bridge classes: one set holds JsInterfaceObj subclasses and the
 * other holds JSI classes, both filled through the add methods. The getters hand back those same
 * sets rather than copies. The single instance is created when SingletonHolder is first loaded,
 * which happens on the first getInstance call.
 */
package com.dz.module.common.ui.component.web.jsinterface;

import com.dz.module.event.ModuleEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashSet;

public class DzJsBridge {
    /**
     * Being a HashSet, adding a class that is already present leaves the set unchanged.
     */
    private HashSet<Class<? extends JsInterfaceObj>> jsObjClazzMap = new HashSet<>();
    private HashSet<Class<? extends JSI>> jsiClazzMap = new HashSet<>();


    public void addGlobalJSI(Class<? extends JSI> jsi){
        jsiClazzMap.add(jsi);

    }


    public void addGlobalJsObj(Class<? extends JsInterfaceObj> clazz) {
        jsObjClazzMap.add(clazz);
    }

    /**
     * Returns the live set, so anything a caller adds to or removes from it changes the registry
     * itself.
     */
    public HashSet<Class<? extends JsInterfaceObj>> getJsInterfaceObjMap() {
        return jsObjClazzMap;
    }

    public HashSet<Class<? extends JSI>> getJsiClazzMap() {
        return jsiClazzMap;
    }

    private DzJsBridge() {
    }


    public static DzJsBridge getInstance() {
        return SingletonHolder.instance;
    }


    public static class SingletonHolder {
        private static final DzJsBridge instance = new DzJsBridge();

        private SingletonHolder() {
        }
    }


    /**
     * Holds a ModuleEvent subclass given at construction; invoke reads the called method's name
     * and returns null for every call.
     */
    public static class ApiProxyInvocationHandler implements InvocationHandler {

        private Class<? extends ModuleEvent> eventClass;

        public ApiProxyInvocationHandler(Class<? extends ModuleEvent> clazz) {
            eventClass =clazz;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)  {

            String methodName= method.getName();

            return null;
        }
    }


}
