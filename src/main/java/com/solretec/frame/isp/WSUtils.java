package com.solretec.frame.isp;

import com.solretec.frame.isp.bean.BaseCommand;
import com.solretec.frame.isp.server.ws.IWebService;
import com.solretec.frame.isp.server.ws.IWebServiceProxy;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

/**
 * Static helpers for calling the ISP web service. The axisCall overloads go through the JAX-RPC
 * proxy and take a timeout. getWebserviceReturn uses JAX-WS instead.
 */
public class WSUtils {

	/**
	 * Used only by getWebserviceReturn. Must match the service and port names in the WSDL, or
	 * Service.create and getPort fail.
	 */
	@Deprecated
	private static final QName SERVICE_NAME = new QName(
			"http://ws.server.isp.frame.solretec.com/", "WebServiceImplService");

	@Deprecated
	private static final QName PORT_NAME = new QName(
			"http://ws.server.isp.frame.solretec.com/", "WebServiceImplPort");

	/**
	 * 1000 * 60 * 5 = 300000 ms, five minutes. This is the default for the overloads without a
	 * timeout, and it is longer than the proxy's own 180000 ms default.
	 */
	private static final int TIME_OUT = 1000 * 60 * 5;

	/**
	 * 调用ISP-WebSerivce的方法
	 * <p>
	 * <strong>注: </strong>该方法默认超时时间为：300000毫秒
	 * </p>
	 * 
	 * @param strUrl
	 *            Web服务的URL
	 * @param cmd
	 *            命令Bean
	 * @return 返回的命令Bean
	 * @throws MalformedURLException
	 *             如果服务的URL格式不对，则抛出该异常
	 * @throws java.rmi.RemoteException
	 *             如果Web服务执行过程中出现异常
	 */
	public static BaseCommand axisCall(String strUrl, BaseCommand cmd)
			throws MalformedURLException, RemoteException {
		return axisCall(strUrl, cmd, TIME_OUT);
	}

	/**
	 * 调用ISP-WebSerivce的方法
	 * 
	 * @param strUrl
	 *            Web服务的URL
	 * @param cmd
	 *            命令Bean
	 * @param timeOut
	 *            超时时间,单位为毫秒(ms)
	 * @return 命令Bean 返回的命令Bean
	 * @throws MalformedURLException
	 *             如果服务的URL格式不对，则抛出该异常
	 * @throws java.rmi.RemoteException
	 *             如果Web服务执行过程中出现异常
	 */
	public static BaseCommand axisCall(String strUrl, BaseCommand cmd,
			int timeOut) throws MalformedURLException, RemoteException {

		// A new proxy is built per call, so the URL and timeout apply to this call only.
		IWebService serv = new IWebServiceProxy(strUrl, timeOut);
		return serv.execute(cmd);
	}

	/**
	 * 调用ISP-WebSerivce的方法
	 * <p>
	 * <strong>注: </strong>该方法默认超时时间为：300000毫秒
	 * </p>
	 * 
	 * @param strUrl
	 *            Web服务的URL
	 * @param xmlStr
	 *            命令Bean的XML字符串
	 * @return 返回的命令Bean
	 * @throws MalformedURLException
	 *             如果服务的URL格式不对，则抛出该异常
	 * @throws java.rmi.RemoteException
	 *             如果Web服务执行过程中出现异常
	 */
	public static String axisCall(String strUrl, String xmlStr)
			throws MalformedURLException, RemoteException {

		return axisCall(strUrl, xmlStr, TIME_OUT);
	}

	/**
	 * 调用ISP-WebSerivce的方法
	 * 
	 * @param strUrl
	 *            Web服务的URL
	 * @param xmlStr
	 *            命令Bean的XML字符串
	 * @return 返回的命令Bean XML字符串
	 * @throws MalformedURLException
	 *             如果服务的URL格式不对，则抛出该异常
	 * @throws java.rmi.RemoteException
	 *             如果Web服务执行过程中出现异常
	 */
	public static String axisCall(String strUrl, String xmlStr, int timeOut)
			throws MalformedURLException, RemoteException {

		// Same as the BaseCommand overload, but the command goes out as an XML string and the
		// reply comes back as one.
		IWebService serv = new IWebServiceProxy(strUrl, timeOut);
		return serv.executeXmlStr(xmlStr);
	}

	/**
	 * @deprecated 该方法采用JAX-WS方式实现，可以参见{@link #axisCall(String, BaseCommand)axisCall()}
	 *             方法
	 */
	@Deprecated
	public static BaseCommand getWebserviceReturn(String strUrl, BaseCommand cmd)
			throws MalformedURLException {

		// strUrl must locate the WSDL here, since JAX-WS reads the service description from it.
		URL wsdlURL = new URL(strUrl);
		Service service = Service.create(wsdlURL, SERVICE_NAME);
		IWebService client = service.getPort(PORT_NAME, IWebService.class);

		BaseCommand recmd = null;
		// A RemoteException is only printed and null is returned, so callers see a failure as a
		// null result.
		try {
			recmd = client.execute(cmd);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return recmd;
	}

	/**
	 * Manual run against a live service; the address below must be reachable.
	 */
	public static void main(String[] args) throws Exception {
		String wsdlUrl = args.length > 0 ? args[0] : "http://203.0.113.22:7888/isp/webservice?wsdl";
		BaseCommand baseCmd = new BaseCommand();
		baseCmd.setAid("ping");
		baseCmd.setIn("{ \"PingLocalIP\": \"203.0.113.22\", \"PingIP\": \"www.baidu.com\"}");
		BaseCommand recmd = WSUtils.axisCall(wsdlUrl, baseCmd);
		System.out.println(recmd.getRedesc());

		String re = WSUtils.axisCall(wsdlUrl, "");
		System.out.println(re);

	}
}
