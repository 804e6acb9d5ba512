/*
 * Holds a single total and converts it to and from an eight-byte layout: four zero bytes, then
 * four BCD bytes of hundredths, lowest pair first, each offset by 0x33. toGatherData returns a
 * GatherData without setting any field from this block.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00000300 extends Dtl645DataBlock{
	
	private static final long serialVersionUID = 1L;
	private double total;

	public DATA_00000300(ByteBuffer buff) {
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
			buff.put((byte) (Short.valueOf(s.substring(i*2, i*2+2), 16).byteValue()+0x33));
		}
		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Reads from index 0 whatever the buffer's current position is, so eight bytes must exist
		// from there or get throws BufferUnderflowException.
		buff.position(0);
		// Skips the four bytes that toByteArray fills with zeros.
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
