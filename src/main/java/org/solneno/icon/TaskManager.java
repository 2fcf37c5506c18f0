package org.solneno.icon;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.QCGStaging;

/**
 * Task management functionality for QCGICON
 */
public class TaskManager {

	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_General", Locale.getDefault());

	private static final Logger logger = Logger.getLogger(TaskManager.class);

	/**
	 * Deletes the task's working dir on the resource and manages its exceptions,
	 * regenerating the proxy and retrying when the certificate is expired
	 */	
	public static void removeTaskFromSrv(final Task task) {
		// Called again at the start of each retry, since a retry re-enters this method.
		Controller.getInstance().getQCGStubsKeeper().disableGsiRegenerationDialog(false);
		
		final QCGStaging staging;
		try{
			// The first attempt passes false. After an expired certificate, the call below passes
			// true, which regenerates the proxy.
			staging = Controller.getInstance().getQCGStubsKeeper().getStaging(task.descr.resource, false);
		} catch (Exception ex){
			logger.error("TaskManager.removeTaskFromSrv.1", ex);
			return;
		}

		
		
		/* the working dir is removed in a separate thread, in order to avoid blocking
		 * the caller during connection to the service */
		new Thread() {
			@Override
			public void run(){
				Thread.currentThread().setName("Removing_" +task.submission.getWorkingDirectory());
				try {
					
					Utils.recursiveQcgDelete(staging, task.submission.getWorkingDirectory());					
					// Cleared only after the delete succeeds. The other location bits are kept.
					task.resultsLocation &= ~Task.ON_RESOURCE; // clear the ON_RESOURCE bit
										
				} catch (Exception ex) {
					
					
					// Matches "Expired certificate" anywhere in the message.
					if (ex.getMessage() != null && ex.getMessage().matches(MainFrame.EXPIRED_CERTIFICATE_ERROR_PATTERN)) {

						Utils.showMessageDialogTS(
								null, 
								BUNDLE.getString("THE PROXY CERTIFICATE IS EXPIRED"),								
								"",
								JOptionPane.WARNING_MESSAGE);

						try {
							Controller.getInstance().getQCGStubsKeeper().getStaging(task.descr.resource, true);							
						} catch (Exception ex1){
							logger.error("TaskManager.removeTaskFromSrv.2", ex1);
							return;
						}

						// The retry starts a new thread. There is no retry count: every further
						// expiry repeats the warning and the retry.
						TaskManager.removeTaskFromSrv(task);
						return;
						
					}

					logger.error("TaskManager.removeTaskFromSrv.3", ex);
					ErrorDialog.showError(
							null,
							BUNDLE.getString("REMOVING FINISHED TASK"),
							BUNDLE.getString("COULD NOT REMOVE WORKING DIR FROM THE RESOURCE") + "\n" + ex.getLocalizedMessage(),ex);
				}
			}
		}.start();
	}

}
