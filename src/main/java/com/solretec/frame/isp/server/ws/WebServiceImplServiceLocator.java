/*
 * Hands out IWebService stubs for a fixed default address or for a given URL. Each stub is bound
 * back to this locator as its Axis service and gets the timeout passed at construction.
 */
package com.solretec.frame.isp.server.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

/**
 * Axis locator of the ISP web service. Each stub it builds gets the timeout it was created with.
 */
public class WebServiceImplServiceLocator extends Service implements
		WebServiceImplService {

	private final String webServiceImplPortAddress = "http://203.0.113.22:7888/isp/webservice";

	private final int timeOut;

	/**
	 * @param timeOut
	 *            超时时间,单位为毫秒(ms)
	 */
	public WebServiceImplServiceLocator(int timeOut) {
		this.timeOut = timeOut;
	}

	public String getWebServiceImplPortAddress() {
		return webServiceImplPortAddress;
	}

	public IWebService getWebServiceImplPort() throws ServiceException {
		try {
			// The fixed address is parsed on each call, and a malformed one surfaces as a
			// ServiceException rather than a MalformedURLException.
			return getWebServiceImplPort(new URL(webServiceImplPortAddress));
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}

	public IWebService getWebServiceImplPort(URL portAddress)
			throws ServiceException {
		WebServiceImplPortBindingStub stub = new WebServiceImplPortBindingStub(
				portAddress, this);
		stub.setTimeout(timeOut);
		return stub;
	}
}
