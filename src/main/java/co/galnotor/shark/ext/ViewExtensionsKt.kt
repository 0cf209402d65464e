package co.galnotor.shark.ext

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Converts Dp units to Pixel units
 */
fun dpToPx(dp: Int): Int {
    // Uses system density and truncates, e.g. 3 dp at density 2.625 gives 7.875, so 7 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Returns a string of the text, trimmed.
 */
val EditText.trimmedText: String?
    get() = text?.toString()?.trim()

fun AppCompatActivity.hideNavigationBars() {
    // Does nothing below Android 11.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window?.insetsController?.let {
            it.hide(WindowInsets.Type.navigationBars())
            // A swipe shows the bars briefly before they hide again.
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}

/**
 * Return the view found by calling findViewById, but will not crash if the id is not found
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> AppCompatActivity.findViewSafely(@IdRes id: Int): T? {
    return try {
        findViewById<T>(id)
    } catch (e: java.lang.Exception) {
        null
    }
}

/**
 * Lazy caches the first result, including null, so first access before the layout is set keeps
 * null.
 */
fun <T : View> AppCompatActivity.bindView(@IdRes id: Int): Lazy<T?> = lazy { findViewSafely(id) }
fun <T : View> Fragment.bindFragmentView(@IdRes id: Int): Lazy<T?> = lazy {
    // Null before the fragment view exists; the cached view is not refreshed after recreation.
    view?.findViewById<T>(id)
}

/**
 * Extension function for observing LiveData in an AppCompatActivity.
 * It automatically connects to the LifeCycleOwner using [AppCompatActivity] receiver.
 */
inline fun <T> AppCompatActivity.observeInActivity(liveData: LiveData<T>, crossinline observer: (T) -> Unit) {
    // Null values are dropped, so the observer never receives null.
    liveData.observe(this) { value ->
        value?.let { observer(it) }
    }
}

/**
 * Extension function for observing LiveData in a Fragment.
 * It automatically connects to the LifeCycleOwner using [viewLifecycleOwner].
 */
inline fun <T> Fragment.observeInFragment(liveData: LiveData<T>, crossinline observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value ->
        value?.let { observer(it) }
    }
}
