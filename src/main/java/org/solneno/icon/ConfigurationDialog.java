/*
 * Shows the user preferences in a form, loads them in the constructor and writes them back only
 * when Save is pressed. The values live in MainFrame.prefs: the proxy lifetime as an int, and the
 * two program paths as strings that are removed when empty. The autostart state is read once
 * through Utils when the dialog is created. On save, it is changed through Utils only if the check
 * box differs from that reading. Cancel and closing the window dispose the dialog without saving
 * anything.
 */
package org.solneno.icon;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;

/**
 * Edits the user preferences: the proxy lifetime, the programs opening result directories and output files (empty
 * means the desktop's own), and autostart where the system tells whether it is on.
 */
public class ConfigurationDialog extends JDialog {

	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());
	public static final Logger logger = Logger.getLogger(ConfigurationDialog.class);

	/**
	 * The spinner starts at 12, the same fallback used below when the preference is absent, and
	 * its editor steps through values from 1 to 10000.
	 */
	private final JSpinner lifetimeSpinner = new JSpinner(new SpinnerNumberModel(12, 1, 10000, 1));
	private final JTextField fileManagerField = new JTextField(25);
	private final JTextField editorField = new JTextField(25);
	private final JCheckBox autostartCheck = new JCheckBox(BUNDLE.getString("Start with the system"));
	/** Whether autostart is on; null where the system cannot tell. */
	private final Boolean autostart = Utils.isAutostart();

	public ConfigurationDialog(Frame parent, boolean modal) {
		super(parent, BUNDLE.getString("Configuration"), modal);
		// The stored lifetime replaces the model's initial 12. GenerateGsiProxy reads the same key
		// with the same default of 12.
		lifetimeSpinner.setValue(MainFrame.prefs.getInt(MainFrame.KEY_PROXY_CERT_LIFETIME, 12));
		fileManagerField.setText(MainFrame.prefs.get(Utils.CUSTOM_FILE_MANAGER_APP, ""));
		editorField.setText(MainFrame.prefs.get(Utils.CUSTOM_EDITOR_APP, ""));

		JPanel form = new JPanel(new GridLayout(0, 2, 8, 4));
		form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		form.add(new JLabel(BUNDLE.getString("Proxy lifetime (hours)")));
		form.add(lifetimeSpinner);
		form.add(new JLabel(BUNDLE.getString("File manager")));
		form.add(fileManagerField);
		form.add(new JLabel(BUNDLE.getString("Editor")));
		form.add(editorField);
		// isAutostart gave null, meaning the system cannot tell. In that case the check box is
		// left out of the form, and save never touches autostart.
		if(autostart != null) {
			autostartCheck.setSelected(autostart);
			form.add(autostartCheck);
		}
		JButton save = new JButton(BUNDLE.getString("Save"));
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				save();
				dispose();
			}
		});
		JButton cancel = new JButton(BUNDLE.getString("CANCEL"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		buttons.add(save);
		buttons.add(cancel);
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.PAGE_END);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
	}

	private void save() {
		// The number model was built with int values, so getValue returns an Integer and the cast
		// holds.
		MainFrame.prefs.putInt(MainFrame.KEY_PROXY_CERT_LIFETIME, (Integer) lifetimeSpinner.getValue());
		// Paths are trimmed before they are stored, so a field holding only spaces counts as empty
		// and removes the key.
		putOrRemove(Utils.CUSTOM_FILE_MANAGER_APP, fileManagerField.getText().trim());
		putOrRemove(Utils.CUSTOM_EDITOR_APP, editorField.getText().trim());
		// autostart is non-null here, so it unboxes and is compared with the box. If the box still
		// matches the value read at opening, no system change is made.
		if(autostart != null && autostart != autostartCheck.isSelected())
			Utils.setAutostart(autostartCheck.isSelected());
		try {
			// flush pushes the changes to the backing store now. If that fails, the error is only
			// logged, and the dialog still closes.
			MainFrame.prefs.flush();
		} catch(BackingStoreException ex) {
			logger.error("ConfigurationDialog.save.1", ex);
		}
	}

	/**
	 * Removing the key rather than storing an empty string lets readers of it fall back to their
	 * own default, the desktop's program.
	 */
	private static void putOrRemove(String key, String value) {
		if(value.isEmpty())
			MainFrame.prefs.remove(key);
		else
			MainFrame.prefs.put(key, value);
	}
}
