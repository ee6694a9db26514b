/*
 * Declares a callback that receives a nullable cause. The nested class adapts a plain lambda to it
 * and labels itself with the lambda's class name.
 */
package kotlinx.coroutines

public interface CancelHandler : NotCompleted {
    public fun c(cause: Throwable?)

    // Wraps a handler function supplied by the caller
    public class UserSupplied(@JvmField public val c: (cause: Throwable?) -> Unit) : CancelHandler {
        override fun c(cause: Throwable?) {
            c.invoke(cause)
        }

        override fun toString(): String = "CancelHandler.UserSupplied[${c.javaClass.simpleName}@$hexAddress]"
    }
}
