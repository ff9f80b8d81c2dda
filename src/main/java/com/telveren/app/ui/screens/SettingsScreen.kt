/*
 * Renders the settings screen: a row of theme swatches, a switch for manual language choice, a row
 * that opens a language dialog, and rows that navigate to the privacy policy and help routes.
 * Values come from SettingsViewModel flows, collected as Compose state, and user actions call back
 * into the view model; the only local state is the dialog's visibility and a rebuild key. Picking
 * a language saves a code through the view model. When its completion flag turns true, two effects
 * pass the code to the caller, apply the locale to the context resources, rebuild the content and
 * clear the flag.
 */
package com.telveren.app.ui.screens

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.SettingsViewModel
import components.DrawerMenuItemKt
import icons.BannerIcons
import palette.ThemePalette
import java.util.Locale

// Language code paired with the string resource of its display name
internal val supportedLanguagesList = listOf(
    "system_default" to R.string.language_system_default,
    "en" to R.string.language_en,
    "ar" to R.string.language_ar,
    "bs" to R.string.language_bs,
    "bn" to R.string.language_bn,
    "zh" to R.string.language_zh,
    "hr" to R.string.language_hr,
    "cs" to R.string.language_cs,
    "da" to R.string.language_da,
    "nl" to R.string.language_nl,
    "fi" to R.string.language_fi,
    "fr" to R.string.language_fr,
    "de" to R.string.language_de,
    "el" to R.string.language_el,
    "hi" to R.string.language_hi,
    "id" to R.string.language_id,
    "it" to R.string.language_it,
    "ja" to R.string.language_ja,
    "ko" to R.string.language_ko,
    "ms" to R.string.language_ms,
    "nb" to R.string.language_nb,
    "pl" to R.string.language_pl,
    "pt" to R.string.language_pt,
    "ro" to R.string.language_ro,
    "ru" to R.string.language_ru,
    "sr" to R.string.language_sr,
    "es" to R.string.language_es,
    "sv" to R.string.language_sv,
    "th" to R.string.language_th,
    "tr" to R.string.language_tr,
    "uk" to R.string.language_uk,
    "vi" to R.string.language_vi
)

/**
 * Swatches in left-to-right order. Each name is both the value passed to applyTheme and the string
 * compared with selectedTheme, so a swatch shows as selected only when the view model's theme
 * string equals that name exactly, case included.
 */
private val displayThemeOptions = listOf(
    ThemeDisplayOption("Blue", ThemePalette.BluePrimary, ThemePalette.BlueOnPrimary),
    ThemeDisplayOption("Green", ThemePalette.GreenPrimary, ThemePalette.GreenOnPrimary),
    ThemeDisplayOption("Red", ThemePalette.RedPrimary, ThemePalette.RedOnPrimary),
    ThemeDisplayOption("Orange", ThemePalette.OrangePrimary, ThemePalette.OrangeOnPrimary)
)

/**
 * Settings screen containing the Appearance and More sections and the language selection dialog.
 */
