// Stand-in for the ads SDK's renamed javax.inject.Provider.
package sdk.ads.mobile.client.core.internal;

import javax.inject.Provider;

public interface Provider2<T> extends Provider<T> {
}
