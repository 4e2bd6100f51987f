// Stand-in for kotlinx.serialization's StringFormat as Ktor's content converter holds it.
package formats;

public interface Format {
}
