/*
 * Keeps one total and maps it to an eight-byte form: four zero bytes, then the total in hundredths
 * as four BCD bytes, lowest digit pair first, each raised by 0x33. buildByData reads that form
 * back into the total. toGatherData sets nothing on the GatherData it returns.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00000000 extends Dtl645DataBlock{
	
	private static final long serialVersionUID = 1L;
	private double total;

	public DATA_00000000(ByteBuffer buff) {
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
		s = ZERO_STR.substring(0,8-s.length()) + s;
		for (int i =3;i>=0;i--) {
			// Digit pairs are emitted from the right, so for 12.5 the string "00001250" gives
			// 0x83, 0x45, 0x33, 0x33.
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
		return data;
	}

	
	public double getTotal() {
		return total;
	}

	
	public void setTotal(double total) {
		this.total = total;
	}

}
