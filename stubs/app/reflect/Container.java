// Stand-in for kotlin-reflect's KDeclarationContainer.
package app.reflect;

public interface Container {
}
