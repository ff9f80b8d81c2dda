package com.telveren.app;

/**
 * Resource ids of the app, one nested class per resource type; each value must match the id
 * packaged with the resources (res/values/public.xml).
 */
public final class R {

  private R() {}

  /**
   * Resource IDs for strings; each value must match the ID packaged with the resources.
   */
  public static final class string {

    private string() {}

    /**
     * Label for adding a grocery item.
     */
    public static int add_grocery = 0x7f10001e;

    /**
     * Title for the Add Suggestion screen
     */
    public static int add_suggestion_title = 0x7f100020;

    /**
     * Content description for the delete suggestion button
     */
    public static int delete_suggestion_desc = 0x7f100075;

    /**
     * Screen name to be displayed in the drawer
     */
    public static int drawer_archive = 0x7f10007c;

    /**
     * Screen name to be displayed in the drawer
     */
    public static int drawer_help = 0x7f10007f;

    /**
     * Screen name to be displayed in the drawer
     */
    public static int drawer_privacy_policy = 0x7f100082;

    /**
     * Screen name to be displayed in the drawer
     */
    public static int drawer_set_reminder = 0x7f100083;

    /**
     * Screen name to be displayed in the drawer
     */
    public static int drawer_settings = 0x7f100084;

    /**
     * Dialog title for editing items in a shopping list
     */
    public static int edit_items_dialog_title_alt = 0x7f100087;

    /**
     * Label for the text field in the Edit Items dialog
     */
    public static int edit_items_textfield_label = 0x7f100088;

    /**
     * Label for exporting to CSV.
     */
    public static int export_csv = 0x7f10008c;

    /**
     * Label for importing from CSV.
     */
    public static int import_csv = 0x7f1000cf;

    /**
     * Content description for the FAB to add a new list
     */
    public static int fab_add_new_list_description = 0x7f100090;

    /**
     * Button text for finishing shopping
     */
    public static int finish_shopping_button = 0x7f1000a0;

    /**
     * Label for a grocery item name.
     */
    public static int grocery_name = 0x7f1000b0;

    /**
     * Label for help.
     */
    public static int help = 0x7f1000b1;

    /**
     * Full help content in HTML format
     */
    public static int help_full_html_content = 0x7f1000b2;

    /**
     * Title for the Help screen
     */
    public static int help_screen_title = 0x7f1000b3;

    /**
     * Title for the dialog for adding a new grocery item
     */
    public static int home_add_grocery_dialog_title = 0x7f1000b6;

    /**
     * Content description for the FAB to add a grocery item
     */
    public static int home_add_grocery_fab_desc = 0x7f1000b7;

    /**
     * Label for the text field in the "Add Grocery Item" dialog
     */
    public static int home_add_grocery_label = 0x7f1000b8;

    /**
     * Content description for the delete item button
     */
    public static int home_delete_item_desc = 0x7f1000ba;

    /**
     * Placeholder text shown when the current shopping list is empty
     */
    public static int home_empty_list_message = 0x7f1000bb;

    /**
     * Shorter version for smaller spaces
     */
    public static int home_empty_list_message_short = 0x7f1000bc;

    /**
     * Alternative text for the prompt to enter a new list name
     */
    public static int home_enter_list_name_prompt_alt = 0x7f1000bd;

    /**
     * Prompt for a new list.
     */
    public static int home_new_list_prompt = 0x7f1000c5;

    /**
     * Accessibility text explaining the set as first option
     */
    public static int home_set_as_first_desc = 0x7f1000ca;

    /**
     * Message after an import, with a count.
     */
    public static int import_success_with_count = 0x7f1000d2;

    /**
     * Option to remove an item from the currently selected list.
     */
    public static int remove_item_from_list = 0x7f1001d2;

    /**
     * Title for the set reminder dialog or button
     */
    public static int set_reminder = 0x7f1001e9;

    /**
     * Label for searching a list.
     */
    public static int search_list = 0x7f1001dd;

    /**
     * Label for settings screen
     */
    public static int settings = 0x7f1001ea;

