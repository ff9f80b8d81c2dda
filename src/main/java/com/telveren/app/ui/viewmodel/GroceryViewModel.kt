package com.telveren.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Grocery
import data.GroceryList
import jobs.deleteItemJob
import jobs.saveItemJob
import jobs.searchGroceriesJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.GroceryListRepository
import repository.GroceryRepository

/**
 * State flows start empty, so observers see empty lists until each repository flow first emits.
 */
class GroceryViewModel(
    val groceryRepository: GroceryRepository,
    val groceryListRepository: GroceryListRepository
) : ViewModel() {

    private val _groceries = MutableStateFlow<List<Grocery>>(emptyList())
    val groceries: StateFlow<List<Grocery>> = _groceries

    private val _searchQuery = MutableStateFlow<List<Grocery>>(emptyList())
    val searchQuery: StateFlow<List<Grocery>> = _searchQuery

    private val _sortOrder = MutableStateFlow<List<GroceryList>>(emptyList())
    val sortOrder: StateFlow<List<GroceryList>> = _sortOrder

    private val _loading = MutableStateFlow<List<Boolean>>(emptyList())
    val loading: StateFlow<List<Boolean>> = _loading

    init {
        // Each collect suspends for as long as its flow runs, so each needs its own coroutine; all
        // three stop when viewModelScope is cancelled.
        viewModelScope.launch {
            groceryRepository.allGroceries.collect { _groceries.value = it }
        }
        viewModelScope.launch {
            groceryListRepository.allLists.collect { _sortOrder.value = it }
        }
        viewModelScope.launch {
            groceryRepository.loadingStates.collect { _loading.value = it }
        }
    }

    fun addGrocery(grocery: Grocery?) {
        viewModelScope.launch {
            groceryRepository.insert(grocery)
        }
    }

    fun deleteGrocery(grocery: Grocery) {
        viewModelScope.launch {
            groceryRepository.delete(grocery)
        }
    }

    fun searchGroceries(query: String) {
        // A new search cancels the one still running, so only the latest query sets the result.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _searchQuery.value = groceryRepository.search(query)
        }
    }

    fun updateSortOrder(list: GroceryList?) {
        viewModelScope.launch {
            groceryListRepository.update(list)
        }
    }

    // The flows above under the names the screens and jobs read: _searchQuery holds the search
    // results, _sortOrder the lists (not archived, newest first: the first is the active list),
    // _groceries the catalog.
    val searchResults: MutableStateFlow<List<Grocery>> get() = _searchQuery
    val groceryLists: StateFlow<List<GroceryList>> get() = _sortOrder
    val currentList: StateFlow<List<GroceryList>> get() = _sortOrder
    val catalogGroceries: StateFlow<List<Grocery>> get() = _groceries

    private val _archivedLists = MutableStateFlow<List<GroceryList>>(emptyList())
    val archivedLists: StateFlow<List<GroceryList>> = _archivedLists

    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            groceryListRepository.archivedLists.collect { _archivedLists.value = it }
        }
    }

    /** Follows the catalog items whose name contains [query]; an empty query clears the results. */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { searchGroceriesJob(query, this@GroceryViewModel) }
    }

    fun updateSearchQuery(query: String) = search(query)

    fun addCatalogGrocery(grocery: Grocery) = addGrocery(grocery)

    fun delete(grocery: Grocery) = deleteGrocery(grocery)

    /** Deletes the list (from home or the archive). */
    fun delete(list: GroceryList) {
        viewModelScope.launch { deleteItemJob(this@GroceryViewModel, list) }
    }

    /** Stores a new list with [items]; being the newest, it becomes the active list. */
    fun createListAndAddItems(name: String, items: List<String>) {
        viewModelScope.launch { saveItemJob(this@GroceryViewModel, GroceryList(name = name, items = items)) }
    }

    fun createListFromDraft(items: List<String>, name: String) = createListAndAddItems(name, items)

    /** Stores the changed list as it is. */
    fun updateList(list: GroceryList) {
        viewModelScope.launch { saveItemJob(this@GroceryViewModel, list) }
    }

    fun updateGroceryList(list: GroceryList) = updateList(list)

    /** Appends [items] to the list with [listId] and reopens it: not archived, the active list. */
    fun addMultipleItems(items: List<String>, listId: Int) {
        viewModelScope.launch {
            val list = groceryListRepository.getById(listId) ?: return@launch
            groceryListRepository.save(
                list.copy(items = list.items + items, isArchived = false, updatedAt = System.currentTimeMillis())
            )
        }
    }

    /** Moves the list to the archive, keeping its items and checked items. */
    fun archiveList(list: GroceryList) = updateList(list.copy(isArchived = true, updatedAt = System.currentTimeMillis()))

    /** Brings an archived list back to the home screen as the active list. */
    fun restoreList(list: GroceryList) = updateList(list.copy(isArchived = false, updatedAt = System.currentTimeMillis()))

    /** Ticks [item] off (or back on) in the list's stored checked items. */
    fun setItemChecked(list: GroceryList, item: String, checked: Boolean) =
        updateList(list.copy(checkedItems = if (checked) (list.checkedItems - item) + item else list.checkedItems - item))
}
