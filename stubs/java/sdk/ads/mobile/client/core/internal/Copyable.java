// Stand-in for the ads SDK's internal Copyable interface (AbstractCopyable implements it).
package sdk.ads.mobile.client.core.internal;

public interface Copyable {
    Copyable copy();
}
