/*
 * On Mac OS X, notifications go through Growl instead of the tray, and the app gets a dock icon.
 * The constructor registers an "Info" notification type and sets the dock icon. The main window
 * registered later is shown or hidden as the app is reopened, hidden or unhidden.
 * PlatformProvider.getProvider creates this class when the OS name starts with "mac".
 */
package org.solneno.icon.plaform;

import com.apple.eawt.AppEvent;
import com.apple.eawt.AppHiddenListener;
import com.apple.eawt.AppReOpenedListener;
import com.apple.eawt.Application;

import info.growl.Growl;
import info.growl.GrowlUtils;

import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.solneno.icon.MainFrame;

/**
 * MacOSX specific functionalities.
 *
 */
public class MacOSXProvider extends PlatformProvider {
    protected Growl growl;

    /**
     * Each step has its own try, so a Growl failure still lets the dock icon be set; if the Growl
     * instance cannot be obtained, growl stays null.
     */
    protected MacOSXProvider() {
        try {
            growl = GrowlUtils.getGrowlInstance("QCG-Icon");
            growl.addNotification("Info", true);
            // The icon path is relative, so it is resolved against the working directory.
            growl.setIcon(ImageIO.read(new File(getIconFile())));
            growl.register();
        } catch (Exception e) {
            MainFrame.logger.info("Could not register to Growl");
        }

        // Try to set the dock icon
        try {
            // Probing the class first, and catching Throwable, turns a missing Apple runtime (a
            // linkage error) into a logged failure instead of a crash.
            Class.forName("com.apple.eawt.Application");
            Application.getApplication().setDockIconImage(Toolkit.getDefaultToolkit().getImage(getIconFile()));
        } catch (Throwable e) {
            MainFrame.logger.error("Failed to set icon", e);
        }
    }

    @Override
    public void setMainWindow(JFrame frame) {
        // The parent stores the frame that the listeners below read when an event arrives.
        super.setMainWindow(frame);

        try {
            Class.forName("com.apple.eawt.AppEventListener");
            // Each call of this method registers another pair of listeners.
            Application.getApplication().addAppEventListener(new AppReOpenedListener() {

                @Override
                public void appReOpened(AppEvent.AppReOpenedEvent event) {
                    mainFrame.setVisible(true);
                }
            });
        } catch (Throwable ex) {
            MainFrame.logger.info("Could not register AppReOpenedListener", ex);
        }

        try {
            Class.forName("com.apple.eawt.AppEventListener");
            Application.getApplication().addAppEventListener(new AppHiddenListener() {

                @Override
                public void appHidden(AppEvent.AppHiddenEvent e) {
                    mainFrame.setVisible(false);
                }

                @Override
                public void appUnhidden(AppEvent.AppHiddenEvent e) {
                    mainFrame.setVisible(true);
                }
            });
        } catch (Throwable ex) {
            MainFrame.logger.info("Could not register AppHiddenListener", ex);
        }
    }

    @Override
    public void displayMessage(TrayIcon tray, String title, String message) {
        try {
            // The tray argument is ignored here; a null title becomes "QCG-Icon", and a null growl
            // ends in the catch below.
            growl.sendNotification("Info", title == null ? "QCG-Icon" : title, message);
        } catch (Exception e) {
            MainFrame.logger.info("Could not sent growl notification");
        }
    }

    @Override
    public String getIconFile() {
        // Overrides the parent's icon with a larger logo, again relative to the working directory.
        return "resources" + File.separator + "qcg-logo-large.png";
    }
}
