package com.telveren.app.data.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Grocery
import model.GroceryList
import org.json.JSONArray

/**
 * The app's SQLite database: the catalog (`groceries`) and the lists (`grocery_lists`, item names
 * stored as a JSON array). Each table has a change counter; a DAO flow queries again whenever the
 * counter of its table moves, so observers see every write made through this helper.
 * A null [name] opens an in-memory database.
 */
class GroceryDatabase(context: Context, name: String? = "grocery_list.db") :
    SQLiteOpenHelper(context, name, null, 1) {

    /**
     * Bumped once per write to its table. The StateFlow starts at 0, so each observer queries once
     * on collection before any write.
     */
    internal val groceriesChanged = MutableStateFlow(0)
    internal val listsChanged = MutableStateFlow(0)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE groceries (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, " +
                "in_list INTEGER NOT NULL DEFAULT 0)"
        )
        db.execSQL(
            "CREATE TABLE grocery_lists (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, " +
                "items TEXT NOT NULL, updated_at INTEGER NOT NULL, archived INTEGER NOT NULL DEFAULT 0, " +
                "checked_items TEXT NOT NULL DEFAULT '[]', preview_emoji TEXT)"
        )
    }

    /**
     * The schema version is 1, so there is no older schema to migrate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Re-runs query on IO for each counter value. StateFlow conflates, so several quick writes may
     * cause only one re-query, which still sees all of them.
     */
    internal fun <T> observe(changed: MutableStateFlow<Int>, query: (SQLiteDatabase) -> T): Flow<T> =
        changed.map { query(readableDatabase) }.flowOn(Dispatchers.IO)

    /**
     * The counter moves only after block returns; if block throws, observers are not re-queried.
     */
    internal suspend fun <T> write(changed: MutableStateFlow<Int>, block: (SQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(writableDatabase).also { changed.update { it + 1 } } }
}

/**
 * The cursor is closed even when row throws.
 */
private fun <T> Cursor.readAll(row: (Cursor) -> T): List<T> = use { buildList { while (it.moveToNext()) add(row(it)) } }

private fun List<String>.toJson() = JSONArray(this).toString()

/**
 * "[]" yields an empty list; ["milk","eggs"] yields listOf("milk", "eggs").
 */
private fun String.fromJson(): List<String> = JSONArray(this).let { a -> List(a.length()) { a.getString(it) } }

/** The catalog of groceries (suggestions). */
class GroceryDao(private val database: GroceryDatabase) {

    fun getAll(): Flow<List<Grocery>> = database.observe(database.groceriesChanged) { query(it, null, null) }

    /** Catalog items whose name contains [query] (case-insensitive for ASCII), re-emitted after each change. */
    fun searchGroceries(query: String): Flow<List<Grocery>> = database.observe(database.groceriesChanged) {
        // Backslash is escaped first, otherwise the escapes added for % and _ would be doubled.
        // Example: "5%_off" becomes "%5\%\_off%".
        val pattern = "%" + query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        query(it, "name LIKE ? ESCAPE '\\'", arrayOf(pattern))
    }

    /** Adds [grocery] (a new row when its id is 0, else replaces that row); returns the row id. */
    suspend fun insert(grocery: Grocery): Long = database.write(database.groceriesChanged) {
        val values = ContentValues().apply {
            // With no id AUTOINCREMENT assigns one. With an existing id, CONFLICT_REPLACE deletes
            // that row and inserts this one in its place.
            if (grocery.id != 0) put("id", grocery.id)
            put("name", grocery.name)
            put("in_list", if (grocery.inList) 1 else 0)
        }
        // Android returns -1 here when the insert fails.
        it.insertWithOnConflict("groceries", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    suspend fun delete(grocery: Grocery): Int = database.write(database.groceriesChanged) {
        it.delete("groceries", "id = ?", arrayOf(grocery.id.toString()))
    }

    private fun query(db: SQLiteDatabase, where: String?, args: Array<String>?): List<Grocery> =
        db.query("groceries", arrayOf("id", "name", "in_list"), where, args, null, null, "name COLLATE NOCASE, id")
            .readAll { Grocery(it.getInt(0), it.getString(1), it.getInt(2) != 0) }
}

/** The grocery lists, newest [GroceryList.updatedAt] first. */
class GroceryListDao(private val database: GroceryDatabase) {

    fun getLists(archived: Boolean): Flow<List<GroceryList>> = database.observe(database.listsChanged) {
        query(it, "archived = ?", arrayOf(if (archived) "1" else "0"))
    }

    /**
     * This is a one-shot read; later writes do not refresh it.
     */
    suspend fun getById(id: Int): GroceryList? = withContext(Dispatchers.IO) {
        query(database.readableDatabase, "id = ?", arrayOf(id.toString())).firstOrNull()
    }

    /** Stores [list] (a new row when its id is 0, else replaces that row); returns the row id. */
    suspend fun insert(list: GroceryList): Long = database.write(database.listsChanged) {
        val values = values(list).apply { if (list.id != 0) put("id", list.id) }
        it.insertWithOnConflict("grocery_lists", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Rewrites the row with [list]'s id; returns the number of rows changed (0 if none has it). */
    suspend fun update(list: GroceryList): Int = database.write(database.listsChanged) {
        // The counter is bumped even when no row matched, so observers re-query anyway.
        it.update("grocery_lists", values(list), "id = ?", arrayOf(list.id.toString()))
    }

    suspend fun delete(list: GroceryList): Int = database.write(database.listsChanged) {
        it.delete("grocery_lists", "id = ?", arrayOf(list.id.toString()))
    }

    private fun values(list: GroceryList) = ContentValues().apply {
        put("name", list.name)
        put("items", list.items.toJson())
        put("updated_at", list.updatedAt)
        put("archived", if (list.isArchived) 1 else 0)
        put("checked_items", list.checkedItems.toJson())
        // A null emoji is stored as NULL, which the column allows.
        put("preview_emoji", list.previewEmoji)
    }

    /**
     * AUTOINCREMENT ids only grow, so lists with equal updated_at show the later-created one
     * first.
     */
    private fun query(db: SQLiteDatabase, where: String, args: Array<String>): List<GroceryList> =
        db.query(
            "grocery_lists",
            arrayOf("id", "name", "items", "updated_at", "archived", "checked_items", "preview_emoji"),
            where, args, null, null, "updated_at DESC, id DESC",
        ).readAll {
            // Column indexes follow the projection order above.
            GroceryList(
                it.getInt(0), it.getString(1), it.getString(2).fromJson(), it.getLong(3),
                it.getInt(4) != 0, it.getString(5).fromJson(), it.getString(6),
            )
        }
}
