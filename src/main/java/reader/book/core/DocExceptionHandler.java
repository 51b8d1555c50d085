/*
 * Handles uncaught coroutine exceptions for a DocManager. It first logs the coroutine name and the
 * exception, then reports the failure to the reader's callback if one is set. A ReaderException
 * supplies its own file and code, while any other throwable is reported with a null file and code
 * 110. Without a callback, the failure is only logged.
 */
package reader.book.core;

import common.xo.log.Logger;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;

import reader.xo.base.ReaderCallback;
import reader.xo.base.ReaderException;

public final class DocExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DocManager docManager;

    public DocExceptionHandler(CoroutineExceptionHandler.Key key, DocManager docManager) {
        // Registering under the handler key lets a context lookup with that key find this element.
        super(key);
        this.docManager = docManager;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable ex) {
        Logger logger = Logger.INSTANCE;
        StringBuilder builder = (new StringBuilder()).append("DocManager unknown Name= ");
        CoroutineName coroutineName = context.get(CoroutineName.Key);
        // Without a CoroutineName element the name is null, and the log message shows the text
        // "null".
        String name = coroutineName != null ? coroutineName.getName() : null;
        builder = builder.append(name).append(" -- exception:");
        builder = builder.append(ex);
        logger.log(builder.toString());
        if (ex instanceof ReaderException) {
            ReaderCallback callback = this.docManager.getReader().getCallback();
            if (callback != null) {
                ReaderException readerException = (ReaderException) ex;
                callback.onError(readerException.getFile(), readerException.getCode());
            }
        } else {
            ReaderCallback callback = this.docManager.getReader().getCallback();
            if (callback != null) {
                callback.onError(null, 110);
            }
        }

    }
}
