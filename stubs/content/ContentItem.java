// Stand-in for a Ktor content item.
package content;

public interface ContentItem {
}
