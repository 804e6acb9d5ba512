/*
 * Encodes and decodes three phase values, each as two offset BCD bytes with one decimal place,
 * after a four-byte dataId. buildByData reads the six value bytes into phaseA, phaseB and phaseC,
 * and toByteArray writes four zero bytes and then the phases in the same layout. toGatherData
 * hands the phases to GatherData's voltage setters.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 交流电压
 */
public class DATA_00FF0102 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;
	
	private double phaseA;
	private double phaseB;
	private double phaseC;

	public DATA_00FF0102(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		int intA = (int) Math.round(phaseA * 10D);
		int intB = (int) Math.round(phaseB * 10D);
		int intC = (int) Math.round(phaseC * 10D);

		String c = intC + "";
		String b = intB + "";
		String a = intA + "";
		// Each phase must round to at most four digits, so 0 to 999.9; a longer string makes the
		// padding substring throw.
		c = ZERO_STR.substring(0, 4 - c.length()) + c;
		b = ZERO_STR.substring(0, 4 - b.length()) + b;
		a = ZERO_STR.substring(0, 4 - a.length()) + a;

		String result = c + b + a;
		
		// Pairs are taken from the right of c+b+a, so phase A's low pair goes first: 220.5 gives
		// "2205", sent as 0x38 then 0x55.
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
			int b = ((buff.get()-0x33) & 0xff);
			String temp = Integer.toHexString(b);
			if(temp.length()<2){
				temp = "0"+temp;
			}
			data = temp + data;
		}
		// The first two wire bytes end up as the last four characters, so substring(8) is phase A
		// and substring(0, 4) is phase C.
		phaseA = Integer.valueOf(data.substring(8)) / 10D;
		phaseB = Integer.valueOf(data.substring(4, 8)) / 10D;
		phaseC = Integer.valueOf(data.substring(0, 4)) / 10D;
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
		data.setA_voltage(phaseA);
		data.setB_voltage(phaseB);
		data.setC_voltage(phaseC);
		return data;
	}
}
