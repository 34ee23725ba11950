package com.talrivex.cmdagent.ws;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * JAX-RPC service for the command agent, exposing its HTTP SOAP 1.1 port. The URL variant of the
 * getter targets another address.
 */
public interface CmdAgentWS extends Service {
	/**
	 * HTTP(SOAP1.1)服务地址
	 * 
	 * @return HTTP(SOAP1.1)服务地址
	 */
	String getCmdAgentWSHttpSoap11EndpointAddress();

	/**
	 * 获取访问服务的接口
	 * 
	 * @return 服务接口
	 * @throws javax.xml.rpc.ServiceException
	 *             服务接口找不到或者创建失败则抛出该异常
	 */
	CmdAgentWSPortType getCmdAgentWSHttpSoap11Endpoint()
			throws ServiceException;

	/**
	 * 获取访问服务的接口
	 * 
	 * @param portAddress
	 *            服务接口的地址
	 * @return 服务接口
	 * @throws javax.xml.rpc.ServiceException
	 *             服务接口找不到或者创建失败则抛出该异常
	 */
	CmdAgentWSPortType getCmdAgentWSHttpSoap11Endpoint(URL portAddress)
			throws ServiceException;
}
