// Stand-in for the media library's renamed dagger.internal.Preconditions.
package title.app.core.common.media.internal;

public final class ProvisionChecks {
  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
}
