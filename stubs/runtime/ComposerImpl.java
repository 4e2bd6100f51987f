// Stand-in for Compose's ComposerImpl (groups and reading composition locals).
package runtime;

public abstract class ComposerImpl implements Composer {
    public abstract void startGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract Object consume(Object key);
}
