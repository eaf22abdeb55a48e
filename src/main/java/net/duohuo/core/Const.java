package net.duohuo.core;

/**
 * App-wide switches.
 */
public class Const {

    /** Site-owner (developer) mode, toggled from the settings screen. */
    public static boolean add_mag_dev = false;
}
