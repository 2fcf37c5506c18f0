/*
 * Static helpers that move W3C WS-Addressing endpoint references between XML and streams, files or
 * strings, and that pull one element's text out of a reference by rendering it to a DOM tree and
 * searching that tree depth-first.
 */
package org.solneno.core.sdk.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.w3c.dom.Node;

public class EndpointReferenceUtils {
	
    public static W3CEndpointReference loadFromStream(InputStream is) throws IOException{
        return new W3CEndpointReference(new StreamSource(is));
    }
    
    public static W3CEndpointReference loadFromFile(String fileName) throws IOException{
        // Try-with-resources closes the file once the constructor has read the reference from the
        // stream, even when parsing throws.
        try (InputStream is = new FileInputStream(fileName)) {
            return loadFromStream(is);
        }
    }
    
    public static W3CEndpointReference loadFromString(String content){
        // Parses the whole string at once, so malformed XML fails here rather than on later use of
        // the reference.
        return new W3CEndpointReference(new StreamSource(new StringReader(content)));
    }
    
    public static void saveToStream(W3CEndpointReference epr, OutputStream os) throws IOException{
        epr.writeTo(new StreamResult(os));
    }
    
    public static void saveToFile(W3CEndpointReference epr, String fileName) throws IOException{
        try (OutputStream os = new FileOutputStream(fileName)) {
            saveToStream(epr, os);
        }
    }
    
    public static String saveToString(W3CEndpointReference epr){
        // 200 is only the starting buffer size; the writer grows as needed for longer references.
        StringWriter sw = new StringWriter(200);
        epr.writeTo(new StreamResult(sw));
        return sw.toString();
    }
    
    /**
     * Searches depth-first in document order and returns the full text of the first node whose
     * local name matches, so a namespace prefix is ignored; text and document nodes have no local
     * name and never match, and null means no match was found anywhere below.
     */
    protected static String getElementValue(Node node, String elemName){
        if (elemName.equals(node.getLocalName())){
            return (node.getTextContent());
        }
        else{
            for (int i = 0; i < node.getChildNodes().getLength(); i++){
                Node n = node.getChildNodes().item(i);
                String value = getElementValue(n, elemName);
                if (null != value){
                    return (value);
                }
            }
        }
        return (null);
    }
    
    public static String getElementValue(W3CEndpointReference epr, String elementName){
        // An empty DOMResult lets the transformer create the Document, so the search starts at
        // that document node and descends into the reference element.
        DOMResult domResult = new DOMResult();
        epr.writeTo(domResult);
        
        return (getElementValue(domResult.getNode(), elementName));
    }
}
