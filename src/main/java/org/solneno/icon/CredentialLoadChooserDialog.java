/*
 * A modal dialog with two buttons. Each button records which credential import route (KEYFS or
 * P12) the user picked, then hides and disposes the dialog. Callers show it with display() and
 * afterwards read getSelectedCredentialDialog, which stays UNKNOWN if the window is closed without
 * a choice. display works from any thread by running the showing on the event dispatch thread.
 */
package org.solneno.icon;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.solneno.icon.plaform.PlatformProvider;

public class CredentialLoadChooserDialog extends javax.swing.JDialog {

    public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());
    public static Logger logger = Logger.getLogger(CredentialLoadChooserDialog.class);

    /**
     * UNKNOWN also covers closing via the title bar, since DISPOSE_ON_CLOSE closes the window
     * without touching this field.
     */
    private CertificateFromP12ToPem.CREDENTIAL_DIALOG_TYPE selectedCredentialDialog = CertificateFromP12ToPem.CREDENTIAL_DIALOG_TYPE.UNKNOWN;
    
    public CertificateFromP12ToPem.CREDENTIAL_DIALOG_TYPE getSelectedCredentialDialog() {
	return selectedCredentialDialog;
    }

    public CredentialLoadChooserDialog(java.awt.Frame parent, boolean modal) {
	super(parent, modal);
		
	initComponents();
	setIconImage(Toolkit.getDefaultToolkit().getImage(PlatformProvider.getProvider().getIconFile()));
	
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        keyFSbtn = new javax.swing.JButton();
        p12btn = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Labels and tooltips come from Bundle_Dialogs for the default locale. In the layout the
        // buttons sit side by side 18 pixels apart and both may grow with the window.
        ResourceBundle bundle = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs");
        setTitle(bundle.getString("IMPORTING USER CREDENTIALS")); // NOI18N
        // Forces modality whatever the constructor's modal argument was.
        setModal(true);
        keyFSbtn.setText(bundle.getString("IMPORT FROM KEYFS")); // NOI18N
        keyFSbtn.setToolTipText(bundle.getString("IMPORT FROM KEYFS_tooltip")); // NOI18N
        keyFSbtn.setMaximumSize(new java.awt.Dimension(120, 25));
        keyFSbtn.setMinimumSize(new java.awt.Dimension(120, 25));
        keyFSbtn.setPreferredSize(new java.awt.Dimension(120, 25));
        keyFSbtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keyFSbtnActionPerformed(evt);
            }
        });

        p12btn.setText(bundle.getString("IMPORT FROM P12")); // NOI18N
        p12btn.setToolTipText(bundle.getString("IMPORT FROM P12_tooltip")); // NOI18N
        p12btn.setMaximumSize(new java.awt.Dimension(120, 25));
        p12btn.setMinimumSize(new java.awt.Dimension(120, 25));
        p12btn.setPreferredSize(new java.awt.Dimension(120, 25));
        p12btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                p12btnActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keyFSbtn, javax.swing.GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(p12btn, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(p12btn, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
                    .addComponent(keyFSbtn, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        pack();
    }

    private void keyFSbtnActionPerformed(java.awt.event.ActionEvent evt) {
	logger.info("CredentialLoadChooserDialog.keyFSbtnActionPerformed.1");
	// The choice is stored before the dialog closes, so it is already set when the blocked display
	// call returns.
	selectedCredentialDialog = CertificateFromP12ToPem.CREDENTIAL_DIALOG_TYPE.KEYFS;
	
	// Closing is deferred to a later event-queue task, so the button's own event handling finishes
	// first.
	EventQueue.invokeLater(new Runnable() {
	    @Override
	    public void run() {
		setVisible(false);
		dispose();
	    }
	});

    }

    private void p12btnActionPerformed(java.awt.event.ActionEvent evt) {
	logger.info("CredentialLoadChooserDialog.p12btnActionPerformed.1");
	// Same order as the KEYFS button: the choice is recorded first, then the close is queued.
	selectedCredentialDialog = CertificateFromP12ToPem.CREDENTIAL_DIALOG_TYPE.P12;
	
	EventQueue.invokeLater(new Runnable() {
	    @Override
	    public void run() {
		setVisible(false);
		dispose();
	    }
	});
	

    }

    // Variables declaration - do not modify
    private javax.swing.JButton keyFSbtn;
    private javax.swing.JButton p12btn;
    // End of variables declaration	

    public void display() {
	// Off the dispatch thread, invokeAndWait blocks the caller until the modal setVisible returns,
	// that is, until a choice is made or the window is closed. Any failure, interruption included,
	// is only logged, leaving the choice UNKNOWN.
	if (!EventQueue.isDispatchThread()) {
	    try {
		EventQueue.invokeAndWait(new Runnable() {

		    @Override
		    public void run() {
			Utils.centerWindow(CredentialLoadChooserDialog.this);
			// Queued before setVisible, so toFront and repaint run once the modal loop is pumping
			// events and bring the dialog above other windows.
			EventQueue.invokeLater(new Runnable() {

			    @Override
			    public void run() {
				CredentialLoadChooserDialog.this.toFront();
				CredentialLoadChooserDialog.this.repaint();
			    }
			});
			setVisible(true);
		    }
		});
	    } catch (Throwable t) {
		logger.error("CredentialLoadChooserDialog.display.1", t);
	    }
	} else {
	    // On the dispatch thread the dialog is shown directly, and the modal setVisible still
	    // blocks this call until the dialog closes.
	    Utils.centerWindow(CredentialLoadChooserDialog.this);
	    EventQueue.invokeLater(new Runnable() {

		@Override
		public void run() {
		    CredentialLoadChooserDialog.this.toFront();
		    CredentialLoadChooserDialog.this.repaint();
		}
	    });
	    setVisible(true);
	}
    }
}
