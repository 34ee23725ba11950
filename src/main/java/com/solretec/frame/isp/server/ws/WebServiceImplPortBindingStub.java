/*
 * Builds a fresh Axis Call for each request so that calls to IWebService travel as
 * document/literal wrapped SOAP. Both public operations go through invoke, and they differ only in
 * the operation name, the part name and its XML and Java types: execute sends a BaseCommand bean,
 * and executeXmlStr sends a plain string. The endpoint and the owning service come from the
 * constructor. If a timeout was set on the stub, it is copied onto each new Call.
 */
package com.solretec.frame.isp.server.ws;

import com.solretec.frame.isp.bean.BaseCommand;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis binding stub of IWebService. It speaks what a JAX-WS endpoint of IWebService expects: SOAP
 * 1.1, document/literal wrapped, the parts named by the WebParam names and the reply part return.
 */
public class WebServiceImplPortBindingStub extends Stub implements IWebService {

	/**
	 * Qualifies each operation's wrapper element and the BaseCommand XML type, so it has to equal
	 * the endpoint's target namespace.
	 */
	private static final String NAMESPACE = "http://ws.server.isp.frame.solretec.com/";

	private static final QName BASE_COMMAND = new QName(NAMESPACE, "baseCommand");

	public WebServiceImplPortBindingStub(URL endpointURL,
			javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	public BaseCommand execute(BaseCommand baseCmd) throws RemoteException {
		return (BaseCommand) invoke("execute", "baseCmd", BASE_COMMAND,
				BaseCommand.class, baseCmd);
	}

	public String executeXmlStr(String xmlStr) throws RemoteException {
		return (String) invoke("executeXmlStr", "xmlStr",
				Constants.XSD_STRING, String.class, xmlStr);
	}

	/**
	 * Every setting goes onto a new Call, so calls share only the stub's endpoint and timeout. The
	 * part goes out unqualified, and the reply is read from the unqualified element return.
	 * Setting SEND_TYPE_ATTR to false keeps xsi:type attributes off the elements.
	 */
	private Object invoke(String operation, String part, QName type,
			Class<?> javaType, Object value) throws RemoteException {
		Call call;
		try {
			call = _createCall();
		} catch (ServiceException e) {
			throw new AxisFault("Failure trying to get the Call object", e);
		}
		call.setTargetEndpointAddress(cachedEndpoint);
		// A null cachedTimeout means setTimeout was never called on this stub, so the Call keeps
		// the Axis default.
		if (cachedTimeout != null)
			call.setTimeout(cachedTimeout);
		call.setOperationStyle("wrapped");
		call.setOperationUse("literal");
		// after the use, so that the mapping lands in the literal type mapping
		call.registerTypeMapping(BaseCommand.class, BASE_COMMAND,
				BeanSerializerFactory.class, BeanDeserializerFactory.class);
		call.setUseSOAPAction(true);
		call.setSOAPActionURI("");
		call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
		call.setOperationName(new QName(NAMESPACE, operation));
		call.addParameter(new QName("", part), type, javaType, ParameterMode.IN);
		call.setReturnType(type, javaType);
		call.setReturnQName(new QName("", "return"));
		return call.invoke(new Object[] { value });
	}
}
