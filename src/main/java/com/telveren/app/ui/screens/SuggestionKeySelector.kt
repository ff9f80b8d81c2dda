/*
 * Returns a suggestion's Int id as its item key.
 */
package com.telveren.app.ui.screens

import model.Suggestion

private class SuggestionKeySelector : (Suggestion) -> Any{override fun invoke(it: Suggestion): Int = it.id
}
