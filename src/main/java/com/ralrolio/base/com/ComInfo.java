/*
 * Holds one serial-port configuration row, the SQL used to store it, and a raw byte form: pk
 * bytes, one flag byte, a 4-byte big-endian int, then the port name. buildByData reads the pk as
 * exactly 32 bytes, so a round trip through toByteArray and buildByData needs a 32-byte pk.
 */
package com.ralrolio.base.com;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class ComInfo extends AbstractData {
	private String pkCominfo;
	private String usedFlag;
	private Integer intermission;
	private String portName;
	/**
	 * The insert binds the pk first, while the update binds it last.
	 */
	public static final String INSERT_SQL = "insert into bd_com_info (pk_cominfo,port_name,used_flag,meter_access_intermission) values(?,?,?,?)";
	public static final String UPDATE_SQL = "update bd_com_info set port_name=?,used_flag=?,meter_access_intermission=? where pk_cominfo=?";

	public ComInfo(ByteBuffer buff) {
		super(buff);
	}

	public ComInfo() {
		super();
	}

	public void setPkCominfo(String pkCominfo) {
		this.pkCominfo = pkCominfo;
	}

	public String getPkCominfo() {
		return pkCominfo;
	}

	public void setUsedFlag(String usedFlag) {
		this.usedFlag = usedFlag;
	}

	public String getUsedFlag() {
		return usedFlag;
	}

	public void setIntermission(Integer intermission) {
		this.intermission = intermission;
	}

	public Integer getIntermission() {
		return intermission;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return portName;
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	@Override
	public byte[] toByteArray() {
		// More than 128 bytes of content overflows this buffer and throws; a null field or null
		// intermission throws while being written.
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.put(pkCominfo.getBytes());
		buff.put(usedFlag.getBytes());
		buff.putInt(intermission);
		buff.put(portName.getBytes());
		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// The payload length is the position left by the AbstractData constructor. For example,
		// position 45 gives 37 header bytes and an 8-byte port name, while a position below 37
		// makes the array size negative and throws.
		int len = buff.position();
		buff.position(0);
		byte[] tmp = new byte[32];
		buff.get(tmp);
		this.pkCominfo = new String(tmp);
		tmp = new byte[1];
		buff.get(tmp);
		this.usedFlag = new String(tmp);
		this.intermission = buff.getInt();
		tmp = new byte[len - (32 + 1 + 4)];
		buff.get(tmp);
		this.portName = new String(tmp);
	}
}
