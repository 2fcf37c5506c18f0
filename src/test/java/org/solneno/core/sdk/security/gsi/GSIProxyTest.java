/*
 * Checks GSIProxy.generateProxy with the user certificate and encrypted key that
 * StandInFixture.userPem writes. A proxy made with the right password is loaded as a
 * GSIUserContext to check its subject and lifetime. A wrong password must fail with a fixed
 * message.
 */
package org.solneno.core.sdk.security.gsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.StandInFixture;
import org.solneno.standin.Credentials;

public class GSIProxyTest {

    private static String keyFile;
    private static String certFile;
    private static String password;

    /** The stand-in's user certificate, with its key encrypted under the user's password. */
    @BeforeClass
    public static void makeUser() throws Exception {
        keyFile = new File(StandInFixture.userPem(), "userkey.pem").getPath();
        certFile = new File(StandInFixture.userPem(), "usercert.pem").getPath();
        password = StandInFixture.standIn().credentials.userPassword;
    }

    @Test
    public void proxyFromEncryptedKeyCarriesUserAndLifetime() throws Exception {
        ByteArrayOutputStream proxy = new ByteArrayOutputStream();
        // A lifetime of 2 in hours: the check below accepts 6600 up to 7200 seconds, ten minutes
        // of slack under the full two hours.
        GSIProxy.generateProxy(proxy, keyFile, certFile, password, 2);

        GSIUserContext ctx = new GSIUserContext(new ByteArrayInputStream(proxy.toByteArray()), null);
        // The proxy's user DN must equal the StandIn user's DN in Globus form.
        assertEquals(Credentials.globusDN(Credentials.USER_DN), ctx.getUserDN());
        assertTrue("lifetime " + ctx.getProxyLifetime(),
                ctx.getProxyLifetime() <= 2 * 3600 && ctx.getProxyLifetime() > 2 * 3600 - 600);
        // a duplicate destroyed while the thread holds another context leaves that one usable
        GSIUserContext.getCurrentContext().destroy();
        assertEquals(ctx.getUserDN(), GSIUserContext.getCurrentContext().getUserDN());
        ctx.destroy();
    }

    @Test
    public void wrongPassphraseIsReported() throws Exception {
        try {
            GSIProxy.generateProxy(new ByteArrayOutputStream(), keyFile, certFile, "not the secret", 2);
            fail("proxy made with a wrong pass phrase");
        } catch (IllegalArgumentException ex) {
            // A bad pass phrase surfaces as an IllegalArgumentException with this exact message.
            assertEquals("Wrong password", ex.getMessage());
        }
    }
}
