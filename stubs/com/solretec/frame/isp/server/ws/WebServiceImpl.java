package com.solretec.frame.isp.server.ws;

import com.solretec.frame.isp.bean.BaseCommand;

import java.io.StringReader;
import java.io.StringWriter;

import javax.jws.WebService;
import javax.xml.bind.JAXB;
import javax.xml.ws.Endpoint;

/**
 * Stand-in for the ISP web service, which runs commands such as ping toward other machines and
 * can't be had here. It is a JAX-WS endpoint of IWebService on localhost (port 7888, path
 * /isp/webservice; a first argument gives another port) that only describes the command it got.
 */
@WebService(endpointInterface = "com.solretec.frame.isp.server.ws.IWebService")
public class WebServiceImpl implements IWebService {

	public BaseCommand execute(BaseCommand baseCmd) {
		baseCmd.setRedesc(baseCmd.getAid() + " done, in: " + baseCmd.getIn());
		return baseCmd;
	}

	/**
	 * A string that holds no command makes JAXB throw, which JAX-WS answers with a SOAP fault.
	 */
	public String executeXmlStr(String xmlStr) {
		BaseCommand cmd = JAXB.unmarshal(new StringReader(xmlStr), BaseCommand.class);
		StringWriter reply = new StringWriter();
		JAXB.marshal(execute(cmd), reply);
		return reply.toString();
	}

	/**
	 * Publishes the stand-in at http://localhost:port/isp/webservice.
	 */
	public static Endpoint publish(int port) {
		return Endpoint.publish("http://localhost:" + port + "/isp/webservice",
				new WebServiceImpl());
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 7888;
		publish(port);
		System.out.println("Stand-in ISP service at http://localhost:" + port
				+ "/isp/webservice?wsdl");
	}
}
