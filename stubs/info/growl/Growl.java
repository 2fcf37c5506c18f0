/*
 * Plain stand-in for the Growl notification library of macOS (info.growl), which no package
 * registry serves: it only logs the notifications MacOSXProvider asks it to show.
 */
package info.growl;

import java.awt.image.RenderedImage;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * One application registered with the notification service.
 */
public class Growl {

	private static final Logger logger = Logger.getLogger(Growl.class);

	private final String application;
	private final Set<String> notifications = new HashSet<String>();
	private boolean registered = false;

	Growl(String application) {
		this.application = application;
	}

	public void addNotification(String name, boolean enabledByDefault) {
		notifications.add(name);
	}

	public void setIcon(RenderedImage icon) {
	}

	public void register() {
		registered = true;
	}

	public void sendNotification(String name, String title, String message) {
		if (!registered || !notifications.contains(name))
			throw new IllegalStateException("Notification " + name + " is not registered");
		logger.info(application + ": " + title + ": " + message);
	}
}
