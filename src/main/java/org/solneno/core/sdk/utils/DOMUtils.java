/*
 * Declares a loader that takes a file name and yields a DOM Document.
 */
package org.solneno.core.sdk.utils;

import java.io.IOException;

import org.w3c.dom.Document;

public class DOMUtils {
    
    public Document loadDocumentFromFile(String fileName) throws IOException{
        return null;
    }
}
