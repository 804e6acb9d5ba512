/*
 * Serializable snapshot of a gateway's address, CPU, disk and memory figures, plus a time string
 * and a string of opened ports. Everything is stored through plain getters and setters with no
 * computation.
 */
package com.ralrolio.base.data;

import java.io.Serializable;

public class GatewayStateData implements Serializable {
	/**
	 * A fixed id keeps serialized snapshots compatible across builds while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -3296573791422025696L;
	private String ipAddress;
	/**
	 * The numeric figures are primitive doubles, so an unset one reads as 0.0 rather than null and
	 * cannot be told apart from a real zero.
	 */
	private double cpuUsed;
	private double diskUsed;
	private double diskSpace;
	private double memUsed;
	private double memTotal;
	private String dateTime;
	private String openedCOMs;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public double getCpuUsed() {
		return cpuUsed;
	}

	public void setCpuUsed(double cpuUsed) {
		this.cpuUsed = cpuUsed;
	}

	public double getMemUsed() {
		return memUsed;
	}

	public void setMemUsed(double memUsed) {
		this.memUsed = memUsed;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getOpenedCOMs() {
		return openedCOMs;
	}

	public void setOpenedCOMs(String openedCOMs) {
		this.openedCOMs = openedCOMs;
	}

	public double getDiskUsed() {
		return diskUsed;
	}

	public void setDiskUsed(double diskUsed) {
		this.diskUsed = diskUsed;
	}

	public double getDiskSpace() {
		return diskSpace;
	}

	public void setDiskSpace(double diskSpace) {
		this.diskSpace = diskSpace;
	}

	public double getMemTotal() {
		return memTotal;
	}

	public void setMemTotal(double memTotal) {
		this.memTotal = memTotal;
	}

}
