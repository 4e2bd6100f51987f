// Stand-in for kotlin-reflect's KClassifier.
package app.reflect;

public interface Classifier {
}
