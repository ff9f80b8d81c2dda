/*
 * Blank check: true for empty text or only whitespace characters.
 */
package strings

object StringChecks {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
