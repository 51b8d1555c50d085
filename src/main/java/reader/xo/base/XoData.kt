package reader.xo.base

import android.app.Application

/** The application handed to the engine by ReaderConfigs.Builder.build. */
object XoData {
    lateinit var app: Application
}