@Composable
fun SettingsScreen(
    navController: NavController,
    onLanguageChanged: (String) -> Unit,
    viewModel: SettingsViewModel = viewModel()
) {
    // Each collected flow recomposes the screen when it emits. These values are read-only
    // snapshots here; every change goes through a view model method.
    val selectedTheme by viewModel.selectedTheme.collectAsState()
    val isManualLanguageSelectionEnabled by viewModel.manualLanguageSelection.collectAsState()
    val selectedLanguageCode by viewModel.savedLanguageCode.collectAsState()
    val languageSaveCompleted by viewModel.languageSaveCompleted.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    // Held by remember at the top level, outside key(localeKey), so bumping the key does not reset
    // it.
    var showLanguageSelectionDialog by remember { mutableStateOf(false) }

    // The same context whose resources the second effect rewrites, and whose configuration is
    // provided to the content below.
    val context = LocalContext.current

    // Incremented after a locale change so the content below is recreated
    var localeKey by remember { mutableStateOf(0) }

    // This effect and the next are keyed on the same two values. This one hands the saved code to
    // the caller; the next clears the completion flag once it has applied the language.
    LaunchedEffect(selectedLanguageCode, languageSaveCompleted) {
        // Both keys restart this effect. It acts only while the flag is true, so when the flag is
        // later reset to false the effect restarts but does nothing.
        if (languageSaveCompleted) {
            onLanguageChanged(selectedLanguageCode)
        }
    }

    // Applies the saved language to the app resources once saving has completed
    LaunchedEffect(selectedLanguageCode, languageSaveCompleted) {
        if (languageSaveCompleted) {
            // The system's own locale: the process default may hold one set by this effect on an
            // earlier change.
            val locale = if (selectedLanguageCode == "system_default") {
                Resources.getSystem().configuration.locales[0]
            } else {
                // Builds a language-only locale with no country or script, e.g. "pt" gives plain
                // Portuguese.
                Locale(selectedLanguageCode)
            }
            // Changes the process-wide default, so any later Locale.getDefault() formatting in the
            // app also follows the chosen language.
            Locale.setDefault(locale)
            // Copies the current configuration, so only the copy is edited before it is handed to
            // updateConfiguration.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            // Writes the new locale into this context's resources, so later string lookups through
            // it resolve in the chosen language.
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            // Changing the key makes key() drop and rebuild its whole subtree, so strings already
            // composed are looked up again. For example, the first change moves the key from 0 to
            // 1. The reset that follows sets the flag to false, which restarts both effects, but
            // they skip their work.
            localeKey++
            viewModel.resetLanguageSaveCompleted()
        }
    }

    // Gives composables inside the configuration that the second effect just updated, rather than
    // the one captured earlier.
    CompositionLocalProvider(LocalConfiguration provides context.resources.configuration) {
        key(localeKey) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(16.dp)
            ) {
                SectionTitle(stringResource(R.string.settings_section_appearance))

                // The view model itself is passed in, so each swatch calls applyTheme directly
                // instead of going through a callback.
                ThemeSelectorComponent(
                    viewModel = viewModel,
                    selectedTheme = selectedTheme
                )

                Spacer(modifier = Modifier.height(24.dp))

                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
                )

                Spacer(modifier = Modifier.height(16.dp))

                SectionTitle(stringResource(R.string.settings_section_more))

                // Language Selector
                SettingItemWithSwitch(
                    icon = Icons.Filled.Language,
                    title = stringResource(R.string.settings_language),
                    checked = isManualLanguageSelectionEnabled,
                    onCheckedChange = { isChecked ->
                        viewModel.setManualLanguageSelection(isChecked)
                    }
                )

                // The choose-language row is shown only while the switch is on. This screen does
                // not change the saved code when the switch is turned off.
                if (isManualLanguageSelectionEnabled) {
                    // Matches on the code half of each pair. If the saved code is not in the list,
                    // the result is null and the label falls back to the system-default name;
                    // "system_default" matches the first entry and shows that same name.
                    val selectedLanguage = supportedLanguagesList.find { it.first == selectedLanguageCode }
                    // With no icon and no arrow, this row's title is indented to line up with the
                    // titles of the icon rows above and below it.
                    SettingItem(
                        icon = null,
                        title = stringResource(
                            R.string.settings_choose_language,
                            selectedLanguage?.let { stringResource(it.second) } ?: stringResource(R.string.language_system_default)
                        ),
                        onClick = { showLanguageSelectionDialog = true },
                        showArrow = false
                    )
                }

                // Privacy Policy
                SettingItem(
                    icon = DrawerMenuItemKt.privacyIcon(),
                    title = stringResource(R.string.settings_privacy_policy),
                    onClick = {
                        navController.navigate("privacy_policy")
                    }
                )

                // Help
                SettingItem(
                    icon = BannerIcons.helpIcon(),
                    title = stringResource(R.string.settings_help),
                    onClick = {
                        navController.navigate("help")
                    }
                )
            }
        }
    }

    // Language Selection Dialog
    if (showLanguageSelectionDialog) {
        AlertDialog(
            onDismissRequest = { showLanguageSelectionDialog = false },
            confirmButton = {
                TextButton(
                    onClick = { showLanguageSelectionDialog = false },
                    content = ComposableSingletons.SettingsScreenKt.lambda_1
                )
            },
            title = ComposableSingletons.SettingsScreenKt.lambda_2,
            text = {
                LazyColumn {
                    // Each pair is split into its code and display-name resource, giving one row
                    // per language in list order.
                    items(supportedLanguagesList) { (code, stringResId) ->
                        ListItem(
                            headlineContent = {
                                Text(text = stringResource(stringResId))
                            },
                            modifier = Modifier.clickable {
                                // Tapping the language that is already selected only closes the
                                // dialog, so this screen triggers no save and no locale change.
                                if (code != selectedLanguageCode) {
                                    // The locale is not applied here. The effects above apply it
                                    // once the view model reports languageSaveCompleted as true.
                                    viewModel.setSavedLanguageCode(code)
                                }
                                showLanguageSelectionDialog = false
                            },
                            trailingContent = {
                                if (code == selectedLanguageCode) {
                                    // A check mark appears only on the row whose code equals the
                                    // saved code, and on no row if the saved code is not in the
                                    // list.
                                    Icon(
                                        imageVector = BannerIcons.selectedIcon(),
                                        contentDescription = null
                                    )
                                }
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Individual settings item with optional icon, title, and optional trailing arrow
 */
@Composable
private fun SettingItem(
    icon: ImageVector?,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    // Padding comes after clickable, so the touch area and ripple include the 16dp vertical
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon if provided, otherwise keep the title aligned
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
            Spacer(modifier = Modifier.width(16.dp))
        } else {
            // 40dp equals the 24dp icon plus its 16dp gap, so titles without an icon line up with
            // titles that have one.
            Spacer(modifier = Modifier.width(40.dp))
        }

        // Title
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

        // Arrow for navigation items
        if (showArrow) {
            // Arrow shown by default; the choose-language row is the only caller here that turns
            // it off.
            Icon(
                imageVector = BannerIcons.arrowIcon(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Individual settings item with icon, title, and switch
 */
@Composable
private fun SettingItemWithSwitch(
    icon: ImageVector,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Tapping anywhere on the row passes the inverted value, e.g. checked true sends false. This
    // is the same callback the Switch uses, so both paths reach one handler.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
        Spacer(modifier = Modifier.width(16.dp))

        // Title
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

        // The Switch reports its new value itself. Its displayed state still follows only the
        // checked value passed in from the view model's flow.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                uncheckedThumbColor = MaterialTheme.colorScheme.outline,
                uncheckedTrackColor = MaterialTheme.colorScheme.outlineVariant
            )
        )
    }
}

/**
 * Section heading in the primary colour, with 8dp above and 16dp below to separate it from the
 * first item.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(
            top = 8.dp,
            bottom = 16.dp
        ),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Theme selector component
 */
@Composable
private fun ThemeSelectorComponent(
    viewModel: SettingsViewModel,
    selectedTheme: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Each swatch is rebuilt on recomposition, so the selection ring moves as soon as
        // selectedTheme emits a new name.
        displayThemeOptions.forEach { option ->
            val isSelected = selectedTheme == option.name

            // clip comes before background and clickable, so the fill and the ripple are both
            // circular. The border is 0dp and transparent unless selected, and the final 4dp
            // padding affects only the check mark inside.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(option.primaryColor)
                    .clickable {
                        // Only asks the view model to apply the theme; the ring and check mark
                        // appear once selectedTheme emits this name.
                        viewModel.applyTheme(option.name)
                    }
                    .border(
                        width = if (isSelected) 2.5.dp else 0.dp,
                        color = if (isSelected) MaterialTheme.colorScheme.inversePrimary else Color.Transparent,
                        shape = CircleShape
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.Center
            ) {
                // Show a check mark if this is the selected theme
                if (isSelected) {
                    // Tinted with the option's own on-primary colour so it contrasts with the
                    // swatch fill. Its description includes the option's name.
                    Icon(
                        imageVector = BannerIcons.selectedIcon(),
                        contentDescription = stringResource(
                            R.string.settings_theme_selected_desc,
                            option.name
                        ),
                        modifier = Modifier.size(28.dp),
                        tint = option.onPrimaryColor
                    )
                }
            }
        }
    }
}
