package org.solneno.icon.plaform;

import java.awt.TrayIcon;
import java.io.File;

import javax.swing.JFrame;

/**
 * Abstract class collecting the different platform specific functionalities.
 *
 */
public abstract class PlatformProvider {

    protected JFrame mainFrame;
    static protected PlatformProvider singleton;

    /**
     * Synchronized so that concurrent first calls create a single provider; "Mac OS X" matches
     * after lower-casing.
     */
    public synchronized static PlatformProvider getProvider() {
        if (singleton == null) {
            if (getPlatformName().toLowerCase().startsWith("mac")) {
                singleton = new MacOSXProvider();
            } else if (getPlatformName().toLowerCase().startsWith("windows")) {
                singleton = new WindowsProvider();
            } else if (getPlatformName().toLowerCase().startsWith("linux")) {
                singleton = new LinuxProvider();
            } else {
                singleton = new DefaultProvider();
            }
        }

        return singleton;
    }

    /**
     * Registers main window.
     *
     * @param frame main window
     */
    public void setMainWindow(JFrame frame) {
        mainFrame = frame;
    }

    /**
     * Returns name of the OS.
     *
     * @return OS name
     */
    public static String getPlatformName() {
        return System.getProperty("os.name");
    }

    /**
     * Displays message
     *
     * @param tray system tray
     * @param title message title
     * @param message message text
     */
    public void displayMessage(final TrayIcon tray, final String title, final String message) {
        // The default shows a tray balloon, so tray must not be null here.
        tray.displayMessage(title, message, TrayIcon.MessageType.INFO);
    }

    /**
     * Get application icon file.
     *
     * @return icon file
     */
    public String getIconFile() {
        return "resources" + File.separator + "pl-grid-icon.png";
    }
}
