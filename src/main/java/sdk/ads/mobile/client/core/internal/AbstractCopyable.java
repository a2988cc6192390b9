/*
 * Routes clone() through copy(), which is final and throws UnsupportedOperationException, so
 * subclasses cannot override it.
 */
package sdk.ads.mobile.client.core.internal;

public abstract class AbstractCopyable implements Copyable
{

    @Override
    public Object clone()
    {

        return this.copy();

    }

    @Override
    public final Copyable copy()
    {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
