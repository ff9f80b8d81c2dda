package com.telveren.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Grocery
import data.GroceryList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.GroceryListRepository
import repository.GroceryRepository

/**
 * State flows start empty, so observers see empty lists until each repository flow first emits.
 */
class GroceryViewModel(
    private val groceryRepository: GroceryRepository,
    private val groceryListRepository: GroceryListRepository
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
        // Every call launches a separate search, so when calls overlap the one finishing last sets
        // the result.
        viewModelScope.launch {
            _searchQuery.value = groceryRepository.search(query)
        }
    }

    fun updateSortOrder(list: GroceryList?) {
        viewModelScope.launch {
            groceryListRepository.update(list)
        }
    }
}