    /**
     * Title for the Home screen
     */
    public static int title_home_screen = 0x7f10021d;

    /**
     * Button text for starting shopping
     */
    public static int start_shopping_button = 0x7f100204;

    /**
     * Error message when suggestion name is empty
     */
    public static int suggestion_empty_error = 0x7f10020e;

    /**
     * Error message shown when importing fails.
     */
    public static int import_error = 0x7f1000d0;

    /**
     * Default title for the start shopping screen.
     */
    public static int start_shopping_title_default = 0x7f100205;

    /**
     * Description for adding a suggestion.
     */
    public static int add_suggestion_desc = 0x7f10001f;

    /**
     * Description for a back navigation icon (used for accessibility)
     */
    public static int action_back = 0x7f10001d;

    /**
     * Back button description
     */
    public static int back_button_desc = 0x7f100031;

    /**
     * Content description for the edit items button
     */
    public static int list_edit_action_desc = 0x7f1000fb;

    /**
     * Exact Alarm Warning
     */
    public static int exact_alarm_denied = 0x7f10008b;

    /**
     * Error message shown when exporting fails.
     */
    public static int export_error = 0x7f10008d;

    /**
     * Location Permission Denied message
     */
    public static int location_permission_denied = 0x7f100104;

    /**
     * Notification Permission Denied message
     */
    public static int notification_permission_denied = 0x7f1001b3;

    /**
     * Text used when date is not selected
     */
    public static int date_not_selected_error = 0x7f100071;

    /**
     * Content description for the clear input button
     */
    public static int clear_input_desc = 0x7f100054;

    /**
     * Message to show when the list is empty
     */
    public static int list_is_empty_message = 0x7f1000ff;

    /**
     * Content description for the delete list button
     */
    public static int list_delete_action_desc = 0x7f1000f8;

    /**
     * Content description for the share button
     */
    public static int list_share_desc = 0x7f100102;

    /**
     * Content description for the set reminder button
     */
    public static int list_set_reminder_desc = 0x7f100101;

    /**
     * Description for cancelling a catalog edit.
     */
    public static int catalog_cancel_edit_desc = 0x7f10004d;

    /**
     * Description for saving catalog changes.
     */
    public static int catalog_save_changes_desc = 0x7f10004e;

    /**
     * Description for showing fewer catalog items.
     */
    public static int catalog_show_less_items_desc = 0x7f100050;

    /**
     * Label for language
     */
    public static int settings_language = 0x7f1001ee;

    /**
     * Full privacy policy in HTML format
     */
    public static int privacy_policy_full_html_content = 0x7f1001c9;

    /**
     * Message shown when a list has no name.
     */
    public static int home_no_list_name_dialog_message = 0x7f1000c6;

    /**
     * Title for grocery list name input dialog from home screen
     */
    public static int home_list_name_dialog_title = 0x7f1000c1;

    /**
     * Title of the "Manage Suggestions" screen.
     */
    public static int manage_suggestions_title = 0x7f10014f;

    /**
     * Message after a successful export.
     */
    public static int export_success = 0x7f10008e;

    /**
     * Message after a successful import.
     */
    public static int import_success = 0x7f1000d1;

    /**
     * Message when alarm permission is denied.
     */
    public static int alarm_permission_denied = 0x7f100021;

    /**
     * Message for an unknown error.
     */
    public static int unknown_error = 0x7f100224;

    /**
     * Content description for the back icon button
     */
    public static int back_desc = 0x7f100032;

    /**
     * Title for create new list screen
     */
    public static int title_create_new_list = 0x7f10021b;

    /**
     * Button text for creating a list
     */
    public static int create_list_button = 0x7f10006e;

    /**
     * Title of screen for creating a list from the catalog
     */
    public static int create_list_from_catalog_title = 0x7f10006f;

    /**
     * Label for the list name
     */
    public static int list_name = 0x7f100100;

    /**
     * Menu item for the lists creator.
     */
    public static int lists_creator_menu_item = 0x7f100103;

