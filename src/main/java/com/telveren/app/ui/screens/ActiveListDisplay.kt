package com.telveren.app.ui.screens

import D4.GroceryList
import U.asComposableType
import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * `ActiveListDisplay` as the lowered ActiveListItemContent calls it, with the composer and change
 * masks explicit: runs the source composable below through the runtime's calling convention.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun ActiveListDisplay(
    groceryList: GroceryList,
    viewModel: GroceryViewModel,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier?,
    navController: NavController,
    isActive: Boolean,
    onSetActive: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val content: @Composable () -> Unit = {
        ActiveListDisplay(groceryList, viewModel, snackbarHostState, modifier ?: Modifier, navController, isActive, onSetActive)
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * One list on the shopping screen: its name (a long press opens the name editor), the actions
 * (set as first, share, edit items, reminder, delete) and its items on ruled paper, with the
 * dialogs those actions open.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun ActiveListDisplay(
    groceryList: GroceryList,
    viewModel: GroceryViewModel,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier,
    navController: NavController,
    isActive: Boolean,
    onSetActive: (Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val singletons = ComposableSingletonsActiveListDisplay

    val isEditingName = remember { mutableStateOf(false) }
    // Keyed on the stored name, so a saved rename restarts the editor from the new name.
    val editedListName = remember(groceryList.name) { mutableStateOf(groceryList.name) }
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }
    val showEditItemsDialog = remember { mutableStateOf(false) }
    val showDatePickerDialog = remember { mutableStateOf(false) }
    val showTimePickerDialog = remember { mutableStateOf(false) }
    val tempSelectedDateMillis = remember { mutableStateOf(System.currentTimeMillis()) }
    val pickedDateMillis = remember { mutableStateOf(0L) }
    val currentReminderTime = remember(groceryList.id) { mutableStateOf<Long?>(null) }

    val scrollState = rememberScrollState()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val itemCount by remember(groceryList) { derivedStateOf(ItemCount(groceryList)) }
    LaunchedEffect(isActive, itemCount) {
        if (isActive) scrollToActiveItem(scrollState, bringIntoViewRequester)
    }

    // The reminder asks for the exact-alarm grant (Android 12+), then the notification permission
    // (Android 13+), then a date and a time.
    val openDatePicker = {
        setTempSelectedDateMillis(tempSelectedDateMillis, currentReminderTime.value ?: System.currentTimeMillis())
        setShowDatePickerDialog(showDatePickerDialog, true)
    }
    val notificationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            openDatePicker()
        } else {
            scope.launch { showNotificationPermissionDeniedSnackbar(snackbarHostState, context) }
        }
    }
    val exactAlarmSettingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            scope.launch { showExactAlarmDeniedSnackbar(snackbarHostState, context) }
        } else if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openDatePicker()
        }
    }

    val colorScheme = MaterialTheme.colorScheme
    val paperLineColor = colorScheme.outlineVariant
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .bringIntoViewRequester(bringIntoViewRequester),
        border = if (isActive) BorderStroke(2.dp, colorScheme.primary) else null,
    ) {
        Column(Modifier.padding(12.dp)) {
            if (isEditingName.value) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = editedListName.value,
                        onValueChange = EditedListNameChange(editedListName),
                        modifier = Modifier.weight(1f),
                        label = singletons.lambda_1.asComposableType(),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = SaveListNameAction(groceryList, viewModel, keyboardController, editedListName, isEditingName)
                        ),
                    )
                    IconButton(
                        onClick = SaveListNameClick(groceryList, viewModel, keyboardController, editedListName, isEditingName),
                        content = singletons.lambda_2.asComposableType(),
                    )
                    IconButton(
                        onClick = CancelListNameEdit(groceryList, keyboardController, isEditingName, editedListName),
                        content = singletons.lambda_3.asComposableType(),
                    )
                }
            } else {
                val longPressToEdit = LongPressToEditHandler(isEditingName)
                Text(
                    text = groceryList.name,
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(groceryList.id) { with(longPressToEdit) { invoke() } },
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = SetAsFirstClick(onSetActive, groceryList, viewModel), content = singletons.lambda_4.asComposableType())
                IconButton(onClick = ShareListAction(context, groceryList, scope, snackbarHostState), content = singletons.lambda_5.asComposableType())
                IconButton(onClick = SetShowEditItemsDialogTrue(showEditItemsDialog), content = singletons.lambda_6.asComposableType())
                IconButton(
                    onClick = SetReminderClick(
                        context,
                        exactAlarmSettingsLauncher,
                        notificationPermissionLauncher,
                        currentReminderTime.value,
                        tempSelectedDateMillis,
                        showDatePickerDialog,
                    ),
                    content = ReminderIcon(
                        currentReminderTime.value,
                        colorScheme.primary.value.toLong(),
                        colorScheme.onSurfaceVariant.value.toLong(),
                    ).asComposableType(),
                )
                IconButton(onClick = SetShowDeleteConfirmDialogTrue(showDeleteConfirmDialog), content = singletons.lambda_7.asComposableType())
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.6f).dp)
                    .verticalScroll(scrollState)
                    .drawBehind(PaperLinesDrawBlock(paperLineColor.value.toLong()))
            ) {
                ActiveListItemsContent(groceryList.items, paperLineColor, colorScheme.onSurface)()
            }
        }
    }

    if (showEditItemsDialog.value) {
        EditListItemsDialog(
            listToEditInitial = groceryList,
            viewModel = viewModel,
            snackbarHostState = snackbarHostState,
            onDismiss = { showEditItemsDialog.value = false },
            navController = navController,
        )
    }

    if (showDeleteConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirmDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteConfirmDialog.value = false
                        viewModel.delete(groceryList)
                        navController.popBackStack()
                    },
                    content = singletons.lambda_12.asComposableType(),
                )
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirmDialog.value = false }, content = singletons.lambda_13.asComposableType())
            },
            icon = singletons.lambda_14.asComposableType(),
            title = singletons.lambda_15.asComposableType(),
            text = {
                // The list to be deleted, beside the delete icon that names it.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    deleteItemBanner(groceryList.name).asComposableType<@Composable () -> Unit>()()
                    Spacer(Modifier.width(8.dp))
                    Text(groceryList.name)
                }
            },
        )
    }

    if (showDatePickerDialog.value) {
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = tempSelectedDateMillis.value)
        DatePickerDialog(
            onDismissRequest = { setShowDatePickerDialog(showDatePickerDialog, false) },
            dismissButton = {
                TextButton(
                    onClick = { setShowDatePickerDialog(showDatePickerDialog, false) },
                    content = singletons.lambda_10.asComposableType(),
                )
            },
            confirmButton = {
                TextButton(
                    onClick = DatePickerConfirmAction(
                        datePickerState,
                        scope,
                        { dateMillis ->
                            pickedDateMillis.value = dateMillis
                            showTimePickerDialog.value = true
                        },
                        { setShowDatePickerDialog(showDatePickerDialog, false) },
                        snackbarHostState,
                        context,
                    ),
                    content = singletons.lambda_11.asComposableType(),
                )
            },
        ) {
            DatePicker(state = datePickerState)
        }
    }

    if (showTimePickerDialog.value) {
        // The time starts at the reminder's time of day (or now).
        val initial = Calendar.getInstance().apply { timeInMillis = tempSelectedDateMillis.value }
        val timePickerState = rememberTimePickerState(
            initialHour = initial.get(Calendar.HOUR_OF_DAY),
            initialMinute = initial.get(Calendar.MINUTE),
            is24Hour = DateFormat.is24HourFormat(context),
        )
        AlertDialog(
            onDismissRequest = { showTimePickerDialog.value = false },
            dismissButton = {
                TextButton(onClick = { showTimePickerDialog.value = false }, content = singletons.lambda_8.asComposableType())
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showTimePickerDialog.value = false
                        val triggerAtMillis = reminderTriggerMillis(pickedDateMillis.value, timePickerState.hour, timePickerState.minute)
                        if (triggerAtMillis <= System.currentTimeMillis()) {
                            scope.launch { snackbarHostState.showSnackbar(context.getString(R.string.reminder_past_time_error)) }
                        } else {
                            scheduleReminder(context, groceryList, triggerAtMillis)
                            currentReminderTime.value = triggerAtMillis
                            scope.launch { snackbarHostState.showSnackbar(context.getString(R.string.reminder_set_success)) }
                        }
                    },
                    content = singletons.lambda_9.asComposableType(),
                )
            },
            title = { Text(stringResource(R.string.time_picker_dialog_title)) },
            text = { TimePicker(state = timePickerState) },
        )
    }
}

