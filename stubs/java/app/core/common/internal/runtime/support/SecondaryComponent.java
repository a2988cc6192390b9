// Stand-in for the SDK runtime's internal SecondaryComponent; no member is used.
package app.core.common.internal.runtime.support;

public class SecondaryComponent {
}
