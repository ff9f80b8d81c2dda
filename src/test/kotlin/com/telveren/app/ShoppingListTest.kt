/*
 * Exercises one list's shopping screen against the real list and grocery repositories. Each test
 * seeds a "Weekend" list, optionally with newer lists, and adds its items to the catalog before
 * the activity starts. It opens Weekend from home, acts through the UI, and checks both what is
 * shown and what the repositories hold. The reminder tests also drive the POST_NOTIFICATIONS
 * request, the date and time pickers, and the alarm and notification shadows. They check that the
 * notification's intent leads back to this list.
 */
package com.telveren.app

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.telveren.app.ui.MainActivity
import com.telveren.app.ui.screens.ReminderReceiver
import injection.ApplicationInjector
import kotlinx.coroutines.flow.first
import model.Grocery
import model.GroceryList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The shopping screen of one list (routes list/{id} and start_shopping_screen/{id}):
 * shows it, renames it, edits its items, shares, sets it active, deletes, finishes (archives) it
 * and sets a reminder whose notification opens it.
 */
class ShoppingListTest : AppHarness() {

    /**
     * These are Weekend's items, also inserted into the catalog; the edit and share tests compare
     * against this order.
     */
    private val items = listOf("Milk", "Eggs", "Bread")

    /**
     * Set by seed from the id that save() returns, and read by weekend() and by the notification
     * checks.
     */
    private var weekendId = 0

    /** The app's component, there before the activity starts. */
    private val data get() = ApplicationInjector.from(RuntimeEnvironment.getApplication())

    /** Stores "Weekend" (and its items in the catalog), plus [newer] lists made after it. */
    private fun seed(vararg newer: String) = await {
        weekendId = data.groceryListRepository.save(GroceryList(name = "Weekend", items = items, updatedAt = 1_000L))
        // Each newer list gets updatedAt 2000 plus its index, later than Weekend's 1000; the
        // set-as-first test expects such a list ahead of Weekend before the tap.
        newer.forEachIndexed { i, name -> data.groceryListRepository.save(GroceryList(name = name, items = listOf("Tea"), updatedAt = 2_000L + i)) }
        items.forEach { data.groceryRepository.insert(Grocery(name = it)) }
    }

    private fun lists(): List<GroceryList> = await { data.groceryListRepository.allLists.first() }

    /**
     * Reads Weekend again by id so renames and edits are visible; !! fails the test if the list is
     * gone.
     */
    private fun weekend(): GroceryList = await { data.groceryListRepository.getById(weekendId) }!!

    /** Starts the app, seeds "Weekend" and opens it from home. */
    private fun openWeekend(vararg newer: String) {
        seed(*newer)
        start()
        awaitText("Weekend").performClick()
        settle()
        awaitText(string(R.string.shopping_mode_title))
    }

    private fun input() = compose.onNode(hasSetTextAction())

    private fun renameTo(text: String, confirm: String) {
        // The current name is read from the repository, so the long-press target matches even
        // after an earlier rename.
        compose.onNodeWithText(weekend().name).performTouchInput { longClick() }
        settle()
        awaitText(string(R.string.list_edit_name_label))
        input().performTextReplacement(text)
        // confirm is the content description of either the save or the cancel control, which
        // decides whether the typed text is kept.
        awaitDescription(confirm).performClick()
        settle()
    }

    /** With exact alarms allowed, opens "Weekend" and taps its reminder button: the permission request it makes. */
    private fun tapWeekendsReminder(): PermissionsRequest {
        // Exact alarms are allowed on the AlarmManager shadow before the screen opens; the
        // permission request is read from the activity shadow after the tap.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        openWeekend()
        awaitDescription(string(R.string.list_set_reminder_desc)).performClick()
        settle()
        return shadowOf(activity).lastRequestedPermission
    }

    @Test
    fun openingAListShowsItsNameAndItems() {
        openWeekend()
        awaitText("Weekend")
        for (item in items) awaitText(item)
    }

    @Test
    fun renameSavesATrimmedNameButNotABlankOneNorACancelledOne() {
        openWeekend()
        // Three spaces trim to nothing, so saving keeps Weekend; later, " Party " is saved trimmed
        // as Party.
        renameTo("   ", string(R.string.catalog_save_changes_desc))
        assertEquals("Weekend", weekend().name)
        renameTo("Other", string(R.string.catalog_cancel_edit_desc))
        awaitText("Weekend")
        assertEquals("Weekend", weekend().name)
        renameTo(" Party ", string(R.string.catalog_save_changes_desc))
        awaitText("Party")
        assertEquals("Party", weekend().name)
    }

    @Test
    fun editingItemsSavesThemAndAddsNewOnesToTheCatalogWhileAnAllBlankEditIsRefused() {
        openWeekend()
        awaitDescription(string(R.string.list_edit_items_button_desc)).performClick()
        awaitText(string(R.string.edit_items_dialog_title_alt, "Weekend"))
        // Every line is whitespace, so no item remains: OK is refused with a snackbar and the
        // items stay as seeded.
        input().performTextReplacement("  \n \n")
        awaitSnackbar(string(R.string.home_grocery_input_empty)) {
            compose.onNodeWithText(string(R.string.edit_items_ok_button)).performClick()
        }
        assertEquals(items, weekend().items)

        // Lines are trimmed and empty ones dropped, so "Milk", " Butter " and two blank lines give
        // [Milk, Butter], and Eggs and Bread leave the list.
        input().performTextReplacement("Milk\n Butter \n\n")
        compose.onNodeWithText(string(R.string.edit_items_ok_button)).performClick()
        settle()
        awaitText("Butter")
        assertEquals(listOf("Milk", "Butter"), weekend().items)
        assertTrue(compose.onAllNodesWithText("Eggs").fetchSemanticsNodes().isEmpty())
        // Butter, new to the catalog, is added to it, while Eggs and Bread stay in the catalog
        // although they left the list.
        assertEquals((items + "Butter").sorted(), await { data.groceryRepository.allGroceries.first() }.map { it.name }.sorted())
    }

