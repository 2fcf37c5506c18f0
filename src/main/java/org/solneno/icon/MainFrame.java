package org.solneno.icon;

import com.sun.xml.ws.client.ClientTransportException;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;
import java.util.prefs.Preferences;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.QCGFactory;
import org.solneno.comp.sdk.QCGStaging;
import org.solneno.comp.sdk.exceptions.CantApplyOperationToCurrentStateException;
import org.solneno.comp.sdk.exceptions.FileNotFoundException;
import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.sdk.exceptions.UnknownActivityIdentifierException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.jsdl.JSDLDataStaging;
import org.solneno.comp.sdk.types.QCGActivityStatus;
import org.solneno.comp.stubs.staging.FileNotFoundFault;
import org.solneno.core.sdk.security.gsi.GSIAuthentication;
import org.solneno.icon.appSpecific.AppSpecific;
import org.solneno.icon.plaform.PlatformProvider;

/**
 * This class provides the main interface with the list of tasks: provides icon in the system tray and the window.
 * 
 */
public class MainFrame extends JFrame {

	/** Internationalization bundle for this class **/
	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_MainFrame",Locale.getDefault());
	/** Log4j logger for this class **/
	public static final Logger logger = Logger.getLogger(MainFrame.class);

	public static final String PROP_KEY__MAIN_FRAME_EXEC = "MainFrameExec";
	public static final String PROP_KEY__MAIN_FRAME_EXEC_DEFAULT = "Qcg-Icon";
	public static final String PROP_KEY__CHUNK_SIZE = "ChunkSize";
	public static final Long PROP_KEY__CHUNK_SIZE_DEFAULT = 1024*1024L;
	/** Pattern for the error description saying that an expired certificate is in use */
	public static final String EXPIRED_CERTIFICATE_ERROR_PATTERN = ".*Expired certificate.*";

	/* Miscellaneous Common settings */
	/** Address of the handbook of this program **/
	public final static URI HANDBOOK_URI;
	static {
		HANDBOOK_URI = getHandbookUri();
	}
	private static URI getHandbookUri() {
		try {
			return new URI("https://wiki.example/doku.php?id=handbook");
		} catch(URISyntaxException ex) {
			logger.fatal("MainFrame.getHandbookUri.1", ex);
			return null;
		}
	}
	/** Main config file for overriding hardcoded defaults. */
	public final static Properties externalSettings = new Properties();
	/**
	 * Just a random number used to check the connecting client during InterProcess communication.
	 */
	public final static long MAGIC_COOKIE = -564972472050750216L;


	/** User preferences of the application. */
	public final static Preferences prefs;
	/** Key for the preference of the listening port of the running application. */
	public final static String KEY_APP_PORT = "port";
	/**
	 * Key for the preference of the default proxy lifetime.
	 */
	public final static String KEY_PROXY_CERT_LIFETIME = "proxyCertLifetime";
	/**
	 * We remember the last submit task dir to easy view the status of tasks submitted. Values associated with this key can be null meaning nothing has been jet submit
	 * (so ignore it).
	 */
	public final static String KEY_LAST_NEWTASK_SUBMIT_DIR = "lastNewTaskSubmitDir";
	/** Location of the file where task database is stored on the hard drive. */
	public final static String TASK_DATABASE_FILEPATH;
	/** Name of the file with the local copy of remote zip file with all outputs of a task. */
	public final static String RESULTS_TEMP_FILE = ".qcg-icon-outputs.zip";
	/**
	 * Delay in milliseconds before retrying to fetch results after a network failure.
	 */
	public final static Long CHECK_FETCH_RESULTS_TIMEOUT;
	/**
	 * Size of a chunk of single fetched file (in bytes). If the size of the file exceeds this size the file is fetched in many chunks of this size. If the file is smaller
	 * it is fetched in one piece. If nothing is set (or the value is malformed) the default value is 1MB.
	 */
	public final static long STAGING_CHUNK_SIZE;
	private static long STAGING_CHUNK_SIZE_initializer() {
		String prefValue = externalSettings.getProperty(PROP_KEY__CHUNK_SIZE,PROP_KEY__CHUNK_SIZE_DEFAULT.toString());
		long staging_chunk_size;
		try {
			staging_chunk_size = Long.parseLong(prefValue);
		} catch(NumberFormatException e) {
			logger.warn("MainFrame.STAGING_CHUNK_SIZE_initializer.1", e);
			staging_chunk_size = PROP_KEY__CHUNK_SIZE_DEFAULT;
		}
		return staging_chunk_size;
	}

	static {
		try(FileInputStream config = new FileInputStream("config.properties")) {
			externalSettings.load(config);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(null, ex, BUNDLE.getString("COULD NOT READ THE CONFIG FILE"), JOptionPane.ERROR_MESSAGE);
			logger.fatal("MainFrame.static_.1: loading externam props", ex);
			System.exit(1);
		}
		prefs = Preferences.userNodeForPackage(MainFrame.class);
		TASK_DATABASE_FILEPATH = Main.USER_QCG_ICON_DIR + File.separator + ".qcg-icon-tasks";
		CHECK_FETCH_RESULTS_TIMEOUT = 60000L;
		STAGING_CHUNK_SIZE = STAGING_CHUNK_SIZE_initializer();
	}

	private TaskDatabase tasks;
	private final ResourceList resourceList;
	private final QcgStubsKeeper qcg;
	private final TaskPolling taskPolling;

	/**
	 * This function returns the results dir path base on the information about the task <code>t</code>.
	 * 
	 * If manually specified path to results directory was set, return it, otherwise compute the default value.
	 * 
	 * @param t
	 *            Information about the task.
	 * @return results file dir path.
	 */
	public static File getResultsDirPath(Task t) {
		if(t.descr.localResultsDir != null)
			return new File(t.descr.localResultsDir);

		String date = new SimpleDateFormat("yyyy_MM_dd___HH_mm_ss").format(t.creationTime);
		String nameDate = t.descr.name.replaceAll("\\W", "_") + "_" + date;
		if(t.parameterSweepIndex != null)
			nameDate = nameDate + "__" + t.parameterSweepIndex;
		return new File(t.localWorkDir, nameDate);
	}
	private static File getOutputPreviewPath(Task task) {
		if(task.descr.localOutputFile != null)
			return new File(task.descr.localOutputFile);

		String preview = task.submission.getEnvironment().get("QCG_OUTERR_FILE");
		File resultsDir = getResultsDirPath(task);
		resultsDir.mkdirs();
		return new File(resultsDir, preview);
	}

	/**
	 * Commands that can be sent
	 */
	public static enum CommandType {
		/** Command to submit new task */
		Submit,
		/** Command to submit new task and return its serialised UUID */
		SubmitAndGetUUID,
		/** Command to Poll. Requires a list of UUIDs of activities to request states of. Reply will contain a list of {@link Task.State}. */
		Poll,
		/** Command to simply check if the application is running */
		CheckIfRunning,
	}

