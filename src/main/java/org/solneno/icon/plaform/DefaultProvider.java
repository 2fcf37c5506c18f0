package org.solneno.icon.plaform;

/**
 * Default Provider does not provide any platform specific functionality.
 *
 */
public class DefaultProvider extends PlatformProvider {}
