package title.internal.crypto.digest.spi.provider;

import android.os.IInterface;

import title.internal.crypto.digest.model.Request;

/**
 * Binder interface that handles a {@link Request} and reports through a {@link Callback}.
 */
public interface RequestHandler extends IInterface {
    /**
     * @param req          the request to handle
     * @param aidlCallback the callback to report to
     */
    void handle(Request req, Callback aidlCallback);
}
