// Stand-in for the SDK runtime's internal settable future (Guava's SettableFuture under another name).
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultFuture extends AbstractFuture<Object> {
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
