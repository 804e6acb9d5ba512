/*
 * Holds the configuration shared by all meters: identity, type code, address, serial-port or UDP
 * link settings and change threshold. Subclasses supply the byte form through INetData's
 * buildByData and toByteArray, and the ByteBuffer constructor calls buildByData at once. The type
 * constants are the values stored in meterType, and the COMM_TYPE constants are the values stored
 * in commType. Through INetData, a meter is also Serializable.
 */
package com.ralrolio.base.meter;

import com.ralrolio.base.itf.INetData;
import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

public abstract class AbstractMeter implements INetData {
	/**
	 * Pins the serialization id, so serialized meters stay readable while the field set remains
	 * compatible.
	 */
	private static final long serialVersionUID = 1382951332423335459L;
	
	//电表厂商ID
	public static final int ELEC_DISTRIBUTE = 0;
	/**
	 * Each meter type code in this list is distinct, ranging from 0 to 201, so the single int in
	 * meterType tells the kinds apart.
	 */
	public static final int ELEC_THREE_PHASE = 1;
	public static final int ELEC_TOGETHER = 2;
	public static final int ELEC_MID_MANAGER = 3;
	public static final int ELEC_MID_MANAGER_NZXD = 31;
	//水表厂商ID
	public static final int WATER_CGDZ = 4;
	public static final int ELEC_DLT_645_2007 = 5;	//DLT645电表 2007版电表
	public static final int ELEC_DLT_645_1997 = 51;	//DLT645电表 1997版电表
	public static final int ELEC_DLT_645_1997_1 = 52;	//DLT645电表 485模块通信口
	public static final int WATER_CJT_188 = 6;	//水表CJT188水表
	public static final int CJT_188_WF = 61;	//水表CJT188水表 WF
	public static final int WATER_DYNA = 7;	//迪纳水表
	public static final int WATER_DYNA_N = 73;	//新的迪纳水表
	public static final int WATER_MODBUS_GDZD = 71;	//电子水表，MODBUS协议的
	public static final int Cyble_MBus_Water = 72;	//MBus协议的水表
	public static final int ELEC_ACREL = 8;	//ACREL 多功能电力仪表
	public static final int ELEC_ACREL_DDSF1352 = 81;	//ACREL 多功能电力仪表 DDSF1352
	public static final int ELEC_ACREL_ACR230ELH = 82;	//ACREL 多功能电力仪表 ACR230ELH
	public static final int ELEC_NAYU = 9;	//南瑞电表
	public static final int ELEC_WASION = 10;
	public static final int ELEC_HUABANG = 11;	//华邦的三相标准表
	public static final int ELEC_DGNWLDLYB = 12;	//东光能网络电力仪表
	public static final int ELEC_NPM96Y_Q = 13;	//威胜 NPM96Y-Q表
	public static final int ELEC_NPM96Y_Q_ZWJ = 14;	//威胜 NPM96Y-Q表 中文机
	public static final int ELEC_HUABANG_DGN = 15;	//上海华邦网络电力仪表 WL3PH

	public static final int LIGHT_CTRL_SINE_LEAD = 101;	//路灯正弦控制板
	
	public static final int ELEC_485_RELAY_CTRL = 201;	//博晟的485通信的继电器控制模块

	/**
	 * commType holds one of these two values; the CJT188 and DTL645 meters read it as a four-byte
	 * int.
	 */
	public static final int COMM_TYPE_RS232 = 0;
	public static final int COMM_TYPE_UDP = 1;
	
	protected String pk;	// char(32),
	protected String serialno;//表编号
	protected int meterType;	//表类型
	protected String address;	//varchar(12),//电表地址
	protected String pkCom;	//参考com
	protected String pkUdpInfo;	//参考 pk_udp_info
	protected int commType;
	protected int bandRate;	// int,// 波特率
	protected int parity;	// int,// 校验
	protected int stopbits;	// int,// 停止位
	protected int databits;	// int,// 数据位
	protected String disabled;	// char(1),// 停用
	protected String accessIntermission;	//采集间隔（分钟）
	protected String pkZwj;	//所属中文机
	protected int multiple;	//倍率
	protected double changeValue;	//变化值
	
	/**
	 * Each meter supplies the factory for its device's commands; the CJT188 and DTL645 classes
	 * return null here.
	 */
	public abstract ICommand createCmdFactory();
	
	/**
	 * buildByData runs inside this constructor, before any subclass field initializer or
	 * constructor body. A subclass's parsing therefore cannot rely on its own initialized fields,
	 * and a subclass field initializer would overwrite what the parse set.
	 */
	public AbstractMeter(ByteBuffer buff) {
		buildByData(buff);
	}
	
	/**
	 * Leaves every field at its default (null strings, zero numbers) so that the meter can be
	 * filled through the setters.
	 */
	public AbstractMeter() {
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getPk() {
		return pk;
	}

	public void setMeterType(int meterType) {
		this.meterType = meterType;
	}

	public int getMeterType() {
		return meterType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * The CJT188 and DTL645 classes leave serialno, multiple, pkZwj and accessIntermission out of
	 * their byte layouts, so these values are lost when a meter passes through toByteArray and
	 * buildByData.
	 */
	public void setSerialno(String serialno) {
		this.serialno = serialno;
	}

	public String getSerialno() {
		return serialno;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public int getMultiple() {
		return multiple;
	}

	public void setPkZwj(String pkZwj) {
		this.pkZwj = pkZwj;
	}

	public String getPkZwj() {
		return pkZwj;
	}

	public void setPkCom(String pkCom) {
		this.pkCom = pkCom;
	}

	public String getPkCom() {
		return pkCom;
	}

	public void setBandRate(int bandRate) {
		this.bandRate = bandRate;
	}

	public int getBandRate() {
		return bandRate;
	}

	public void setParity(int parity) {
		this.parity = parity;
	}

	public int getParity() {
		return parity;
	}

	public void setStopbits(int stopbits) {
		this.stopbits = stopbits;
	}

	public int getStopbits() {
		return stopbits;
	}

	public void setDatabits(int databits) {
		this.databits = databits;
	}

	public int getDatabits() {
		return databits;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setAccessIntermission(String accessIntermission) {
		this.accessIntermission = accessIntermission;
	}

	public String getAccessIntermission() {
		return accessIntermission;
	}

	public double getChangeValue() {
		return changeValue;
	}

	public void setChangeValue(double changeValue) {
		this.changeValue = changeValue;
	}

	public String getPkUdpInfo() {
		return pkUdpInfo;
	}

	public void setPkUdpInfo(String pkUdpInfo) {
		this.pkUdpInfo = pkUdpInfo;
	}

	public int getCommType() {
		return commType;
	}

	public void setCommType(int commType) {
		this.commType = commType;
	}
}
