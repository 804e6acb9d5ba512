/*
 * Converts one unsigned value with two decimal places between a frame buffer and the total field.
 * buildByData skips the four-byte dataId and decodes four offset BCD bytes, low byte first.
 * toByteArray writes four zero bytes and then re-encodes total in the same layout.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00040F00 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;

	public DATA_00040F00(ByteBuffer buff) {
		super(buff);
	}

	private double total;
	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		// Scaled by 100 and rounded, then written as eight decimal digits read as BCD; 1234.56
		// becomes "00123456".
		int intTotal = (int) Math.round(this.getTotal() * 100D);
		String t = intTotal + "";
		t = ZERO_STR.substring(0,8 - t.length())+t;
		for(int i=3;i>=0;i--){
		    String hexStr = t.substring(i * 2, i * 2 + 2);
			buff.put((byte)(Short.valueOf(hexStr,16).byteValue()+0x33));
		}
		byte[] result = new byte[buff.position()];
		buff.position(0);
		buff.get(result);
		return result;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		byte[] dataId = new byte[4];
		buff.get(dataId);
		
		// Each byte loses 0x33 and is prepended as two hex digits, so the last byte read ends up
		// leftmost: wire bytes 0x89 0x67 0x45 0x33 give "00123456".
		String data = "";
		for(int i=0;i<4;i++){
			int b = ((buff.get()-0x33) & 0xff);
			String temp = Integer.toHexString(b);
			if(temp.length()<2){
				temp = "0"+temp;
			}
			data = temp + data;
		}
		// The hex digits are parsed as decimal, so "00123456" gives total 1234.56; a nibble above
		// 9 makes Integer.valueOf throw NumberFormatException.
		setTotal(Integer.valueOf(data) / 100D);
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
}
