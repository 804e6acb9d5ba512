/*
 * Decodes three signed three-byte BCD values with three decimal places from the nine bytes after a
 * four-byte dataId, and passes them to GatherData's current setters. buildByData also keeps a raw
 * copy of the frame in bytes, which toByteArray returns unchanged, so toByteArray gives null until
 * buildByData has run.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 交流电流
 *
 */
public class DATA_00FF0202 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;

	public DATA_00FF0202(ByteBuffer buff) {
		super(buff);
	}

	private double phaseA;
	private double phaseB;
	private double phaseC;
	byte[] bytes;
	@Override
	public byte[] toByteArray() {
		return bytes;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		// Copies from 0 up to the position the caller left, so the buffer must sit at the end of
		// the frame when passed in.
		bytes = new byte[buff.position()];
		buff.position(0);
		buff.get(bytes);
		buff.position(0);
		byte[] dataId = new byte[4];
		buff.get(dataId);
		
		byte[] data = new byte[9];
		buff.get(data);
		
		ByteBuffer buf = ByteBuffer.allocate(10);
		
		// the high bit of the most significant byte is the sign
		int sign = 1;
		// Since - binds tighter than &, this tests bit 7 of the byte after 0x33 is removed.
		if((data[2] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		// The group is rebuilt high byte first as a big-endian int with the sign bit cleared: wire
		// 0x78 0x67 0xB3 gives 0x00003445 and sign -1.
		buf.put((byte)0);
		buf.put((byte)((data[2] - 0x33) & 0x7F));
		buf.put((byte)(data[1] - 0x33));
		buf.put((byte)(data[0] - 0x33));
		buf.position(0);
		
		// toHexString drops leading zeros and the digits are read as decimal, so "3445" / 1000
		// times -1 gives -3.445.
		String hex = Integer.toHexString(buf.getInt());
		setA(Integer.valueOf(hex)/1000D*sign);
		sign = 1;
		if((data[5] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		buf.clear();
		buf.put((byte)0);
		buf.put((byte)((data[5] - 0x33) & 0x7F));
		buf.put((byte)(data[4] - 0x33));
		buf.put((byte)(data[3] - 0x33));
		buf.position(0);
		hex = Integer.toHexString(buf.getInt());
		setB(Integer.valueOf(hex)/1000D*sign);
		
		sign = 1;
		if((data[8] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		buf.clear();
		buf.put((byte)0);
		buf.put((byte)((data[8] - 0x33) & 0x7F));
		buf.put((byte)(data[7] - 0x33));
		buf.put((byte)(data[6] - 0x33));
		buf.position(0);
		hex = Integer.toHexString(buf.getInt());
		setC(Integer.valueOf(hex)/1000D*sign);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setA_electric_current(this.getA());
		data.setB_electric_current(this.getB());
		data.setC_electric_current(this.getC());
		return data;
	}
	public double getA() {
		return phaseA;
	}
	public void setA(double phaseA) {
		this.phaseA = phaseA;
	}
	public double getB() {
		return phaseB;
	}
	public void setB(double phaseB) {
		this.phaseB = phaseB;
	}
	public double getC() {
		return phaseC;
	}
	public void setC(double phaseC) {
		this.phaseC = phaseC;
	}
}
