package com.telveren.app.ui.screens

import android.content.Context
import android.net.Uri
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import model.Grocery
import java.io.IOException

/** Writes the catalog items to [uri] as CSV: a header line "name,inList", then one row per item. */
internal suspend fun exportGroceriesToCsv(context: Context, groceries: List<Grocery>, uri: Uri) = withContext(Dispatchers.IO) {
    // openOutputStream can return null. That case becomes an IOException, so callers handle a
    // single kind of failure.
    val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("Cannot open $uri")
    // use closes the writer, and with it the stream, even when a write throws.
    stream.bufferedWriter().use { out ->
        out.write("name,inList\n")
        // Names go through csvField. inList is written unquoted as true or false.
        groceries.forEach { out.write(csvField(it.name) + "," + it.inList + "\n") }
    }
}

/**
 * Reads the CSV at [uri] (first column the name; a first line "name,..." is a header) and adds each
 * name not yet in the catalog (ignoring case) to it. Returns the number of items added.
 */
internal suspend fun importGroceriesFromCsv(context: Context, viewModel: GroceryViewModel, uri: Uri): Int {
    // Only the reading runs on the IO dispatcher. Parsing and inserting run on the caller's
    // dispatcher.
    val text = withContext(Dispatchers.IO) {
        val stream = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        stream.bufferedReader().use { it.readText() }
    }
    // Empty rows and rows with a blank first field are dropped, such as a trailing blank line.
    val rows = parseCsv(text).filter { it.isNotEmpty() && it[0].isNotBlank() }
    // Names are lowercased. Each name added during the import joins the set, so "Milk" and "milk"
    // in one file insert only one item.
    val known = viewModel.groceryRepository.allGroceries.first().map { it.name.lowercase() }.toMutableSet()
    var added = 0
    rows.forEachIndexed { index, row ->
        val name = row[0].trim()
        // A header is recognised only on the first row left after filtering. A "name" row found
        // later is imported as an item.
        if (index == 0 && name.equals("name", ignoreCase = true)) return@forEachIndexed
        if (known.add(name.lowercase())) {
            // toBoolean is true only for "true" in any case. A missing or other second column
            // gives false.
            viewModel.groceryRepository.insert(Grocery(0, name, row.getOrNull(1)?.trim().toBoolean()))
            added++
        }
    }
    // Skipped duplicates and the header are not counted.
    return added
}

/**
 * A field holding a comma, quote or line break is quoted, with inner quotes doubled. For example,
 * a"b,c becomes "a""b,c".
 */
private fun csvField(value: String) =
    if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + value.replace("\"", "\"\"") + "\"" else value

/** Splits CSV text into rows of fields (RFC 4180 quoting). */
private fun parseCsv(text: String): List<List<String>> {
    val rows = mutableListOf<List<String>>()
    var row = mutableListOf<String>()
    val field = StringBuilder()
    var quoted = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        when {
            // Inside quotes, a doubled quote is one literal quote. The extra i++ skips its second
            // half.
            quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { field.append('"'); i++ }
            // Any other quote toggles quoting, including one in the middle of an unquoted field.
            c == '"' -> quoted = !quoted
            quoted -> field.append(c)
            c == ',' -> { row.add(field.toString()); field.clear() }
            c == '\n' || c == '\r' -> {
                // CRLF counts as one line break, not as a break followed by an empty row.
                if (c == '\r' && text.getOrNull(i + 1) == '\n') i++
                row.add(field.toString()); field.clear(); rows.add(row); row = mutableListOf()
            }
            else -> field.append(c)
        }
        i++
    }
    // This keeps a last row with no trailing line break. Text that ends with a line break adds no
    // empty row.
    if (field.isNotEmpty() || row.isNotEmpty()) { row.add(field.toString()); rows.add(row) }
    return rows
}
