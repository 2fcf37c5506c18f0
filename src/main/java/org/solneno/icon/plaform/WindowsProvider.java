package org.solneno.icon.plaform;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.solneno.icon.MainFrame;

/**
 * Platform specific stuff -- MicroSoft Windows
 */

public class WindowsProvider extends PlatformProvider {
	
	/**
	 * Converts the file's line endings to Windows style: '\r\n'
	 * 
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void windowifyTextFile(String path) throws FileNotFoundException, IOException {
		
		BufferedReader read = null;
		FileWriter fwri = null;
		
		try { 
			
			File relFile = new File(path);
			read = new BufferedReader(new FileReader(relFile));
			
			// The result is written to a temp file beside the original, then renamed over its path,
			// which stays on the same volume.
			File tempFile = File.createTempFile("qcg", null, relFile.getAbsoluteFile().getParentFile());
			
			fwri = new FileWriter(tempFile);
			// a '\r' that ends one chunk is held back, so a "\r\n" split between two stays one line end
			String held = "";
			
			char[] buffer = new char[4096];
			int n = 0;
			
			// read returns -1 at end of stream, which ends the loop; a read of 0 chars writes
			// nothing.
			while(n >= 0) {
				n = read.read(buffer, 0, buffer.length);
				
				if(n > 0) {
					// '\n' and "\r\n" both become "\r\n".
					String s = held + new String(buffer, 0, n);
					held = s.endsWith("\r") ? "\r" : "";
					fwri.write(s.substring(0, s.length() - held.length()).replaceAll("\r?\n", "\r\n"));
				}
			}
			fwri.write(held);
			read.close();
			
			fwri.flush();
			fwri.close();
			
			// The original is deleted first so the rename can take its path.
			relFile.delete();
			tempFile.renameTo(new File(path));
			
		} catch(FileNotFoundException ex) {
			MainFrame.logger.error("Failded to normalize file: ", ex);
			throw ex;
		} catch(IOException ex) {
			MainFrame.logger.error("Failded to normalize file: ", ex);
			throw ex;
		} finally {
			try {
				if(read != null) {
					read.close();
				}
				if(fwri != null) {
					fwri.close();
				}
			} catch(IOException ex) {
				MainFrame.logger.error("Failded to normalize file: ", ex);
				throw ex;
			}
		}
	}

	@Override
	public String getIconFile() {
		return "resources" + File.separator + "qcg-logo-stones-16.png";
	}
	
	/** Sets the Windows hidden attribute on the file. */
	public void tryHideFile(String filePath) throws IOException {
		Runtime.getRuntime().exec(new String[] {"attrib","+H", filePath} );
	}
}
