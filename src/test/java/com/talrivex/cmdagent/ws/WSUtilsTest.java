/*
 * Tests the command agent client, through CmdAgentWSPortTypeProxy and WSUtils, against
 * CmdAgentWSImpl published on a free loopback port. Each test sends command demo_ for session
 * ktest, and the endpoint answers with resultDesc "demo_ done for session ktest".
 */
package com.talrivex.cmdagent.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talrivex.cmdagent.ws.xsd.BaseCommand;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the stand-in command agent, published on a free loopback port.
 */
public class WSUtilsTest {

	private static Endpoint standIn;

	private static String url;

	@BeforeClass
	public static void startStandIn() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		standIn = CmdAgentWSImpl.publish(port);
		url = "http://localhost:" + port + "/oisp/services/CmdAgentWS?wsdl";
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	private static BaseCommand demo() {
		BaseCommand cmd = new BaseCommand();
		cmd.setCmdCode("demo_");
		cmd.setSessionId("ktest");
		return cmd;
	}

	@Test
	public void proxyStartsAtTheLocatorAddressAndFollowsSetEndpoint()
			throws Exception {
		CmdAgentWSPortTypeProxy proxy = new CmdAgentWSPortTypeProxy();
		assertEquals("http://203.0.113.22:8080/oisp/services/CmdAgentWS",
				proxy.getEndpoint());
		proxy.setEndpoint(url);
		assertEquals(url, ((Stub) proxy.getCmdAgentWSPortType())
				._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
		// The reply echoes the sent bean, so getting sessionId back as ktest shows the qualified
		// fields were written and read on both sides.
		assertEquals("ktest", proxy.executeCmd(demo()).getSessionId());
	}

	@Test
	public void mainPrintsTheResultDesc() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			WSUtils.main(new String[] { url });
		} finally {
			System.setOut(stdout);
		}
		// trim drops any trailing line separator, so only the printed resultDesc text is compared.
		assertEquals("demo_ done for session ktest", out.toString().trim());
	}

	@Test(timeout = 30000)
	public void getWebserviceReturnEndsAfterTheTimeoutAgainstASilentPeer()
			throws Exception {
		// The peer accepts connections but never replies, so the call can end only through the
		// 1000 ms timeout, which surfaces as a RemoteException.
		try (ServerSocket silent = new ServerSocket(0, 1,
				InetAddress.getLoopbackAddress())) {
			WSUtils.getWebserviceReturn("http://localhost:" + silent.getLocalPort()
					+ "/oisp/services/CmdAgentWS", demo(), 1000);
			fail("no timeout");
		} catch (RemoteException expected) {
		}
	}
}
