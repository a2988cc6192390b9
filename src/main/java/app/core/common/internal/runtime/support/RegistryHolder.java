/*
 * Exposes one shared Registry, created when this class initializes.
 */
package app.core.common.internal.runtime.support;

public final class RegistryHolder {
  public static final Registry instance = new Registry();

  public static Registry getRegistry() {
    return instance;
  }
}
