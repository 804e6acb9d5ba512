/*
 * Parses fifteen unsigned 16-bit words into w01 to w15 and keeps the buffer's backing array for
 * toByteArray. buildByData is the one method that sets these fields. The getters return whatever
 * its last call stored, or zero before any call.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class WasionVoltageWaveData extends AbstractData{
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

	public WasionVoltageWaveData(ByteBuffer inBuff) {
		super(inBuff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Rewinding to 0 makes the read independent of the caller's position. At least 30 bytes
		// must follow, since w15 comes from bytes 28–29; otherwise getShort throws
		// BufferUnderflowException.
		buff.position(0);
		// The stored array is the buffer's whole backing array, not just the 30 bytes read, so
		// toByteArray can return more than the record.
		data = buff.array();
		
		// The mask keeps the 16 bits unsigned, so 0xFFFF becomes 65535.
		w01 = buff.getShort() & 0xffff;
		// Byte order is the buffer's own; under the default big-endian order, offsets 2–3 holding
		// 0x00 0xDC give w02 = 220.
		w02 = buff.getShort() & 0xffff;
		w03 = buff.getShort() & 0xffff;
		w04 = buff.getShort() & 0xffff;
		w05 = buff.getShort() & 0xffff;
		w06 = buff.getShort() & 0xffff;
		w07 = buff.getShort() & 0xffff;
		w08 = buff.getShort() & 0xffff;
		w09 = buff.getShort() & 0xffff;
		w10 = buff.getShort() & 0xffff;
		w11 = buff.getShort() & 0xffff;
		w12 = buff.getShort() & 0xffff;
		w13 = buff.getShort() & 0xffff;
		w14 = buff.getShort() & 0xffff;
		w15 = buff.getShort() & 0xffff;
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
