/*
 * Builds a MessageDigest for a named algorithm, returned as Object to fit DigestFactory,
 * optionally bound to one given provider.
 */
package title.internal.crypto.digest.spi.provider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class DefaultDigestFactory implements DigestFactory
{
    @Override
    public final Object createDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        // Without a provider the platform's default lookup is used
        if (provider == null)
        {
            return MessageDigest.getInstance(algorithm);
        }
        // A given provider that lacks the algorithm throws NoSuchAlgorithmException; the lookup
        // does not fall back to other providers.
        return MessageDigest.getInstance(algorithm, provider);
    }
}
