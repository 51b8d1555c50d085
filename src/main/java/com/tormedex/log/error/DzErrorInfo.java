/*
 * Collects one error report. The private constructor snapshots device, network, user and app
 * details into nested objects; callers then chain a description and extra key-value pairs onto it.
 * report hands the whole object to the ErrorReporter singleton, and toJson serializes it with
 * Gson. Each nested part is created lazily by its getter, so the constructor's setter chains and
 * any later calls share the same instances. The nested classes' field names become the JSON keys.
 */
package com.tormedex.log.error;

import AppInfo.AppContextHolder;

import android.os.Build;

import com.google.gson.Gson;

import reporter.ErrorReporter;

import utils.AppVersionUtils;
import utils.ScreenUtils;
import utils.NetworkUtils2;
import utils.UserManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DzErrorInfo implements Serializable {

    /**
     * The four parts are created on first access by their getters and all are touched in the
     * constructor, so none is null after newInstance.
     */
    private Error error;
    private Os os;
    private User user;
    private App app;

    /**
     * Private, so instances come only from newInstance. Every value is read at construction, so a
     * report reflects device and user state when it was created, not when it is sent.
     */
    private DzErrorInfo(String name) {
        getError().setName(name);
        getOs().setBrand(ScreenUtils.getBrand())
                .setManufacturer(ScreenUtils.getManufacturer())
                .setModel(ScreenUtils.getModel())
                .seNetType(NetworkUtils2.getNetType(AppContextHolder.getContext()))
                .seOs("android")
                .seOsVersion("" + Build.VERSION.SDK_INT);
        getUser().setUid(UserManager.getInstance().getUserId())
                .setProvince(UserManager.getInstance().getProvince(""))
                .setArea(UserManager.getInstance().getArea(""));

        getApp().setName(ScreenUtils.getAppName(AppContextHolder.getContext()))
                .setVersion(AppVersionUtils.getVersionName(AppContextHolder.getContext()))
                .setOriginChannel(ScreenUtils.getOriginChannel())
                .setCurrentChannel(ScreenUtils.getCurrentChannel(AppContextHolder.getContext()));
    }

    private App getApp() {
        if (app == null) {
            app = new App();
        }
        return app;
    }

    private Os getOs() {
        if (os == null) {
            os = new Os();
        }
        return os;
    }

    private User getUser() {
        if (user == null) {
            user = new User();
        }
        return user;
    }

    public static DzErrorInfo newInstance(String name) {
        return new DzErrorInfo(name);
    }

    /**
     * Returns this so calls can be chained, for example newInstance(n).addExtendParam(k,
     * v).setErrorDes(d).report().
     */
    public DzErrorInfo addExtendParam(String key, String value) {
        getError().addExtendParam(key, value);
        return this;
    }

    public DzErrorInfo addExtendParams(Map<String, String> params) {
        getError().addExtendParams(params);
        return this;
    }

    /**
     * Public, unlike the other part getters, so callers can change the error section directly.
     */
    public Error getError() {
        if (error == null) {
            error = new Error();
        }
        return error;
    }

    public void report() {
        ErrorReporter.getInstance().submit(this);
    }

    public DzErrorInfo setErrorDes(String des) {
        getError().setDes(des);
        return this;
    }

    /**
     * A new Gson is built on each call. Fields left null, such as des when no description was set,
     * are left out of the output under Gson's default settings.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public class Error implements Serializable {
        private String name;
        private String des;
        /**
         * Created when the first pair is added; a repeated key overwrites the earlier value.
         */
        private HashMap<String, String> extend_map;

        public Error addExtendParam(String key, String value) {
            if (extend_map == null) {
                extend_map = new HashMap<>();
            }
            extend_map.put(key, value);
            return this;
        }

        public Error addExtendParams(Map<String, String> params) {
            if (extend_map == null) {
                extend_map = new HashMap<>();
            }
            // A null map makes putAll throw, because HashMap.putAll reads its argument.
            extend_map.putAll(params);
            return this;
        }

        public Error setDes(String des) {
            this.des = des;
            return this;
        }

        public Error setName(String name) {
            this.name = name;
            return this;
        }
    }

    public class App implements Serializable {
        private String name;

        private String version;
        private String origin_channel;
        private String current_channel;

        /**
         * The private constructors on App, Os and User leave the outer object's getters as the
         * only place these parts are created.
         */
        private App() {}

        public App setCurrentChannel(String current_channel) {
            this.current_channel = current_channel;
            return this;
        }

        public App setName(String name) {
            this.name = name;
            return this;
        }

        public App setOriginChannel(String origin_channel) {
            this.origin_channel = origin_channel;
            return this;
        }

        public App setVersion(String version) {
            this.version = version;
            return this;
        }
    }


    public class Os implements Serializable {
        private String net_type;
        private String os;
        private String os_version;
        private String brand;
        private String manufacturer;
        private String model;

        private Os() {}

        /**
         * Each setter returns this, which lets the constructor fill all six fields in one chain.
         */
        public Os seNetType(String net_type) {
            this.net_type = net_type;
            return this;
        }

        public Os seOs(String os) {
            this.os = os;
            return this;
        }

        public Os seOsVersion(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Os setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Os setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Os setModel(String model) {
            this.model = model;
            return this;
        }
    }

    public class User implements Serializable {
        private String uid;
        private String province;
        private String area;

        private User() {}

        public User setArea(String area) {
            this.area = area;
            return this;
        }

        public User setProvince(String province) {
            this.province = province;
            return this;
        }

        public User setUid(String uid) {
            this.uid = uid;
            return this;
        }
    }
}
