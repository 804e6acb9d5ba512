/*
 * Decodes four unsigned three-byte BCD values with one decimal place, total then phases A, B and
 * C, from the twelve bytes after a four-byte dataId. The raw frame goes into the inherited data
 * field for toByteArray, so buildByData must run before toByteArray.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00FF0502 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;

	public DATA_00FF0502(ByteBuffer buff) {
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
		data = new byte[buff.position()];
		buff.position(0);
		buff.get(data);
		buff.position(0);
		byte[] dataId = new byte[4];
		buff.get(dataId);
		
		// This local string shadows the inherited data field, which keeps the raw bytes copied
		// above.
		String data = "";
		for(int i=0;i<12;i++){
			int b = ((buff.get()-0x33) & 0xff);
			String temp = Integer.toHexString(b);
			if(temp.length()<2){
				temp = "0"+temp;
			}
			// Prepending puts the last byte read first, so the 24-digit string holds C, B, A and
			// total from left to right.
			data = temp + data;
		}
		// The last six digits are total: "001234" gives 123.4.
		setTotal(Integer.valueOf(data.substring(18)) / 10D);
		setA(Integer.valueOf(data.substring(12, 18)) / 10D);
		setB(Integer.valueOf(data.substring(6, 12)) / 10D);
		setC(Integer.valueOf(data.substring(0, 6)) / 10D);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		return data;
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
}
