// Stand-in for Ktor's response charset decoder.
package app.ktor.response;

public interface ResponseDecoder {
}
