package com.solretec.frame.isp.bean;

/**
 * 命令Bean. A plain bean, so that both Axis's bean serializer and JAXB carry it.
 */
public class BaseCommand {
	private String aid;
	private String in;
	private String redesc;

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getIn() {
		return in;
	}

	public void setIn(String in) {
		this.in = in;
	}

	public String getRedesc() {
		return redesc;
	}

	public void setRedesc(String redesc) {
		this.redesc = redesc;
	}
}
