package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MainArgsTest {

    @Test
    public void switchesInAnyOrderAroundTheMainFile() {
        Main.Args args = new Main.Args(new String[] { "-s", "-w", "out", "job.sh", "-o", "-v" });

        assertTrue(args.hasAnyArgs);
        assertTrue(args.isSynchronous);
        assertEquals("out", args.resultsDir);
        assertEquals("job.sh", args.mainFile);
        // -o takes the next token verbatim, even one that looks like a switch
        assertEquals("-v", args.outputFileName);
        assertFalse(args.verboseWindow);
    }

    @Test
    public void noArgumentsMeanTheMainWindow() {
        Main.Args args = new Main.Args(new String[0]);

        assertFalse(args.hasAnyArgs);
        assertNull(args.mainFile);
    }

    @Test
    public void secondFileRepeatedSwitchAndMissingValueAreRejected() {
        String[][] bad = { { "a.sh", "b.sh" }, { "-s", "a.sh", "-s" }, { "-v", "-v" }, { "-w", "x", "-w", "y" },
                { "-o", "x", "-o", "y" }, { "a.sh", "-w" }, { "a.sh", "-o" } };
        for (String[] args : bad) {
            try {
                new Main.Args(args);
                fail("accepted " + String.join(" ", args));
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
