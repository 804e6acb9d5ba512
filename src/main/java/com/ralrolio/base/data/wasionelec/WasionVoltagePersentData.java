/*
 * Decodes a fixed record of fifteen unsigned 16-bit values and keeps the buffer's backing array so
 * that toByteArray can return the same bytes. buildByData rewinds to offset 0 and reads p01 to p15
 * from the consecutive byte pairs 0–1 through 28–29. The getters return only what that call
 * stored, so they read 0 until it has run.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class WasionVoltagePersentData extends AbstractData{
	private int p01;
	private int p02;
	private int p03;
	private int p04;
	private int p05;
	private int p06;
	private int p07;
	private int p08;
	private int p09;
	private int p10;
	private int p11;
	private int p12;
	private int p13;
	private int p14;
	private int p15;
	
	private byte[] data;

	public WasionVoltagePersentData(ByteBuffer inBuff) {
		super(inBuff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Reading from 0 ignores any position the caller left, so the fifteen values come from the
		// start of the buffer; fewer than 30 bytes there throws BufferUnderflowException.
		buff.position(0);
		// array() returns the backing array itself, at full capacity, and throws for a direct or
		// read-only buffer that has no accessible array.
		data = buff.array();
		
		// The mask keeps the 16 bits unsigned, so 0xFFFF becomes 65535.
		p01 = buff.getShort() & 0xffff;
		// Values follow the buffer's byte order; with the default big-endian order, bytes 0x01
		// 0x2C at offsets 2–3 give p02 = 300.
		p02 = buff.getShort() & 0xffff;
		p03 = buff.getShort() & 0xffff;
		p04 = buff.getShort() & 0xffff;
		p05 = buff.getShort() & 0xffff;
		p06 = buff.getShort() & 0xffff;
		p07 = buff.getShort() & 0xffff;
		p08 = buff.getShort() & 0xffff;
		p09 = buff.getShort() & 0xffff;
		p10 = buff.getShort() & 0xffff;
		p11 = buff.getShort() & 0xffff;
		p12 = buff.getShort() & 0xffff;
		p13 = buff.getShort() & 0xffff;
		p14 = buff.getShort() & 0xffff;
		p15 = buff.getShort() & 0xffff;
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public int getP01() {
		return p01;
	}

	public int getP02() {
		return p02;
	}

	public int getP03() {
		return p03;
	}

	public int getP04() {
		return p04;
	}

	public int getP05() {
		return p05;
	}

	public int getP06() {
		return p06;
	}

	public int getP07() {
		return p07;
	}

	public int getP08() {
		return p08;
	}

	public int getP09() {
		return p09;
	}

	public int getP10() {
		return p10;
	}

	public int getP11() {
		return p11;
	}

	public int getP12() {
		return p12;
	}

	public int getP13() {
		return p13;
	}

	public int getP14() {
		return p14;
	}

	public int getP15() {
		return p15;
	}

}
