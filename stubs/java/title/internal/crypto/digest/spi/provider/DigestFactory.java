// Stand-in for the crypto library's internal DigestFactory interface.
package title.internal.crypto.digest.spi.provider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface DigestFactory
{
    Object createDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
