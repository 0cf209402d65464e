/*
 * Static string utilities callable from Java: styling one substring with a span, null and
 * placeholder checks, locale-dependent accent folding, and null-safe conversions.
 */
package co.galnotor.shark.helpers

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import timber.log.Timber
import java.text.Normalizer
import java.util.Locale

object TextHelper {
    @JvmStatic
    fun applySpan(mainText: String, subText: String, formatType: Any): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(mainText)
        try {
            // indexOf gives -1 when subText is absent, which makes setSpan throw; the catch logs
            // it and the text comes back unstyled. Example: "Hello world" with "world" spans 6 to
            // 11.
            val startIndex = mainText.indexOf(subText)
            val endIndex = startIndex + subText.length
            ssb.setSpan(formatType, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ssb
    }

    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean {
        return string == null || string.isEmpty()
    }

    @JvmStatic
    fun isValidText(string: String): Boolean {
        return !TextUtils.isEmpty(string) && string != "{}" && string != "null"
    }

    /**
     * The result depends on the device language. Russian, Arabic and Hebrew are only lowercased,
     * because the default path (NFKD, then delete every non-ASCII character, then lowercase) would
     * erase those scripts; for example, "Café" becomes "cafe".
     */
    @JvmStatic
    fun stripAccents(s: String): String =
        when (Locale.getDefault().language) {
            "ru", "ar", "iw" -> s.lowercase(Locale.getDefault())
            "tr" -> {
                // Turkish removes only combining marks, keeps other non-ASCII characters, and
                // uppercases instead of lowercasing.
                Normalizer
                    .normalize(s, Normalizer.Form.NFKD)
                    // Drops the combining marks left by the decomposition, e.g. Ü -> U, Ç -> C, Ş -> S, Ğ -> G, Ö -> O
                    .replace("[\\p{M}]".toRegex(), "")
                    .uppercase(Locale("tr-TR"))
            }

            else ->
                Normalizer
                    .normalize(s, Normalizer.Form.NFKD)
                    .replace("[^\\p{ASCII}]".toRegex(), "")
                    .lowercase(Locale.ROOT)
        }

    @JvmStatic
    fun toStringArray(arrayList: ArrayList<String>): Array<String> {
        return arrayList.toTypedArray()
    }

    @JvmStatic
    fun toStringSafe(sequence: CharSequence?): String {
        return sequence?.toString() ?: ""
    }

    @JvmStatic
    fun nullToEmpty(string: String?): String {
        return string ?: ""
    }
}
