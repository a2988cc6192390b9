// Stand-in for the runtime's renamed protobuf WireFormat.JavaType (same constants, same order).
package app.client.core.common.runtime.internal;

public enum Kind {
	INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
