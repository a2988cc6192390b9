/*
 * Declares one generic lookup, returning a RegistryEntry typed by the requested class.
 */
package app.registry;

public interface Registry {

	<T> RegistryEntry<T> lookup(Class<T> type);
	
}