/**
 * The local time [hour]:[minute] on the day the date picker gave ([dateMillis] is that day's
 * midnight in UTC).
 */
internal fun reminderTriggerMillis(dateMillis: Long, hour: Int, minute: Int): Long {
    val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = dateMillis }
    return Calendar.getInstance().apply {
        clear()
        set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), hour, minute)
    }.timeInMillis
}

// The state accessors the lowered handlers call (delegated `by remember { mutableStateOf(...) }`
// variables of ActiveListDisplay in the original).

@Suppress("UNCHECKED_CAST")
internal fun readEditedListName(editedListName: MutableState<*>): String = (editedListName as MutableState<String>).value

@Suppress("UNCHECKED_CAST")
internal fun setEditedListName(editedListName: MutableState<*>, value: String) {
    (editedListName as MutableState<String>).value = value
}

@Suppress("UNCHECKED_CAST")
internal fun setIsEditingName(isEditingName: MutableState<*>, value: Boolean) {
    (isEditingName as MutableState<Boolean>).value = value
}

@Suppress("UNCHECKED_CAST")
internal fun setTempSelectedDateMillis(tempSelectedDateMillis: MutableState<*>, value: Long) {
    (tempSelectedDateMillis as MutableState<Long>).value = value
}

@Suppress("UNCHECKED_CAST")
internal fun setShowDatePickerDialog(showDatePickerDialog: MutableState<*>, value: Boolean) {
    (showDatePickerDialog as MutableState<Boolean>).value = value
}

/**
 * `Composer.shouldExecute(flags, parametersChanged)` as the lowered item content calls it: the body
 * runs when a parameter changed, the force bit is set, or the composer cannot skip.
 */
internal fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    parametersChanged || flags and 1 != 0 || !skipping
