package com.telveren.app;

/**
 * Resource IDs for colors; each theme has four entries: app bar surface, background, primary and
 * surface.
 */
public final class R$color {

  private R$color() {}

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
