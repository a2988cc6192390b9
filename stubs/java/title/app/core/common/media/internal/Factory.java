// Stand-in for the media library's renamed dagger.internal.Factory.
package title.app.core.common.media.internal;

public interface Factory {
  Object get();
}
