/*
 * Builds a form that describes one task, checks it and turns it into a TaskDescription, then sends
 * it over a loopback socket to the main window. One constructor takes a main file and the
 * command-line options; the other refills the form from an earlier task. Resource and queue lists
 * are rebuilt whenever the chosen application or resource changes. On Submit the form hides, and a
 * background thread connects (starting a main window in a new JVM if none answers), checks the
 * magic cookie and sends the command and the description. When the task is followed, the open
 * streams pass to a SynchronousTaskMonitor; otherwise they are closed.
 */
package org.solneno.icon;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;

/**
 * The task form: describes one task (main file, input files, application, resource and its limits) and hands it to the
 * main window over the loopback connection {@link MainFrame} listens on. When no main window answers, one is started in
 * its own process first.
 */
public class NewTask extends JFrame {

	/** Internationalization bundle for this class **/
	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_NewTask", Locale.getDefault());
	/** Log4j logger for this class **/
	public static final Logger logger = Logger.getLogger(NewTask.class);
	/** How long to wait for a main window started by the form to answer, in milliseconds. */
	private static final long MAIN_WINDOW_START_TIMEOUT = 60000L;
	/** The first entry of the resource and queue lists: the choice is left to {@link SubmitTaskDialog}. */
	private static final String AUTOMATIC = BUNDLE.getString("automatic");

	/**
	 * appCombo positions are used as indices into getApps, so the order of getAppsNames and
	 * getApps must match.
	 */
	private final ResourceList resourceList;
	/**
	 * May stay null until checkAvailability first needs stubs; it then creates them and keeps them
	 * for later checks.
	 */
	private QcgStubsKeeper qcg;
	/** -s: wait until the tasks end */
	private boolean synchronous = false;
	/** -v: show the output of the task once it ends */
	private boolean verbose = false;
	/**
	 * Copied unchanged into every TaskDescription this form builds. It stays null unless set from
	 * the command line or from an earlier task.
	 */
	private String localResultsDir = null;
	private String localOutputFile = null;

