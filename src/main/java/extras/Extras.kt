/*
 * Holds CreationExtras.Empty as a field, for creating view models without extras.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object DefaultExtras {
    @JvmField val empty: CreationExtras = CreationExtras.Empty
}
