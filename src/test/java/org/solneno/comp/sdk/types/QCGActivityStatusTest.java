/*
 * Checks how QCGActivityStatus reads a BES activity status. read wraps the given inner XML and
 * state attribute in an ActivityStatus element that declares the BES, QCG factory and SOAP
 * prefixes. It then unmarshals the element with the factory's JAXB types and passes the result to
 * the constructor.
 */
package org.solneno.comp.sdk.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;
import org.solneno.comp.stubs.bes.factory.ActivityStatusType;
import org.solneno.comp.stubs.bes.factory.ObjectFactory;

public class QCGActivityStatusTest {

    private static QCGActivityStatus read(String inner, String state) throws Exception {
        String xml = "<bes:ActivityStatus xmlns:bes='http://schemas.ggf.org/bes/2006/08/bes-factory'"
                + " xmlns:f='http://schemas.qoscosgrid.org/comp/2011/04/factory'"
                + " xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/' state='" + state + "'>" + inner + "</bes:ActivityStatus>";
        JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        ActivityStatusType status = (ActivityStatusType) ((JAXBElement<?>) ctx.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
        return new QCGActivityStatus(null, status);
    }

    @Test
    public void subStateWinsOverStateAndEndStatusCarriesExitCode() throws Exception {
        // A Stage-out sub-state element makes getState report Stage-out, while getBESStateName
        // keeps the attribute's Finished; the end status carries exit status 3.
        QCGActivityStatus st = read("<f:Stage-out/><f:ActivityEndStatus><f:ExitStatus>3</f:ExitStatus></f:ActivityEndStatus>", "Finished");

        assertEquals("Stage-out", st.getState());
        assertEquals("Finished", st.getBESStateName());
        assertTrue(st.isFinalState());
        assertEquals(BigInteger.valueOf(3), st.getEndStatus().getExitStatus());
        assertNull(st.getFaultString());
    }

    @Test
    public void runningWithoutSubStateIsNotFinal() throws Exception {
        // With no inner content, the state falls back to the attribute and no end status is
        // present.
        QCGActivityStatus st = read("", "Running");

        assertEquals("Running", st.getState());
        assertFalse(st.isFinalState());
        assertNull(st.getEndStatus());
    }

    @Test
    public void statusBuiltFromStateNamesHasNoFault() {
        // When the names are given directly, the fourth argument is the state that toString
        // reports.
        QCGActivityStatus st = new QCGActivityStatus(null, null, "Running", "Queued");

        assertNull(st.getFaultString());
        assertEquals("Status[state=Queued]", st.toString());
    }

    @Test
    public void failedStatusReportsTheFaultString() throws Exception {
        // A SOAP Fault inside the status supplies the fault string, which toString includes, and
        // the Failed state counts as final.
        QCGActivityStatus st = read("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>queue rejected</faultstring></soap:Fault>", "Failed");

        assertTrue(st.isFinalState());
        assertEquals("queue rejected", st.getFaultString());
        assertTrue(st.toString().contains("queue rejected"));
    }
}
