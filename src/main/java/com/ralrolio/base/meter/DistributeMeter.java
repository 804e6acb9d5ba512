/*
 * Converts a distribution meter record to a byte array and back. toByteArray writes the fields in
 * the same order that buildByData reads them. On read, the string fields are taken at fixed
 * widths.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

/**
 * 配电仪
 */
public class DistributeMeter extends TerminalMeter{
	
	public DistributeMeter() {
		super();
	}
	public DistributeMeter(ByteBuffer buff) {
		super(buff);
	}
	@Override
	public byte[] toByteArray() {
		// Fields are packed into a 1024-byte scratch buffer, and only the written prefix is copied
		// out, so the result length equals the bytes written.
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.put(pk.getBytes());
		buff.putInt(getMeterType());
		buff.put(getSerialno().getBytes());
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
		byte[] b  = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// Read widths are 32, 20, 12, 32 and 32 bytes, then five ints, one disabled byte and a
		// double, 161 bytes in all; a string written at any other encoded length shifts every
		// later field.
		byte[] tmp = new byte[32];
		buff.get(tmp);
		pk = new String(tmp);
		meterType = buff.getInt();
		tmp = new byte[20];
		buff.get(tmp);
		setSerialno(new String(tmp));
		tmp = new byte[12];
		buff.get(tmp);
		address = new String(tmp);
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
	public ICommand createCmdFactory() {
		return null;
	}
}
