/**
 * Part of the stand-in agent: maps BaseCommand for JAXB into the agent's xsd namespace, its
 * elements qualified.
 */
@XmlSchema(namespace = "http://ws.cmdagent.talrivex.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrivex.cmdagent.ws.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
