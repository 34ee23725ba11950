/*
 * Exposes CmdAgentWSPortType through a stub built by CmdAgentWSLocator with the held timeout;
 * construction sets or reads back the endpoint address, and executeCmd forwards to the stub after
 * retrying construction whenever the stub is null.
 */
package com.talrivex.cmdagent.ws;

import com.talrivex.cmdagent.ws.xsd.BaseCommand;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class CmdAgentWSPortTypeProxy implements CmdAgentWSPortType {
	private String _endpoint = null;
	private CmdAgentWSPortType cmdAgentWSPortType = null;

	public CmdAgentWSPortTypeProxy() {
		_initCmdAgentWSPortTypeProxy();
	}

	public CmdAgentWSPortTypeProxy(String endpoint) {
		_endpoint = endpoint;
		_initCmdAgentWSPortTypeProxy();
	}
	
	/**
	 * Declared after two constructors but still assigned before their bodies run, so those two
	 * build the locator with 300000 ms.
	 */
	private int timeOut = 5 * 60 * 1000;
	public CmdAgentWSPortTypeProxy(String endpoint,int timeOut){
		_endpoint = endpoint;
		this.timeOut = timeOut;
		_initCmdAgentWSPortTypeProxy();
	}
	
	private void _initCmdAgentWSPortTypeProxy() {
		try {
			cmdAgentWSPortType = (new CmdAgentWSLocator(timeOut))
					.getCmdAgentWSHttpSoap11Endpoint();
			if (cmdAgentWSPortType != null) {
				// A given endpoint is pushed into the stub; without one, the stub's default
				// address fills _endpoint for getEndpoint.
				if (_endpoint != null)
					((Stub) cmdAgentWSPortType)
							._setProperty(
									"javax.xml.rpc.service.endpoint.address",
									_endpoint);
				else
					_endpoint = (String) ((Stub) cmdAgentWSPortType)
							._getProperty("javax.xml.rpc.service.endpoint.address");
			}

		} catch (ServiceException serviceException) {
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (cmdAgentWSPortType != null)
			((Stub) cmdAgentWSPortType)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);
	}

	public CmdAgentWSPortType getCmdAgentWSPortType() {
		if (cmdAgentWSPortType == null)
			_initCmdAgentWSPortTypeProxy();
		return cmdAgentWSPortType;
	}

	public BaseCommand executeCmd(
			BaseCommand in)
			throws RemoteException {
		// A build whose ServiceException was discarded in the constructor is retried here on each
		// call, and a later setEndpoint value is then applied.
		if (cmdAgentWSPortType == null)
			_initCmdAgentWSPortTypeProxy();
		return cmdAgentWSPortType.executeCmd(in);
	}

}
