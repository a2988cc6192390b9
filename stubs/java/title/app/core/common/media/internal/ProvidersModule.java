// Stand-in for the media library's internal Dagger module; no member is used.
package title.app.core.common.media.internal;

public class ProvidersModule {
}
