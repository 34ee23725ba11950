package com.solretec.frame.isp.server.ws;

import com.solretec.frame.isp.bean.BaseCommand;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Acts both as the JAX-WS endpoint interface and, through Remote, as the JAX-RPC interface the
 * proxy implements. WebParam names belong to the wire contract.
 */
@WebService
public interface IWebService extends Remote {

	/**
	 * 执行命令
	 * 
	 * @param baseCmd
	 *            baseCmd
	 * @return 返回命令bean
	 * @throws RemoteException
	 *             发生远程错误
	 */
	BaseCommand execute(@WebParam(name = "baseCmd") BaseCommand baseCmd)
			throws RemoteException;

	/**
	 * 执行命令
	 * 
	 * @param xmlStr
	 *            xmlStr
	 * @return 返回命令bean的XML字符串形式
	 * @throws RemoteException
	 *             发生远程错误
	 */
	String executeXmlStr(@WebParam(name = "xmlStr") String xmlStr)
			throws RemoteException;

}
