/*
 * Serializes a three-phase meter record in a fixed field order. It uses a 12-byte serial number, a
 * 4-byte text address, and an int multiplier between the disabled flag and the change value.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

/**
 * 仪表 三相电表
 */
public class ThreePhraseMeter extends TerminalMeter{
	
	public ThreePhraseMeter() {
		super();
	}
	public ThreePhraseMeter(ByteBuffer buff) {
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
		tmp = new byte[12];
		buff.get(tmp);
		setSerialno(new String(tmp));
		tmp = new byte[4];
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
		// Multiple is read after the disabled byte and before the double, matching the write
		// order; with 32-byte keys the record is 149 bytes.
		setMultiple(buff.getInt());
		setChangeValue(buff.getDouble());
	}

	@Override
	public byte[] toByteArray() {
		// Only the bytes actually written are returned; the 1024-byte buffer throws
		// BufferOverflowException if the fields exceed it.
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
		buff.putInt(getMultiple());
		buff.putDouble(changeValue);
		byte[] b  = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}
}