    /**
     * Label for searching suggestions.
     */
    public static int search_suggestions_label = 0x7f1001df;

    /**
     * Message when no items are checked in shopping mode.
     */
    public static int shopping_mode_no_items_checked = 0x7f1001fe;

    /**
     * Message when stores fail to load.
     */
    public static int failed_to_load_stores = 0x7f100094;

    /**
     * Store Location
     */
    public static int store_location = 0x7f10020b;

    /**
     * Archive list
     */
    public static int archive_list = 0x7f10002a;

    /**
     * Set button text for dialogs.
     */
    public static int dialog_set_button = 0x7f10007b;

    /**
     * Save list
     */
    public static int save_list = 0x7f1001dc;

    /**
     * Text for the Map Screen
     */
    public static int map_screen = 0x7f100151;

    /**
     * Menu item for managing suggestions.
     */
    public static int    manage_suggestions_menu_item = 0x7f10014e;

    /**
     * Application name.
     */
    public static int app_name = 0x7f100023;

    /**
     * Message after a reminder is set.
     */
    public static int reminder_set_success = 0x7f1001d0;

    /**
     * Description for the suggestion icon on the home screen.
     */
    public static int home_suggestion_icon_desc = 0x7f1000cd;

    /**
     * Label for showing all catalog items.
     */
    public static int catalog_show_all_items_label = 0x7f10004f;

    /**
     * Title for reminder notification
     */
    public static int reminder_notification_title = 0x7f1001ce;

    /**
     * Label for notification settings.
     */
    public static int notification_settings = 0x7f1001b5;

    /**
     * Application name shown in the drawer.
     */
    public static int app_name_drawer = 0x7f100024;

    /**
     * Title for time pick
     */
    public static int time_picker_dialog_title = 0x7f100219;

    /**
     * Label for the privacy policy.
     */
    public static int privacy_policy = 0x7f1001c8;

    /**
     * Message when a list becomes the active one.
     */
    public static int home_list_set_as_active = 0x7f1000c3;

    /**
     * Message when the location cannot be found.
     */
    public static int failed_to_get_location = 0x7f100093;

    /**
     * Message when no items are selected.
     */
    public static int no_selected_items = 0x7f1001af;

    /**
     * Name used for an unknown store.
     */
    public static int unknown_store = 0x7f100225;

    /**
     * Title for the archive screen
     */
    public static int title_archive_screen = 0x7f10021a;

    /**
     * Message when items were removed.
     */
    public static int shopping_mode_items_removed = 0x7f1001fb;

    /**
     * Title for privacy policy screen
     */
    public static int title_privacy_policy_screen = 0x7f10021e;

    /**
     * Body text of the reminder notification.
     */
    public static int reminder_notification_text = 0x7f1001cd;

    /**
     * Message when no suggestions are found.
     */
    public static int no_suggestions_found = 0x7f1001b1;

    /**
     * Title of shopping screen
     */
    public static int shopping_mode_title = 0x7f1001ff;

    /**
     * Message when shopping starts with an empty list.
     */
    public static int home_start_shopping_empty_list = 0x7f1000cb;

    /**
     * Message to show when there are no suggestions available.
     */
    public static int no_suggestions_available = 0x7f1001b0;

    /**
     * Message for an archived list with no items.
     */
    public static int archive_list_empty_items_message = 0x7f10002b;

    /**
     * Header for completed items in shopping mode.
     */
    public static int shopping_mode_completed_items_header = 0x7f1001fa;

    /**
     * Your Location
     */
    public static int your_location = 0x7f100227;

    /**
     * Text shown when a shopping list is archived from the shopping mode screen
     */
    public static int shopping_mode_list_archived = 0x7f1001fc;

    /**
     * Informs the user that they attempted to add an item that already exists in the list
     */
    public static int item_already_in_list = 0x7f1000d5;

    /**
     * Label for showing all archived items.
     */
    public static int archive_show_all_items_label = 0x7f10002d;

