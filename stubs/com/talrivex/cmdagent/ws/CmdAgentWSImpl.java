package com.talrivex.cmdagent.ws;

import com.talrivex.cmdagent.ws.xsd.BaseCommand;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * Stand-in for the command agent, which runs commands on other machines and can't be had here. It
 * is an endpoint on localhost (port 8080, path /oisp/services/CmdAgentWS; a first argument gives
 * another port) of service CmdAgentWS that only describes the command it got.
 */
@WebService(serviceName = "CmdAgentWS", targetNamespace = CmdAgentWSImpl.NAMESPACE)
public class CmdAgentWSImpl {

	static final String NAMESPACE = "http://ws.cmdagent.talrivex.com";

	@WebResult(name = "return", targetNamespace = NAMESPACE)
	public BaseCommand executeCmd(
			@WebParam(name = "in", targetNamespace = NAMESPACE) BaseCommand in) {
		in.setResultDesc(in.getCmdCode() + " done for session " + in.getSessionId());
		return in;
	}

	/**
	 * Publishes the stand-in at http://localhost:port/oisp/services/CmdAgentWS.
	 */
	public static Endpoint publish(int port) {
		return Endpoint.publish("http://localhost:" + port
				+ "/oisp/services/CmdAgentWS", new CmdAgentWSImpl());
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		publish(port);
		System.out.println("Stand-in command agent at http://localhost:" + port
				+ "/oisp/services/CmdAgentWS?wsdl");
	}
}
