// Stand-in for a Ktor plugin's marker argument (selects CompletionCallback's second kind).
package markers;

public interface StateMarker {
}
