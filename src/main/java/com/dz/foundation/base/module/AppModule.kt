/*
 * Singleton that holds the Application, forwards its lifecycle calls to the loaded modules and
 * answers questions about the app's package. attachBaseContext must come first: it stores the
 * Application and loads the modules, and each later lifecycle call reaches only the modules that
 * loading returned. Lookups made before any Application was stored fall back to
 * AppInfo.reflectApplication.
 */
package com.dz.foundation.base.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import okhttp3.OkHttpClient

/**
 * 应用入口转发：Application 的生命周期由此分发到各个 [LibModule]，并提供应用信息。
 */
@SuppressLint("StaticFieldLeak")
object AppModule {

    private var app: Application? = null

    var application: Application
        @JvmName("application") get() = getApplication()
        set(value) {
            app = value
        }

    /**
     * Created on first use, after which every getHttpClient call returns the same client.
     */
    private val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    fun getApplication(): Application {
        // The fallback's result is stored in app, so later calls return it without looking again.
        return app ?: AppInfo.reflectApplication().also { app = it }
    }

    fun attachBaseContext(application: Application) {
        this.application = application
        ModuleManager.loadModules(application).forEach { it.attachBaseContext(application) }
    }

    fun onCreate() = ModuleManager.forEach { it.onCreate() }

    fun onAgreeProtocol(agree: Boolean) = ModuleManager.forEach { it.onAgreeProtocol(agree) }

    fun onConfigurationChanged(newConfig: Configuration) =
        ModuleManager.forEach { it.onConfigurationChanged(newConfig) }

    fun onLowMemory() = ModuleManager.forEach { it.onLowMemory() }

    fun onTrimMemory(level: Int) = ModuleManager.forEach { it.onTrimMemory(level) }

    fun onTerminate() = ModuleManager.forEach { it.onTerminate() }

    val resources: Resources
        @JvmName("resources") get() = getResources()

    fun getResources(): Resources = getApplication().resources

    val packageName: String
        @JvmName("packageName") get() = getPackageName()

    fun getPackageName(): String = getApplication().packageName

    val appVersionName: String
        @JvmName("appVersionName") get() = getAppVersionName()

    fun getAppVersionName(): String {
        return try {
            // A missing package and a null versionName both give an empty string.
            getApplication().packageManager.getPackageInfo(getPackageName(), 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmOverloads
    fun getAppVersionCode(context: Context = getApplication()): Int {
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    /** 应用共用的 http 客户端 */
    fun getHttpClient(): OkHttpClient = okHttpClient
}
