package org.solneno.icon.appSpecific;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.List;

import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.solneno.icon.MainFrame;
import org.solneno.icon.QcgStubsKeeper;
import org.solneno.icon.Task;
import org.solneno.icon.TaskDescription;

/** 
 * External coverters storage has to be configured here:
 * 
 * CTRL+F this: "PATH TO CONVERTER EXEC"
 */
public class ModWEELSpecific implements AppSpecific {
	
	public static Logger logger = Logger.getLogger(ModWEELSpecific.class); 
	
	private final static String CONVERTER_IN = "Generuj_wsad.bat";
	private final static String CONVERTER_OUT = "Generuj_wyniki.bat";
	private final static String GDX_FILE_OUT = "Wyniki.gdx";
	
	@Override
	public void addToSingleTaskMenu(Task task, JPopupMenu menu, final MainFrame mf, QcgStubsKeeper qcgStubsKeeper) {
	}

	@Override
	public void addToMulitTaskMenu(List<Task> tasks, final boolean areAllTasksFinished, JPopupMenu menu, MainFrame mf, QcgStubsKeeper qcgStubsKeeper) {
	}

	public boolean verify(TaskDescription descr) {
		
		// 1. When main routine is GDX.. all OK mate...
		
		logger.debug("AppSpecific verification / preprocessing for ModWEEL...");
		
		
		// endsWith is case-sensitive and matches any name ending in these letters, with or without
		// a dot; such a file is used as is, with no conversion.
		if(descr.mainRoutine.endsWith("gdx")) {
			logger.debug("Main file is already a gdx");
			return true;
		}
		
		// Only xls or xlsx names go on to conversion; anything else fails verification.
		if(!(descr.mainRoutine.endsWith("xls") || descr.mainRoutine.endsWith("xlsx"))) {
			logger.error("Selected main file is not a gdx nor xls/xslx file");
			return false;
		}
			
		// 2. Converter path -- TO SET
		
		// PATH TO CONVERTER EXEC
		String converter = ModWEELSpecific.CONVERTER_IN;
		
		if(converter == null) {
			logger.error("Converter app not set");
			return false;
		}
		
		
		// 3. Do the conversion :)
		String newFileName = descr.mainRoutine.replaceFirst("xlsx?$", "gdx");

		// The optional x is anchored at the end, so "model.xlsx" and "model.xls" both become
		// "model.gdx".
		logger.debug("Converting " + descr.mainRoutine + " to " + newFileName);
		
		// "start /wait" keeps cmd open until the converter ends, so waitFor returns only after
		// conversion; the inner "cmd /C" closes the converter's console when the batch file ends.
		ProcessBuilder pb = new ProcessBuilder("cmd", "/C", "start", "/wait", "cmd", "/C", converter, descr.mainRoutine, newFileName);
		// Runs in the folder of the output file; for a bare name the parent is null and the
		// current directory is used.
		pb.directory(new File(newFileName).getParentFile());
		Process p = null;
		try {
			p = pb.start();
		} catch (IOException ex) {
			logger.error("Impossible to spawn a converter process", ex);
			return false;
		}
		
		try {
			int status = p.waitFor();
			if(status != 0) {
				logger.error("Converter execution failed, status is: " + String.valueOf(status));
				return false;
			}
		} catch (InterruptedException ex) {
			logger.error(ex);
			return false;
		}
		
		
		// 4. Don't forget to set the new main file name
		descr.files.remove(descr.mainRoutine);
		// Reached only after a zero exit status; the converted file replaces the spreadsheet in
		// the file list.
		descr.mainRoutine = newFileName;
		descr.files.add(descr.mainRoutine);
		
		return true;
	}

	public void postProcess(String resultsDir) {
		
		logger.debug("AppSpecific postprocessing for ModWEEL...");
		
		
		FilenameFilter filter = new FilenameFilter() {
		    @Override
			public boolean accept(File dir, String name) {
		        // Exact name match ignoring case, so "WYNIKI.GDX" is also converted.
		        return name.toLowerCase().equals(GDX_FILE_OUT.toLowerCase());
		    }
		};
		
		// PATH TO CONVERTER EXEC
		String converter = ModWEELSpecific.CONVERTER_OUT;
		
		if(converter == null) {
			logger.error("Converter app not set");
			return;
		}
		
		if(!(new File(resultsDir).isDirectory())) {
			logger.error("No results directory found");
			return;
		}
		
		// The first spawn failure or non-zero status ends the loop; later files are not converted.
		for(File f : new File(resultsDir).listFiles(filter)) {
			
			// only the extension is replaced, not a "gdx" elsewhere in the path
			String newFileName = f.getAbsolutePath().replaceFirst("(?i)gdx$", "xlsx");
			
			logger.debug("Converting " + f.getAbsolutePath() + " to " + newFileName);
			
			ProcessBuilder pb = new ProcessBuilder("cmd", "/C", "start", "/W", "cmd", "/C", converter, f.getAbsolutePath(), newFileName);
			Process p = null;
			try {
				p = pb.start();
			} catch (IOException ex) {
				logger.error("Impossible to spawn a converter process", ex);
				return;
			}
			
			try {
				int status = p.waitFor();
				if(status != 0) {
					logger.error("Converter execution failed, status is: " + String.valueOf(status));
					return;
				}
			} catch (InterruptedException ex) {
				logger.error(ex);
				return;
			}
		}
	}

}
