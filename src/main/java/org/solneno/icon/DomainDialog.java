/*
 * Shows a document-modal dialog in which the user picks one domain from a list the Controller
 * fetches from the server. The constructor fills the combo box and preselects the Controller's
 * current domain. display() resets the cancel flag and shows the dialog; OK or the window's close
 * button then hides and disposes it. The chosen domain and the cancel flag are static fields
 * shared by every instance, so callers read getDomain() and isCancelled() after display() returns.
 */
package org.solneno.icon;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.util.Locale;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import org.apache.log4j.Logger;
import org.solneno.icon.plaform.PlatformProvider;

public class DomainDialog extends javax.swing.JDialog {

    private static final String CONF_KEY_DOMAINS = "Domains";
	private static Logger logger = Logger.getLogger(DomainDialog.class);  
	
	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());
	
	/**
	 * Static, so a domain stored by an earlier dialog stays visible through getDomain() until OK
	 * on a later one overwrites it.
	 */
	private static String domain = null; 
	/**
	 * Static like domain, and set true only by closing the window; display() clears it before each
	 * showing.
	 */
	private static boolean cancelled = false; 
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public String getDomain(){
		return domain;
	}
	
	public DomainDialog(java.awt.Window parent, boolean modal ){
	    super(parent, Dialog.ModalityType.DOCUMENT_MODAL   );
	       
		initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(PlatformProvider.getProvider().getIconFile()));

        // Drops the placeholder items that initComponents puts in the model, so the list holds
        // only the server's domains.
        domainCombo.removeAllItems(); 
        Controller c = Controller.getInstance();
        // Each entry is cast to String, so a non-String entry from the server list throws
        // ClassCastException here.
        for (Object d : c.getAvailableDomainsFromServer()){
        	domainCombo.addItem((String) d);
        }
        // Preselection happens only when the Controller already has a domain; otherwise the combo
        // keeps its default selection.
        if (c.getDomain() != null){
        	domainCombo.setSelectedItem(c.getDomain());
        }
    }                     

    private void initComponents() {

        domainCombo = new javax.swing.JComboBox<String>();
        domainButtonOK = new javax.swing.JButton();
        domainLabel = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        
        ResourceBundle bundle = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs");
        setTitle(bundle.getString("Domain"));
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // These placeholder items exist only until the constructor clears the model.
        domainCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        domainButtonOK.setText("OK");
        domainButtonOK.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                domainButtonOKActionPerformed(evt);
            }
        });

        domainLabel.setText(bundle.getString("Please select your domain"));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(domainButtonOK))
                            .addComponent(domainCombo, 0, -1, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(domainLabel)
                        .addGap(0, 126, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(15, Short.MAX_VALUE)
                .addComponent(domainLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(domainCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(domainButtonOK)
                .addContainerGap())
        );

        pack();
    }                      

    private void domainButtonOKActionPerformed(java.awt.event.ActionEvent evt) {

        // With no domain to choose, none is stored.
        if (EventQueue.isDispatchThread()){
        	domain = Objects.toString(domainCombo.getSelectedItem(), null);
            setVisible(false);
            dispose();
            return;
        }
        
        EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
			    domain = Objects.toString(domainCombo.getSelectedItem(), null);
	            setVisible(false);
	            dispose();
			}
		});
    }                                                

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
    	        
        // Same thread split as the OK handler; this path marks the dialog as cancelled, while OK
        // leaves the flag as display() set it.
        if (EventQueue.isDispatchThread()){
        	cancelled = true;
        	setVisible(false);
        	dispose();
        	return;
        }

    	EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
		    	cancelled = true;
	        	setVisible(false);
	        	dispose();
			}
		});
    }                                     
    
    public void display(){
    	Utils.invokeAndWait(new Callable<Object>() {
			@Override
			public Object call() throws Exception {

				// Without this reset, a cancel from an earlier showing would still report true
				// after the user presses OK.
				cancelled = false;

				Utils.centerWindow(DomainDialog.this);
				DomainDialog.this.toFront();
				DomainDialog.this.repaint();
				// For a modal dialog, setVisible(true) blocks until OK or the close button hides
				// it, so call() returns only after the user has chosen or cancelled.
				DomainDialog.this.setVisible(true);
				
				return null;
			}
		});
    }
    

    // Variables declaration - do not modify                     
    private javax.swing.JButton domainButtonOK;
    private javax.swing.JComboBox domainCombo;
    private javax.swing.JLabel domainLabel;
    // End of variables declaration                   
}
