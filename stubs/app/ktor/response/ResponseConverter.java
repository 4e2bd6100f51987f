// Stand-in for Ktor's response converter whose suspending read and convert the frames re-enter.
package app.ktor.response;

import kotlin.coroutines.Continuation;

public abstract class ResponseConverter {
    public static Object read(ResponseConverter owner, Object response, Object typeInfo, Object charset, Object content,
                              Continuation completion) {
        return owner.convert(response, typeInfo, content, completion);
    }

    public abstract Object convert(Object charset, Object typeInfo, Object content, Continuation completion);
}
