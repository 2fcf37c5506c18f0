/*
 * Plain stand-in for the Growl notification library of macOS (info.growl), which no package
 * registry serves: it only logs the notifications MacOSXProvider asks it to show.
 */
package info.growl;

public class GrowlUtils {

	public static Growl getGrowlInstance(String application) {
		return new Growl(application);
	}
}
