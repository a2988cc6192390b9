/*
 * Empty final class with no members.
 */
package app.core.common.internal.runtime.support;

public final class Placeholder {}
