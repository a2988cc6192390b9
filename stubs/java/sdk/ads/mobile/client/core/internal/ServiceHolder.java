// Stand-in for the ads SDK's internal ServiceHolder: holds the remote ad service.
package sdk.ads.mobile.client.core.internal;

public class ServiceHolder {
    public Object service;
}
