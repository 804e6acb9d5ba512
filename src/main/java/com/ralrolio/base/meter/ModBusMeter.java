/*
 * Round-trips a ModBus meter record through a byte array, using the same field order both ways.
 * The address is a single byte, and the record is 130 bytes when the key strings are 32 bytes.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

/**
 * 电力仪表 ModBus
 */
public class ModBusMeter extends TerminalMeter {

	public ModBusMeter() {
		super();
	}
	public ModBusMeter(ByteBuffer buff) {
		super(buff);
	}
	@Override
	public ICommand createCmdFactory() {
		return null;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		byte[] tmp = new byte[32];
		buff.get(tmp);
		pk = new String(tmp);
		meterType = buff.getInt();
		tmp = new byte[1];
		buff.get(tmp);
		// Addresses above 127 survive the round trip because this mask reads the byte as unsigned.
		address = (0xff & tmp[0]) + "";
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
		buff.put(pk.getBytes());
		buff.putInt(getMeterType());
		// The address text must parse as a short, and only its low byte is kept, so 300 is stored
		// and read back as 44.
		buff.put(Short.valueOf(getAddress()).byteValue());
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
	
}
