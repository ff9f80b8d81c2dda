package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** ViewModelKt. */
object Y_2 {
    /** `ViewModel.viewModelScope`. */
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
