/*
 * Decodes four signed three-byte BCD values with one decimal place, total then phases A, B and C,
 * from the twelve bytes after a four-byte dataId, and copies them to GatherData's power setters.
 * buildByData stores the raw frame in the inherited data field, which toByteArray returns as is,
 * so buildByData must run first.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 有功功率
 *
 */
public class DATA_00FF0302 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;

	public DATA_00FF0302(ByteBuffer buff) {
		super(buff);
	}

	private double total;
	private double phaseA;
	private double phaseB;
	private double phaseC;
	
	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// The length is the buffer's current position, so the caller must leave the position at
		// the frame's end; it is then reset to 0 for parsing.
		data = new byte[buff.position()];
		buff.position(0);
		buff.get(data);
		buff.position(0);
		byte[] dataId = new byte[4];
		buff.get(dataId);
		
		byte[] zxgl = new byte[12];
		buff.get(zxgl);
		ByteBuffer buf = ByteBuffer.allocate(10);
		
		// Each group is three bytes, least significant first; bit 7 of the third byte, after
		// removing 0x33, is the sign and is masked off before the digits are read.
		int sign = 1;
		if((zxgl[2] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		buf.put((byte)0);
		buf.put((byte)(zxgl[2] - 0x33 & 0x7F));
		buf.put((byte)(zxgl[1] - 0x33));
		buf.put((byte)(zxgl[0] - 0x33));
		buf.position(0);
		
		// Worked case: wire bytes 0x45 0x45 0xB3 become 0x12 0x12 0x80, so sign is -1, the int is
		// 0x1212, hex is "1212" and total is -121.2.
		String hex = Integer.toHexString(buf.getInt());
		setTotal(Integer.valueOf(hex)/10D*sign);
		
		sign = 1;
		if((zxgl[5] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		buf.clear();
		buf.put((byte)0);
		buf.put((byte)(zxgl[5] - 0x33 & 0x7F));
		buf.put((byte)(zxgl[4] - 0x33));
		buf.put((byte)(zxgl[3] - 0x33));
		buf.position(0);
		hex = Integer.toHexString(buf.getInt());
		// Phase A uses bytes 3 to 5 of zxgl, B bytes 6 to 8 and C bytes 9 to 11, decoded the same
		// way.
		setA(Integer.valueOf(hex)/10D*sign);
		
		sign = 1;
		if((zxgl[8] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		buf.clear();
		buf.put((byte)0);
		buf.put((byte)(zxgl[8] - 0x33 & 0x7F));
		buf.put((byte)(zxgl[7] - 0x33));
		buf.put((byte)(zxgl[6] - 0x33));
		buf.position(0);
		hex = Integer.toHexString(buf.getInt());
		setB(Integer.valueOf(hex)/10D*sign);
		
		sign = 1;
		if((zxgl[11] - 0x33 & 0x80) == 0x80){
			sign = -1;
		}
		buf.clear();
		buf.put((byte)0);
		buf.put((byte)(zxgl[11] - 0x33 & 0x7F));
		buf.put((byte)(zxgl[10] - 0x33));
		buf.put((byte)(zxgl[9] - 0x33));
		buf.position(0);
		hex = Integer.toHexString(buf.getInt());
		setC(Integer.valueOf(hex)/10D*sign);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setPower(this.getTotal());
		data.setA_power(this.getA());
		data.setB_power(this.getB());
		data.setC_power(this.getC());
		return data;
	}

	public double getA() {
		return phaseA;
	}

	public void setA(double phaseA) {
		this.phaseA = phaseA;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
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
