/*
 * Reads six unsigned 16-bit values from the first 12 bytes of the buffer and returns each one
 * unscaled through its getter.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class WasionDistortionData extends AbstractData {

	public WasionDistortionData(ByteBuffer inBuff) {
		super(inBuff);
	}

	private int avd;
	private int bvd;
	private int cvd;
	private int acd;
	private int bcd;
	private int ccd;

	private byte[] data;

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Rewinds to offset 0 before reading, and keeps the backing array itself for toByteArray
		// rather than a copy.
		buff.position(0);
		data = buff.array();
		// Same masking as elsewhere: the 16 bits are read unsigned, 0 to 65535.
		avd = 0xffff & buff.getShort();
		bvd = 0xffff & buff.getShort();
		cvd = 0xffff & buff.getShort();
		acd = 0xffff & buff.getShort();
		bcd = 0xffff & buff.getShort();
		// Six reads take 12 bytes; a shorter buffer throws BufferUnderflowException before ccd is
		// set.
		ccd = 0xffff & buff.getShort();
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public int getAvd() {
		return avd;
	}

	public int getBvd() {
		return bvd;
	}

	public int getCvd() {
		return cvd;
	}

	public int getAcd() {
		return acd;
	}

	public int getBcd() {
		return bcd;
	}

	public int getCcd() {
		return ccd;
	}

}
