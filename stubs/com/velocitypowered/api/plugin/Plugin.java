// Velocity API stand-in.
package com.velocitypowered.api.plugin;

/**
 * Unlike Velocity's, every element here is required.
 */
public @interface Plugin {
    String id();
    String name();
    String version();
    String url();
    String[] authors();
}
