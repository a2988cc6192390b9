// Stand-in for the SDK runtime's internal CombinedComponent (built by CombinedProviderFactory); no member is used.
package app.core.common.internal.runtime.support;

public class CombinedComponent {
    public CombinedComponent(PrimaryComponent primary, SecondaryComponent secondary) {
    }
}
