package com.solretec.frame.isp.server.ws;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * JAX-RPC service for IWebService. The no-argument port getter uses the address the service holds,
 * while the URL variant targets another address.
 */
public interface WebServiceImplService extends Service {

	/**
	 * 获得IWebService的SOAP接口地址
	 * 
	 * @return Web服务的URL
	 */
	String getWebServiceImplPortAddress();

	/**
	 * 获得IWebService的SOAP接口
	 * 
	 * @return IWebService的SOAP接口
	 * @throws javax.xml.rpc.ServiceException
	 *             如果未在当前客户端的运行环境中找到WSDL中的任何服务节点，则抛出该异常。
	 */
	IWebService getWebServiceImplPort() throws ServiceException;

	/**
	 * 获得IWebService的SOAP接口
	 * 
	 * @param portAddress
	 *            接口的URL
	 * @return IWebService的SOAP接口
	 * @throws javax.xml.rpc.ServiceException
	 *             如果未在当前客户端的运行环境中找到WSDL中的任何服务节点，则抛出该异常。
	 */
	IWebService getWebServiceImplPort(URL portAddress) throws ServiceException;

}
