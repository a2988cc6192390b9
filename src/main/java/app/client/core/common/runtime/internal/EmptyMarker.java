/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.client.core.common.runtime.internal;

public final class EmptyMarker {
}
