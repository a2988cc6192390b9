/*
 * An empty final class; it declares no fields or methods.
 */
package title.internal.crypto.digest.spi.provider;

@SuppressWarnings("unused")
public final class Handlers {

}