	private final JTextField nameField = new JTextField(30);
	private final JTextField mainFileField = new JTextField(30);
	private final DefaultListModel<String> filesModel = new DefaultListModel<String>();
	private final JList<String> filesList = new JList<String>(filesModel);
	private final JComboBox<String> appCombo = new JComboBox<String>();
	private final JComboBox<String> resourceCombo = new JComboBox<String>();
	private final JButton checkButton = new JButton(BUNDLE.getString("Check availability"));
	private final JComboBox<String> queueCombo = new JComboBox<String>();
	/**
	 * The default value already passes the H:M:S check in readForm.
	 */
	private final JTextField walltimeField = new JTextField("01:00:00", 8);
	private final JTextField memoryField = new JTextField(6);
	/**
	 * The unit is a single letter appended to the number. fill relies on this when it splits the
	 * last character off memLimit.
	 */
	private final JComboBox<String> memoryUnitCombo = new JComboBox<String>(new String[] { "G", "M", "K", "B" });
	/**
	 * The three task types share a ButtonGroup, built in initComponents, with Sequential selected
	 * at the start.
	 */
	private final JRadioButton sequentialRadio = new JRadioButton(BUNDLE.getString("Sequential"), true);
	private final JRadioButton parallelRadio = new JRadioButton(BUNDLE.getString("Parallel"));
	private final JRadioButton topologyRadio = new JRadioButton(BUNDLE.getString("Topology"));
	/**
	 * All three counts have a minimum of 1, which is why fill raises counts of 0 to 1.
	 */
	private final JSpinner cpuSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 100000, 1));
	private final JSpinner nodeSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 100000, 1));
	private final JSpinner cpuPerNodeSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 100000, 1));
	private final JTextField grantField = new JTextField(20);
	private final JTextField licensesField = new JTextField(20);
	private final JTextField nodePropsField = new JTextField(20);
	private final JCheckBox sweepCheck = new JCheckBox(BUNDLE.getString("Parameter sweep"));
	private final JTextField sweepVarField = new JTextField(6);
	private final JTextField sweepFromField = new JTextField(4);
	/**
	 * The step starts at 1, since readForm accepts only a positive step without leading zeros.
	 */
	private final JTextField sweepStepField = new JTextField("1", 4);
	private final JTextField sweepToField = new JTextField(4);
	private final JTextField preField = new JTextField(30);
	private final JTextField monitorField = new JTextField(30);
	private final JTextField postField = new JTextField(30);
	private final JCheckBox autoFetchCheck = new JCheckBox(BUNDLE.getString("Fetch results automatically"), true);

	/**
	 * The form for a new task.
	 * 
	 * @param mainFile
	 *            the main file of the task
	 * @param args
	 *            the command line arguments, or null when the form is opened from the main window
	 * @param qcg
	 *            the stubs used to ask the resources about their applications, or null to make new ones when needed
	 */
	public NewTask(File mainFile, Main.Args args, QcgStubsKeeper qcg) {
		// Builds the empty form first. setMainFile then sets the path, a default name and the
		// matching application.
		this(qcg);
		setMainFile(mainFile);
		if(args != null) {
			synchronous = args.isSynchronous;
			// These flags only decide, in send, whether the task is followed after submission.
			verbose = args.verboseWindow;
			// paths are handed to the main window, which may run in another working directory
			if(args.resultsDir != null)
				localResultsDir = new File(args.resultsDir).getAbsolutePath();
			// With -v and no output name, the main file /home/u/run.sh gives /home/u/run.sh.out.
			if(args.outputFileName != null)
				localOutputFile = new File(args.outputFileName).getAbsolutePath();
			else if(verbose)
				localOutputFile = mainFile.getAbsolutePath() + ".out";
		}
	}

	/**
	 * The form prefilled with the description of a task submitted before (its sweep index only, for a sweep).
	 */
	public NewTask(Task task, QcgStubsKeeper qcg) {
		this(qcg);
		// TaskDescription(task) yields the earlier settings, and fill copies them into the fields.
		fill(new TaskDescription(task));
	}

	private NewTask(QcgStubsKeeper qcg) {
		super(BUNDLE.getString("New task"));
		this.qcg = qcg;
		try {
			// Without the resource list there is nothing to fill the form with. The IOException is
			// logged as fatal and rethrown unchecked, so no form is built.
			resourceList = new ResourceList();
		} catch(IOException ex) {
			logger.fatal("NewTask.NewTask.1", ex);
			throw new IllegalStateException(ex);
		}
		// Runs after resourceList is set, because filling the combos reads it.
		initComponents();
	}

	/**
	 * Lets the user choose the main file, starting in (and remembering) the directory of the last one, then opens the
	 * form for it.
	 */
	public static void browseAndExecute(QcgStubsKeeper qcg) {
		// When nothing has been remembered yet, the directory is null and the chooser opens in the
		// user's default directory.
		JFileChooser chooser = new JFileChooser(MainFrame.prefs.get(MainFrame.KEY_LAST_NEWTASK_SUBMIT_DIR, null));
		if(chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
			return;
		File file = chooser.getSelectedFile();
		// The directory is stored before the form opens, so even a form that is later cancelled
		// keeps the new start directory.
		MainFrame.prefs.put(MainFrame.KEY_LAST_NEWTASK_SUBMIT_DIR, file.getParent());
		new NewTask(file, null, qcg).display();
	}

	public void display() {
		// Queued to the event thread, so the form is sized, centred and shown there, whatever
		// thread calls display.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				pack();
				Utils.centerWindow(NewTask.this);
				setVisible(true);
				toFront();
			}
		});
	}

	private void initComponents() {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The items are added before any listener is attached, so filling the combo does not call
		// updateResources. The explicit call below does that once.
		for(String app : resourceList.getAppsNames())
			appCombo.addItem(app);
		appCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateResources();
			}
		});
		resourceCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateQueues();
			}
		});
		checkButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkAvailability();
			}
		});
		// Rebuilding resourceCombo changes its selection, which fires its listener and so also
		// fills the queue list.
		updateResources();
		ButtonGroup type = new ButtonGroup();
		type.add(sequentialRadio);
		type.add(parallelRadio);
		type.add(topologyRadio);

		JButton addFiles = new JButton(BUNDLE.getString("Add..."));
		addFiles.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser starts in the main file's directory. With an empty field,
				// getParentFile is null and the chooser opens in the default directory.
				JFileChooser chooser = new JFileChooser(new File(mainFileField.getText()).getParentFile());
				chooser.setMultiSelectionEnabled(true);
				chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
				// Directories can be added as well as files. Duplicates are kept in the list here
				// and dropped in readForm.
				if(chooser.showOpenDialog(NewTask.this) == JFileChooser.APPROVE_OPTION)
					for(File f : chooser.getSelectedFiles())
						filesModel.addElement(f.getAbsolutePath());
			}
		});
		JButton removeFiles = new JButton(BUNDLE.getString("Remove"));
		removeFiles.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getSelectedValuesList returns a separate list, so removing from the model inside
				// the loop does not disturb the iteration.
				for(String f : filesList.getSelectedValuesList())
					filesModel.removeElement(f);
			}
		});
		filesList.setVisibleRowCount(4);

		JPanel form = new JPanel(new GridBagLayout());
		form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		// The second argument of each row is a bundle key, not display text; addRow looks it up.
		addRow(form, "Name", nameField);
		addRow(form, "Main file", line(mainFileField, browseButton(mainFileField, true)));
		addRow(form, "Input files", line(new JScrollPane(filesList), addFiles, removeFiles));
		addRow(form, "Application", appCombo);
		addRow(form, "Resource", line(resourceCombo, checkButton));
		addRow(form, "Walltime", line(walltimeField, new JLabel(BUNDLE.getString("H:M:S"))));
		addRow(form, "Queue", queueCombo);
		addRow(form, "Memory limit", line(memoryField, memoryUnitCombo));
		addRow(form, "Task type", line(sequentialRadio, parallelRadio, new JLabel(BUNDLE.getString("CPUs")), cpuSpinner));
		addRow(form, "", line(topologyRadio, new JLabel(BUNDLE.getString("Nodes")), nodeSpinner, new JLabel(BUNDLE.getString("CPUs per node")),
				cpuPerNodeSpinner));
		addRow(form, "Grant", grantField);
		addRow(form, "Licenses", licensesField);
		addRow(form, "Node properties", nodePropsField);
		addRow(form, "", line(sweepCheck, new JLabel(BUNDLE.getString("Variable")), sweepVarField, new JLabel(BUNDLE.getString("From")),
				sweepFromField, new JLabel(BUNDLE.getString("Step")), sweepStepField, new JLabel(BUNDLE.getString("To")), sweepToField));
		addRow(form, "Preprocessing_script", line(preField, browseButton(preField, false)));
		addRow(form, "Monitoring_script", line(monitorField, browseButton(monitorField, false)));
		addRow(form, "Postprocessing_script", line(postField, browseButton(postField, false)));
		addRow(form, "", autoFetchCheck);

		JButton submit = new JButton(BUNDLE.getString("Submit"));
		submit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				submitActionPerformed();
			}
		});
		JButton cancel = new JButton(BUNDLE.getString("Cancel"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		buttons.add(submit);
		buttons.add(cancel);
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.PAGE_END);
		// Pressing Enter anywhere in the form activates Submit.
		getRootPane().setDefaultButton(submit);
	}

	/**
	 * Each call puts the label in column 0 and the component in column 1, which takes all the
	 * extra width. An empty key gives a blank label, used for continuation rows.
	 */
	private static void addRow(JPanel form, String labelKey, JComponent component) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.anchor = GridBagConstraints.LINE_START;
		c.insets = new Insets(2, 2, 2, 8);
		form.add(new JLabel(labelKey.isEmpty() ? "" : BUNDLE.getString(labelKey)), c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		form.add(component, c);
	}

	/**
	 * Places the components left to right with 4-pixel gaps, so several controls can share one
	 * form cell.
	 */
	private static JPanel line(JComponent... components) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEADING, 4, 0));
		for(JComponent component : components)
			panel.add(component);
		return panel;
	}

	/**
	 * With mainFile true, the choice goes through setMainFile, so picking the main file also sets
	 * the name and the application. Otherwise the path is only written into field.
	 */
	private JButton browseButton(final JTextField field, final boolean mainFile) {
		JButton button = new JButton(BUNDLE.getString("Browse..."));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Every browse dialog starts in the main file's directory, even for the script
				// fields.
				JFileChooser chooser = new JFileChooser(new File(mainFileField.getText()).getParentFile());
				if(chooser.showOpenDialog(NewTask.this) != JFileChooser.APPROVE_OPTION)
					return;
				if(mainFile)
					setMainFile(chooser.getSelectedFile());
				else
					field.setText(chooser.getSelectedFile().getAbsolutePath());
			}
		});
		return button;
	}

	/**
	 * Sets the main file; the first application whose recognition regex matches its name is selected.
	 */
	private void setMainFile(File file) {
		mainFileField.setText(file.getAbsolutePath());
		// The name is set only when the field is empty, so a name typed by the user or filled from
		// an earlier task is kept.
		if(nameField.getText().isEmpty())
			nameField.setText(file.getName());
		List<ResourceList.Application> apps = resourceList.getApps();
		for(int i = 0; i < apps.size(); i++) {
			if(file.getName().matches(apps.get(i).getRecognitionRegex())) {
				appCombo.setSelectedIndex(i);
				break;
			}
		}
	}

	private void fill(TaskDescription d) {
		nameField.setText(d.name);
		mainFileField.setText(d.mainRoutine);
		// d.files also contains the main file, which is skipped here because readForm puts it
		// first again.
		for(String f : d.files)
			if(!f.equals(d.mainRoutine))
				filesModel.addElement(f);
		// indexOf relies on Application equality. An application missing from the current list
		// leaves the combo as it is.
		int app = resourceList.getApps().indexOf(d.application);
		if(app != -1)
			appCombo.setSelectedIndex(app);
		if(d.resource != null)
			resourceCombo.setSelectedItem(d.resource.getName());
		// The queue must be set after the resource, because selecting the resource rebuilds the
		// queue list.
		if(d.queueName != null)
			queueCombo.setSelectedItem(d.queueName);
		walltimeField.setText(d.walltime);
		if(d.memLimit != null) {
			// memLimit is digits followed by one unit letter, as readForm builds it, so 512M
			// splits into 512 and M.
			memoryField.setText(d.memLimit.substring(0, d.memLimit.length() - 1));
			memoryUnitCombo.setSelectedItem(d.memLimit.substring(d.memLimit.length() - 1));
		}
		// A Sequential task sets both of these to false. The group does not deselect its selected
		// button, so the initial Sequential choice stays.
		parallelRadio.setSelected(d.appType == TaskDescription.ApplicationType.Parallel);
		topologyRadio.setSelected(d.appType == TaskDescription.ApplicationType.ParallelWithTopology);
		// A description can hold 0 for counts it does not use, but the spinners reject 0, so 0 is
		// shown as 1.
		cpuSpinner.setValue(Math.max(1, d.totalCpuCount));
		nodeSpinner.setValue(Math.max(1, d.nodeCount));
		cpuPerNodeSpinner.setValue(Math.max(1, d.cpuPerNode));
		grantField.setText(d.grant);
		licensesField.setText(d.licenses);
		nodePropsField.setText(d.nodeattr);
		sweepCheck.setSelected(d.hasSweep);
		// When the earlier task had no sweep, the sweep fields keep their defaults.
		if(d.hasSweep) {
			sweepVarField.setText(d.sweepVar);
			sweepFromField.setText(d.sweepFrom);
			sweepStepField.setText(d.sweepStep);
			sweepToField.setText(d.sweepTo);
		}
		preField.setText(d.scriptPreprocess);
		monitorField.setText(d.scriptMonitor);
		postField.setText(d.scriptPostprocess);
		autoFetchCheck.setSelected(d.autoFetchResults);
		// Carried over so that resubmitting sends the results and output to the same local places.
		localResultsDir = d.localResultsDir;
		localOutputFile = d.localOutputFile;
	}

	/**
	 * Lists the resources: when a saved answer of the resources (ResourceList.loadAppCache) exists, only those offering
	 * the selected application.
	 */
	private void updateResources() {
		// The current choice is remembered so it can be restored if the rebuilt list still
		// contains it.
		Object selected = resourceCombo.getSelectedItem();
		resourceCombo.removeAllItems();
		resourceCombo.addItem(AUTOMATIC);
		// A null cache means there is no saved answer, and every resource is listed. With a cache,
		// only resources in the selected application's set are listed. For example, with cache
		// {app1: [resA]} and app1 selected, the list is AUTOMATIC, resA. An application with no
		// set lists AUTOMATIC alone.
		HashMap<String, TreeSet<String>> cache = ResourceList.loadAppCache();
		TreeSet<String> offering = null;
		if(cache != null && appCombo.getSelectedIndex() != -1)
			offering = cache.get(resourceList.getApps().get(appCombo.getSelectedIndex()).getApplication());
		for(String res : resourceList.getResourceNames())
			if(cache == null || (offering != null && offering.contains(res)))
				resourceCombo.addItem(res);
		// If the old choice is gone, the combo stays on its first entry, AUTOMATIC.
		if(selected != null)
			resourceCombo.setSelectedItem(selected);
	}

	private ResourceList.Resource selectedResource() {
		// AUTOMATIC is not a resource name, so it gives -1 and null, meaning no fixed resource.
		// The lookup assumes names and resources are in the same order.
		int i = resourceList.getResourceNames().indexOf(resourceCombo.getSelectedItem());
		return i == -1 ? null : resourceList.getResources().get(i);
	}

	private void updateQueues() {
		// AUTOMATIC comes first here as well; readForm turns index 0 into a null queue.
		queueCombo.removeAllItems();
		queueCombo.addItem(AUTOMATIC);
		ResourceList.Resource res = selectedResource();
		if(res != null)
			for(String queue : res.getQueueMap().values())
				queueCombo.addItem(queue);
	}

	/**
	 * Asks the resources which applications they offer (in the background) and lists the resources anew.
	 */
	private void checkAvailability() {
		// The stubs are made on first need and kept in the field for later checks.
		if(qcg == null)
			qcg = new QcgStubsKeeper(null);
		// The button stays disabled while the check runs, so this form starts only one check
		// thread at a time.
		checkButton.setEnabled(false);
		Thread thread = new Thread() {
			public void run() {
				// Contacting the resources happens on this thread, off the event thread, so the
				// form stays responsive.
				SubmitTaskDialog.checkAppAvailability(resourceList, qcg, NewTask.this);
				// Swing components are touched again only on the event thread, where the button is
				// re-enabled and the list is rebuilt from the fresh cache.
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						checkButton.setEnabled(true);
						updateResources();
					}
				});
			}
		};
		thread.setName("CheckingAppAvailability");
		// As a daemon, an unfinished check does not keep the JVM alive after the windows close.
		thread.setDaemon(true);
		thread.start();
	}

	private static String textOrNull(JTextField field) {
		String text = field.getText().trim();
		return text.isEmpty() ? null : text;
	}

	/**
	 * Reads the task description from the form.
	 * 
	 * @throws IllegalArgumentException
	 *             with the message for the user, when the form holds what the task cannot be made of
	 */
	TaskDescription readForm() throws IllegalArgumentException {
		TaskDescription descr = new TaskDescription();
		// isFile rejects both a missing path and a directory.
		File main = new File(mainFileField.getText().trim());
		if(!main.isFile())
			throw new IllegalArgumentException(BUNDLE.getString("The main file does not exist"));
		descr.mainRoutine = main.getAbsolutePath();
		// A blank name field falls back to the main file's name, for example run.sh.
		descr.name = textOrNull(nameField) != null ? textOrNull(nameField) : main.getName();
		descr.files = new Vector<String>();
		// The main file always comes first, and input files already in the list are not added
		// twice.
		descr.files.add(descr.mainRoutine);
		for(int i = 0; i < filesModel.size(); i++)
			if(!descr.files.contains(filesModel.get(i)))
				descr.files.add(filesModel.get(i));
		descr.application = resourceList.getApps().get(appCombo.getSelectedIndex());
		descr.resource = selectedResource();
		descr.walltime = walltimeField.getText().trim();
		// Each part is one or more digits with no range check, so both 1:30:00 and 100:99:99 pass.
		if(!descr.walltime.matches("\\d+:\\d+:\\d+"))
			throw new IllegalArgumentException(BUNDLE.getString("The walltime must be given as H:M:S"));
		// Index 0 is AUTOMATIC, which leaves the queue null.
		descr.queueName = queueCombo.getSelectedIndex() > 0 ? (String) queueCombo.getSelectedItem() : null;
		String memory = memoryField.getText().trim();
		if(!memory.isEmpty()) {
			// For example, 512 with unit M gives memLimit 512M. A blank field leaves memLimit
			// unset, meaning no limit.
			if(!memory.matches("\\d+"))
				throw new IllegalArgumentException(BUNDLE.getString("The memory limit must be a whole number"));
			descr.memLimit = memory + memoryUnitCombo.getSelectedItem();
		}
		if(parallelRadio.isSelected())
			descr.appType = TaskDescription.ApplicationType.Parallel;
		else if(topologyRadio.isSelected())
			descr.appType = TaskDescription.ApplicationType.ParallelWithTopology;
		else
			descr.appType = TaskDescription.ApplicationType.Sequential;
		// All three counts are stored whatever task type is chosen.
		descr.totalCpuCount = (Integer) cpuSpinner.getValue();
		descr.nodeCount = (Integer) nodeSpinner.getValue();
		descr.cpuPerNode = (Integer) cpuPerNodeSpinner.getValue();
		descr.grant = textOrNull(grantField);
		descr.licenses = textOrNull(licensesField);
		descr.nodeattr = textOrNull(nodePropsField);
		descr.hasSweep = sweepCheck.isSelected();
		if(descr.hasSweep) {
			descr.sweepVar = sweepVarField.getText().trim();
			descr.sweepFrom = sweepFromField.getText().trim();
			descr.sweepStep = sweepStepField.getText().trim();
			descr.sweepTo = sweepToField.getText().trim();
			// From and To must be signed integers, and Step a positive integer without a leading
			// zero. Variable i, from -5, step 2, to 5 passes; a step of 0 or 02 fails.
			if(!descr.sweepVar.matches("\\w+") || !descr.sweepFrom.matches("-?\\d+") || !descr.sweepStep.matches("[1-9]\\d*")
					|| !descr.sweepTo.matches("-?\\d+"))
				throw new IllegalArgumentException(BUNDLE.getString("The parameter sweep needs a variable name and whole numbers"));
		}
		descr.scriptPreprocess = textOrNull(preField);
		descr.scriptMonitor = textOrNull(monitorField);
		descr.scriptPostprocess = textOrNull(postField);
		descr.autoFetchResults = autoFetchCheck.isSelected();
		descr.localResultsDir = localResultsDir;
		descr.localOutputFile = localOutputFile;
		return descr;
	}

	private void submitActionPerformed() {
		final TaskDescription descr;
		try {
			// Any validation message ends up in a dialog, and the form stays open for correction.
			descr = readForm();
		} catch(IllegalArgumentException ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), BUNDLE.getString("Invalid task description"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The form is hidden, not disposed, so it can be shown again with its contents if sending
		// fails.
		setVisible(false);
		// Sending blocks on the socket and may start a JVM, so it runs off the event thread. The
		// thread is not a daemon, so the process lives until sending ends.
		Thread thread = new Thread() {
			public void run() {
				send(descr);
			}
		};
		thread.setName("SendingTask_" + descr.name);
		thread.start();
	}

	/**
	 * Hands the task to the main window (Submit; SubmitAndGetUUID when the tasks are to be followed) and closes the
	 * form; on failure the form is shown again.
	 */
	private void send(final TaskDescription descr) {
		try {
			final Socket socket = connectToMainWindow();
			final ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			// The main window writes the cookie first; any other value means a different program
			// holds the port.
			if(MainFrame.MAGIC_COOKIE != in.readLong())
				throw new IOException(BUNDLE.getString("Another program answered on the port of the main window"));
			final ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
			// The task must be followed both to wait for it (-s) and to show its output afterwards
			// (-v).
			final boolean follow = synchronous || verbose;
			out.writeObject(follow ? MainFrame.CommandType.SubmitAndGetUUID : MainFrame.CommandType.Submit);
			out.writeObject(descr);
			out.flush();
			// A second cookie, read after the command and description, acknowledges them before
			// the form is closed.
			if(MainFrame.MAGIC_COOKIE != in.readLong())
				throw new IOException(BUNDLE.getString("Another program answered on the port of the main window"));
			// Only the case without following closes here; when following, the monitor takes over
			// the open socket and streams.
			if(!follow) {
				out.close();
				in.close();
				socket.close();
			}
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					dispose();
					if(follow) {
						SynchronousTaskMonitor monitor = new SynchronousTaskMonitor(in, out, socket);
						monitor.setTitle(descr.name);
						if(verbose)
							monitor.addWindowListener(new WindowAdapter() {
								public void windowClosed(WindowEvent e) {
									// With -v, the output file is shown once the monitor window
									// closes.
									showOutput(descr);
								}
							});
						monitor.pack();
						Utils.centerWindow(monitor);
						monitor.setVisible(true);
					}
				}
			});
		} catch(final Exception ex) {
			logger.error("NewTask.send.1", ex);
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(null, ex.getLocalizedMessage(), BUNDLE.getString("Could not hand the task to the main window"),
							JOptionPane.ERROR_MESSAGE);
					// The form, hidden on submit, comes back with its contents so the user can try
					// again.
					setVisible(true);
				}
			});
		}
	}

	private static void showOutput(TaskDescription descr) {
		try {
			final OutputPreview preview = new OutputPreview(descr.name, new File(descr.localOutputFile));
			// Its Close button only hides it: disposed, it leaves no window, and the command-line process ends.
			preview.addComponentListener(new ComponentAdapter() {
				public void componentHidden(ComponentEvent e) {
					preview.dispose();
				}
			});
			preview.display();
		} catch(IOException ex) {
			logger.error("NewTask.showOutput.1", ex);
			JOptionPane.showMessageDialog(null, ex, BUNDLE.getString("Could not show the output"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Connects to the main window at the port it keeps in the preferences; when none answers, starts one in its own
	 * process and waits for it to listen.
	 */
	private static Socket connectToMainWindow() throws Exception {
		try {
			// A missing port preference gives -1, and Socket rejects it with
			// IllegalArgumentException, which is handled like no answer.
			return new Socket(Main.LOCALHOST, mainWindowPort());
		} catch(IOException | IllegalArgumentException ex) {
			logger.info("NewTask.connectToMainWindow.1 no main window answers, starting one");
		}
		ArrayList<String> cmd = new ArrayList<String>();
		// The new JVM uses this process's Java home, class path and security properties file, so
		// the new main window loads the same classes.
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		if(System.getProperty("java.security.properties") != null)
			cmd.add("-Djava.security.properties=" + System.getProperty("java.security.properties"));
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(Main.class.getName());
		// inheritIO shares this process's console with the child. The child is not waited for.
		new ProcessBuilder(cmd).inheritIO().start();
		// Polls once a second. Since the deadline is checked after each failed try, the wait can
		// run a little past 60 seconds before the last failure is wrapped and thrown.
		long deadline = System.currentTimeMillis() + MAIN_WINDOW_START_TIMEOUT;
		while(true) {
			Thread.sleep(1000);
			try {
				return new Socket(Main.LOCALHOST, mainWindowPort());
			} catch(IOException | IllegalArgumentException ex) {
				if(System.currentTimeMillis() > deadline)
					throw new IOException(BUNDLE.getString("The main window did not start"), ex);
			}
		}
	}

	/** The port the main window stores, read anew: another process may have just written it. */
	private static int mainWindowPort() throws Exception {
		MainFrame.prefs.sync();
		// Returns -1 when no main window has stored a port yet.
		return MainFrame.prefs.getInt(MainFrame.KEY_APP_PORT, -1);
	}
}
