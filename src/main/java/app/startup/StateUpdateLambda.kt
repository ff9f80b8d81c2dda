/*
 * Applies one kind of update to a single MutableState, chosen by switchId. Most branches store the
 * argument, or a value derived from it, as the new state. Branch 5 and the default instead read
 * the state as a function and call it with the argument, and branch 6 only reads the state to set
 * a semantics label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.startup

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import choice.SelectionState
import semantics.PropertyKeys
import strings.StringChecks

class StateUpdateLambda(
    @JvmField val stateHolder: MutableState<*>,
    @JvmField val switchId: Int,
) : Function1<Any, Any> {

   @Suppress("UNCHECKED_CAST")
   override fun invoke(arg: Any): Any = when (switchId) {
       0 -> {
           arg as String
           (stateHolder as MutableState<Any?>).value = (stateHolder.value as Number).toInt() + 1
           Unit
       }
       1 -> {
           val newConfig = arg as Configuration
           // Stores a copy made with the Configuration copy constructor, so later changes to
           // newConfig do not reach the state.
           val snapshot = Configuration(newConfig)
           AndroidCompositionLocals_androidKt.a
           (stateHolder as MutableState<Any?>).value = snapshot
           Unit
       }
       2 -> {
           val draft = arg as SelectionState
           val newUiState = if (draft.useAlternate) draft.alternate else draft.primary
           (stateHolder as MutableState<Any?>).value = newUiState
           Unit
       }
       3 -> {
           val list = arg as List<*>
           if (stateHolder != null) {
               (stateHolder as MutableState<Any?>).value = list
           }
           Unit
       }
       4 -> {
           (stateHolder as MutableState<Any?>).value = arg as TextLayoutResult
           Unit
       }
       5 -> {
           val packed = (arg as Offset).packedValue
           val offset = Offset(packed)
           (stateHolder.value as Function1<Offset, Unit>).invoke(offset)
           Unit
       }
       6 -> {
           val source = arg as SemanticsPropertyReceiver
           // The label is set only for non-blank text, so an empty or whitespace-only query leaves
           // the receiver unchanged.
           if (!StringChecks.isBlank(stateHolder.value as CharSequence)) {
               val query = stateHolder.value as String
               source.set(PropertyKeys.textLabel, query)
           }
           Unit
       }
       else -> {
           // This is the only branch that returns something other than Unit: the stored function's
           // result, cast to Float.
           val floatValue = (arg as Number).toFloat()
           (stateHolder.value as Function1<Any?, Any?>).invoke(floatValue) as Float
       }
    }
}
