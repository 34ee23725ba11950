/*
 * Sends a BaseCommand to the command agent and returns the agent's reply as a BaseCommand,
 * building one Axis Call per request. The static block runs once when the class loads and
 * registers a type description that places all three bean fields in the xsd namespace. The
 * per-call bean serializer and deserializer then read that description when writing and reading
 * the bean. A stub is built with an endpoint and service, optionally given a timeout, and then
 * used through executeCmd.
 */
package com.talrivex.cmdagent.ws;

import com.talrivex.cmdagent.ws.xsd.BaseCommand;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis binding stub of the agent's HTTP SOAP 1.1 port: document/literal wrapped, operation
 * executeCmd with part in and reply part return, the BaseCommand fields qualified by the xsd
 * namespace.
 */
public class CmdAgentWSSoap11BindingStub extends Stub implements
		CmdAgentWSPortType {

	private static final String NAMESPACE = "http://ws.cmdagent.talrivex.com";

	private static final String XSD_NAMESPACE = "http://ws.cmdagent.talrivex.com/xsd";

	private static final QName BASE_COMMAND = new QName(XSD_NAMESPACE, "BaseCommand");

	static {
		TypeDesc typeDesc = new TypeDesc(BaseCommand.class, true);
		typeDesc.setXmlType(BASE_COMMAND);
		// Each of the three fields becomes an element in the xsd namespace of type xsd:string,
		// optional and nillable, so a null field may be left out or sent as nil.
		for (String field : new String[] { "cmdCode", "sessionId", "resultDesc" }) {
			ElementDesc element = new ElementDesc();
			element.setFieldName(field);
			element.setXmlName(new QName(XSD_NAMESPACE, field));
			element.setXmlType(Constants.XSD_STRING);
			element.setMinOccurs(0);
			element.setNillable(true);
			typeDesc.addFieldDesc(element);
		}
		TypeDesc.registerTypeDescForClass(BaseCommand.class, typeDesc);
	}

	public CmdAgentWSSoap11BindingStub(URL endpointURL,
			javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	public BaseCommand executeCmd(BaseCommand in) throws RemoteException {
		Call call;
		try {
			call = _createCall();
		} catch (ServiceException e) {
			throw new AxisFault("Failure trying to get the Call object", e);
		}
		call.setTargetEndpointAddress(cachedEndpoint);
		if (cachedTimeout != null)
			call.setTimeout(cachedTimeout);
		call.setOperationStyle("wrapped");
		call.setOperationUse("literal");
		// after the use, so that the mapping lands in the literal type mapping
		call.registerTypeMapping(BaseCommand.class, BASE_COMMAND,
				BeanSerializerFactory.class, BeanDeserializerFactory.class);
		call.setUseSOAPAction(true);
		// Unlike the ISP stub, which sends an empty SOAPAction, this one sends urn:executeCmd in
		// the SOAPAction header.
		call.setSOAPActionURI("urn:executeCmd");
		call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
		call.setOperationName(new QName(NAMESPACE, "executeCmd"));
		// Here the part and return elements are qualified by the service namespace, so the
		// endpoint must expect qualified in and return elements.
		call.addParameter(new QName(NAMESPACE, "in"), BASE_COMMAND,
				BaseCommand.class, ParameterMode.IN);
		call.setReturnType(BASE_COMMAND, BaseCommand.class);
		call.setReturnQName(new QName(NAMESPACE, "return"));
		return (BaseCommand) call.invoke(new Object[] { in });
	}
}