    /**
     * Message when the archive is empty.
     */
    public static int archive_empty_message = 0x7f100029;

    /**
     * Description for the edit items button.
     */
    public static int list_edit_items_button_desc = 0x7f1000fd;

    /**
     * Save button text for dialogs.
     */
    public static int dialog_save_button = 0x7f10007a;

    /**
     * Label for choosing a language.
     */
    public static int settings_choose_language = 0x7f1001eb;

    /**
     * Title for the archive list screen
     */
    public static int archive_title = 0x7f10002f;

    /**
     * Settings language selection title
     */
    public static int settings_choose_language_title = 0x7f1001ec;

    /**
     * Label for theme selection.
     */
    public static int theme_selection = 0x7f100218;

    /**
     * Message when the shopping mode list is empty.
     */
    public static int shopping_mode_list_empty = 0x7f1001fd;

    /**
     * Text for the edit items button.
     */
    public static int list_edit_items_button = 0x7f1000fc;

    /**
     * Item count shown on the home screen.
     */
    public static int home_item_count = 0x7f1000bf;

    /**
     * Message when shopping starts with no active list.
     */
    public static int home_start_shopping_no_active_list = 0x7f1000cc;

    /**
     * Header for the More settings section.
     */
    public static int settings_section_more = 0x7f1001f2;

    /**
     * Suggestion added message
     */
    public static int suggestion_added = 0x7f10020c;

    /**
     * Header for the Appearance settings section.
     */
    public static int settings_section_appearance = 0x7f1001f1;

    /**
     * Message when the grocery input is empty.
     */
    public static int home_grocery_input_empty = 0x7f1000be;

    /**
     * Label for the privacy policy in settings.
     */
    public static int settings_privacy_policy = 0x7f1001f0;

    /**
     * Message when a reminder time is in the past.
     */
    public static int reminder_past_time_error = 0x7f1001cf;

    /**
     * Delete button text for dialogs.
     */
    public static int dialog_delete_button = 0x7f100077;

    /**
     * Message after a suggestion is deleted.
     */
    public static int suggestion_deleted = 0x7f10020d;

    /**
     * Message after an archived list is deleted.
     */
    public static int archive_delete_success = 0x7f100028;

    /**
     * Delete button text on the archive screen.
     */
    public static int archive_delete_button = 0x7f100027;

    /**
     * Message after an archived list is copied.
     */
    public static int archive_copy_success = 0x7f100026;

    /**
     * Restore button text on the archive screen.
     */
    public static int archive_restore_button = 0x7f10002c;

    /**
     * Description for showing fewer archived items.
     */
    public static int archive_show_less_items_desc = 0x7f10002e;

    /**
     * Text for the clear input dialog.
     */
    public static int clear_input_dialog = 0x7f100055;

    /**
     * Cancel button text for dialogs.
     */
    public static int dialog_cancel_button = 0x7f100076;

    /**
     * Done button text for dialogs.
     */
    public static int dialog_done_button = 0x7f100078;

    /**
     * OK button text for dialogs.
     */
    public static int dialog_ok_button = 0x7f100079;

    /**
     * Drawer entry for archiving a list.
     */
    public static int drawer_archive_list = 0x7f10007d;

    /**
     * Drawer entry for creating a new list.
     */
    public static int drawer_create_new_list = 0x7f10007e;

    /**
     * Drawer entry for the home screen.
     */
    public static int drawer_home = 0x7f100080;

    /**
     * Description for opening the drawer.
     */
    public static int drawer_open_description = 0x7f100081;

    /**
     * Drawer entry for sharing a list.
     */
    public static int drawer_share_list = 0x7f100085;

    /**
     * Description for the home button.
     */
    public static int home_button_description = 0x7f1000b9;

    /**
     * Title for the items in a list on the home screen.
     */
    public static int home_items_in_list_title = 0x7f1000c0;

    /**
     * Label for the list name on the home screen.
     */
    public static int home_list_name_label = 0x7f1000c2;

    /**
     * Menu item for the home screen.
     */
    public static int home_menu_item = 0x7f1000c4;

