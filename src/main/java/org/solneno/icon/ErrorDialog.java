package org.solneno.icon;

import java.awt.Component;
import java.awt.Desktop;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

import org.apache.log4j.Logger;

/**
 * Error dialogs with an HTML link that opens a mail client to report the error.
 */
public class ErrorDialog {
	
	public static final Logger logger = Logger.getLogger(ErrorDialog.class);
	public static ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs");
	
	/**
	 * Upper limit on the length of the mailto URI handed to the mail client.
	 */
	private static final int MAX_URI_LENGTH = 2000;

	/**
	 * Shows an error dialog with stack trace incorporated and an email sending function.
	 * The 'Report by mail' HTML comes from the bundle entry "report_error_uri_format_errormsg{0}_stack{1}".
	 * Parts that are replaced by actual content are defined with { x }, e.g {0}, {1}.
	 * 
	 * Example:
	 * <a href='mailto:?subject=ThisissubjectInLine&body=messageBody .'>Click me</a>.
	 */	
	public static void showError(Component parent, String title, String message, Throwable ex){
		final JPanel panel = new JPanel();
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(baos);
		ex.printStackTrace(pw);
		pw.close();
		
		// URLEncoder turns spaces into '+', and mail clients keep a '+' in a mailto body as it is.
		// A real '+' is encoded as %2B, so this replace only affects spaces: "a b" -> "a+b" ->
		// "a%20b".
		String stackTrace = URLEncoder.encode(baos.toString()).replaceAll("\\+", "%20");
		String errorMessage = "";
		// A null exception message leaves {0} empty in the link.
		if (ex.getMessage() != null) errorMessage = URLEncoder.encode(ex.getMessage()).replaceAll("\\+", "%20");
		
		String mailtoFormat = BUNDLE.getString("report_error_uri_format_errormsg{0}_stack{1}");
		// The encoded text holds only letters, digits, '%' and ".-*_". With no '$' or '\' in it,
		// replaceAll inserts it literally.
		String addonText = mailtoFormat.replaceAll("\\{0\\}", errorMessage).replaceAll("\\{1\\}", stackTrace);
		
		JLabel messageLabel = new JLabel(message);
		JLabel exceptionLabel = new JLabel("[" + ex.getLocalizedMessage() + "]");
		JTextArea textArea = new JTextArea(baos.toString(), 10, 80);
		textArea.setEditable(false);
		
		JScrollPane scrollPane = new JScrollPane(textArea);
		JEditorPane editorPane = new JEditorPane("text/html", addonText);
		editorPane.setBorder(null);
		editorPane.setEditable(false);
		editorPane.setOpaque(false);
		
		// The HTML text uses the label's font family, one point smaller.
		String bodyRule = 
		        "body { font-family: " + messageLabel.getFont().getFamily() + "; " +
		        "font-size: " + (messageLabel.getFont().getSize()-1) + "pt; }";
		((HTMLDocument)editorPane.getDocument()).getStyleSheet().addRule(bodyRule);
			    
		
		GroupLayout layout = new GroupLayout(panel);
		panel.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup()
				.addComponent(messageLabel)
				.addComponent(exceptionLabel)
				.addGap(0)
				.addComponent(scrollPane)
				.addComponent(editorPane)
				);
		layout.setVerticalGroup(
				layout.createSequentialGroup()
				.addComponent(messageLabel)
				.addComponent(exceptionLabel)
				.addGap(10)
				.addComponent(scrollPane)
				.addComponent(editorPane)
				);
					
