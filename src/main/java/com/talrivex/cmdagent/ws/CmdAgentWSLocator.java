/*
 * Hands out CmdAgentWSPortType stubs for the agent's SOAP 1.1 port, at a fixed default address or
 * at a given URL. Each stub is bound back to this locator as its Axis service and gets the
 * millisecond timeout fixed at construction.
 */
package com.talrivex.cmdagent.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

/**
 * Axis locator of the command agent service. Each stub it builds gets the timeout it was created
 * with.
 */
public class CmdAgentWSLocator extends Service implements CmdAgentWS {

	private final String cmdAgentWSHttpSoap11EndpointAddress = "http://203.0.113.22:8080/oisp/services/CmdAgentWS";

	private final int timeOut;

	/**
	 * @param timeOut
	 *            超时时间,单位为毫秒(ms)
	 */
	public CmdAgentWSLocator(int timeOut) {
		this.timeOut = timeOut;
	}

	public String getCmdAgentWSHttpSoap11EndpointAddress() {
		return cmdAgentWSHttpSoap11EndpointAddress;
	}

	public CmdAgentWSPortType getCmdAgentWSHttpSoap11Endpoint()
			throws ServiceException {
		try {
			return getCmdAgentWSHttpSoap11Endpoint(new URL(
					cmdAgentWSHttpSoap11EndpointAddress));
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}

	public CmdAgentWSPortType getCmdAgentWSHttpSoap11Endpoint(URL portAddress)
			throws ServiceException {
		CmdAgentWSSoap11BindingStub stub = new CmdAgentWSSoap11BindingStub(
				portAddress, this);
		// setTimeout stores the value as the stub's cachedTimeout, which executeCmd then copies
		// onto each Call it builds.
		stub.setTimeout(timeOut);
		return stub;
	}
}
