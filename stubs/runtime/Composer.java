// Stand-in for Compose's Composer.
package runtime;

public interface Composer {
}
