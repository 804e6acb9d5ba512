/*
 * Reads a 12-byte parameter block: a signed 16-bit address, one skipped byte, a config byte mapped
 * to a bandrate value, then pt and ct as signed 32-bit integers.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class WasionParaData extends AbstractData {

	public WasionParaData(ByteBuffer inBuff) {
		super(inBuff);
	}

	private short address;
	private Integer bandrate;
	private Integer pt;
	private Integer ct;
	private byte[] data;

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		data = buff.array();
		this.address = buff.getShort();
		// 跳过一个字节
		buff.get();
		byte config = buff.get();
		// Codes 0 to 6 map to 2400, 4800, 9600, 19200, 38400, 600 and 1200; any other code leaves
		// bandrate null.
		if (config == 0) {
			this.bandrate = 2400;
		}
		if (config == 1) {
			this.bandrate = 4800;
		}
		if (config == 2) {
			this.bandrate = 9600;
		}
		if (config == 3) {
			this.bandrate = 19200;
		}
		if (config == 4) {
			this.bandrate = 38400;
		}
		if (config == 5) {
			this.bandrate = 600;
		}
		if (config == 6) {
			this.bandrate = 1200;
		}
		this.pt = buff.getInt();
		this.ct = buff.getInt();
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public int getAddress() {
		// Widens the signed short, so bytes ff fe give -2.
		return address;
	}

	public int getBandrate() {
		return bandrate;
	}

	public double getPt() {
		// Stored in ten-thousandths: raw 100000 gives 10.0.
		return pt * 0.0001;
	}

	public double getCt() {
		return ct * 0.0001;
	}
}
