/*
 * Plain serializable value holder whose getters and setters do no checks or conversion, so any
 * value, including null, is stored as given. AbstractData.toBsJszmData declares it as an optional
 * output of parsed data and returns null by default.
 */
package com.ralrolio.base.data;

import java.io.Serializable;

public class BsJszmData implements Serializable {
	/**
	 * A fixed version id keeps serialized instances readable across builds as long as the fields
	 * stay compatible; change it only when the serialized form must break.
	 */
	private static final long serialVersionUID = -2081194004494880972L;
	// Fields
	private String dataId;
	private String slaveState;
	private String slaveFault;
	private String sensorFault;
	/**
	 * Numeric fields are boxed Integer, so they start as null, and unboxing an unset one throws
	 * NullPointerException.
	 */
	private Integer illumination;
	private String gatherTime;
	private String dataTime;
	private String controllerId;
	private String peopleExists;
	private String isupload;

	/**
	 * These fields have no relationship checks; for example, this class neither increments nor
	 * bounds the counters.
	 */
	private String batchno;
	private Integer errorCounter;
	private Integer rightCounter;
	private Integer state;
	private Integer openIllumination;
	private Integer closeIllumination;
	/**
	 * Every field declared above has exactly one getter and one setter below, though they appear
	 * in a different order.
	 */
	private Integer backlash;

	// Property accessors

	public String getDataId() {
		return this.dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getSlaveState() {
		return this.slaveState;
	}

	public void setSlaveState(String slaveState) {
		this.slaveState = slaveState;
	}

	public String getSensorFault() {
		return this.sensorFault;
	}

	public void setSensorFault(String sensorFault) {
		this.sensorFault = sensorFault;
	}

	public Integer getIllumination() {
		return this.illumination;
	}

	public void setIllumination(Integer illumination) {
		this.illumination = illumination;
	}

	public String getGatherTime() {
		return this.gatherTime;
	}

	public void setGatherTime(String gatherTime) {
		this.gatherTime = gatherTime;
	}

	public String getPeopleExists() {
		return this.peopleExists;
	}

	public void setPeopleExists(String peopleExists) {
		this.peopleExists = peopleExists;
	}

	public String getIsupload() {
		return this.isupload;
	}

	public void setIsupload(String isupload) {
		this.isupload = isupload;
	}

	public String getBatchno() {
		return this.batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	public Integer getRightCounter() {
		return this.rightCounter;
	}

	public void setRightCounter(Integer rightCounter) {
		this.rightCounter = rightCounter;
	}

	public Integer getErrorCounter() {
		return this.errorCounter;
	}

	public void setErrorCounter(Integer errorCounter) {
		this.errorCounter = errorCounter;
	}

	public String getControllerId() {
		return this.controllerId;
	}

	public void setControllerId(String controllerId) {
		this.controllerId = controllerId;
	}

	public String getDataTime() {
		return this.dataTime;
	}

	public void setDataTime(String dataTime) {
		this.dataTime = dataTime;
	}

	public String getSlaveFault() {
		return this.slaveFault;
	}

	public void setSlaveFault(String slaveFault) {
		this.slaveFault = slaveFault;
	}

	public Integer getState() {
		return this.state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getOpenIllumination() {
		return this.openIllumination;
	}

	public void setOpenIllumination(Integer openIllumination) {
		this.openIllumination = openIllumination;
	}

	public Integer getCloseIllumination() {
		return this.closeIllumination;
	}

	public void setCloseIllumination(Integer closeIllumination) {
		this.closeIllumination = closeIllumination;
	}

	public Integer getBacklash() {
		return this.backlash;
	}

	public void setBacklash(Integer backlash) {
		this.backlash = backlash;
	}
}
