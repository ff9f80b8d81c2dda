package app.startup

import androidx.navigation.PopUpToBuilder

/** Pop-up settings of a tab switch: the popped destinations' state is saved. */
object PopUpLambdas {
    /**
     * Saved state lets a later navigation with restoreState bring the tab back.
     */
    val popUpConfig: PopUpToBuilder.() -> Unit = { saveState = true }
}
