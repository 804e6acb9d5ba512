/*
 * Reads a three-byte delay reply: buildByData keeps the raw bytes and parses byte 2 minus 0x33 as
 * two decimal digits into time, so 0x45 gives 12.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 表计通信延迟时间
 * C113
 * */
public class DATA_C113 extends Dtl64597DataBlock{

	private static final long serialVersionUID = 1L;
	private byte[] data;
	private int time;
	public DATA_C113(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		data = new byte[3];
		buff.get(data);
		byte[] tmp = new byte[1];
		tmp[0] = (byte)(data[2]-0x33);
		String s = ByteUtilities.asHex(tmp);
		setTime(Integer.valueOf(s));
	}

	@Override
	public GatherData toGatherData() {
		// Returns null, so the delay is reachable only through getTime.
		return null;
	}
	

	public int getTime() {
		return time;
	}


	public void setTime(int time) {
		this.time = time;
	}

}
