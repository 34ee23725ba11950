/*
 * Plain bean with three string properties that carries the agent's command both ways: the caller
 * fills cmdCode and sessionId, and the reply comes back with resultDesc set.
 */
package com.talrivex.cmdagent.ws.xsd;

/**
 * The command agent's command bean, of type BaseCommand in http://ws.cmdagent.talrivex.com/xsd.
 */
public class BaseCommand {
	private String cmdCode;
	private String sessionId;
	private String resultDesc;

	public String getCmdCode() {
		return cmdCode;
	}

	public void setCmdCode(String cmdCode) {
		this.cmdCode = cmdCode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
}
