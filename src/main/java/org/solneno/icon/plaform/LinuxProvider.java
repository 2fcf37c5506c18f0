package org.solneno.icon.plaform;

/**
 * Platform specific stuff -- GNU/Linux
 */

public class LinuxProvider extends PlatformProvider {
	
}
