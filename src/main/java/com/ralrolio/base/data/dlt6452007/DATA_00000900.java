/*
 * Wraps one total in an eight-byte codec: four zero bytes, then the total in hundredths as four
 * 0x33-offset BCD bytes, lowest digits first. buildByData reverses toByteArray. toGatherData
 * returns a GatherData with nothing set here.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00000900 extends Dtl645DataBlock{
	
	private static final long serialVersionUID = 1L;
	private double total;

	public DATA_00000900(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		buff.put((byte)0);
		// Scales the total to whole hundredths with rounding, so 3.456 becomes 346.
		int itotal = (int)Math.round(getTotal()*100);
		String s = itotal+"";
		s = ZERO_STR.substring(0,8-s.length()) + s;
		for (int i =3;i>=0;i--) {
			buff.put((byte) (Short.valueOf(s.substring(i*2, i*2+2), 16).byteValue()+0x33));
		}
		// Copies out only the bytes actually written, which is eight, not the whole 128-byte
		// scratch buffer.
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
