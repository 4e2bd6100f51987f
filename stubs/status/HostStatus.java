// Stand-in for a Ktor plugin host's state values.
package status;

public enum HostStatus {
    ACTIVE,
    FAILED
}
