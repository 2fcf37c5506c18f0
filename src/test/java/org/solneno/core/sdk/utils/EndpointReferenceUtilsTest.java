package org.solneno.core.sdk.utils;

import static org.junit.Assert.assertEquals;

import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;

public class EndpointReferenceUtilsTest {

    @Test
    public void referenceSurvivesStringRoundTrip() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element id = doc.createElementNS("http://schemas.ggf.org/bes/2006/08/bes-activity", "ActivityIdentifier");
        id.setTextContent("urn:uuid:1234");
        W3CEndpointReference epr = new W3CEndpointReferenceBuilder()
                .address("https://localhost:19000/").referenceParameter(id).build();

        String saved = EndpointReferenceUtils.saveToString(epr);
        W3CEndpointReference loaded = EndpointReferenceUtils.loadFromString(saved);

        assertEquals("https://localhost:19000/", EndpointReferenceUtils.getElementValue(loaded, "Address"));
        assertEquals("urn:uuid:1234", EndpointReferenceUtils.getElementValue(loaded, "ActivityIdentifier"));
        assertEquals(saved, EndpointReferenceUtils.saveToString(loaded));
    }
}