    @Test
    @Config(qualifiers = "h240dp")
    fun aShortWindowStillOpensTheItemsEditor() {
        openWeekend()
        awaitDescription(string(R.string.list_edit_items_button_desc)).performClick()
        awaitText(string(R.string.edit_items_dialog_title_alt, "Weekend"))
    }

    @Test
    fun shareStartsAChooserWithTheListAsText() {
        openWeekend()
        awaitDescription(string(R.string.list_share_desc)).performClick()
        settle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer platforms; the chooser carries the
        // ACTION_SEND intent as EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is a heading with the list name, a blank line, then one bullet line per
        // item in list order.
        assertEquals("Shopping list: Weekend\n\n• Milk\n• Eggs\n• Bread", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun setAsFirstMakesTheListTheActiveOne() {
        openWeekend("Monday")
        // Monday, saved with a later updatedAt, is first before the tap.
        assertEquals("Monday", lists().first().name)
        val setAsFirst = awaitDescription(string(R.string.home_set_as_first_desc))
        awaitSnackbar(string(R.string.home_list_set_as_active, "Weekend")) { setAsFirst.performClick() }
        assertEquals("Weekend", lists().first().name)
    }

    @Test
    fun deleteAsksToConfirmThenTheListIsGoneFromHome() {
        openWeekend()
        awaitDescription(string(R.string.list_delete_action_desc)).performClick()
        awaitText(string(R.string.list_delete_confirm_title))
        compose.onNodeWithText(string(R.string.dialog_delete_button)).performClick()
        settle()
        awaitText(string(R.string.title_home_screen))
        awaitNoText("Weekend")
        assertTrue(lists().isEmpty())
    }

    @Test
    fun finishShoppingArchivesTheList() {
        openWeekend()
        awaitSnackbar(string(R.string.shopping_mode_list_archived)) {
            // Searching the unmerged semantics tree reaches the text node itself.
            compose.onNodeWithText(string(R.string.finish_shopping_button), useUnmergedTree = true).performClick()
        }
        // Archiving removes the list from allLists, adds it to archivedLists, and the archive
        // screen still shows it.
        assertTrue(lists().isEmpty())
        assertEquals(listOf("Weekend"), await { data.groceryListRepository.archivedLists.first() }.map { it.name })
        awaitText(string(R.string.title_home_screen))
        awaitNoText("Weekend")
        openFromDrawer(string(R.string.drawer_archive))
        awaitText("Weekend")
    }

    @Test
    fun aReminderWithAPickedDateSchedulesAnAlarmWhoseNotificationNamesTheList() {
        val request = tapWeekendsReminder()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Next month's 15th, at the time the picker offers (now).
        awaitDescription("Change to next month").performClick()
        settle()
        // Takes the first clickable node whose text contains 15 as that day; substring matching
        // accepts day labels that carry more than the number.
        compose.onAllNodes(hasText("15", substring = true) and hasClickAction())[0].performClick()
        settle()
        compose.onNodeWithText(string(R.string.dialog_set_button)).performClick()
        awaitText(string(R.string.time_picker_dialog_title))
        awaitSnackbar(string(R.string.reminder_set_success)) {
            compose.onNodeWithText(string(R.string.dialog_ok_button)).performClick()
        }

        val alarmManager = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarmManager.scheduledAlarms.single()
        // More than 24 hours ahead (86,400,000 ms), which the 15th of next month always is.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 24 * 3600_000L)
        // fireAlarm runs the scheduled alarm, after which exactly one notification is expected.
        alarmManager.fireAlarm(alarm)
        settle()
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(string(R.string.notification_reminder_title, "Weekend"), shadowOf(notification).contentTitle)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // The content intent must target MainActivity and carry Weekend's id under list_id; the
        // default -1 makes a missing extra fail.
        assertEquals(weekendId, open.getIntExtra("list_id", -1))
    }

    @Test
    fun tappingTheReminderNotificationOpensThatList() {
        seed("Monday")
        val context = RuntimeEnvironment.getApplication()
        // Calls the receiver directly with list_id and list_name extras, without going through the
        // picker flow.
        ReminderReceiver().onReceive(context, Intent().putExtra("list_id", weekendId).putExtra("list_name", "Weekend"))
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's saved intent starts the activity, which must open Weekend even though
        // Monday is newer.
        start(shadowOf(notification.contentIntent).savedIntent)
        awaitText(string(R.string.shopping_mode_title))
        awaitText("Weekend")
        for (item in items) awaitText(item)
    }

    @Test
    fun refusingTheNotificationPermissionSaysRemindersWillNotShow() {
        val request = tapWeekendsReminder()
        awaitSnackbar(string(R.string.notification_permission_denied)) {
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
    }

    @Test
    fun aReminderTimeInThePastIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val request = tapWeekendsReminder()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Today at the current minute has passed by the time OK is pressed.
        awaitText(string(R.string.dialog_set_button)).performClick()
        awaitText(string(R.string.time_picker_dialog_title))
        // The picked time has minute precision; pausing one second makes sure the current time has
        // passed it even if the picker opened at the very start of a minute.
        Thread.sleep(1_000)
        awaitSnackbar(string(R.string.reminder_past_time_error)) {
            compose.onNodeWithText(string(R.string.dialog_ok_button)).performClick()
        }
        // The refused time leaves no alarm scheduled.
        assertTrue(shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.isEmpty())
    }
}