    /**
     * Title of the dialog shown when a list has no name.
     */
    public static int home_no_list_name_dialog_title = 0x7f1000c7;

    /**
     * Message when no suggestions are found on the home screen.
     */
    public static int home_no_suggestions_found = 0x7f1000c8;

    /**
     * Description for the grocery search icon.
     */
    public static int home_search_grocery_icon_desc = 0x7f1000c9;

    /**
     * Language names follow the pattern language_ plus a code; the code is a key, not a display
     * name.
     */
    public static int language_ar = 0x7f1000d7;

    public static int language_bn = 0x7f1000d8;

    public static int language_bs = 0x7f1000d9;

    public static int language_cs = 0x7f1000da;

    public static int language_da = 0x7f1000db;

    public static int language_de = 0x7f1000dc;

    public static int language_el = 0x7f1000dd;

    public static int language_en = 0x7f1000de;

    public static int language_es = 0x7f1000df;

    public static int language_fi = 0x7f1000e0;

    public static int language_fr = 0x7f1000e1;

    public static int language_hi = 0x7f1000e2;

    public static int language_hr = 0x7f1000e3;

    public static int language_id = 0x7f1000e4;

    public static int language_it = 0x7f1000e5;

    public static int language_ja = 0x7f1000e6;

    public static int language_ko = 0x7f1000e7;

    public static int language_ms = 0x7f1000e8;

    public static int language_nb = 0x7f1000e9;

    public static int language_nl = 0x7f1000ea;

    public static int language_pl = 0x7f1000eb;

    public static int language_pt = 0x7f1000ec;

    public static int language_ro = 0x7f1000ed;

    public static int language_ru = 0x7f1000ee;

    public static int language_sr = 0x7f1000ef;

    public static int language_sv = 0x7f1000f0;

    /**
     * Option to follow the device language.
     */
    public static int language_system_default = 0x7f1000f1;

    public static int language_th = 0x7f1000f2;

    public static int language_tr = 0x7f1000f3;

    public static int language_uk = 0x7f1000f4;

    public static int language_vi = 0x7f1000f5;

    public static int language_zh = 0x7f1000f6;

    /**
     * Message after a list is created.
     */
    public static int list_created_success = 0x7f1000f7;

    /**
     * Text of the delete list confirmation.
     */
    public static int list_delete_confirm_text = 0x7f1000f9;

    /**
     * Title of the delete list confirmation.
     */
    public static int list_delete_confirm_title = 0x7f1000fa;

    /**
     * Label for editing a list name.
     */
    public static int list_edit_name_label = 0x7f1000fe;

    /**
     * Title of the reminder notification.
     */
    public static int notification_reminder_title = 0x7f1001b4;

    /**
     * Body text of a reminder.
     */
    public static int reminder_text_body = 0x7f1001d1;

    /**
     * Header for selected items.
     */
    public static int selected_items_header = 0x7f1001e4;

    /**
     * Label for help in settings.
     */
    public static int settings_help = 0x7f1001ed;

    /**
     * Label for notifications in settings.
     */
    public static int settings_notifications = 0x7f1001ef;

    /**
     * Description for the selected theme in settings.
     */
    public static int settings_theme_selected_desc = 0x7f1001f3;

    /**
     * Message when sharing fails.
     */
    public static int share_error_message = 0x7f1001f4;

    /**
     * Label for sharing a list.
     */
    public static int share_list = 0x7f1001f5;

    /**
     * Message when sharing an empty list.
     */
    public static int share_list_empty = 0x7f1001f6;

    /**
     * Header of a shared list.
     */
    public static int share_list_header = 0x7f1001f7;

    /**
     * Title for sharing a list.
     */
    public static int share_list_title = 0x7f1001f8;

    /**
     * Subject of a shared list.
     */
    public static int share_subject_title = 0x7f1001f9;

    /**
     * Label for the suggestion name.
     */
    public static int suggestion_name_label = 0x7f10020f;

