/*
 * A final class that declares no members and holds no state.
 */
package title.internal.crypto.digest.spi.provider;

public final class Digests {
}
