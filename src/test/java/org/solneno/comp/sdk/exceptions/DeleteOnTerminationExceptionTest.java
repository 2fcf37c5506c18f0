/*
 * Checks that DeleteOnTerminationException takes the file elements of the fault's detail, in their
 * order, as its file list. Its message is the fault message, a spaced colon, and the names joined
 * by commas, as the expected string shows.
 */
package org.solneno.comp.sdk.exceptions;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.solneno.comp.stubs.staging.DeleteOnTerminationFault;
import org.solneno.comp.stubs.staging.DeleteOnTerminationFaultType;
import org.solneno.comp.stubs.staging.ObjectFactory;

public class DeleteOnTerminationExceptionTest {

    @Test
    public void faultFileElementsBecomeFileNames() {
        DeleteOnTerminationFaultType detail = new DeleteOnTerminationFaultType();
        detail.getContent().add(new ObjectFactory().createDeleteOnTerminationFaultTypeFile("out/a.txt"));
        detail.getContent().add(new ObjectFactory().createDeleteOnTerminationFaultTypeFile("b.log"));

        DeleteOnTerminationException ex = new DeleteOnTerminationException(new DeleteOnTerminationFault("not deleted", detail));

        assertEquals(Arrays.asList("out/a.txt", "b.log"), ex.getFilesList());
        assertEquals("not deleted : out/a.txt,b.log", ex.getMessage());
    }
}