    /**
     * Title of the help screen.
     */
    public static int title_help_screen = 0x7f10021c;

    /**
     * Title of the settings screen.
     */
    public static int title_settings_screen = 0x7f10021f;

    /**
     * Confirm button of the edit-items dialog
     */
    public static int edit_items_ok_button = 0x7f100228;

    /**
     * Label of the edit-items text field, telling that each line is one item
     */
    public static int edit_items_placeholder_detailed = 0x7f100229;

    /**
     * Cancel button of a list dialog
     */
    public static int manage_lists_cancel_button = 0x7f10022a;

    /**
     * Snackbar shown when a list cannot be shared
     */
    public static int share_error = 0x7f10022b;

    /**
     * Snackbar shown when a list is reopened; the argument is its number of items
     */
    public static int snackbar_list_reopened_n_items = 0x7f10022c;

    /**
     * Shown when there are no suggestions
     */
    public static int suggestions_empty = 0x7f10022d;
  }

  /**
   * Resource IDs for colors; each theme has four entries: app bar surface, background, primary and
   * surface.
   */
  public static final class color {

    private color() {}

    /**
     * Background color for the splash screen
     */
    public static int splash_background = 0x7f060408;

    /**
     * App bar (top toolbar) color for Blue theme
     */
    public static int blue_theme_app_bar_surface = 0x7f060049;

    /**
     * Background color for Blue theme
     */
    public static int blue_theme_background = 0x7f06004a;

    /**
     * Primary color for Blue theme
     */
    public static int blue_theme_primary = 0x7f06004b;

    /**
     * Surface color for Blue theme
     */
    public static int blue_theme_surface = 0x7f06004c;

    /**
     * App bar (top toolbar) color for Green theme
     */
    public static int green_theme_app_bar_surface = 0x7f0600e1;

    /**
     * Background color for Green theme
     */
    public static int green_theme_background = 0x7f0600e2;

    /**
     * Primary color for Green theme
     */
    public static int green_theme_primary = 0x7f0600e3;

    /**
     * Surface color for Green theme
     */
    public static int green_theme_surface = 0x7f0600e4;

    /**
     * Plain black color resource with no theme.
     */
    public static int black = 0x7f060030;

    /**
     * Plain white color resource with no theme.
     */
    public static int white = 0x7f060421;

    /**
     * App bar (top toolbar) color for Red theme
     */
    public static int red_theme_app_bar_surface = 0x7f0603fe;

    /**
     * Background color for Red theme
     */
    public static int red_theme_background = 0x7f0603ff;

    /**
     * Primary color for Red theme
     */
    public static int red_theme_primary = 0x7f060400;

    /**
     * Surface color for Red theme
     */
    public static int red_theme_surface = 0x7f060401;

    /**
     * App bar (top toolbar) color for Orange theme
     */
    public static int orange_theme_app_bar_surface = 0x7f0603c8;

    /**
     * Background color for Orange theme
     */
    public static int orange_theme_background = 0x7f0603c9;

    /**
     * Primary color for Orange theme
     */
    public static int orange_theme_primary = 0x7f0603ca;

    /**
     * Surface color for Orange theme
     */
    public static int orange_theme_surface = 0x7f0603cb;
  }

  /**
   * Resource IDs for layouts.
   */
  public static final class layout {

    private layout() {}

    /**
     * Placeholder layout for the main activity.
     */
    public static int activity_main_placeholder = 0x7f0c001d;

    /**
     * Main activity layout.
     */
    public static int activity_main = 0x7f0c001c;

    /**
     * Layout for splash screen
     */
    public static int splash_screen_layout = 0x7f0c0076;
  }

  /**
   * Resource ids for drawables: the two the app reads, after the ids of app.resources.DrawableIds.
   */
  public static final class drawable {

    private drawable() {}

    /**
     * Small icon of the reminder notification
     */
    public static int ic_notification = 0x7f080125;

    /**
     * Map marker for the user's own location
     */
    public static int marker_user_yellow = 0x7f080126;
  }
}
