package com.talrivex.cmdagent.ws;

import com.talrivex.cmdagent.ws.xsd.BaseCommand;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Uses the xsd BaseCommand, a type distinct from com.solretec.frame.isp.bean.BaseCommand.
 */
public interface CmdAgentWSPortType extends Remote {
	BaseCommand executeCmd(
			BaseCommand in) throws RemoteException;
}
