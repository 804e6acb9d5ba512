/*
 * Reads fifteen unsigned 16-bit values, w01 to w15, from the first 30 bytes of the buffer; each
 * getter returns its value as read, with no scaling.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class WasionCurrentWaveData extends AbstractData {

	public WasionCurrentWaveData(ByteBuffer inBuff) {
		// Passes the buffer to the AbstractData constructor; nothing in this constructor parses
		// it.
		super(inBuff);

	}

	private int w01;
	private int w02;
	private int w03;
	private int w04;
	private int w05;
	private int w06;
	private int w07;
	private int w08;
	private int w09;
	private int w10;
	private int w11;
	private int w12;
	private int w13;
	private int w14;
	private int w15;
	private byte[] data;

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Parsing always begins at offset 0, ignoring the caller's position; a buffer shorter than
		// 30 bytes throws BufferUnderflowException before w15 is set.
		buff.position(0);
		// Keeps the buffer's backing array itself, so toByteArray returns whatever that array
		// holds now; a buffer without an accessible array throws here.
		data = buff.array();
		// The 0xffff mask keeps the 16 bits unsigned, 0 to 65535.
		w01 = 0xffff & buff.getShort();
		w02 = 0xffff & buff.getShort();
		w03 = 0xffff & buff.getShort();
		w04 = 0xffff & buff.getShort();
		w05 = 0xffff & buff.getShort();
		w06 = 0xffff & buff.getShort();
		w07 = 0xffff & buff.getShort();
		w08 = 0xffff & buff.getShort();
		w09 = 0xffff & buff.getShort();
		w10 = 0xffff & buff.getShort();
		w11 = 0xffff & buff.getShort();
		w12 = 0xffff & buff.getShort();
		w13 = 0xffff & buff.getShort();
		w14 = 0xffff & buff.getShort();
		w15 = 0xffff & buff.getShort();
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public int getW01() {
		return w01;
	}

	public int getW02() {
		return w02;
	}

	public int getW03() {
		return w03;
	}

	public int getW04() {
		return w04;
	}

	public int getW05() {
		return w05;
	}

	public int getW06() {
		return w06;
	}

	public int getW07() {
		return w07;
	}

	public int getW08() {
		return w08;
	}

	public int getW09() {
		return w09;
	}

	public int getW10() {
		return w10;
	}

	public int getW11() {
		return w11;
	}

	public int getW12() {
		return w12;
	}

	public int getW13() {
		return w13;
	}

	public int getW14() {
		return w14;
	}

	public int getW15() {
		return w15;
	}

}
