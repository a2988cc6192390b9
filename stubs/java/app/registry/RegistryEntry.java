// Stand-in for the registry library's internal RegistryEntry; no member is used.
package app.registry;

public interface RegistryEntry<T> {
}
