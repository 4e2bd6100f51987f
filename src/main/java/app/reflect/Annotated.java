/*
 * Declares one accessor for the annotations attached to a reflected element.
 */
package app.reflect;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
