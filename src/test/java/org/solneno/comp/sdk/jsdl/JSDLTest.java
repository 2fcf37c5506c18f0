/*
 * Tests JSDL's conversion to and from the job-definition XML types. The main test sets every field
 * a task submission uses and marshals the result of toJobDefinition. It then reads the XML back
 * into a new JSDL, compares field by field and checks which namespace each extension element lands
 * in. The other tests use clone for the round trip, and check that a build failing on an unknown
 * architecture fails again on a later call.
 */
package org.solneno.comp.sdk.jsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.solneno.comp.stubs.jsdl.JobDefinitionType;
import org.solneno.comp.stubs.jsdl.ObjectFactory;
import org.w3c.dom.Document;

public class JSDLTest {

    @Test
    public void submittedTaskSurvivesTheWireRoundTrip() throws Exception {
        // The calls SubmitTaskDialog makes for a task, and a chunk of a result fetch.
        JSDL jsdl = new JSDL("task");
        jsdl.setApplicationName("bash");
        jsdl.getArguments().add("main.sh");
        jsdl.setJobName("main.sh");
        jsdl.getEnvironment().put("QCG_ZIPPED_INPUTS", "files.zip");
        jsdl.getEnvironment().put("QCG_OUTERR_FILE", "output.log");
        jsdl.setWorkingDirectory("task_3");
        jsdl.setWallclockTime(7200);
        // 2147483648 is 2^31, one past the largest int, so memory has to travel as a long without
        // truncation.
        jsdl.setTotalMemory(2147483648L);
        jsdl.setQueueName("long");
        jsdl.setProject("grant1");
        jsdl.setMinCpu(8);
        jsdl.setMaxCpu(8);
        jsdl.setIndividualCpuCount(4);
        jsdl.setTotalResourcesCount(2);
        // The entry has a file name and a target but a null source; its offset and size are read
        // back as Long values.
        JSDLDataStaging chunk = new JSDLDataStaging("task_3/output.log", null, "/tmp/qcg1");
        chunk.setOffset(1048576L);
        chunk.setSize(4096L);
        jsdl.getDataStaging().add(chunk);

        JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        StringWriter xml = new StringWriter();
        // The result of toJobDefinition is wrapped in the factory's JobDefinition element so the
        // marshaller has an element name. Unmarshalling gives back a JAXBElement whose value is
        // then read.
        ctx.createMarshaller().marshal(new ObjectFactory().createJobDefinition(jsdl.toJobDefinition()), xml);
        JobDefinitionType read = (JobDefinitionType) ((JAXBElement<?>) ctx.createUnmarshaller().unmarshal(new StringReader(xml.toString()))).getValue();
        JSDL back = new JSDL(read);

        assertEquals("main.sh", back.getJobName());
        assertEquals("bash", back.getApplicationName());
        assertEquals(Arrays.asList("main.sh"), back.getArguments());
        Map<String, String> env = new HashMap<String, String>();
        env.put("QCG_ZIPPED_INPUTS", "files.zip");
        env.put("QCG_OUTERR_FILE", "output.log");
        assertEquals(env, back.getEnvironment());
        assertEquals("task_3", back.getWorkingDirectory());
        assertEquals(7200, back.getWallclockTime());
        assertEquals(2147483648L, back.getTotalMemory());
        assertEquals("long", back.getQueueName());
        assertEquals("grant1", back.getProject());
        assertEquals(Integer.valueOf(8), back.getMinCpu());
        assertEquals(Integer.valueOf(8), back.getMaxCpu());
        assertEquals(Integer.valueOf(4), back.getIndividualCpuCount());
        assertEquals(Integer.valueOf(2), back.getTotalResourcesCount());
        JSDLDataStaging ds = back.getDataStaging().get(0);
        assertEquals("task_3/output.log", ds.getFileName());
        assertEquals("/tmp/qcg1", ds.getTargetURL());
        assertEquals(Long.valueOf(1048576L), ds.getOffset());
        assertEquals(Long.valueOf(4096L), ds.getSize());

        // The service matches elements by namespace: each extension sits in its own.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.toString().getBytes("UTF-8")));
        // Expects two Environment elements, one per variable, in the HPC profile namespace. It
        // also expects Queue in the factory extension namespace, Offset in the staging namespace,
        // and one IndividualCPUTime in the core JSDL namespace.
        assertEquals(2, doc.getElementsByTagNameNS("http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Environment").getLength());
        assertEquals(1, doc.getElementsByTagNameNS("http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", "Queue").getLength());
        assertEquals(1, doc.getElementsByTagNameNS("http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", "Offset").getLength());
        assertEquals(1, doc.getElementsByTagNameNS("http://schemas.ggf.org/jsdl/2005/11/jsdl", "IndividualCPUTime").getLength());
    }

    @Test
    public void cpuRangeIsReadBackAsItsBounds() throws Exception {
        JSDL jsdl = new JSDL("task");
        jsdl.setMinCpu(2);
        jsdl.setMaxCpu(16);

        // clone is the round trip here: a range of 2 to 16 CPUs must come back as minimum 2 and
        // maximum 16.
        JSDL back = (JSDL) jsdl.clone();

        assertEquals(Integer.valueOf(2), back.getMinCpu());
        assertEquals(Integer.valueOf(16), back.getMaxCpu());
    }

    @Test
    public void cpuArchitectureAndSystemReadBackConvertAgain() throws Exception {
        JSDL jsdl = new JSDL("task");
        jsdl.setCpuArch("x86_64");
        jsdl.setOperatingSystem("Solaris");

        // Cloning twice converts the read-back architecture and operating system again, so the
        // values read from the first copy must still be accepted by the second.
        JSDL back = (JSDL) ((JSDL) jsdl.clone()).clone();

        assertEquals("x86_64", back.getCpuArch());
        assertEquals("Solaris", back.getOperatingSystem());
    }

    @Test
    public void aDefinitionThatFailsToBuildIsNotKept() {
        JSDL jsdl = new JSDL("task");
        jsdl.setCpuArch("no-such-arch");
        // Two attempts are made, and the second must throw too, so a failed build leaves nothing
        // behind for a later call to return.
        for (int attempt = 0; attempt < 2; attempt++)
            try {
                jsdl.toJobDefinition();
                fail("built with an unknown architecture");
            } catch (IllegalArgumentException expected) {
            }
    }
}
