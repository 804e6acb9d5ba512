/*
 * Decodes one 12-byte port record: two readings, each an unsigned 16-bit whole part plus one byte
 * counted in steps of 0.005, then bytes h31 and h32, unsigned 16-bit h33, and bytes h34 and h35 (3
 * + 3 + 1 + 1 + 2 + 1 + 1 = 12).
 */
package com.ralrolio.base.data.together;

import java.nio.ByteBuffer;

public class ElecZwjPortUserData {
	private double h3040;
	private double h3041;
	private byte h31;
	private byte h32;
	private int h33;
	private byte h34;
	private byte h35;

	public byte[] toByteArray() {
		return data;
	}

	public ElecZwjPortUserData() {

	}

	private byte[] data;

	public ElecZwjPortUserData(byte[] bs) {
		// Keeps the caller's array for toByteArray; a record shorter than 12 bytes throws
		// BufferUnderflowException.
		data = bs;
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		buff.position(0);
		// Example: bytes 00 32 14 give 50 + 20 × 0.005 = 50.1.
		this.setH3040((0xffff & buff.getShort()) + ((0xff & buff.get()) * 0.005));
		this.setH3041((0xffff & buff.getShort()) + (0xff & buff.get()) * 0.005);
		this.h31 = buff.get();
		this.h32 = buff.get();
		this.h33 = 0xffff & buff.getShort();
		this.h34 = buff.get();
		this.h35 = buff.get();
	}

	public double getH3040() {
		return h3040;
	}

	public void setH3040(double h3040) {
		this.h3040 = h3040;
	}

	public double getH3041() {
		return h3041;
	}

	public void setH3041(double h3041) {
		this.h3041 = h3041;
	}

	public byte getH31() {
		return h31;
	}

	public void setH31(byte h31) {
		this.h31 = h31;
	}

	public byte getH32() {
		return h32;
	}

	public void setH32(byte h32) {
		this.h32 = h32;
	}

	public int getH33() {
		return h33;
	}

	public void setH33(int h33) {
		this.h33 = h33;
	}

	public byte getH34() {
		return h34;
	}

	public void setH34(byte h34) {
		this.h34 = h34;
	}

	public byte getH35() {
		return h35;
	}

	public void setH35(byte h35) {
		this.h35 = h35;
	}

}
