/*
 * Picks a loader for an XoFile by the kind of its content. File content must end in .txt or .kf,
 * compared in lower case, or ReaderException 103 is thrown. String content gets StringPlugin, and
 * any other content is logged and yields null.
 */
package reader.xo.plugin

import common.xo.log.Logger
import reader.xo.base.ReaderException
import reader.xo.base.XoContent
import reader.xo.base.XoFile

abstract class PluginFactory {
    companion object {
        fun createPlugin(xoFile: XoFile): BasePlugin? {
            val content = xoFile.content
            if (content is XoContent.FileContent) {
                val path = (xoFile.content as XoContent.FileContent).filePath.lowercase()
                if (!path.endsWith(".txt") && !path.endsWith(".kf")) throw ReaderException(xoFile, 103)
                return TxtFilePlugin()
            } else if (content is XoContent.StringContent) {
                return StringPlugin()
            }
            Logger.log("no plugin content")
            return null
        }
    }
}
