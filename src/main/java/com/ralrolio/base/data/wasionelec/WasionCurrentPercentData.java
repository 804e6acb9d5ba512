/*
 * Reads fifteen unsigned 16-bit values, p01 to p15, from the first 30 bytes of a buffer, and its
 * getters return them as read with no scaling.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class WasionCurrentPercentData extends AbstractData {

	public WasionCurrentPercentData(ByteBuffer inBuff) {
		// Hands the buffer to the AbstractData constructor; within this class only buildByData
		// writes the fields below.
		super(inBuff);

	}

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

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Starts at offset 0 whatever the caller's position, so the values come from the first 30
		// bytes; fewer than 30 throws BufferUnderflowException partway.
		buff.position(0);
		// array() gives the backing array itself, not a copy, so later writes to the buffer show
		// in toByteArray; a buffer without an accessible array throws here.
		data = buff.array();
		// The mask keeps the 16 bits unsigned, so 0xFFFF gives 65535.
		p01 = 0xffff & buff.getShort();
		p02 = 0xffff & buff.getShort();
		p03 = 0xffff & buff.getShort();
		p04 = 0xffff & buff.getShort();
		p05 = 0xffff & buff.getShort();
		p06 = 0xffff & buff.getShort();
		p07 = 0xffff & buff.getShort();
		p08 = 0xffff & buff.getShort();
		p09 = 0xffff & buff.getShort();
		p10 = 0xffff & buff.getShort();
		p11 = 0xffff & buff.getShort();
		p12 = 0xffff & buff.getShort();
		p13 = 0xffff & buff.getShort();
		p14 = 0xffff & buff.getShort();
		p15 = 0xffff & buff.getShort();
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
