/*
 * Converts three two-byte offset BCD values with two decimal places, phases A, B and C, between
 * the six bytes after a four-byte dataId and the phase fields. buildByData decodes them, and
 * toByteArray writes four zero bytes and then re-encodes phase A first.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00FF0802 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;

	public DATA_00FF0802(ByteBuffer buff) {
		super(buff);
	}

	private double phaseA;
	private double phaseB;
	private double phaseC;
	
	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		// Values must round to four digits or fewer, 0 to 99.99, or the padding substring below
		// throws.
		int intA = (int) Math.round(getA() * 100D);
		int intB = (int) Math.round(getB() * 100D);
		int intC = (int) Math.round(getC() * 100D);

		String c = intC + "";
		String b = intB + "";
		String a = intA + "";
		c = ZERO_STR.substring(0, 4 - c.length()) + c;
		b = ZERO_STR.substring(0, 4 - b.length()) + b;
		a = ZERO_STR.substring(0, 4 - a.length()) + a;

		String result = c + b + a;
		
		// Phase A of 12.34 becomes "1234" and goes out as 0x67 then 0x45, low pair first.
		for(int i=5;i>=0;i--){
			buff.put((byte)(Short.valueOf(result.substring(i * 2, i * 2 + 2), 16).byteValue()+0x33));
		}
		
		byte[] r = new byte[buff.position()];
		buff.position(0);
		buff.get(r);
		return r;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		byte[] dataId = new byte[4];
		buff.get(dataId);
		String data = "";
		for(int i=0;i<6;i++){
			// Masking with 0xff keeps the result between 0 and 255, so toHexString yields one or
			// two digits and short ones get a leading zero.
			int b = ((buff.get()-0x33) & 0xff);
			String temp = Integer.toHexString(b);
			if(temp.length()<2){
				temp = "0"+temp;
			}
			data = temp + data;
		}

		// substring(8) holds the first two value bytes, which are phase A; a digit above 9 makes
		// Integer.valueOf throw NumberFormatException.
		setA(Integer.valueOf(data.substring(8)) / 100D);
		setB(Integer.valueOf(data.substring(4, 8)) / 100D);
		setC(Integer.valueOf(data.substring(0, 4)) / 100D);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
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
