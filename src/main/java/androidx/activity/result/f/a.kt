package androidx.activity.result.f

import android.content.Context
import android.content.Intent

/**
 * A contract that turns a typed input into an [Intent] to start and converts the
 * activity result back into a typed output.
 *
 * @param <I> The type of input needed to start this operation.
 * @param <O> Output result type.
 */
abstract class a<I, O> {
    /**
     * Create an intent that can be used to start the activity.
     * @param context a [Context]
     * @param input the input for this contract
     */
    abstract fun a(context: Context, input: I): Intent

    /**
     * Convert a result code and result intent to `O`.
     * @param resultCode the result code of the finished activity
     * @param intent the result intent of the finished activity
     */
    abstract fun c(resultCode: Int, intent: Intent?): O

    /**
     * An optional method that can be used to return result synchronously. This can be
     * useful if you can determine the result of your contract without needing to start
     * an Activity.
     *
     * @param context a [Context]
     * @param input the input for this contract
     * @return an [a_2] with your output value or `null` if you
     * need to start an actual activity to get a result.
     */
    open fun b(context: Context, input: I): a_2<O>? {
        // Returning null by default means every call starts the activity. Subclasses override this
        // to answer at once when the result is already known.
        return null
    }

    /**
     * A wrapper object representing a synchronous result.
     *
     * @param <T> a type associated with this synchronous result
     */
    class a_2<T>(private val a: T) {

        /**
         * Return the value represented by this result
         */
        fun a(): T {
            // The value is returned as stored. T may be a nullable type, so null here can be a
            // real result.
            return a
        }
    }
}
