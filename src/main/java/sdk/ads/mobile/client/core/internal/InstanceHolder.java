/*
 * Holds one SharedInstance, created when the class initializes, and hands out that same object.
 */
package sdk.ads.mobile.client.core.internal;

public final class InstanceHolder
{

    public static final SharedInstance instance = new SharedInstance();

    public static SharedInstance getInstance()
    {
        return instance;
    }

}
