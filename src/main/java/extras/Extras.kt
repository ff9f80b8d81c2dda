package extras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

object DefaultExtras {
    @JvmField val empty: CreationExtras = CreationExtras.Empty
}

/** `defaultViewModelCreationExtras`. */
fun HasDefaultViewModelProviderFactory.g(): CreationExtras = defaultViewModelCreationExtras
