/*
 * Converts a DLT645 meter's settings to and from a 141-byte layout: a 32-byte pk, an int type, a
 * 12-byte address, two 32-byte keys, the comm type and four serial-port ints, a one-byte disabled
 * flag, then the double change value. toByteArray writes the fields in exactly the order
 * buildByData reads them.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

public class DTL6451997ElecMeter extends TerminalMeter {

	private static final long serialVersionUID = -9171329820789473244L;

	public DTL6451997ElecMeter() {
		super();
	}

	public DTL6451997ElecMeter(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(1024);
		// Strings are written unpadded: a 12-character ASCII address fills its 12 bytes, while an
		// 11-character one moves every later field one byte earlier.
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
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		
		byte[] tmp = new byte[32];
		buff.get(tmp);
		pk = new String(tmp);
		
		meterType =buff.getInt();
		
		// The address here takes 12 bytes, four fewer than in the CJT188 layouts, so the two
		// formats cannot be read with each other's code.
		tmp = new byte[12];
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
	public ICommand createCmdFactory() {
		return null;
	}

}
