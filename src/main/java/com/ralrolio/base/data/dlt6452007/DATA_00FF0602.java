/*
 * Converts four two-byte offset BCD values with three decimal places, total then phases A, B and
 * C, between the bytes after a four-byte dataId and the four fields. buildByData decodes them from
 * the frame, and toByteArray writes four zero bytes and re-encodes them in the same order.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00FF0602 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;

	public DATA_00FF0602(ByteBuffer buff) {
		super(buff);
	}

	private double total;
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
		// Each value must round to at most four digits, 0 to 9.999; more digits make the padding
		// substring throw.
		int intTotal = (int) Math.round(getTotal() * 1000D);
		int intA = (int) Math.round(getA() * 1000D);
		int intB = (int) Math.round(getB() * 1000D);
		int intC = (int) Math.round(getC() * 1000D);

		String c = intC + "";
		String b = intB + "";
		String a = intA + "";
		c = ZERO_STR.substring(0, 4 - c.length()) + c;
		b = ZERO_STR.substring(0, 4 - b.length()) + b;
		a = ZERO_STR.substring(0, 4 - a.length()) + a;
		String t = intTotal + "";
		t = ZERO_STR.substring(0, 4 - t.length()) + t;

		// t sits rightmost, so the loop from pair 7 down emits total's low pair first: total 0.95
		// gives "0950", sent as 0x83 then 0x3C.
		String result = c + b + a + t;
		
		for(int i=7;i>=0;i--){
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
		for(int i=0;i<8;i++){
			int b = ((buff.get()-0x33) & 0xff);
			String temp = Integer.toHexString(b);
			if(temp.length()<2){
				temp = "0"+temp;
			}
			data = temp + data;
		}

		// The first two wire bytes land in the last four characters, so substring(12) is total and
		// substring(0, 4) is phase C.
		setTotal(Integer.valueOf(data.substring(12)) / 1000D);
		setA(Integer.valueOf(data.substring(8, 12)) / 1000D);
		setB(Integer.valueOf(data.substring(4, 8)) / 1000D);
		setC(Integer.valueOf(data.substring(0, 4)) / 1000D);
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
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

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		return data;
	}
}
