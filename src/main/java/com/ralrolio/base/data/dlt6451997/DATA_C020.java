/*
 * Reads a three-byte switch state reply: buildByData keeps the raw bytes and parses byte 2 minus
 * 0x33 as two decimal digits into state, so 0x34 gives 1.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 开关状态数据
 * 0x00 0x00 0x00 开
 * 0x01 0x01 0x01 合
 * */
public class DATA_C020  extends Dtl64597DataBlock{

	private static final long serialVersionUID = 1L;
	private byte[] data;
	private int state;
	public DATA_C020(ByteBuffer buff) {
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
		setState(Integer.valueOf(s));
	}

	@Override
	public GatherData toGatherData() {
		// Returns null, so callers get no GatherData for this block and must check for null before
		// use.
		return null;
	}


	public int getState() {
		return state;
	}


	public void setState(int state) {
		this.state = state;
	}

}
