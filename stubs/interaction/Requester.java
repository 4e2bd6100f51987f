// Stand-in for Compose's BringIntoViewRequester.
package interaction;

public interface Requester {
}
