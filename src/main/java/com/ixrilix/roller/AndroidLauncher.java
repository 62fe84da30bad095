/*
 * Android entry point; all launcher behaviour comes from BaseLauncher.
 */
package com.ixrilix.roller;

import launcher.BaseLauncher;

public class AndroidLauncher extends BaseLauncher {}
