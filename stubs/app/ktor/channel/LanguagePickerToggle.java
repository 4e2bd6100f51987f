// Stand-in for Ktor's text content converter whose suspending decode calls the frames re-enter.
package app.ktor.channel;

import kotlin.coroutines.Continuation;

public interface LanguagePickerToggle {
    Object decode(Object charset, Object typeInfo, Object content, Continuation completion);

    Object decodeFlow(Object source, Object typeInfo, Object charset, Object context, Continuation completion);
}
