// Stand-in for the SDK runtime's internal CacheKey; no member is used.
package app.core.common.internal.api.model;

public class CacheKey {
}