		editorPane.addHyperlinkListener(new HyperlinkListener() {
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e) {
				// Reacts only to clicks, not to hover enter or exit events.
				if (!HyperlinkEvent.EventType.ACTIVATED.equals(e.getEventType())) return;
				
				if ("mailto".equals(e.getURL().getProtocol().toLowerCase())){
					
					if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL)){

						try{
							String s = e.getURL().toURI().toString();
							
							int length = s.length(); 
							// Cuts the URI to MAX_URI_LENGTH characters, e.g. a 3500-character URI
							// keeps its first 2000.
							if (length > MAX_URI_LENGTH) length = MAX_URI_LENGTH; // avoid too long URLs  
							boolean cut = length < s.length();

							s = s.substring(0,length);
							// A cut URI goes back to its last %20, so the truncation cannot split a
							// %XX escape. If no %20 is left, substring throws and the catch shows
							// mail_action_failed. A whole URI is sent as it is.
							URI u = new URI(cut ? s.substring(0, s.lastIndexOf("%20")) : s); // avoid broken URLs because of encoded white characters
							
							Desktop.getDesktop().mail(u);
						}
						catch(Exception ex){
							Utils.showMessageDialogTS( 
									panel.getRootPane(), 
									BUNDLE.getString("mail_action_failed")					
							);
								logger.warn("ErrorDialog.showError.1 running mail client failed: " + ex.getLocalizedMessage()); 
						}
					} else {
						Utils.showMessageDialogTS( 
								panel.getRootPane(), 
								BUNDLE.getString("mail_acton_unsupported")
						);
					}
				} else {
					// Links other than mailto are only logged.
					logger.warn("ErrorDialog.showError.2  unknown mailto url: " +e.getURL());
				}
				
			}});

		Utils.showMessageDialogTS(parent, panel, title, JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Shows an error dialog with a send mail function added.
	 * The 'Report by mail' HTML comes from the bundle entry "report_error_uri_format_errormsg{0}_stack{1}".
	 * Parts that are replaced by actual content are defined with { x }, e.g {0}, {1}.
	 * 
	 * Example:
	 * <a href='mailto:?subject=ThisissubjectInLine&body=messageBody .'>Click me</a>.
	 */	
	public static void showError(Component parent, String title, String message){
		final JPanel panel = new JPanel();
		
		// This variant puts the title into {0} and the message into {1} of the same bundle format.
		String tit = URLEncoder.encode(title).replaceAll("\\+", "%20");
		String msg = URLEncoder.encode(message).replaceAll("\\+", "%20");
		
		String mailtoFormat = BUNDLE.getString("report_error_uri_format_errormsg{0}_stack{1}");
		String addonText = mailtoFormat.replaceAll("\\{0\\}", tit).replaceAll("\\{1\\}", msg);
		
		JLabel messageLabel = new JLabel(message);
		JEditorPane editorPane = new JEditorPane("text/html", addonText);
		editorPane.setBorder(null);
		editorPane.setEditable(false);
		editorPane.setOpaque(false);
		
		String bodyRule = 
		        "body { font-family: " + messageLabel.getFont().getFamily() + "; " +
		        "font-size: " + (messageLabel.getFont().getSize()-1) + "pt; }";
		((HTMLDocument)editorPane.getDocument()).getStyleSheet().addRule(bodyRule);
			    
		
		GroupLayout layout = new GroupLayout(panel);
		panel.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup()
				.addComponent(messageLabel)
				.addGap(0)
				.addComponent(editorPane)
				);
		layout.setVerticalGroup(
				layout.createSequentialGroup()
				.addComponent(messageLabel)
				.addGap(10)
				.addComponent(editorPane)
				);
					
		editorPane.addHyperlinkListener(new HyperlinkListener() {
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (!HyperlinkEvent.EventType.ACTIVATED.equals(e.getEventType())) return;
				
				if ("mailto".equals(e.getURL().getProtocol().toLowerCase())){
					
					if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL)){

						try{
							String s = e.getURL().toURI().toString();
							int length = s.length(); 
							if (length > MAX_URI_LENGTH) length = MAX_URI_LENGTH; // avoid too long URLs

							s = s.substring(0,length);							
							// The cut is not moved back to a %20 here. If it splits a %XX escape,
							// the escape's start is cut off too.
							int escape = s.lastIndexOf('%');
							if (escape > s.length() - 3) s = s.substring(0, escape);
							URI u = new URI(s);	
							Desktop.getDesktop().mail(u);
						}
						catch(Exception ex){
							Utils.showMessageDialogTS( 
									panel.getRootPane(), 
									BUNDLE.getString("mail_action_failed")					
							);
								logger.warn("ErrorDialog.showError.1 running mail client failed: " + ex.getLocalizedMessage()); 
						}
					} else {
						Utils.showMessageDialogTS( 
								panel.getRootPane(), 
								BUNDLE.getString("mail_acton_unsupported")
						);
					}
				} else {
					logger.warn("ErrorDialog.showError.2  unknown mailto url: " +e.getURL());
				}
				
			}});

		Utils.showMessageDialogTS(parent, panel, title, JOptionPane.ERROR_MESSAGE);
	}
}
