// Stand-in for the SDK's renamed javax.inject.Provider.
package app.core.feature.shared.wiring.provision;

import javax.inject.Provider;

public interface Source<T> extends Provider<T> {
}
