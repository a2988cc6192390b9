// Stand-in for the crypto library's internal Binder callback interface; no member is used.
package title.internal.crypto.digest.spi.provider;

import android.os.IInterface;

public interface Callback extends IInterface
{
}
