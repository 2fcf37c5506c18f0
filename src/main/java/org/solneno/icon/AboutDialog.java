/*
 * Builds a small dialog that shows the localized program text beside the platform icon, with a
 * single Close button. Everything is laid out in the constructor. The dialog disposes itself both
 * on Close and when its window is closed.
 */
package org.solneno.icon;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.solneno.icon.plaform.PlatformProvider;

/**
 * The program's name and icon.
 */
public class AboutDialog extends JDialog {

	/**
	 * The bundle is loaded once, for the default locale, when the class initialises. A missing key
	 * throws MissingResourceException while the dialog is being built.
	 */
	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());

	public AboutDialog(Frame parent, boolean modal) {
		super(parent, BUNDLE.getString("About"), modal);
		// JLabel.LEADING puts the icon before the text in reading order. The image is read from
		// the path the current platform provider returns.
		JLabel name = new JLabel(BUNDLE.getString("About_text"), new ImageIcon(PlatformProvider.getProvider().getIconFile()), JLabel.LEADING);
		name.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		JButton close = new JButton(BUNDLE.getString("Close"));
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		buttons.add(close);
		getContentPane().add(name, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.PAGE_END);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// pack sizes the window to its contents; the caller still has to make it visible.
		pack();
	}
}
