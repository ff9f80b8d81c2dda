package com.telveren.app;

/**
 * Resource IDs for layouts.
 */
public final class R$layout {

  private R$layout() {}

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
