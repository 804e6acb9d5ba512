/*
 * Converts a water meter's fields to and from one fixed binary field order. buildByData reads from
 * position 0: a 32-byte key, an int meter type, a 20-byte serial, three address bytes, two 32-byte
 * keys, five serial-line ints, a one-byte disabled flag and a double. toByteArray writes the same
 * fields in the same order, so the two methods must change together; string fields are written at
 * their own byte length, so they read back cleanly only when that length matches the width read.
 * createCmdFactory returns null.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

public class WaterMeter extends TerminalMeter {

	public WaterMeter() {
	}

	public WaterMeter(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		byte[] tmp;
		buff.position(0);
		tmp=new byte[32];
		buff.get(tmp);
		this.pk=new String(tmp);
		
		this.meterType=buff.getInt();

		tmp=new byte[20];
		buff.get(tmp);
		this.setSerialno(new String(tmp));
		
		tmp=new byte[3];
		buff.get(tmp);
		// Each byte is masked with 0xff so values above 127 print unsigned; bytes 0x0A, 0xC8, 0x01
		// give "10.200.1".
		this.address=new String(((0xff&tmp[0]))+"."+(0xff&tmp[1])+"."+(0xff&tmp[2]));
	
		tmp=new byte[32];
		buff.get(tmp);
		this.setPkCom(new String(tmp));
		tmp=new byte[32];
		buff.get(tmp);
		this.setPkUdpInfo(new String(tmp));
		
		this.setCommType(buff.getInt());
		this.setBandRate(buff.getInt());
		this.setParity(buff.getInt());
		this.setStopbits(buff.getInt());
		
		this.setDatabits(buff.getInt());
		tmp=new byte[1];
		buff.get(tmp);
		this.setDisabled(new String(tmp));
		this.setChangeValue(buff.getDouble());
	}

	@Override
	public byte[] toByteArray() {
		// The address needs at least three dot-separated decimal parts; each is parsed as a short
		// and cut to its low byte, so "10.200.1" writes 0x0A, 0xC8, 0x01.
		String[] tmp=getAddress().split("\\.");
		ByteBuffer buff=ByteBuffer.allocate(1024);
		buff.put(pk.getBytes());
		
		buff.putInt(this.getMeterType());
		
		buff.put(this.getSerialno().getBytes());
		buff.put(Short.valueOf(tmp[0].trim()).byteValue());
		buff.put(Short.valueOf(tmp[1].trim()).byteValue());
		buff.put(Short.valueOf(tmp[2].trim()).byteValue());

		buff.put(this.getPkCom().getBytes());
		buff.put(this.getPkUdpInfo().getBytes());
		
		buff.putInt(this.getCommType());
		buff.putInt(this.getBandRate());
		buff.putInt(this.getParity());
		buff.putInt(this.getStopbits());
		buff.putInt(this.getDatabits());
		
		buff.put(this.getDisabled().getBytes());
		buff.putDouble(changeValue);
		
		// Copies only the bytes written, up to the position, not the whole 1024-byte capacity.
		byte[] result=new byte[buff.position()];
		buff.position(0);
		buff.get(result);
		return result;
	}

	@Override
	public ICommand createCmdFactory() {
		return null;
	}
}
