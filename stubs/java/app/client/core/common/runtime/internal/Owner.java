// Stand-in for the runtime's internal Owner; no member is used.
package app.client.core.common.runtime.internal;

public class Owner {
}