	/**
	 * Create new MainFrame for the given GSI proxy (if possible).
	 * 
	 * @param auth
	 *            The proxy certificate to be used initialiy or null.
	 */
	public MainFrame(final GSIAuthentication auth) {
		final ServerSocket newTasksSocket;
		try {
			newTasksSocket = new ServerSocket();
			SocketAddress sa = new InetSocketAddress(Main.LOCALHOST, 0);
			newTasksSocket.bind(sa);
			/*
			 * Now that the system assigned a port, get the port number it actually is listening on.
			 * We store it in the preferences, other applications can read it from there.
			 */
			prefs.putInt(KEY_APP_PORT, newTasksSocket.getLocalPort());
			prefs.sync();
			/*
			 * Some initialisation here:
			 */
			tasks = new TaskDatabase(TASK_DATABASE_FILEPATH);
			qcg = new QcgStubsKeeper(this);
			taskPolling = new TaskPolling(this);
			// We may interrogate the user for proxy only after object 'qcg' has been already initailised.
			if(auth != null) {
				qcg.setAuthentication(auth);
			}
			resourceList = new ResourceList();
		} catch(Exception ex) {
			// Something really bad happened while setting up the app.
			// Report that to the user and quit.
			JOptionPane.showMessageDialog(null, ex.getLocalizedMessage(), BUNDLE.getString("COULD NOT START THE MAIN APP"), JOptionPane.ERROR_MESSAGE);
			logger.fatal("MainFrame.MainFrame.1", ex);
			System.exit(1);
			throw new RuntimeException(); // To prevent warnings about uninitialised finals
		}

		/*
		 * Here we create a thread to listen on the port of an incoming task
		 */
		Thread thread = new Thread() {
			@Override
			public void run() {
				while(true) {
					try {
						Socket s = newTasksSocket.accept();
						final ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
						/* Send to the other side a magic cookie to let it know we are in business :) */
						out.writeLong(MAGIC_COOKIE);
						out.flush();
						final ObjectInputStream in = new ObjectInputStream(s.getInputStream());
						// Only the commands and what they carry are read; any other class is refused before it is built.
						in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
								"org.solneno.icon.*;java.lang.*;java.util.ArrayList;java.util.Vector;java.util.TreeMap;!*"));
						switch((CommandType) in.readObject()) {
						case CheckIfRunning:
							// In that case we do nothing, just end the connection and assume it gives information enough.
							out.close();
							s.close();
							/* Bring the main window to front. */
							EventQueue.invokeLater(new Runnable() {
								public void run() {
									setVisible(true);
									toFront();
								}
							});
							continue;
						case Submit: {
							final TaskDescription descr = (TaskDescription) in.readObject();
							/*
							 * Acknowledge receiving the task description.
							 */
							out.writeLong(MAGIC_COOKIE);
							out.flush();
							/*
							 * Now close all and submit the task
							 */
							out.close();
							s.close();
							EventQueue.invokeLater(new Runnable() {
								public void run() {
									MainFrame.this.submitNewTask(descr, null);
								}
							});
							continue;
						}
						case SubmitAndGetUUID: {
							final TaskDescription descr = (TaskDescription) in.readObject();
							/*
							 * Acknowledge receiving the task description.
							 */
							out.writeLong(MAGIC_COOKIE);
							out.flush();
							/*
							 * Submit the task, the connection is kept open for the reply
							 */
							EventQueue.invokeLater(new Runnable() {
								public void run() {
									// callback will submit UUIDs of created tasks to the socket connection
									MainFrame.this.submitNewTask(descr, new SubmitTaskDialog.Callback() {
										@Override
										public void taskSubmitted(List<SubmitTaskDialog.SubmittedTaskInfo> activities) {
											ArrayList<String> activityUUIDs = new ArrayList<String>();
											for(SubmitTaskDialog.SubmittedTaskInfo sti : activities)
												activityUUIDs.add(sti.aer.getActivityUUID());
											try {
												out.writeObject(activityUUIDs);
												/*
												 * The reply has been sent, close the connection.
												 */
												out.close();
												in.close();
												s.close();
											} catch(IOException ex) {
												MainFrame.logger.warn("MainFrame.MainFrame.3", ex);
											}
										}
									});
								}
							});
							continue;
						}
						case Poll:
							try {
								@SuppressWarnings("unchecked")
								ArrayList<String> uuids = (ArrayList<String>) in.readObject();
								ArrayList<Task.State> states = new ArrayList<Task.State>();
								for(String uuid : uuids) {
									Task task = tasks.getTask(uuid);
									if(task == null)
										states.add(null);
									else
										states.add(task.state);
								}
								out.writeObject(states);
								out.close();
								in.close();
								s.close();
							} catch(Exception ex) {
								logger.warn("MainFrame.MainFrame.4", ex);
							}
							continue;
						default:
							logger.error("MainFrame.MainFrame.5  Unknown command message type!");
							continue;
						}
					} catch(Exception ex) {
						logger.error("MainFrame.MainFrame.2", ex);
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								JOptionPane.showMessageDialog(null, ex, BUNDLE.getString("Inter-process communication problem"), JOptionPane.ERROR_MESSAGE);
							}
						});
					}
				}
			}
		};
		thread.setName("IncomingTaskListener");
		thread.setDaemon(true);
		thread.start();

		prepareTrayIconMenu();
		/*
		 * Connect the MainFrame constructed with the platform provider. The platform provider is used for any system-specific issues.
		 */
		platform.setMainWindow(this);

		setupAndDisplay();
	}

	private void submitNewTask(final TaskDescription descr, SubmitTaskDialog.Callback callback) {
		SubmitTaskDialog dialog = new SubmitTaskDialog(descr, qcg);
		dialog.showAndSubmit(new SubmitTaskDialog.Callback() {
			@Override
			public void taskSubmitted(List<SubmitTaskDialog.SubmittedTaskInfo> activities) {
				// Activities submission procedure finished. If task submission was canceled, the list is empty
				// If at least one activity was passed, the list is not empty
				if(activities.size() > 0) {
					// By this time we should have connected to the resource, get that information:
					qcg.addNewResource(descr.resource);
					for(SubmitTaskDialog.SubmittedTaskInfo activity : activities) {
						if(activity.aer == null)
							continue;
						Task t = new Task(activity, descr);
						tasks.addTask(t);
						addRowFromTask(t, taskPolling.getPollingEnabled());
						// scroll to created task window
						Rectangle newTaskRect = table.getCellRect(getModelRowForUuid(t.uuid), 0, true);
						table.scrollRectToVisible(newTaskRect);
						if(!t.finished())
							taskPolling.startPolling(t);
					}
					platform.displayMessage(
							trayIcon,
							BUNDLE.getString("Task submitted"),
							String.format(BUNDLE.getString("%1$s has been submitted"), 
									descr.name));
				}
				if(callback != null)
					callback.taskSubmitted(activities);
			}
		});
	}

	/**
	 * Check the state of the task <code>task</code> against the resource it has been submitted to.
	 * 
	 * @param task
	 *            The task to be checked.
	 * @return <code>true</code> in case the task is <b>finished</b>, finding that out may require a check on the resource so we return <code>false</code> if the task
	 *         info has been updated but the task is still running.
	 */
	protected boolean checkState(final Task task) {
		// don't try to refresh state of already finished tasks
		if(task.finished())
			return true;

		// Get the factory for this resource.
		QCGFactory factory = qcg.getFactory(task.descr.resource, false);
		if(factory == null)
			return false;

		QCGActivityStatus status;
		try {
			status = factory.getActivityStatus(task.aer);
		} catch(NotAuthorizedException ex) {
			// remote reported authorisation faliure, we cannot do anything except inform the user
			reportAuthorisationFailed(task.descr.resource, ex);
			return true; // we cannot do any more with that task anyway (except for removing it maybe...)
		} catch(UnknownActivityIdentifierException ex) {
			// we hould never get there
			// and in case we do, well, the task is a write off
			logger.error("MainFrame.checkState.1 " + task.aer.getActivityUUID(), ex);
			return true;
		} catch(ClientTransportException ex) {
			/* HACK: this looks like a workaround to solve problem:
			 * "When proxy cert expires it results in temporary network problems." 
			 */
			if(ex.getMessage() != null && ex.getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
				JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
				logger.debug("MainFrame.checkState.2 Certificate exired", ex);
				// get the factory anew
				qcg.getFactory(task.descr.resource, true);
				// the decision to renew or not the expired certificate is up to the user 
				return checkState(task);
			}
			connectionLost(task.descr.resource, ex);
			return false; // we could not check the state, no point retrying immediately...
		} catch(SOAPFaultException ex) {
			logger.error("MainFrame.checkState.3 " + task.aer.getActivityUUID(), ex);
			JOptionPane.showMessageDialog(null, BUNDLE.getString("Unknown error occured by querying task status on") + task.descr.resource.getName() + "\n"
					+ ex.getMessage(), "", JOptionPane.WARNING_MESSAGE);
			// unknown error occured
			return true;
		}

		// check if previous error messages were generated 
		connectionAvailable(task.descr.resource);

		// get the row of the input task
		int row = getModelRowForUuid(task.aer.getActivityUUID());
		if(row == -1) {
			logger.error(BUNDLE.getString("NO SUCH TASK IN TABLE!"));
			return true; // the task cannot be found in the table, it is actually a mystery how we ended here. Drop it.
		}
		// the job is finished (successfully or not) get the detailed information from the remote resource
		if(status.isFinalState()) {
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					model.setValueAt(BUNDLE.getString("Stage-Out"), row, COL_STATUS);
					taskFinished(row, task, status);
				}
			});
			return true;
		}
		task.status = getStatusString(status);
		// check if the task has started to run meanwhile and thus we can put the actual start time into the table
		if(task.state != Task.State.Running && BUNDLE.getString("Executing").equals(task.status)) {
			// Patch for the actual start time of the task. Since we don't have the information when our task actually moved from Queued to Executing
			// we make an assumption, that it started now.
			task.state = Task.State.Running;
			task.startTime = new Date();
			// later we will update the state in the frame, now we (save) need to update the task representation to persistent storage:
			tasks.sync();
		}
		// the job is not finished, update the status in the frame (if needed)
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				String previous = (String) model.getValueAt(row, COL_STATUS);
				if(!task.status.equals(previous)) {
					model.setValueAt(task.status, row, COL_STATUS);
					if(task.state == Task.State.Running) {
						/* Patch for the moment when the task has started. */
						model.setValueAt(task.startTime, row, COL_TIME_START);
					}
				}
			}
		});
		// we checked the data but the task has not finished running yet
		return false;
	}

	/**
	 * Handles a task that reached a final state: records its end time and either fetches its results or marks it finished, notifying the user.
	 */
	protected void taskFinished(int row, Task task, QCGActivityStatus status) {
		task.status = getStatusString(status);
		task.endTime = new Date();
		model.setValueAt(task.endTime, row, COL_TIME_END);

		logger.debug("MainFrame.taskFinished.1: " + task.uuid);
		if(task.descr.autoFetchResults) {
			// we need to stage out the results
			task.state = Task.State.Fetching;
			tasks.sync();
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					table.repaint();
					platform.displayMessage(
								trayIcon, null, 
								String.format(BUNDLE.getString("Fetching results of %$1s"), task.descr.name));
				}
			});
			
			Thread thread = new Thread() {
				public void run() {
					fetchResults(task, null, false);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							int row = getModelRowForUuid(task.uuid);
							model.setValueAt(task.status, row, COL_STATUS);
							platform.displayMessage(trayIcon,
									BUNDLE.getString("TASK FINISHED!"),
									task.descr.mainRoutine + BUNDLE.getString(" REACHED STATUS ") + task.status);
						}
					}); 
				}				
			};
			thread.setName("Fetching_" + getResultsDirPath(task));
			thread.setDaemon(true);
			thread.start();
		} else {
			task.state = Task.State.Finished;
			tasks.sync();
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					int row = getModelRowForUuid(task.uuid);
					model.setValueAt(task.status, row, COL_STATUS);
					platform.displayMessage(trayIcon,
							BUNDLE.getString("TASK FINISHED!"),
							task.descr.mainRoutine + BUNDLE.getString(" REACHED STATUS ") + task.status);
				}
			});
		}
	}

	/**
	 * A lock to let only one thread copy the remote file to the local drive at a time.
	 */
	private final ReentrantLock fetchResultsLock = new ReentrantLock(true);

	/**
	 * Fetch the output files of the task.
	 * 
	 * @param progressBar
	 *            progress monitor where the progress will be reported. If null the progress will not be reported.
	 * @param task
	 *            The task to get the results of.
	 * @param continueTransfer
	 *            If the transfer should continue after network breakdown or restart from scratch. This may not work in some special cases.
	 */
	private void fetchResults(final Task task, final JProgressBar progressBar, boolean continueTransfer) {
		task.state = Task.State.Fetching;

		int row = getModelRowForUuid(task.aer.getActivityUUID());
		if(row != -1) {
			model.setValueAt(BUNDLE.getString("Stage-Out"), row, COL_STATUS);
		}

		// determine where to put the results
		File outputsDir = getResultsDirPath(task);
		if(outputsDir.isDirectory() == false) {
			if(outputsDir.mkdirs() == false) {
				JOptionPane.showMessageDialog(MainFrame.this, BUNDLE.getString("COULD NOT CREATE OUTPUT DIRECTORY ") + outputsDir, BUNDLE
						.getString("COULD NOT FETCH RESULTS!"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// if ".qcg-icon-outputs.zip" exists in this dir and has nonzero size try filling it
		String zipPath = outputsDir.getAbsolutePath() + File.separator + RESULTS_TEMP_FILE;
		// check if the name of results zip file was provided by the prun script:
		String results = task.submission.getEnvironment().get("QCG_ZIP_OUTPUTS") + ".zip";
		/*
		 * If file results exist but we were not asked to continue the transfer just re-create the file.
		 */
		try {
			if(continueTransfer == false) {
				new File(zipPath).delete();
			}
			new File(zipPath).createNewFile();
		} catch(IOException ex) {
			logger.debug("MainFrame.fetchResults.1", ex);
		}

		if(row != -1) {
			model.setValueAt(BUNDLE.getString("Stage-Out") + " (" + BUNDLE.getString("Waiting for completion of other") + ")", row, COL_STATUS);
		}
		fetchResultsLock.lock(); // we need to wait synchronously for the completion of other transfer ending

		try {
			// we need to regain the proper task, because we changed thread and it may be changed:
			row = getModelRowForUuid(task.uuid);
			if(row != -1) {
				model.setValueAt(BUNDLE.getString("Stage-Out"), row, COL_STATUS);
			} else {
				logger.error("MainFrame.fetchResults.3 Fetching results for a task not in table?");
			}
			/*
			 * Write the downloaded file into the results file. Regain staging here (just to be sure).
			 */
			QCGStaging staging = qcg.getStaging(task.descr.resource, false);
			if(staging == null) {
				staging = qcg.getStaging(task.descr.resource, true);
				if(staging == null) {
					return;
				}
			}
			long currentZipSize = new File(zipPath).length();
			try {
				Exception fallback = null;
				try {
					long resultsSize = staging.statFile(Collections.singletonList(task.submission.getWorkingDirectory() + "/" + results), null)[0].getSize();
					long downloadSize = resultsSize - currentZipSize;
					if(downloadSize < 0) {
						logger.warn("MainFrame.fetchResults.5  Results size mismatch, have " + currentZipSize + "B out of " + resultsSize
								+ "B!");
						// we do not expect that to happen, to be sure we remove the downloaded results file. We should actually throw an exception
						fetchResultsLock.unlock();
						fetchResults(task, progressBar, false);
						fetchResultsLock.lock();
						return;
					} else if(downloadSize == 0) {
						// we have downloaded the whole results file. Unzip it.
						logger.info("MainFrame.fetchResults.6  Nothing to fetch, already have " + currentZipSize + "B.");
						if(resultsSize == 0) {
							// there is a chance the results zip file was empty (no permissions to it or something)
							// we fail in that case
							logger.error("MainFrame.fetchResults.4  remote zip file is empty!");
							throw new Exception("Remote zip file with results is empty");
						}
					// The downloaded size is larger than the chunk size. Download the file in chunks
					} else if(downloadSize > STAGING_CHUNK_SIZE) {
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								if(progressBar != null)
									progressBar.setMaximum(Integer.MAX_VALUE);
							}
						});
						Utils.ProgressListener progressListener = new Utils.ProgressListener() {
							public void progressMade(final double ratio) {
								EventQueue.invokeLater(new Runnable() {
									public void run() {
										int row = getModelRowForUuid(task.uuid);
										if(row != -1) {
											model.setValueAt(BUNDLE.getString("Stage-Out") + " ("
													+ (int) (ratio * 100) + "%)", row, COL_STATUS);
										}
										if(progressBar != null)
											progressBar.setValue((int) (ratio * Integer.MAX_VALUE));
									}
								});
							}
						};
						progressListener.progressMade(((double) currentZipSize) / resultsSize);
						Utils.fetchFileInChunks(results, resultsSize, zipPath, task.submission, staging, continueTransfer, progressListener);
					} else {
						if(progressBar != null)
							EventQueue.invokeLater(new Runnable() {
								public void run() {
									progressBar.setIndeterminate(true);
								}
							});
						Utils.fetchFileInOnePiece(results, zipPath, task.submission, staging, continueTransfer);
					}
					Utils.tryHideFile(zipPath);
					// we unzip the results zip to the task results directory
					Utils.unzip(zipPath, outputsDir);
					row = getModelRowForUuid(task.uuid);
					if(row != -1) {
						model.setValueAt(BUNDLE.getString("Stage-Out"), row, COL_STATUS);
					}
				} catch(FileNotFoundFault ex) {
					fallback = ex;
				} catch(FileNotFoundException ex) {
					fallback = ex;
				}
				if(fallback != null) {
					// Zip file or archive not found. That is ok, we can fallback to copying outputs recursively. 
					String regexp = task.descr.application.getFallbackFetchRegexp();
					// void the working dir, we are operating on absolute paths
					JSDL templateJsdl = Utils.cloneJsdl(task.submission);
					templateJsdl.setWorkingDirectory(null);
					Utils.cloneDir(task.submission.getWorkingDirectory(), outputsDir, staging, templateJsdl, regexp);
					// if the app was finished then the result was an error and we re-throw exception 
					if(task.status.equals(BUNDLE.getString("Finished"))) throw fallback;
				}
				/*
				 * We also need to fetch the output preview.
				 */
				try {
					String preview = task.submission.getWorkingDirectory() + "/"
							+ task.submission.getEnvironment().get("QCG_OUTERR_FILE");
					long previewSize = staging.statFile(Collections.singletonList(preview), null)[0].getSize();
					Utils.fetchFile(task.submission.getEnvironment().get("QCG_OUTERR_FILE"), previewSize, getOutputPreviewPath(task).getAbsolutePath(), task.submission, staging, true);
				} catch(FileNotFoundException ex) {
					// if the app was finished then the result was an error
					if(task.status.equals(BUNDLE.getString("Finished"))) throw ex;
				} catch(FileNotFoundFault ex) {
					// if the app was finished then the result was an error
					if(task.status.equals(BUNDLE.getString("Finished"))) throw ex;
				}
			} catch(NotAuthorizedException ex) {
				reportAuthorisationFailed(task.descr.resource, ex);
			} catch(Exception ex) {
				// look for errors on communication with grid resource
				if(ex.getMessage() != null
						&& (ex.getMessage().contains("java.net.UnknownHostException")
						|| ex.getMessage().contains("SocketException: Connection reset")
						|| ex.getMessage().contains("SocketException: Software caused connection abort: connect")
						|| ex.getMessage().contains("java.net.SocketTimeoutException")
						|| ex.getMessage().contains("java.net.NoRouteToHostException"))) {
					task.state = Task.State.FetchingStalled;
					tasks.sync();
					/*
					 * We failed to stage-out because of network. Schedule re-trying in the future.
					 */
					row = getModelRowForUuid(task.uuid);
					if(row != -1) {
						model.setValueAt(BUNDLE.getString("Stage-out (stalled)"), row, COL_STATUS);
					}
					taskPolling.schedule(new CheckFetchResults(task), CHECK_FETCH_RESULTS_TIMEOUT);
					// abort without removing the zip file
				} else {
					throw ex; // we didn't expect that, re-throw
				}
			}
		} catch(Exception ex) {
			/* HACK: this looks like a workaround to solve problem:
			 * "When proxy cert expires it results in temporary network problems." 
			 */
			if(ex.getMessage() != null && ex.getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
				JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
				// destroy the proxy certificate
				qcg.destroyAuthentication();
				// try fetching the results again
				fetchResults(task, progressBar, continueTransfer);
			} else {
				logger.error("MainFrame.fetchResults.2 " + task.uuid, ex);
				JOptionPane.showMessageDialog(this, ex, BUNDLE.getString("COULD NOT FETCH RESULTS!") + "(" + task.descr.name + "@"
						+ task.descr.resource.getName() + ")", JOptionPane.ERROR_MESSAGE);
			}
		} finally {
			// clean up temporary files left by the transfers
			clearTempDirectory();
			// we are done, finish the results fetching procedure and let the next one in
			fetchResultsLock.unlock();
			if(task.state != Task.State.FetchingStalled) {
				// fetching terminated because the task has been finished
				task.state = Task.State.Finished;
				tasks.sync();
				new File(zipPath).delete();
				row = getModelRowForUuid(task.uuid);
				if(row != -1) {
					model.setValueAt(task.status, row, COL_STATUS);
				}
			}
		}
	}

	/**
	 * A helper class for rechecking fetching the results of tasks after network failure. The class should be used with Timer (check)
	 */
	private class CheckFetchResults extends TimerTask {
		private final Task t;

		public CheckFetchResults(Task t) {
			this.t = t;
		}

		@Override
		public void run() {
			Thread thread = new Thread() {
				public void run() {
					fetchResultsLock.lock(); // we need to wait synchronously for the completion of other transfer ending
					try {
						if(t.state == Task.State.FetchingStalled) {
							// a fetch that stalls again schedules its own next try
							fetchResults(t, null, true);
						}
					} finally {
						fetchResultsLock.unlock();
					}
				}
			};
			thread.setDaemon(true);
			thread.setName("Fetching_" + t.uuid);
			thread.start();
		}
	}

	/**
	 * Get the full string name of the status of the task submitted to SOAP server. If the task is finished then the final status is appended.
	 * 
	 * @return The QCG status string for this task followed by the end status in case this is a final state of the task.
	 */
	public static String getStatusString(QCGActivityStatus status) {
		if("Finished".equals(status.getBESStateName())) {
			if(status.getEndStatus() == null)
				return BUNDLE.getString(status.getState()) + "[?]";
			if(status.getEndStatus().getExitStatus().equals(BigInteger.valueOf(0))) {
				return BUNDLE.getString(status.getState());
			} else {
				return BUNDLE.getString(status.getState()) + " [" + BUNDLE.getString("Exit code") + "=" + status.getEndStatus().getExitStatus() + "]";
			}
		} else if(status.getBESSubStateName() != null) {
			return BUNDLE.getString(status.getBESSubStateName());
		}
		return BUNDLE.getString(status.getState());
	}

	/**
	 * Search the windows tree from the given top-level window to see if any of them is the active window.
	 * 
	 * @param c
	 *            The window to start with.
	 * @return The active window, it may be <code>null</code> in case no window is active.
	 */
	public static Window searchActiveWindow(Window c) {
		if(c.isActive())
			return c;
		for(int i = 0; i < c.getOwnedWindows().length; i++) {
			Window win = searchActiveWindow(c.getOwnedWindows()[i]);
			if(win != null)
				return win;
		}
		return null;
	}

	/**
	 * Get the task model row index for the given UUID.
	 * 
	 * @param uuid
	 *            The UUID of the task to find
	 * @return index of the row, -1 if not found.
	 */
	protected int getModelRowForUuid(String uuid) {
		uuid = uuid.substring(9); // strip the urn:uuid:
		// find the proper row - we do not know the model index
		for(int i = 0; i != model.getRowCount(); i++) {
			if(model.getValueAt(i, COL_UUID).equals(uuid)) return i;
		}
		return -1;
	}

	/**
	 * Resources we were able to connect to recently but the connection got broken. It is used to report a lost connection only once per resource, to prevent
	 * message boxes flooding the screen and user's desktop.
	 */
	private ArrayList<ResourceList.Resource> lostConnections = new ArrayList<ResourceList.Resource>();

	/**
	 * Report the informaton about inability to connect to the resource.
	 * 
	 * @param ex
	 *            Exception occured during connection.
	 * @param res
	 *            Resource we cannot communicate with.
	 */
	private void connectionLost(ResourceList.Resource res, Exception ex) {
		// we do not want MessageBox flood...
		if(lostConnections.contains(res) == false) {
			lostConnections.add(res);
			logger.info("MainFrame.connectionLost.1 " + res.getName(), ex);
			JOptionPane.showMessageDialog(null, BUNDLE.getString("Problem checking task status:") + '\n' + ex, BUNDLE.getString("Checking status on ")
					+ res.getName(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Report succes in gaining connection to the resource. If the resource connectivity has been reported lost before, nofity that connection regained.
	 * 
	 * @param res
	 *            Resource we managed to connect with.
	 */
	private void connectionAvailable(ResourceList.Resource res) {
		// if we can now communicate there, remove it from the list
		if(lostConnections.remove(res)) {
			logger.info("MainFrame.connectionAvailable.1 " + res.getName());
			JOptionPane.showMessageDialog(null, BUNDLE.getString("Connection regained"), BUNDLE.getString("Checking status on ") + res.getName(),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Report problem with user's authorization by communicating with some resource.
	 * 
	 * @param res
	 *            Resource that refuses to communicate with the user.
	 * @param ex
	 *            Exception returned by the resource.
	 */
	private void reportAuthorisationFailed(ResourceList.Resource res, NotAuthorizedException ex) {
		logger.warn("MainFrame.reportAuthorisationFailed.1 " + res.getUrl() + ":" + res.getPort(), ex);
		JOptionPane.showMessageDialog(MainFrame.this,
				String.format(BUNDLE.getString("Resource %1$s reported authorization error"), res.getName()), BUNDLE.getString("Authorization failed!"),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Get the remaining part of a file and append it to the given local file.
	 * 
	 * @param remoteFilePath
	 *            The path of the remote file
	 * @param localFile
	 *            The local file (not necessary existing)
	 * @param jsdlTemplate
	 *            The JSDL document used as the base of the JSDL request.
	 * @param res
	 *            The resource the remote file is located on.
	 * @return <code>true</code> if the file has been fetched fine and its contents saved in the given local file, <code>false</code> otherwise.
	 */
	boolean getRestOfFile(String remoteFilePath, File localFile, JSDL jsdlTemplate, ResourceList.Resource res) {
		JSDLDataStaging stagingEntry;
		File tempFile;
		try {
			tempFile = File.createTempFile("qcg", null);
		} catch(IOException ex) {
			logger.error("MainFrame.getRestOfFile.1", ex);
			JOptionPane.showMessageDialog(this, ex, BUNDLE.getString("Cannot create temporary file"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		stagingEntry = new JSDLDataStaging(remoteFilePath, null, tempFile.getAbsolutePath());
		// we are appending to the output stream - move the file pointer to its end:
		if(localFile.exists()) {
			stagingEntry.setOffset(localFile.length());
		}
		// the template itself stays as given, for a retry
		JSDL request = Utils.cloneJsdl(jsdlTemplate);
		request.getDataStaging().add(stagingEntry);
		QCGStaging staging = qcg.getStaging(res, false);
		if(staging == null)
			return false;
		try {
			staging.stageOutFiles(request);
		} catch(NotAuthorizedException ex) {
			reportAuthorisationFailed(res, ex);
			return false;
		} catch(FileNotFoundException ex) {
			logger.error("MainFrame.getRestOfFile.2", ex);
			JOptionPane.showMessageDialog(this, ex, BUNDLE.getString("FILE DOES NOT EXIST"), JOptionPane.ERROR_MESSAGE);
			return false;
		} catch(Exception ex) {
			/* HACK: this looks like a workaround to solve problem:
			 * "When proxy cert expires it results in temporary network problems." 
			 */
			if(ex.getMessage() != null && ex.getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
				JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
				// get the staging anew
				qcg.getStaging(res, true);
				// try fetching the file again
				return getRestOfFile(remoteFilePath, localFile, jsdlTemplate, res);
			}
			logger.error("MainFrame.getRestOfFile.3", ex);
			JOptionPane.showMessageDialog(this, ex, BUNDLE.getString("COULD NOT FETCH FILE"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// copy the file from local repository:
		try {
			FileReader reader = new FileReader(tempFile);
			FileWriter writer = new FileWriter(localFile, true);
			char[] buffer = new char[512];
			int count;
			while((count = reader.read(buffer)) != -1)
				writer.write(buffer, 0, count);
			reader.close();
			writer.close();
		} catch(IOException ex) {
			logger.error("MainFrame.getRestOfFile.4", ex);
			JOptionPane.showMessageDialog(this, ex, BUNDLE.getString("COULD NOT READ FETCHED FILE"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// tell JVM to finally delete the temp file after termination and delete it now.
		tempFile.deleteOnExit();
		tempFile.delete();
		return true;
	}

	/**
	 * Clear temporary files left in the temporary directory.
	 */
	void clearTempDirectory() {
		try {
			File f = File.createTempFile("qcg", null);
			File tempDir = f.getParentFile();
			f.delete();
			// delete all files named like "MIME<digits>.tmp"
			for(File tmpFile : tempDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.matches("MIME\\d+.tmp");
				}
			})) {
				tmpFile.delete();
			}
		} catch(Exception e) {
			logger.debug("MainFrame.clearTempDirectory.1", e);
		}
	}

	/**
	 * Action listener for the buttons in the list of tasks table.
	 */
	private ActionListener taskListActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			String action[] = e.getActionCommand().split(" ", 2); // get uuid of task that the button refers to
			String uuid;
			if(action[1].startsWith("urn:uuid:"))
				uuid = action[1];
			else
				// prepend uuid with the prefix (needed by rows requested in the popup menu)
				uuid = "urn:uuid:" + action[1];
			// cancel the corresponding job
			if(action[0].equals(ACTION_CANCEL)) {
				clickedCancelOrRemove(uuid);
			} else if(action[0].equals(ACTION_OUT)) {
				clickedDisplayOut(uuid);
			} else if(action[0].equals(ACTION_FETCH)) {
				clickedFetchResults(uuid);
			} else if(action[0].equals(ACTION_RESUBMIT)) {
				clickedResubmit(uuid);
			} else if(action[0].equals(ACTION_RESUBMIT_DOTS)) {
				clickedResubmitDots(uuid);
			}
		}

		/**
		 * Cancel the job if not finished, otherwise delete it from the table (with confirm of course).
		 * 
		 * @param uuid
		 */
		private void clickedCancelOrRemove(String uuid) {
			Task t = tasks.getTask(uuid);
			if(t == null)
				return;
			final int row = getModelRowForUuid(uuid);
			if(t.finished()) { // remove the result.
				clickedRemoveTask(t, uuid);
			} else { // got to cancel the job.
				qcg.disableGsiRegenerationDialog(false);
				QCGFactory f = qcg.getFactory(t.descr.resource, false);
				if(f != null) {
					try {
						f.terminateActivity(t.aer);
						taskPolling.resetPolling(t);
					} catch(NotAuthorizedException ex) {
						reportAuthorisationFailed(t.descr.resource, ex);
					} catch(CantApplyOperationToCurrentStateException ex) {
						// the task must have finished between the last poll and the user action of pressing Cancel
						QCGActivityStatus status = ex.getCurrentStatus();
						logger.error("MainFrame.taskListActionListener.clickedCancelOrRemove.1", ex);
						t.status = getStatusString(status);
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								t.status = BUNDLE.getString("Stage-Out");
								model.setValueAt(t.status, row, COL_STATUS);
								taskFinished(row, t, status);
							}
						});
						return;
					} catch(Exception ex) {
						/* HACK: this looks like a workaround to solve problem:
						 * "When proxy cert expires it results in temporary network problems." 
						 */
						if(ex.getMessage() != null && ex.getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
							JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
							// get the factory anew
							qcg.getFactory(t.descr.resource, true);
							// try cancelling again
							clickedCancelOrRemove(uuid);
							return;
						}
						logger.error("MainFrame.taskListActionListener.clickedCancelOrRemove.2 " + t.uuid, ex);
						JOptionPane.showMessageDialog(MainFrame.this, ex, BUNDLE.getString("CANNOT TERMINATE THE JOB") + "(" + t.descr.name + "@"
								+ t.descr.resource.getName() + ")", JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}

		private void clickedRemoveTask(final Task task, final String uuid) {
			/*
			 * Ask for confirmation.
			 */
			if(JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(MainFrame.this, BUNDLE.getString("warning_by_removing_task"), "", JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE)) {
				return;
			}
			qcg.disableGsiRegenerationDialog(false);
			final QCGStaging s = qcg.getStaging(task.descr.resource, false);
			if(s == null)
				return;
			/* 
			 * Show a modal progress dialog while the working directory is removed in the background.
			 */
			final JDialog dialog = new JDialog(MainFrame.this, true);
			dialog.setLayout(new BorderLayout());
			dialog.add(new JLabel(BUNDLE.getString("Removing_task...")), BorderLayout.PAGE_START);
			final JProgressBar progress = new JProgressBar();
			progress.setIndeterminate(true);
			dialog.add(progress, BorderLayout.CENTER);
			dialog.pack();
			// start the removing thread
			new Thread() {
				public void run() {
					Thread.currentThread().setName("Removing_" + task.submission.getWorkingDirectory());
					Object ensureVisibility = new Object();
					synchronized(ensureVisibility) {
						// show the dialog window
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								Utils.centerWindow(dialog);
								synchronized(ensureVisibility) {
									ensureVisibility.notify();
								}
								dialog.setVisible(true);
							}
						});
						try {
							ensureVisibility.wait();
						} catch(InterruptedException ex) {
							return;
						}
					}
					try {
						Utils.recursiveQcgDelete(s, task.submission.getWorkingDirectory());
					} catch(final Exception ex) {
						// remove the dialog from screen (before opening yet another dialog
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								dialog.setVisible(false);
								dialog.dispose();
							}
						});
						/* ... and show the notification */
						if(ex.getMessage() != null && ex.getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
							JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "",
									JOptionPane.WARNING_MESSAGE);
							// get the staging anew
							qcg.getStaging(task.descr.resource, true);
							// try removing again
							clickedRemoveTask(task, uuid);
							return;
						}
						logger.error("MainFrame.taskListActionListener.clickedRemoveTask.1", ex);
						JOptionPane.showMessageDialog(
								MainFrame.this,
								BUNDLE.getString("Could not remove working dir from the resource:") + "\n" + ex.getLocalizedMessage(),
								BUNDLE.getString("Removing finished task"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							dialog.setVisible(false);
							dialog.dispose();
							tasks.removeTask(uuid);
							// remove the task from the table
							int row = getModelRowForUuid(uuid);
							model.removeRow(row);
						}
					});
				}
			}.start();
		}

		private void clickedFetchResults(String uuid) {
			Task task = tasks.getTask(uuid);
			if(task == null)
				return;
			qcg.disableGsiRegenerationDialog(false);
			fetchResultsWithDialog(task);
		}

		private void clickedDisplayOut(String uuid) {
			Task task = tasks.getTask(uuid);
			if(task == null)
				return;
			qcg.disableGsiRegenerationDialog(false);
			if(!task.finished())
				taskPolling.resetPolling(task);
			Thread thread = new Thread() {
				public void run() {
					String preview = task.submission.getEnvironment().get("QCG_OUTERR_FILE");
					final File localFile = getOutputPreviewPath(task);
					getAndDisplay(task, preview, localFile, BUNDLE.getString("OUTPUT"));
				}
			};
			thread.setName("Preview_" + task.uuid);
			thread.start();
		}

		private void getAndDisplay(final Task task, final String remoteFilePath, final File localFile, final String title) {
			JSDL jsdl = Utils.cloneJsdl(task.submission);
			if(task.finished() == false || localFile.exists() == false) {
				final boolean[] gotRest = new boolean[1];
				synchronized(gotRest) {
					Utils.wrapProgressDialog(new Runnable() {
						public void run() {
							gotRest[0] = getRestOfFile(remoteFilePath, localFile, jsdl, task.descr.resource);
							synchronized(gotRest) {
								gotRest.notify();
							}
						}
					}, null, title, null);
					try {
						gotRest.wait();
					} catch(InterruptedException ex) { }
				}
				if(gotRest[0] == false)
					return;
			}
			try {
				String t = title + " - " + task.descr.mainRoutine + " - " + task.localWorkDir;
				OutputPreview preview = new OutputPreview(t, localFile);
				preview.display();
			} catch(IOException ex) {
				logger.error("MainFrame.taskListActionListener.getAndDisplay.1", ex);
				JOptionPane.showMessageDialog(MainFrame.this, ex, BUNDLE.getString("COULD NOT READ FETCHED FILE"), JOptionPane.ERROR_MESSAGE);
			}
		}

		private void clickedResubmit(String uuid) {
			Task t = tasks.getTask(uuid);
			if(t == null)
				return;
			TaskDescription descr = new TaskDescription(t);
			submitNewTask(descr, null);
		}

		private void clickedResubmitDots(String uuid) {
			Task t = tasks.getTask(uuid);
			if(t == null)
				return;
			File main = new File(t.descr.mainRoutine);
			if(main.exists() == false) {
				JOptionPane.showMessageDialog(MainFrame.this,
						BUNDLE.getString("Could not resubmit, the main file does not exist:") + '\n' + main.getAbsolutePath(),
						BUNDLE.getString("Error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			NewTask newTask = new NewTask(t, qcg);
			newTask.setDefaultCloseOperation(NewTask.DISPOSE_ON_CLOSE);
			newTask.display();
		}
	};
	private JMenuItem Configuration;
	private JMenu jMenu1;
	private JMenu jMenu2;
	private JMenuItem jMenuAbout;
	private JMenuItem jMenuCheckTaskState;
	private JMenuItem jMenuDestroy;
	private JMenuItem jMenuExit;
	private JMenuItem jMenuHandbook;
	private JMenuItem jMenuRegenerate;
	private JMenuItem jMenuSubmit;
	private JScrollPane jScrollPane1;
	private JPopupMenu.Separator jSeparator1;
	private JPopupMenu.Separator jSeparator2;
	private JPopupMenu.Separator jSeparator3;
	private JMenuBar mainMenu;
	private JCheckBoxMenuItem pollingEnabledAction;
	private JTable table;
	/* End of variables declaration */
	private static final String ACTION_CANCEL = "cancel";
	private static final String ACTION_FETCH = "fetch";
	private static final String ACTION_OUT = "stdout";
	private static final String ACTION_RESUBMIT = "resub";
	private static final String ACTION_RESUBMIT_DOTS = "resub...";
	private static final String ACTION_REMOVE = "remove";
	private static final String ACTION_CHECK = "check";

	/**
	 * Action listener for the popup menu of multiple selected tasks.
	 */
	protected class MultiTaskPopupActions implements ActionListener {
		private final int rows[];

		public MultiTaskPopupActions(int rows[]) {
			this.rows = rows;
		}

		public void actionPerformed(ActionEvent e) {
			if(e.getActionCommand().equals(ACTION_CANCEL)) {
				cancel();
			} else if(e.getActionCommand().equals(ACTION_FETCH)) {
				fetch();
			} else if(e.getActionCommand().equals(ACTION_RESUBMIT)) {
				resubmit();
			} else if(e.getActionCommand().equals(ACTION_REMOVE)) {
				removeFromList();
			} else if(e.getActionCommand().equals(ACTION_CHECK)) {
				checkStates();
			}
		}

		/**
		 * Ask for confirmation and then cancel the selected tasks.
		 */
		private void cancel() {
			int doCancel = JOptionPane.showConfirmDialog(MainFrame.this, BUNDLE.getString("Cancel_selected_tasks?"), "", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if(doCancel != JOptionPane.YES_OPTION) return;
			// do the terminations
			final List<Task> tasksToCancel = getTasks();
			new Thread(new Runnable() {
				public void run() {
					doCancel(tasksToCancel);
				}
			}).start();
		}
		private void doCancel(final List<Task> tasksToCancel) {
			// Get the common factories for these tasks
			final Map<ResourceList.Resource, QCGFactory> resources = new HashMap<ResourceList.Resource, QCGFactory>();
			ArrayList<ResourceList.Resource> tasksByRes = new ArrayList<ResourceList.Resource>();
			for(final Task t : tasksToCancel) {
				if(!tasksByRes.contains(t.descr.resource)) tasksByRes.add(t.descr.resource);
			}
			qcg.disableGsiRegenerationDialog(false);
			for(ResourceList.Resource r : tasksByRes) {
				QCGFactory f = qcg.getFactory(r, false);
				if(f == null) return;
				resources.put(r, f);
			}
			final Throwable[] res = new Throwable[1];
			res[0] = null;
			final ArrayList<Task> tasksToCancelCpy = new ArrayList<Task>(tasksToCancel);
			// terminate the tasks in reverse order
			Collections.reverse(tasksToCancelCpy);
			synchronized(res) {
				Utils.wrapProgressDialog(new Runnable() {
					public void run() {
						synchronized(res) {
							try {
								for(Task t : tasksToCancelCpy) {
									try {
										resources.get(t.descr.resource).terminateActivity(t.aer);
									} catch(final CantApplyOperationToCurrentStateException ex) {
										final QCGActivityStatus status = ex.getCurrentStatus(); 
										t.status = getStatusString(status);
										logger.error("MainFrame.MultiTaskPopupActions.doCancel.1", ex);
										EventQueue.invokeLater(new Runnable() {
											public void run() {
												t.status = BUNDLE.getString("Stage-Out");
												int row = getModelRowForUuid(t.aer.getActivityUUID());
												if(row != -1) {
													model.setValueAt(t.status, row, COL_STATUS);
													taskFinished(row, t, status);
												}
											}
										});
									}
									tasksToCancel.remove(t);
								}
							} catch(Throwable t) {
								res[0] = t;
							} 
							res.notify();
						}
					}
				}, MainFrame.this, BUNDLE.getString("Cancelling_tasks..."), null);
				try {
					res.wait();
				} catch(InterruptedException ex) { }
			}
			if(res[0] != null) {
				if(res[0].getMessage() != null && res[0].getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
					JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
					for(ResourceList.Resource r : resources.keySet()) {
						qcg.getFactory(r, true);
					}
					doCancel(tasksToCancel);
					return;
				}
				logger.error("MainFrame.MultiTaskPopupActions.doCancel.2", res[0]);
				JOptionPane.showMessageDialog(MainFrame.this,
						BUNDLE.getString("Could_not_terminate_activities:") + '\n' + res[0].getLocalizedMessage(),
						BUNDLE.getString("Error"), JOptionPane.ERROR_MESSAGE);
			}
			for(Task t : tasksToCancel) {
				taskPolling.resetPolling(t);
			}
		}

		private void fetch() {
			final JProgressBar bar = new JProgressBar();
			Utils.wrapProgressDialog(new Runnable() {
				@Override
				public void run() {
					for(Task t : getTasks())
						fetchResults(t, bar, false);
				}
			}, MainFrame.this, BUNDLE.getString("FETCHING RESULTS..."), bar);
		}

		private void resubmit() {
			final List<Task> tasksToResubmit = getTasks();
			new ResubmitTaskDialog(tasksToResubmit, qcg).showAndSubmit(new SubmitTaskDialog.Callback() {
				public void taskSubmitted(List<SubmitTaskDialog.SubmittedTaskInfo> activities) {
					// we have successfully submitted new task, let's see if we can put it into tasks table:
					for(int i = 0; i < activities.size(); i++) {
						SubmitTaskDialog.SubmittedTaskInfo activity = activities.get(i);
						Task oldtask = tasksToResubmit.get(i);
						if(activity.aer == null)
							continue;
						Task t = new Task(activity, oldtask);
						tasks.addTask(t);
						addRowFromTask(t, true);
						if(!t.finished())
							taskPolling.startPolling(t);
						platform.displayMessage(
								trayIcon,
								BUNDLE.getString("Task submitted"),
								String.format(BUNDLE.getString("%1$s has been submitted"), t.descr.name));
					}
				}
			});
		}

		private void removeFromList() {
			if(JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(MainFrame.this, BUNDLE.getString("warning_by_removing_task"), "", JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE)) {
				return;
			}
			/*
			 * We may be removing many directories so better do that asynchronously, especially for large selections.
			 */
			new Thread(new Runnable() {
				public void run() {
					doRemoveFromList();
				}
			}).start();
		}

		private void doRemoveFromList() {
			final List<Task> tasksToRemove = getTasks();
			final Throwable[] res = new Throwable[1];
			res[0] = null;
			final JProgressBar bar = new JProgressBar(0, tasksToRemove.size());
			synchronized(res) {
				Utils.wrapProgressDialog(new Runnable() {
					public void run() {
						synchronized(res) {
							try {
								for(int i = tasksToRemove.size() - 1; i >= 0; i--) {
									final Task t = tasksToRemove.get(i);
									// get resource staging interface
									try {
										Utils.recursiveQcgDelete(qcg.getStaging(t.descr.resource, false), t.submission.getWorkingDirectory());
									} catch(FileNotFoundFault ex) {
										// the directory has not existed - possibly duplicated job or removed by hand by mistake
										// this is fine, continue removing the task
										logger.error("MainFrame.MultiTaskPopupActions.doRemoveFromList.1", ex);
									}
									final int idx = i;
									EventQueue.invokeLater(new Runnable() {
										public void run() {
											bar.setValue(tasksToRemove.size() - idx);
											tasks.removeTask(t.uuid);
											model.removeRow(table.convertRowIndexToModel(rows[idx]));
										}
									});
								}
							} catch(Throwable t) {
								res[0] = t;
							}
							res.notify();
						}
					}
				}, MainFrame.this, BUNDLE.getString("Removing_task..."), bar);
				try {
					res.wait();
				} catch(InterruptedException ex) { }
			}
			if(res[0] != null) {
				if(res[0].getMessage() != null && res[0].getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
					JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
					try {
						qcg.regenerateGsiProxy();
					} catch(IllegalArgumentException ex) {
						return;
					} catch(Exception ex) {
						logger.error("MainFrame.MultiTaskPopupActions.doRemoveFromList.2", ex);
						JOptionPane.showMessageDialog(MainFrame.this,
								BUNDLE.getString("Could not remove working dir from the resource:") + '\n' + res[0].getLocalizedMessage(),
								BUNDLE.getString("Error"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					// the proxycert has been regenerated, try again:
					this.doRemoveFromList();
					return;
				}
				logger.error("MainFrame.MultiTaskPopupActions.doRemoveFromList.3", res[0]);
				JOptionPane.showMessageDialog(MainFrame.this,
						BUNDLE.getString("Could not remove working dir from the resource:") + '\n' + res[0].getLocalizedMessage(),
						BUNDLE.getString("Error"), JOptionPane.ERROR_MESSAGE);
			}
		}

		/** Ask task manager to check given tasks now instead of waiting for polling to happen */
		private void checkStates() {
			taskPolling.checkStatusWithDialog(getTasks(), MainFrame.this);
		}

		/**
		 * Get the tasks corresponding to the selected rows.
		 * 
		 * @return a list of the selected tasks.
		 */
		public List<Task> getTasks() {
			ArrayList<Task> t = new ArrayList<Task>();
			for(int row : rows) {
				String uid = (String) model.getValueAt(table.convertRowIndexToModel(row), COL_UUID);
				Task task = tasks.getTask("urn:uuid:" + uid);
				if(task != null)
					t.add(task);
				else
					JOptionPane.showMessageDialog(MainFrame.this, "cannot map row to task", BUNDLE.getString("Internal error"), JOptionPane.ERROR_MESSAGE);
			}
			return t;
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of this method is always regenerated by the
	 * Form Editor.
	 */
	private void initComponents() {

		jScrollPane1 = new JScrollPane();
		table = new JTable();
		mainMenu = new JMenuBar();
		jMenu1 = new JMenu();
		jMenuSubmit = new JMenuItem();
		jMenuRegenerate = new JMenuItem();
		jMenuDestroy = new JMenuItem();
		pollingEnabledAction = new JCheckBoxMenuItem();
		jMenuCheckTaskState = new JMenuItem();
		jSeparator1 = new JPopupMenu.Separator();
		Configuration = new JMenuItem();
		jSeparator2 = new JPopupMenu.Separator();
		jMenuExit = new JMenuItem();
		jMenu2 = new JMenu();
		jMenuHandbook = new JMenuItem();
		jSeparator3 = new JPopupMenu.Separator();
		jMenuAbout = new JMenuItem();

		ResourceBundle bundle = ResourceBundle.getBundle("org/solneno/icon/Bundle_MainFrame");
		setTitle(bundle.getString("MainFrame.windowTitle"));

		table.setModel(new javax.swing.table.DefaultTableModel(
				new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1",
						"Title 2", "Title 3", "Title 4" }));
		jScrollPane1.setViewportView(table);

		jMenu1.setText(bundle.getString("MainFrame.jMenu1.text"));

		jMenuSubmit.setText(bundle.getString("MainFrame.jMenuSubmit.text"));
		jMenuSubmit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuSubmitActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuSubmit);

		jMenuRegenerate.setText(bundle.getString("MainFrame.jMenuRegenerate.text"));
		jMenuRegenerate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuRegenerateActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuRegenerate);

		jMenuDestroy.setText(bundle.getString("MainFrame.jMenuDestroy.text")); // NOI18N
		jMenuDestroy.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuDestroyActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuDestroy);

        pollingEnabledAction.setSelected(true);
        pollingEnabledAction.setText(bundle.getString("Task polling enabled")); // NOI18N
        pollingEnabledAction.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pollingEnabledActionActionPerformed(evt);
            }
        });
        jMenu1.add(pollingEnabledAction);

		jMenuCheckTaskState.setText(bundle.getString("Check all tasks state")); // NOI18N
		jMenuCheckTaskState.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuCheckTaskStateActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuCheckTaskState);

		jMenu1.add(jSeparator1);

		Configuration.setText(bundle.getString("MainFrame.Configuration.text")); // NOI18N
		Configuration.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ConfigurationActionPerformed(evt);
			}
		});
		jMenu1.add(Configuration);

		jMenu1.add(jSeparator2);

		jMenuExit.setText(bundle.getString("MainFrame.jMenuExit.text"));
		jMenuExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuExitActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuExit);

		mainMenu.add(jMenu1);

		jMenu2.setText(bundle.getString("Help")); // NOI18N

		jMenuHandbook.setText(bundle.getString("Handbook")); // NOI18N
		jMenuHandbook.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuHandbookActionPerformed(evt);
			}
		});
		jMenu2.add(jMenuHandbook);

		jMenu2.add(jSeparator3);

		jMenuAbout.setText(bundle.getString("About")); // NOI18N
		jMenuAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuAboutActionPerformed(evt);
			}
		});
		jMenu2.add(jMenuAbout);

		mainMenu.add(jMenu2);

		setJMenuBar(mainMenu);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 800,
				Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 178,
				Short.MAX_VALUE));

		pack();
	}
	
	private void jMenuSubmitActionPerformed(java.awt.event.ActionEvent evt) {
		setVisible(true);
		toFront();
		NewTask.browseAndExecute(qcg);
	}

	private void jMenuDestroyActionPerformed(ActionEvent evt) {
		qcg.destroyAuthentication();
	}

	private void ConfigurationActionPerformed(java.awt.event.ActionEvent evt) {
		ConfigurationDialog config = new ConfigurationDialog(this, true);
		Utils.centerWindow(config);
		this.setVisible(true);
		this.toFront();
		config.setVisible(true);
		config.toFront();
	}

	private void jMenuExitActionPerformed(ActionEvent evt) {
		this.close();
	}

	private void jMenuRegenerateActionPerformed(ActionEvent evt) {
		try {
			qcg.regenerateGsiProxy();
		} catch(IllegalArgumentException ex) {
			// the user stopped proxy regeneration
		} catch(Exception ex) {
			logger.error("MainFrame.jMenuRegenerateActionPerformed.1", ex);
			JOptionPane.showMessageDialog(MainFrame.this, ex, BUNDLE.getString("PROBLEM REGENERATING GSI PROXY"), JOptionPane.ERROR_MESSAGE);
		}
	}

	private void pollingEnabledActionActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_pollingEnabledActionActionPerformed
		boolean state;
		if(evt.getSource() == pollingEnabledAction) {
			state = pollingEnabledAction.isSelected();
		} else {
			state = trayEnablePolling.getState();
		}
		if(taskPolling.getPollingEnabled() == state) return;
		taskPolling.setPollingEnabled(state);
		pollingEnabledAction.setSelected(state);
		trayEnablePolling.setState(state);
	}// GEN-LAST:event_pollingEnabledActionActionPerformed

	private void jMenuCheckTaskStateActionPerformed(ActionEvent evt) {
		// add tasks that are not finished yet into a set
		HashSet<Task> set = new HashSet<Task>();
		for(Task task : tasks.getTasks()) {
			if(!task.finished()) set.add(task);
		}
		taskPolling.checkStatusWithDialog(set, this);
	}

	private void jMenuHandbookActionPerformed(ActionEvent evt) {
		try {
			Desktop.getDesktop().browse(HANDBOOK_URI);
		} catch(Exception ex) {
			logger.error("jMenuHandbookActionPerformed", ex);
			JOptionPane.showMessageDialog(this, BUNDLE.getString("Could not open the URI") + "\n" + HANDBOOK_URI);
		}
	}

	private void jMenuAboutActionPerformed(java.awt.event.ActionEvent evt) {
		AboutDialog dialog = new AboutDialog(this, true);
		Utils.centerWindow(dialog);
		dialog.setVisible(true);
	}

	/** Provider of the platform-specific functionality. **/
	PlatformProvider platform = PlatformProvider.getProvider();

	/*
	 * Table stuff
	 */
	private static int colId = 0;
	private static int nextCol() { return colId++; }
	private static int colCount() { return colId; }

	private static final int COL_UUID = nextCol();
	private static final int COL_NAME = nextCol();
	private static final int COL_APPLICATION = nextCol();
	private static final int COL_MAINFILE = nextCol();
	private static final int COL_STATUS = nextCol();
	private static final int COL_WORKDIR = nextCol();
	private static final int COL_RESOURCE = nextCol();
	private static final int COL_TIME_SUBMIT = nextCol();
	private static final int COL_TIME_START = nextCol();
	private static final int COL_TIME_END = nextCol();
	private static final int COL_SWEEP_INDEX = nextCol();

	@SuppressWarnings("serial")
	private DefaultTableModel model = new DefaultTableModel() {
		{
			addColumn(BUNDLE.getString("ID"));
			addColumn(BUNDLE.getString("NAME"));
			addColumn(BUNDLE.getString("Application"));
			addColumn(BUNDLE.getString("Main File"));
			addColumn(BUNDLE.getString("STATUS"));
			addColumn(BUNDLE.getString("WORK DIR"));
			addColumn(BUNDLE.getString("RESOURCE"));
			addColumn(BUNDLE.getString("SUBMISSION TIME"));
			addColumn(BUNDLE.getString("Start time"));
			addColumn(BUNDLE.getString("End time"));
			addColumn(BUNDLE.getString("SWEEP_INDEX"));
		}

		@Override
		public Class<?> getColumnClass(int columnIndex) {
			if(columnIndex == COL_TIME_SUBMIT || columnIndex == COL_TIME_START || columnIndex == COL_TIME_END) return Date.class;
			return super.getColumnClass(columnIndex);
		}

		@Override
		public boolean isCellEditable(int row, int column) { return false; }
	};
	/**
	 * Columns available for the frame user. The user may hide some of them; all columns are kept here so that hidden ones can be shown again.
	 */
	private ArrayList<TableColumn> availableColumns = new ArrayList<TableColumn>();
	/**
	 * Modifies the renderer so that hovering mouse over a table cell shows some information about the task the row describes (in a tooltip).
	 * @param renderer The renderer to modify
	 * @param row The row under the mouse pointer
	 */
	void setTaskInfoTooltip(DefaultTableCellRenderer renderer, int row) {
		String uuid = (String) model.getValueAt(table.convertRowIndexToModel(row), COL_UUID);
		Task task = tasks.getTask("urn:uuid:" + uuid);
		StringBuilder sb = new StringBuilder();
		sb.append("<html>");
		sb.append(BUNDLE.getString("NAME")).append(": ").append(task.descr.name).append("<br />");
		sb.append(BUNDLE.getString("ID")).append(": ").append(uuid).append("<br />");
		switch(task.descr.appType) {
		case Sequential:
			sb.append(BUNDLE.getString("Sequential app")).append("<br />");
			break;
		case Parallel:
			sb.append(String.format(BUNDLE.getString("Parallel app with %1$s cores"), task.descr.totalCpuCount)).append("<br />");
			break;
		case ParallelWithTopology:
			sb.append(BUNDLE.getString("Parallel app with topology:")).append("<br />");
			sb.append(" &nbsp; ").append(String.format(BUNDLE.getString("%1$s nodes"), task.descr.nodeCount)).append("<br />");
			sb.append(" &nbsp; ").append(String.format(BUNDLE.getString("%1$s cores per node"), task.descr.cpuPerNode)).append("<br />");
			break;
		}
		if(task.descr.grant != null)
			sb.append(BUNDLE.getString("Grant")).append(task.descr.grant).append("<br />");
		if(task.descr.licenses != null)
			sb.append(BUNDLE.getString("Licenses")).append(task.descr.licenses).append("<br />");
		if(task.descr.nodeattr != null)
			sb.append(BUNDLE.getString("Node props")).append(task.descr.nodeattr).append("<br />");
		sb.append(BUNDLE.getString("Walltime")).append(task.descr.walltime).append("<br />");
		if(task.descr.memLimit != null)
			sb.append(BUNDLE.getString("Memory limit")).append(task.descr.memLimit).append("<br />");
		sb.append(BUNDLE.getString("Queue name")).append(task.submission.getQueueName()).append("<br />");
		sb.append(BUNDLE.getString("Remote workdir")).append(task.submission.getWorkingDirectory()).append("<br />");
		sb.append(BUNDLE.getString("Fetch results automatically")).append(task.descr.autoFetchResults ? BUNDLE.getString("true") : BUNDLE.getString("false")).append("<br />");
		if(task.descr.scriptPreprocess != null)
			sb.append(NewTask.BUNDLE.getString("Preprocessing_script")).append(": ").append(task.descr.scriptPreprocess).append("<br />");
		if(task.descr.scriptMonitor != null)
			sb.append(NewTask.BUNDLE.getString("Monitoring_script")).append(": ").append(task.descr.scriptMonitor).append("<br />");
		if(task.descr.scriptPostprocess != null)
			sb.append(NewTask.BUNDLE.getString("Postprocessing_script")).append(": ").append(task.descr.scriptPostprocess).append("<br />");
		sb.append("</html>");
		renderer.setToolTipText(sb.toString());
	}
	private TableCellRenderer buttonRenderer = new DefaultTableCellRenderer() {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if(value instanceof JButton == false) return betterStringRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column); 
			JButton button = (JButton) value;
			if(hasFocus) button.setFocusPainted(true);
			if(isSelected) {
				button.setForeground(table.getSelectionForeground());
				button.setFont(button.getFont().deriveFont(Font.BOLD));
			} else {
				button.setFont(button.getFont().deriveFont(Font.PLAIN));
			}
			return button;
		}
	};
	private TableCellRenderer dateRenderer = new DefaultTableCellRenderer() {
		/** Instantiation of SimpleDateFormat is an expensive operation, so it is made as an instance variable (for speed sake) **/
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if(value instanceof Date == false) return betterStringRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			String date = dateFormat.format((Date) value);
			return betterStringRenderer.getTableCellRendererComponent(table, date, isSelected, hasFocus, row, column);
		}
	};
	private TableCellRenderer betterStringRenderer = new Utils.BetterStringRenderer() {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setTaskInfoTooltip(this, row);
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		};
	};
	/**
	 * Mouse listener for the buttons in the list of tasks table.
	 */
	private MouseListener taskListMouseListener = new MouseAdapter() {
		public void mouseClicked(java.awt.event.MouseEvent e) {
			if(e.getButton() == MouseEvent.BUTTON1) {
				final JButton button = getButton(e);
				if(button != null && button.isEnabled()) {
					button.doClick();
				} else if(e.getClickCount() == 2) {
					performDblClickAction(e);
				}
			} else if(SwingUtilities.isRightMouseButton(e)) {
				createTaskPopupMenu(e);
			}
		}

		private JButton getButton(MouseEvent e) {
			int column = table.getColumnModel().getColumnIndexAtX(e.getX());
			int row = table.rowAtPoint(e.getPoint());
			if(row < table.getRowCount() && row >= 0 && column < table.getColumnCount() && column >= 0) {
				Object value = table.getValueAt(row, column);
				if(value instanceof JButton) {
					return (JButton) value;
				}
			}
			return null;
		}
	};

	/** Java Tray Icon */
	private TrayIcon trayIcon;
	private PopupMenu trayIconMenu;
	private MenuItem trayShowMain;
	private MenuItem trayRegenGsi;
	private MenuItem trayDestroyGsi;
	private MenuItem submitTask;
	private MenuItem configuration;
	private CheckboxMenuItem trayEnablePolling;
	private MenuItem exitMenuI;

	private void performDblClickAction(MouseEvent e) throws HeadlessException {
		int row = table.rowAtPoint(e.getPoint());
		if(table.getSelectedRows().length != 1) {
			return;
		}
		if(table.getSelectedRows()[0] != row) { // ignore clicks outside the single selected row
			return;
		}
		String uuid = (String) model.getValueAt(table.convertRowIndexToModel(row), COL_UUID);
		Task task = tasks.getTask("urn:uuid:" + uuid);
		if(task.status.equals(BUNDLE.getString("Executing"))) {
			// show the output of the running task
			taskListActionListener.actionPerformed(new ActionEvent("null", 0, ACTION_OUT + ' ' + uuid) );
		} else if(task.finished()) {
			// open the results directory, if it does not exist offer to fetch the results
			try {
				File file = getResultsDirPath(task);
				if(file.exists()) {
					Utils.openInFileManager(file);
				} else if(JOptionPane.YES_OPTION == JOptionPane.showConfirmDialog(MainFrame.this, BUNDLE.getString("Results_dir_does_not_exist._Start_fetching_results"), "", JOptionPane.YES_NO_OPTION)) {
					taskListActionListener.actionPerformed(new ActionEvent("null", 0, ACTION_FETCH + ' ' + uuid) );
				}
			} catch(Exception ex) {
				logger.error("MainFrame.performDblClickAction.1", ex);
				JOptionPane.showMessageDialog(MainFrame.this, ex, BUNDLE.getString("Cannot browse results dir"), JOptionPane.ERROR_MESSAGE);
			}
			return;
		}
	}

	/**
	 * Create popup menu for a right click on the task row.
	 * 
	 * @param e
	 *            The mouse event
	 * @throws HeadlessException
	 */
	private void createTaskPopupMenu(MouseEvent e) throws HeadlessException {
		// get which row was clicked
		int row = table.rowAtPoint(e.getPoint());
		// if the clicked row is part of a multiple selection, show the menu for multiple tasks
		if(table.getSelectedRows().length > 1) {
			for(int selRow : table.getSelectedRows()) {
				if(selRow == row) { createMultipleTasksPopupMenu(e); return; }
			}
		}
		table.setRowSelectionInterval(row, row);
		final String QCGUUID = (String) model.getValueAt(table.convertRowIndexToModel(row), COL_UUID);
		final Task task = tasks.getTask("urn:uuid:" + QCGUUID);

		JPopupMenu tableRowMenu = new JPopupMenu();

		tableRowMenu.add(BUNDLE.getString("COPY TASK ID")).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				StringSelection t = new StringSelection(QCGUUID);
				java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(t, t);
			}
		});
		if(task != null) {
			final boolean finished = task.finished();
			if(finished) {
				tableRowMenu.add(BUNDLE.getString("Browse directory with results")).addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						try {
							File file = getResultsDirPath(task);
							logger.debug("Browsing dir:" + file);
							Utils.openInFileManager(file);
						} catch(Exception ex) {
							logger.error("MainFrame.createTaskPopupMenu.1", ex);
							JOptionPane.showMessageDialog(MainFrame.this, ex, BUNDLE.getString("Cannot browse results dir"), JOptionPane.ERROR_MESSAGE);
						}
					}
				});
			}
			if(!finished)
				tableRowMenu.add(BUNDLE.getString("Check task state")).addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						taskPolling.checkStatusWithDialog(Collections.singleton(task), MainFrame.this);
					}
				});
			if(finished || task.state == Task.State.Running) {
				JMenuItem output = tableRowMenu.add(BUNDLE.getString("OUTPUT"));
				output.setActionCommand(ACTION_OUT + ' ' + QCGUUID);
				output.addActionListener(taskListActionListener);
				tableRowMenu.add(BUNDLE.getString("Copy_remote_workdir_path")).addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						StringSelection t = new StringSelection(task.submission.getWorkingDirectory());
						java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(t, t);
					}
				});
			}
			AppSpecific appSpecific = resourceList.getAppSpecific(task.descr.application.getId());
			if(appSpecific != null) {
				appSpecific.addToSingleTaskMenu(task, tableRowMenu, this, qcg);
			}
			if(finished) {
				JMenuItem refetch = tableRowMenu.add(BUNDLE.getString("FETCH RESULTS"));
				refetch.setActionCommand(ACTION_FETCH + ' ' + QCGUUID);
				refetch.addActionListener(taskListActionListener);
				JMenuItem resubmit = tableRowMenu.add(BUNDLE.getString("Resubmit"));
				resubmit.setActionCommand(ACTION_RESUBMIT + ' ' + QCGUUID);
				resubmit.addActionListener(taskListActionListener);
				JMenuItem resubmitDots = tableRowMenu.add(BUNDLE.getString("Resubmit") + "...");
				resubmitDots.setActionCommand(ACTION_RESUBMIT_DOTS + ' ' + QCGUUID);
				resubmitDots.addActionListener(taskListActionListener);
			}
			// depending on whether the job is finished or not gives names to the cancel buttons
			tableRowMenu.addSeparator();
			JMenuItem cancelRemove = tableRowMenu.add(finished ? BUNDLE.getString("REMOVE") : BUNDLE.getString("CANCEL"));
			cancelRemove.setActionCommand(ACTION_CANCEL + ' ' + QCGUUID);
			cancelRemove.addActionListener(taskListActionListener);
		} else {
			JOptionPane.showMessageDialog(MainFrame.this, "cannot map row to task", BUNDLE.getString("Internal error"), JOptionPane.ERROR_MESSAGE);
			logger.error("MainFrame.createTaskPopupMenu.2  cannot map row to task");
		}
		tableRowMenu.setInvoker(table);
		tableRowMenu.setLocation(e.getLocationOnScreen());
		tableRowMenu.setVisible(true);
	}

	/**
	 * Create popup menu for multiple selected task rows where one of them was right-clicked
	 * 
	 * @param e
	 *            The mouse event
	 * @throws HeadlessException
	 */
	private void createMultipleTasksPopupMenu(MouseEvent e) throws HeadlessException {
		boolean hasAnyFinished = false;
		boolean hasOnlyFinished = true;
		String appId = null;
		HashSet<String> appIds = new HashSet<String>();
		for(int row : table.getSelectedRows()) {
			String uuid = (String) model.getValueAt(table.convertRowIndexToModel(row), COL_UUID);
			Task task = tasks.getTask("urn:uuid:" + uuid);
			appIds.add(task.descr.application.getId());
			hasAnyFinished |= task.finished();
			hasOnlyFinished &= task.finished();
		}
		if(appIds.size() == 1)
			appId = appIds.iterator().next();
		MultiTaskPopupActions al = new MultiTaskPopupActions(table.getSelectedRows());
		if(!hasAnyFinished) {
			JPopupMenu menu = new JPopupMenu();
			JMenuItem checkState = menu.add(BUNDLE.getString("Check tasks state"));
			checkState.setActionCommand(ACTION_CHECK);
			checkState.addActionListener(al);
			if(appId != null) {
				AppSpecific appSpecific = resourceList.getAppSpecific(appId);
				if(appSpecific != null)
					appSpecific.addToMulitTaskMenu(al.getTasks(), false, menu, this, qcg);
			}
			JMenuItem cancelRemove = menu.add(BUNDLE.getString("Cancel_tasks"));
			cancelRemove.setActionCommand(ACTION_CANCEL);
			cancelRemove.addActionListener(al);
			menu.setInvoker(table);
			menu.setLocation(e.getLocationOnScreen());
			menu.setVisible(true);
		} else if(hasOnlyFinished) {
			JPopupMenu menu = new JPopupMenu();
			JMenuItem refetch = menu.add(BUNDLE.getString("FETCH RESULTS"));
			refetch.setActionCommand(ACTION_FETCH);
			refetch.addActionListener(al);
			JMenuItem resubmit = menu.add(BUNDLE.getString("Resubmit"));
			resubmit.setActionCommand(ACTION_RESUBMIT);
			resubmit.addActionListener(al);
			if(appId != null) {
				AppSpecific appSpecific = resourceList.getAppSpecific(appId);
				if(appSpecific != null)
					appSpecific.addToMulitTaskMenu(al.getTasks(), true, menu, this, qcg);
			}
			JMenuItem cancelRemove = menu.add(BUNDLE.getString("REMOVE"));
			cancelRemove.setActionCommand(ACTION_REMOVE);
			cancelRemove.addActionListener(al);
			menu.setInvoker(table);
			menu.setLocation(e.getLocationOnScreen());
			menu.setVisible(true);
		} else {
			JPopupMenu menu = new JPopupMenu();
			menu.add(BUNDLE.getString("No_action_may_be_applied_to_both_finised_and_unfinished_tasks")).setEnabled(false);
			menu.setInvoker(table);
			menu.setLocation(e.getLocationOnScreen());
			menu.setVisible(true);
		}
	}

	private void chooseVisibleColumns() {
		/* toggles visibility of the column whose index is given as the action command */
		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int i = Integer.parseInt(e.getActionCommand());
				TableColumn col = availableColumns.get(i);
				boolean hasCol = Collections.list(table.getColumnModel().getColumns()).contains(col);
				if(hasCol)
					table.removeColumn(col);
				else
					table.addColumn(col);
			}
		};
		JDialog dialog = new JDialog(this, true);
		dialog.setTitle("Visible columns");
		dialog.getContentPane().setLayout(new BoxLayout(dialog.getContentPane(), BoxLayout.PAGE_AXIS));
		for(int i = 0; i < model.getColumnCount(); i++) {
			JCheckBox cbx = new JCheckBox(model.getColumnName(i));
			TableColumn col = availableColumns.get(i);
			boolean hasCol = Collections.list(table.getColumnModel().getColumns()).contains(col);
			cbx.setSelected(hasCol);
			cbx.setActionCommand(Integer.toString(i));
			cbx.addActionListener(al);
			dialog.getContentPane().add(cbx);
		}
		dialog.pack();
		Utils.centerWindow(dialog);
		dialog.setVisible(true);
	}

	/**
	 * Adds new row (with information from the task <code>t</code>) to the tasks table.
	 * @param checkState If the current state of the task on the remote resource should be checked. 
	 */
	private void addRowFromTask(final Task t, boolean checkState) {
		QCGActivityStatus qcgStatus = null;
		// check the status of the task or just blindly trust the status we have it earlier
		if(!t.finished() && checkState) {
			try {
				QCGFactory factory = qcg.getFactory(t.descr.resource, false);
				if(factory == null) {
					qcg.disableGsiRegenerationDialog(true);
					trayRegenGsi.setEnabled(true);
				} else  {
					qcgStatus = factory.getActivityStatus(t.aer);
					t.status = getStatusString(qcgStatus);
				}
			} catch(NotAuthorizedException ex) {
				reportAuthorisationFailed(t.descr.resource, ex);
				qcgStatus = null;
			} catch(UnknownActivityIdentifierException ex) {
				logger.error("MainFrame.addRowFromTask.2", ex);
				return; // no such task in tasklist, hm... the job is lost...
			} catch(SOAPFaultException ex) {
				// unknown error occured
				logger.error("MainFrame.addRowFromTask.4 " + t.aer.getActivityUUID(), ex);
				JOptionPane.showMessageDialog(null, BUNDLE.getString("Unknown error occured by querying task status on") + t.descr.resource.getName() + "\n"
						+ ex.getMessage(), "", JOptionPane.WARNING_MESSAGE);
			} catch(Exception ex) {
				/* HACK: this looks like a workaround to solve problem:
				 * "When proxy cert expires it results in temporary network problems." 
				 */
				if(ex.getMessage() != null && ex.getMessage().matches(EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
					JOptionPane.showMessageDialog(null, BUNDLE.getString("The proxy certificate is expired"), "", JOptionPane.WARNING_MESSAGE);
					// get the factory anew
					qcg.getFactory(t.descr.resource, true);
					// try adding the row again
					addRowFromTask(t, checkState);
					return;
				}
				logger.error("MainFrame.addRowFromTask.3", ex);
				connectionLost(t.descr.resource, ex);
			}
		}
		/* Also update the variables that we have a better knowledge about */
		if(qcgStatus != null) {
			// apply patch for the actual start time of the task. We have not keep the information when we have updated the task status
			// patch is applied only if the task has not finished yet, otherwise we may erase actual finish time.
			// In other words if we see the start time is not set, but the task is still running then we may use current time
			// as an indication when the task actually started. Otherwise we cannot do better.
			if(t.state != Task.State.Running && BUNDLE.getString("Executing").equals(t.status)) {
				t.state = Task.State.Running;
				t.startTime = new Date();
				tasks.sync();
			}
			if(qcgStatus.isFinalState()) {
				t.endTime = new Date();
			}
		}
		String uuid = t.aer.getActivityUUID();
		File mainRoutineFile = new File(t.descr.mainRoutine);
		Object[] row = new Object[colCount()];
		row[COL_NAME] = t.descr.name;
		row[COL_APPLICATION] = t.descr.application.getName();
		row[COL_MAINFILE] = mainRoutineFile.getName();
		row[COL_STATUS] = t.status;
		row[COL_RESOURCE] = t.descr.resource.getName();
		row[COL_TIME_SUBMIT] = t.creationTime;
		row[COL_TIME_START] = t.startTime;
		row[COL_TIME_END] = t.endTime;
		row[COL_SWEEP_INDEX] = t.parameterSweepIndex == null ? "" : t.parameterSweepIndex.toString();
		row[COL_UUID] = uuid.substring(9); // our guid of the activity (urn:uuid: prefix removed)
		row[COL_WORKDIR] = mainRoutineFile.getParent();

		if(qcgStatus != null && qcgStatus.isFinalState()) {
			if(t.descr.autoFetchResults) {
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						table.repaint();
						platform.displayMessage(
									trayIcon,
									null, 
									String.format(BUNDLE.getString("Fetching results of %$1s"), t.descr.name));
						Thread thread = new Thread(new Runnable() {
							public void run() {
								fetchResults(t, null, false);
							}				
						});
						thread.setName("Fetching_" + getResultsDirPath(t));
						thread.setDaemon(true);
						thread.start();
					}
				});
				t.state = Task.State.Fetching;
			} else {
				t.state = Task.State.Finished;
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						platform.displayMessage(
								trayIcon, 
								BUNDLE.getString("TASK FINISHED!"), 
								t.descr.mainRoutine + BUNDLE.getString(" REACHED STATUS ") + t.status);
					}
				});
			}
		} else {
			if(t.state == Task.State.Fetching || t.state == Task.State.FetchingStalled) {
				// fetching of the results did not complete earlier, continue it
				EventQueue.invokeLater(new Runnable() {
					public void run() { 
						Thread thread = new Thread(new Runnable() {
							public void run() {
								fetchResults(t, null, true);
							}				
						});
						thread.setName("Fetching_" + getResultsDirPath(t));
						thread.setDaemon(true);
						thread.start();
					}
				});
			}
		}
		model.addRow(row);
	}

	/**
	 * Fetch the results and display the progress to prevent user from making modifications in the app.
	 * 
	 * @param task
	 *            The task to get the results of
	 */
	private void fetchResultsWithDialog(final Task task) {
		final JDialog dialog = new JDialog(MainFrame.this, false);
		dialog.setLayout(new BorderLayout());
		dialog.add(new JLabel(BUNDLE.getString("FETCHING RESULTS...")), BorderLayout.PAGE_START);
		final JProgressBar progress = new JProgressBar();
		dialog.add(progress, BorderLayout.CENTER);
		dialog.pack();
		Thread thread = new Thread() {
			public void run() {
				// show the dialog window
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						Utils.centerWindow(dialog);
						dialog.setVisible(true);
					}
				});
				fetchResults(task, progress, false);
				// we finished fetching, now remove the dialog
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						dialog.setVisible(false);
						dialog.dispose();
					}
				});
			}
		};
		thread.setName("Fetching_" + getResultsDirPath(task));
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Make the GSI proxy regeneration menu entries available to the user.
	 */
	public void enableRegeneratingGsi() {
		trayRegenGsi.setEnabled(true);
	}

	private void prepareTrayIconMenu() {

		trayIconMenu = new PopupMenu(BUNDLE.getString("QCG ICON")); // the trayIconMenu to be shown after right-click on system tray icon

		trayShowMain = new MenuItem(BUNDLE.getString("SHOW MAIN WINDOW"));
		trayShowMain.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(true);
				toFront();
			}
		});
		trayIconMenu.add(trayShowMain);
		trayIconMenu.addSeparator();
		/* Task submission menu item */
		submitTask = new MenuItem(BUNDLE.getString("Submit_task..."));
		submitTask.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuSubmitActionPerformed(null);
			}
		});
		trayIconMenu.add(submitTask);
		/* GSI regeneration menu item */
		trayRegenGsi = new MenuItem(BUNDLE.getString("REGENERATE GSI PROXY"));
		trayRegenGsi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuRegenerateActionPerformed(null);
			}
		});
		trayIconMenu.add(trayRegenGsi);
		/* Gsi removal menu item */
		trayDestroyGsi = new MenuItem(BUNDLE.getString("Destroy_gsi_proxy"));
		trayDestroyGsi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuDestroyActionPerformed(null);
			}
		});
		trayIconMenu.add(trayDestroyGsi);
		/* Configuration menu item */
		trayIconMenu.addSeparator();
		configuration = new MenuItem(BUNDLE.getString("Configuration"));
		configuration.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ConfigurationActionPerformed(null);
			}
		});
		trayIconMenu.add(configuration);
		/* checkbox item for enabling/disabling tasks polling*/
		trayEnablePolling = new CheckboxMenuItem(BUNDLE.getString("Task polling enabled"));
		trayEnablePolling.setState(taskPolling.getPollingEnabled());
		// a CheckboxMenuItem reports its clicks as item events, not as action events
		trayEnablePolling.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				pollingEnabledActionActionPerformed(new ActionEvent(trayEnablePolling, ActionEvent.ACTION_PERFORMED, null));
			}
		});
		trayIconMenu.add(trayEnablePolling);

		trayIconMenu.addSeparator();
		/* Exit menu item */
		exitMenuI = new MenuItem(BUNDLE.getString("EXIT")); 
		trayIconMenu.add(exitMenuI).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
	}

	/**
	 * Simple mouse listener for the system tray icon. It shows the main window on a left click.
	 */
	private MouseAdapter iconMouseListener = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			if(e.getButton() == MouseEvent.BUTTON1) {
				setVisible(true);
			}
		}
	};

	/**
	 * Initialise and setup the application window and tray icon.
	 */
	private void setupAndDisplay() {
		initComponents();
		/*
		 * Table model
		 */
		table.setModel(model);
		table.setDefaultRenderer(JButton.class, buttonRenderer);
		table.setDefaultRenderer(Date.class, dateRenderer);
		table.setDefaultRenderer(Object.class, betterStringRenderer);
		table.addMouseListener(taskListMouseListener);
		// Get all columns objects from the table
		availableColumns.addAll(Collections.list(table.getColumnModel().getColumns()));
		// Set up sorting of the columns
		table.setAutoCreateRowSorter(true);
		@SuppressWarnings("unchecked")
		TableRowSorter sorter = new TableRowSorter<>(model);
		ArrayList<RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>();
		sortKeys.add(new RowSorter.SortKey(COL_TIME_SUBMIT, SortOrder.ASCENDING));
		sorter.setSortKeys(sortKeys);
		table.setRowSorter(sorter);
		// The UUID column should be hidden now.
		table.removeColumn(table.getColumnModel().getColumn(COL_UUID));


		/*
		 * Tray icon
		 */
		Image image = Toolkit.getDefaultToolkit().getImage(platform.getIconFile());
		setIconImage(image);
		trayIcon = new TrayIcon(image, BUNDLE.getString("QCG ICON"), null);
		trayIcon.setImageAutoSize(true);
		trayIcon.setPopupMenu(trayIconMenu);
		// sync the polling checkbox with the current polling state
		pollingEnabledAction.setSelected(taskPolling.getPollingEnabled());
		/*
		 * And the menu item to switch between visible columns
		 */
		JMenuItem svc = new JMenuItem(BUNDLE.getString("Visible columns"));
		svc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chooseVisibleColumns();
			}
		});
		// keep the item from stretching across the menu bar:
		svc.setMaximumSize(new Dimension(svc.getPreferredSize().width, Integer.MAX_VALUE));
		mainMenu.add(svc);

		// Load list of tasks
		loadTasksToTable();
		// add the tray icon
		try {
			SystemTray.getSystemTray().add(trayIcon);
		} catch(AWTException ex) {
			logger.error("MainFrame.setupAndDisplay.1", ex);
			JOptionPane.showMessageDialog(null, BUNDLE.getString("Could not place the Icon in system tray"), null, JOptionPane.ERROR_MESSAGE);
		}
		trayIcon.addMouseListener(iconMouseListener);

		EventQueue.invokeLater(new Runnable() {
			public void run() { // adjust the width of the window, height we leave because of the tasks table:
				MainFrame.this.setSize((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth()) - 20, MainFrame.this.getHeight());
				Utils.centerWindow(MainFrame.this);
				platform.displayMessage(trayIcon, BUNDLE.getString("QCG Icon"), BUNDLE.getString("QCG Icon application started"));
			}
		});
	}
	/**
	 * Load tasks from the database file to the table.
	 */
	private void loadTasksToTable() {
		// We just reload them by cleaning whatever was here first.
		while(model.getRowCount() > 0) {
			model.removeRow(0);
		}
		// update list of resources QcgStubs keeper tracks
		for(Task t : tasks.getTasks())
			qcg.addNewResource(t.descr.resource);
		// Now try to gather infomation about the task (we always have the GUUID and may have resource URL)
		for(Task t : tasks.getTasks()) {
			addRowFromTask(t, false);
			if(t.checkTask != null) t.checkTask.cancel(); // there may have been rechecking of the task scheduled if staging stalled
			if(!t.finished()) taskPolling.startPollingImmediatly(t);
		}
		tasks.sync();
	}

	@Override
	public void dispose() {
		// we just make sure the tasks are synced before exiting.
		tasks.sync();
		super.dispose();
	}

	/**
	 * Disposes the windows opened by mainframe and then closes the mainframe window itself.
	 */
	public void close() {
		// Put the task table disposing in the event-queue as we do other disposing tasks there and pervent disposing window when updating the table.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// remove the tray icon 
				SystemTray.getSystemTray().remove(trayIcon);
				taskPolling.close();
				// Dispose of all other windows.
				for(Window w : Window.getWindows()) {
					w.setVisible(false);
					w.dispose();
				}
			}
		});
	}
}
