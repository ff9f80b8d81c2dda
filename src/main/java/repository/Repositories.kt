package repository

import com.telveren.app.data.db.GroceryDao
import com.telveren.app.data.db.GroceryListDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.Grocery
import model.GroceryList

/** The catalog of groceries over [dao]. */
class GroceryRepository(val dao: GroceryDao) {

    /**
     * This is read once at construction, and loadingStates is built on this same flow.
     */
    val allGroceries: Flow<List<Grocery>> = dao.getAll()

    /** The catalog items' inList flags, in the order of [allGroceries]. */
    val loadingStates: Flow<List<Boolean>> = allGroceries.map { groceries -> groceries.map { it.inList } }

    /** Adds the grocery to the catalog; a null grocery adds nothing. */
    suspend fun insert(grocery: Grocery?) {
        // dao.insert never sees null, and a null grocery adds nothing to the catalog.
        if (grocery != null) dao.insert(grocery)
    }

    suspend fun delete(grocery: Grocery) {
        dao.delete(grocery)
    }

    /** The catalog items whose name contains [query], as they are now. */
    suspend fun search(query: String): List<Grocery> = dao.searchGroceries(query).first()
}

/** The grocery lists over [dao]. */
class GroceryListRepository(val dao: GroceryListDao) {

    /** The lists not archived, newest updatedAt first: the first one is the active list. */
    val allLists: Flow<List<GroceryList>> = dao.getLists(archived = false)

    /** The archived lists, most recently archived first. */
    val archivedLists: Flow<List<GroceryList>> = dao.getLists(archived = true)

    /** Rewrites the stored list with this id; a null list changes nothing. */
    suspend fun update(list: GroceryList?) {
        // dao.update never receives null.
        if (list != null) dao.update(list)
    }

    /** Stores the list, as a new one when its id is 0; returns its id. */
    suspend fun save(list: GroceryList): Int = dao.insert(list).toInt()

    /**
     * The dao's result is returned as it is, null included.
     */
    suspend fun getById(id: Int): GroceryList? = dao.getById(id)
}
