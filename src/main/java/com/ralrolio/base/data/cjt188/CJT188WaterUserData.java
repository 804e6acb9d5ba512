/*
 * Uses the same BCD handling as the other meter record. usedWaterValue is decoded from bytes 3 to
 * 6, lowest byte first, and encoded back behind three zero bytes. It is exposed as total_used
 * times 0.01. main prints the encoded bytes of a sample value.
 */
package com.ralrolio.base.data.cjt188;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class CJT188WaterUserData extends AbstractData {

	private static final long serialVersionUID = 1L;
	private int usedWaterValue;
	
	public CJT188WaterUserData(ByteBuffer buff) {
		super(buff);
	}
	
	


	/**
	 * 97952100 read as hex is 0x97952100, so this prints 00, 21, 95 and 97, one byte per line.
	 */
	public static void main(String[] args) {
		String s = String.valueOf(97952100);
		Long i = Long.valueOf(s,16);
		System.out.println(ByteUtilities.asHex(new byte[]{i.byteValue()}));
		i = i>>8;
		System.out.println(ByteUtilities.asHex(new byte[]{i.byteValue()}));
		i = i>>8;
		System.out.println(ByteUtilities.asHex(new byte[]{i.byteValue()}));
		i = i>>8;
		System.out.println(ByteUtilities.asHex(new byte[]{i.byteValue()}));
	}





	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.putShort((short)0);
		buff.put((byte)0);
		// the decimal value is written as BCD, lowest byte first
		String s = String.valueOf(getUsedWaterValue());
		// Long is needed because an eight-digit value starting with 8 or 9, read as hex (for
		// example 0x97952100), exceeds Integer.MAX_VALUE and Integer.valueOf would reject it.
		Long i = Long.valueOf(s,16);
		buff.put(i.byteValue());
		i = i>>8;
		buff.put(i.byteValue());
		i = i>>8;
		buff.put(i.byteValue());
		i = i>>8;
		buff.put(i.byteValue());
		// The result holds only the seven bytes written, not the whole 128-byte allocation.
		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// bytes 3..6 hold the BCD value, lowest byte first
		String s = Integer.toHexString(buff.get(6)&0x000000FF);
		String t = Integer.toHexString(buff.get(5)&0x000000FF);
		

		if(t.length()<2){
			s += "0";
		}
		s+=t;
		t = Integer.toHexString(buff.get(4)&0x000000FF);
		if(t.length()<2){
			s +="0";
		}
		s+=t;
		t = Integer.toHexString(buff.get(3)&0x000000FF);
		if(t.length()<2){
			s +="0";
		}
		s+=t;
		// This is a decimal parse of hex digits, so a nibble from A to F throws
		// NumberFormatException. Eight BCD digits always fit in an int.
		int value = Integer.valueOf(s);
		setUsedWaterValue(value);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setTotal_used(getUsedWaterValue()*0.01);
		return data;
	}

	public int getUsedWaterValue() {
		return usedWaterValue;
	}

	public void setUsedWaterValue(int usedWaterValue) {
		this.usedWaterValue = usedWaterValue;
	}
	
	

}
