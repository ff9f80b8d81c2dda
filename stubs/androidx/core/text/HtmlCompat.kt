// Stand-in for androidx.core.text.HtmlCompat: HTML to styled text through android.text.Html.
package androidx.core.text

import android.text.Html
import android.text.Spanned

object HtmlCompat {
    const val FROM_HTML_MODE_COMPACT: Int = Html.FROM_HTML_MODE_COMPACT

    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)
}
