/*
 * Converts a CJT188 meter's settings to and from a fixed layout of 145 bytes: a 32-byte pk, an int
 * type, a 16-byte address, two 32-byte keys, five ints, one disabled byte and a double.
 * buildByData reads this layout from offset 0, and toByteArray writes the fields in the same
 * order.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

public class CJT188Meter extends TerminalMeter{

	public CJT188Meter() {
		super();
	}

	public CJT188Meter(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		
		byte[] tmp = new byte[32];
		buff.get(tmp);
		// new String keeps every byte read, so padding inside the 32 bytes remains part of pk.
		pk = new String(tmp);
		
		meterType =buff.getInt();
		
		tmp = new byte[16];
		buff.get(tmp);
		address =new String(tmp);

		tmp = new byte[32];
		buff.get(tmp);
		setPkCom(new String(tmp));
		
		tmp = new byte[32];
		buff.get(tmp);
		setPkUdpInfo(new String(tmp));
		
		setCommType(buff.getInt());
		setBandRate(buff.getInt());
		setParity(buff.getInt());
		setStopbits(buff.getInt());
		setDatabits(buff.getInt());
		
		tmp = new byte[1];
		buff.get(tmp);
		setDisabled(new String(tmp));
		
		setChangeValue(buff.getDouble());
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(1024);
		
		// Strings are written without padding, so the result reads back correctly only when each
		// string encodes to exactly its field width. A null field throws NullPointerException.
		buff.put(pk.getBytes());
		buff.putInt(getMeterType());
		buff.put(getAddress().getBytes());
		buff.put(getPkCom().getBytes());
		buff.put(getPkUdpInfo().getBytes());
		buff.putInt(getCommType());
		buff.putInt(getBandRate());
		buff.putInt(getParity());
		buff.putInt(getStopbits());
		buff.putInt(getDatabits());
		buff.put(getDisabled().getBytes());
		buff.putDouble(changeValue);
		
		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public ICommand createCmdFactory() {
		return null;
	}

}
