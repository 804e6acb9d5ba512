/*
 * Keeps one total, written as four zero bytes plus four 0x33-offset BCD bytes of hundredths,
 * lowest pair first, and read back the same way by buildByData. toGatherData is the step that
 * passes the total on to GatherData.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00000100 extends Dtl645DataBlock{
	
	private static final long serialVersionUID = 1L;
	private double total;
	
	public DATA_00000100(ByteBuffer buff) {
		super(buff);
	}
	
	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		int itotal = (int)Math.round(getTotal()*100);
		String s = itotal+"";
		// Eight-digit zero padding; 56.78 becomes "00005678". Totals at or above 1,000,000.00
		// throw here, and any third decimal is rounded.
		s = ZERO_STR.substring(0,8-s.length()) + s;
		for (int i =3;i>=0;i--) {
			buff.put((byte) (Short.valueOf(s.substring(i*2, i*2+2), 16).byteValue()+0x33));
		}
		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		buff.get(new byte[4]);
		String data = "";
		for (int i =0;i<4;i++) {
			// Undoes the 0x33 offset and masks to 0..255, because bytes above 0x7F read as
			// negative: 0xAB reads as -85, and (-85-51)&0xFF is 0x78.
			int v = (buff.get()-0x33)&0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length()<2) {
				hv = "0"+hv;
			}
			data = hv +data;
		}
		setTotal(Integer.valueOf(data)/100.0);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// This is the only value copied; total_used receives the decoded total unchanged.
		data.setTotal_used(getTotal());
		return data;
	}

	
	public double getTotal() {
		return total;
	}

	
	public void setTotal(double total) {
		this.total = total;
	}
}
