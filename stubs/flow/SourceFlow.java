// Stand-in for the upstream Flow a Ktor text decoding flow reads.
package flow;

public interface SourceFlow extends Flow {
}
