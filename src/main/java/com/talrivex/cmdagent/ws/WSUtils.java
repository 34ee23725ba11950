package com.talrivex.cmdagent.ws;

import com.talrivex.cmdagent.ws.xsd.BaseCommand;

/**
 * Helpers for the command agent service. Each call builds its own proxy, so endpoint and timeout
 * never carry over between calls.
 */
public class WSUtils {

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
	 * @throws Exception
	 *             参见
	 *             {@link com.talrivex.cmdagent.ws.CmdAgentWSPortType#executeCmd executeCmd}
	 */
	public static BaseCommand getWebserviceReturn(String strUrl,
			BaseCommand cmd) throws Exception {

		// No timeout is passed, so the proxy's 300000 ms default applies, as the Javadoc above
		// states.
		CmdAgentWSPortType serv = new CmdAgentWSPortTypeProxy(strUrl);
		return serv.executeCmd(cmd);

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
	 * @return 返回的命令Bean
	 * @throws Exception
	 *             参见
	 *             {@link com.talrivex.cmdagent.ws.CmdAgentWSPortType#executeCmd executeCmd}
	 */
	public static BaseCommand getWebserviceReturn(String strUrl,
			BaseCommand cmd, int timeOut) throws Exception {

		// The timeout is in milliseconds and is handed to the locator when the proxy builds its
		// stub.
		CmdAgentWSPortType serv = new CmdAgentWSPortTypeProxy(strUrl, timeOut);
		return serv.executeCmd(cmd);

	}

	/**
	 * 设置NameSpace
	 * <p>
	 * <strong>注: </strong>该方法无效
	 * </p>
	 */
	@Deprecated
	public static void setNameSpace(String namespace) {
		// do nothing
	}

	/**
	 * 设置XSD
	 * <p>
	 * <strong>注: </strong>该方法无效
	 * </p>
	 */
	@Deprecated
	public static void setXSD(String XSD) {
		// do nothing
	}

	/**
	 * 设置调用方法
	 * <p>
	 * <strong>注: </strong>该方法无效
	 * </p>
	 */
	@Deprecated
	public static void setMethod(String method) {
		// do nothing
	}

	/**
	 * Manual run against a live agent. The result is printed only when the call returns; otherwise
	 * the stack trace is printed.
	 */
	public static void main(String[] args) {
		String strUrl = args.length > 0 ? args[0] : "http://203.0.113.22:8080/oisp/services/CmdAgentWS?wsdl";
		BaseCommand cmd = new BaseCommand();
		cmd.setCmdCode("demo_");
		cmd.setSessionId("ktest");
		try {
			BaseCommand recmd = getWebserviceReturn(strUrl, cmd);
			System.out.println(recmd.getResultDesc());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
