/*
 * Converts a meter reading between an int and four packed-BCD bytes stored lowest byte first after
 * three zero bytes. buildByData decodes bytes 3 to 6 into usedWaterValue, toByteArray encodes it
 * back, and toGatherData scales it by 0.01.
 */
package com.ralrolio.base.data.cjt188;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class CJT188WFMeterUserData extends AbstractData {

	private static final long serialVersionUID = 1L;
	private int usedWaterValue;
	
	public CJT188WFMeterUserData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.putShort((short)0);
		buff.put((byte)0);
		// the decimal value is written as BCD, lowest byte first
		String s = String.valueOf(getUsedWaterValue());
		// Reading the decimal string as hex turns each digit into a nibble, so 1234 becomes 0x1234
		// and is written as 34 12 00 00. A negative value or one with more than eight digits makes
		// parseUnsignedInt throw.
		Integer i = Integer.parseUnsignedInt(s,16);
		buff.put(i.byteValue());
		i = i>>8;
		buff.put(i.byteValue());
		i = i>>8;
		buff.put(i.byteValue());
		i = i>>8;
		buff.put(i.byteValue());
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
		// The joined hex string is parsed as decimal, so 34 12 00 00 gives "0001234" and then
		// 1234. A nibble above 9 throws NumberFormatException.
		int value = Integer.valueOf(s);
		setUsedWaterValue(value);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// For example, 1234 gives 12.34.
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
