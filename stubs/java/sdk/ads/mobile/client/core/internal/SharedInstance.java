// Stand-in for the ads SDK's internal SharedInstance (the object InstanceHolder keeps); no member is used.
package sdk.ads.mobile.client.core.internal;

public class SharedInstance {
}
