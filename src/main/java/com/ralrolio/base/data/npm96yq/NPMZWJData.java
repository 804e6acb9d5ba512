/*
 * Reads a two-byte meter port number from the start of a buffer and keeps those two bytes as its
 * raw form for toByteArray.
 */
package com.ralrolio.base.data.npm96yq;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class NPMZWJData extends AbstractData{
	private static final long serialVersionUID = 465715981497640606L;
	private short meterPort;
	private byte [] data;
	@Override
	public byte[] toByteArray() {
		return data;
	}

	public NPMZWJData(ByteBuffer inBuff) {
		super(inBuff);
	}
	
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		//port
		data = new byte[2];
		buff.get(data);
		buff.position(0);
		setMeterPort(buff.getShort());
	}
	@Override
	public GatherData toGatherData() {
		// No GatherData is produced for this record, so callers receive null.
		return null;
	}
	public short getMeterPort() {
		return meterPort;
	}
	public void setMeterPort(short meterPort) {
		this.meterPort = meterPort;
	}
	
}
