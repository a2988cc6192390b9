// Stand-in for the SDK runtime's internal ProvidedService; no member is used.
package app.core.common.internal.runtime.support;

public class ProvidedService {
}
