/*
 * Tests the ISP client helpers in WSUtils and IWebServiceProxy against a WebServiceImpl published
 * on a free loopback port. Class setup picks the port and builds the WSDL address used by every
 * test except the timeout test. Teardown stops the endpoint. Each test sends a ping command and
 * either checks the text the endpoint writes into redesc or checks that the failure arrives as a
 * RemoteException.
 */
package com.solretec.frame.isp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solretec.frame.isp.bean.BaseCommand;
import com.solretec.frame.isp.server.ws.IWebServiceProxy;
import com.solretec.frame.isp.server.ws.WebServiceImpl;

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
 * Calls the stand-in ISP service, published on a free loopback port.
 */
public class WSUtilsTest {

	private static Endpoint standIn;

	private static String url;

	@BeforeClass
	public static void startStandIn() throws Exception {
		int port;
		// Binding port 0 lets the system choose a free port. The socket is closed right away so
		// the endpoint can bind the same port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		standIn = WebServiceImpl.publish(port);
		url = "http://localhost:" + port + "/isp/webservice?wsdl";
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	private static BaseCommand ping() {
		BaseCommand cmd = new BaseCommand();
		cmd.setAid("ping");
		cmd.setIn("{ \"PingIP\": \"127.0.0.1\"}");
		return cmd;
	}

	@Test
	public void axisCallSendsTheCommandAndReturnsTheReply() throws Exception {
		// The endpoint builds redesc as aid + " done, in: " + in, so aid ping with this JSON in
		// gives exactly the expected string.
		assertEquals("ping done, in: { \"PingIP\": \"127.0.0.1\"}",
				WSUtils.axisCall(url, ping()).getRedesc());
	}

	@Test
	public void axisCallWithXmlStringReturnsTheReplyAsXml() throws Exception {
		String reply = WSUtils.axisCall(url,
				"<baseCommand><aid>ping</aid><in>x</in></baseCommand>");
		// Uses contains rather than equals because the reply is the whole marshalled bean, an XML
		// document that wraps the redesc element.
		assertTrue(reply, reply.contains("<redesc>ping done, in: x</redesc>"));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void getWebserviceReturnCallsExecuteThroughTheWsdl() throws Exception {
		assertEquals("ping done, in: { \"PingIP\": \"127.0.0.1\"}",
				WSUtils.getWebserviceReturn(url, ping()).getRedesc());
	}

	@Test
	public void proxyStartsAtTheLocatorAddressAndFollowsSetEndpoint()
			throws Exception {
		IWebServiceProxy proxy = new IWebServiceProxy();
		assertEquals("http://203.0.113.22:7888/isp/webservice", proxy.getEndpoint());
		proxy.setEndpoint(url);
		// After setEndpoint, the proxy's underlying stub must carry the new URL, including its
		// WSDL query, as its endpoint address property.
		assertEquals(url, ((Stub) proxy.getIWebService())
				._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
		assertEquals("ping", proxy.execute(ping()).getAid());
	}

	/**
	 * The main's second call sends an empty string, which holds no command: the stand-in answers
	 * it with a SOAP fault.
	 */
	@Test
	public void mainPrintsThePingReplyThenGetsAFaultForTheEmptyString()
			throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			WSUtils.main(new String[] { url });
			fail("the empty string got no fault");
		} catch (RemoteException expected) {
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString(), out.toString().startsWith("ping done, in: {"));
	}

	@Test(timeout = 30000)
	public void axisCallEndsAfterTheTimeoutAgainstASilentPeer() throws Exception {
		// With backlog 1 on loopback, the system accepts the connection but nothing ever answers,
		// so only the 1000 ms timeout can end the call. The 30 s JUnit limit fails the test if
		// that timeout is not applied.
		try (ServerSocket silent = new ServerSocket(0, 1,
				InetAddress.getLoopbackAddress())) {
			WSUtils.axisCall("http://localhost:" + silent.getLocalPort()
					+ "/isp/webservice", ping(), 1000);
			fail("no timeout");
		} catch (RemoteException expected) {
		}
	}
}
