/*
 * Wraps a JAX-RPC stub from WebServiceImplServiceLocator behind IWebService: construction stores
 * an optional endpoint and timeout, builds the stub and binds its address, and both execute
 * methods forward to it, rebuilding it first if an earlier build left it null.
 */
package com.solretec.frame.isp.server.ws;

import com.solretec.frame.isp.bean.BaseCommand;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class IWebServiceProxy implements IWebService {
	private String _endpoint = null;
	private IWebService iWebService = null;

	public IWebServiceProxy() {
		_initIWebServiceProxy();
	}

	/**
	 * Field initializers run before constructor bodies, so the no-arg and one-arg constructors
	 * build with 180000 ms, while the two-arg constructor replaces it before init.
	 */
	private int timeOut = 1000 * 60 * 3;

	public IWebServiceProxy(String endpoint) {
		_endpoint = endpoint;
		_initIWebServiceProxy();
	}

	public IWebServiceProxy(String endpoint, int timeOut) {
		_endpoint = endpoint;
		this.timeOut = timeOut;
		_initIWebServiceProxy();
	}

	private void _initIWebServiceProxy() {
		try {
			iWebService = (new WebServiceImplServiceLocator(timeOut))
					.getWebServiceImplPort();
			if (iWebService != null) {
				// A stored endpoint overrides the stub's address; otherwise the stub's default
				// address is copied back, so getEndpoint shows where calls go.
				if (_endpoint != null)
					((Stub) iWebService)._setProperty(
							"javax.xml.rpc.service.endpoint.address", _endpoint);
				else
					_endpoint = (String) ((Stub) iWebService)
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
		// With no stub yet the address is only stored, and the next lazy init applies it.
		if (iWebService != null)
			((Stub) iWebService)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);

	}

	public IWebService getIWebService() {
		if (iWebService == null)
			_initIWebServiceProxy();
		return iWebService;
	}

	public String executeXmlStr(String xmlStr) throws RemoteException {
		if (iWebService == null)
			_initIWebServiceProxy();
		return iWebService.executeXmlStr(xmlStr);
	}

	public BaseCommand execute(BaseCommand ispCmd) throws RemoteException {
		if (iWebService == null)
			_initIWebServiceProxy();
		return iWebService.execute(ispCmd);
	}

}
