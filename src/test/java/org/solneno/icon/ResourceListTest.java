/*
 * Checks the resource list built with no arguments: its single resource with address, port, rank
 * and queues, the application names, and which application has its own handler. It then checks how
 * a resource picks the queue for a walltime in seconds.
 */
package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.solneno.icon.appSpecific.GaussianSpecific;

public class ResourceListTest {

    @Test
    public void shippedListHasTheStandInResourceAndBothApplications() throws Exception {
        ResourceList list = new ResourceList();

        assertEquals(1, list.getResources().size());
        ResourceList.Resource res = list.getResources().get(0);
        assertEquals("localhost", res.getUrl());
        assertEquals(19000, res.getPort());
        assertEquals(1, res.getRank());
        // The values are compared in iteration order, so the queue map must keep its entries
        // sorted by limit, shortest first.
        assertEquals(Arrays.asList("short", "long"), Arrays.asList(res.getQueueMap().values().toArray()));
        assertEquals(new HashSet<String>(Arrays.asList("sh", "gaussian")), new HashSet<String>(list.getAppsApplicationNames()));
        assertTrue(list.getAppSpecific("gaussian") instanceof GaussianSpecific);
        assertNull(list.getAppSpecific("shell"));
    }

    @Test
    public void queueIsTheShortestThatFitsTheWalltime() throws Exception {
        ResourceList.Resource res = new ResourceList().getResources().get(0);

        // 3600 seconds still gets short, so that limit is inclusive. One second more falls to
        // long, and 86401 seconds fits no queue, giving null.
        assertEquals("short", res.queueNameForTime(3600));
        assertEquals("long", res.queueNameForTime(3601));
        assertNull(res.queueNameForTime(24 * 3600 + 1));
    }

    @Test
    public void aQueueNamedTestIsSkippedForTheNextLarger() {
        ResourceList.Resource res = new ResourceList.Resource();
        res.getQueueMap().put(3600, "short");
        res.getQueueMap().put(7200, "test");
        res.getQueueMap().put(14400, "long");

        // 5000 seconds would fit the 7200 queue, but that queue is named test, so the next larger
        // one, long, is returned. 60 seconds still gets short.
        assertEquals("long", res.queueNameForTime(5000));
        assertEquals("short", res.queueNameForTime(60));
    }
}
