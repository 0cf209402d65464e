/*
 * Builds a small bold, all-caps label with fixed margins, padding, height and a drawable
 * background. When the injected preferences hold both a main colour and a font colour, it repaints
 * the background and text with them.
 */
package co.galnotor.shark.ui.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.helpers.AppPreferences

import javax.inject.Inject

class StoreTagView(context: Context) : AppCompatTextView(context){
    init {
        // Injection must run before the colour lookup below. Until it runs, the lateinit
        // sharedPreferencesHelper is unset and reading it would throw.
        ComponentHolder.getDaoComponent().inject(this)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(6, 6, 6, 6)
        this.layoutParams = params
        this.setBackgroundResource(R.drawable.sh_store_tag_background)
        this.setPadding(20, 10, 20, 0)
        this.setTextColor(context.getResources().getColor(R.color.soft_white))
        this.setTypeface(this.typeface, Typeface.BOLD)
        this.height = 48
        this.isAllCaps = true
        this.textSize = 11f

        val mainColor = sharedPreferencesHelper.getMainColor()
        val fontColor = sharedPreferencesHelper.getFontColor()
        // If either colour is missing, neither is applied, so the resource background and
        // soft_white text stay as they are.
        if (mainColor != null && fontColor != null) {
            // The cast needs R.drawable.sh_store_tag_background to produce a GradientDrawable; any
            // other drawable type throws ClassCastException here.
            val background = this.background as GradientDrawable
            background.setColor(mainColor)
            this.setTextColor(fontColor)
        }
    }

    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences
}
