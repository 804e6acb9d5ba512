/*
 * Decodes an 18-byte user record: six leading bytes are skipped, then the same 12-byte layout as a
 * port record fills two totals, status byte h32, unsigned h33 and an unsigned current byte.
 * toGatherData copies the two totals and the current, divided by ten, into a new GatherData.
 */
package com.ralrolio.base.data.together;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class TogetherElecUserData extends AbstractData {
	private double total_used;
	private double total_bought;
	private byte h31;
	private byte h32;
	private int h33;
	private int electric_current;
	private byte h35;
	private byte[] data;

	@Override
	public byte[] toByteArray() {
		return data;
	}

	// h32: 8 断电 32超额断电
	public boolean isOff() {
		// Tests bit 0x08 alone; isOverOff tests bit 0x20, so both can be true for the same status
		// byte.
		if ((this.h32 & 0x08) == 0x08) {
			return true;
		}
		return false;

	}

	public boolean isOverOff() {
		if ((this.h32 & 0x20) == 0x20) {
			return true;
		}
		return false;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// The 18 bytes are copied from the start of the buffer before parsing; fewer than 18
		// throws BufferUnderflowException.
		data = new byte[18];
		buff.get(data);
		buff.position(0);
		buff.get();
		buff.get();
		buff.get();
		buff.get();
		buff.get();
		buff.get();

		this.setTotal_used((0xffff & buff.getShort()) + ((0xff & buff.get()) * 0.005));
		this.setTotal_bought((0xffff & buff.getShort()) + (0xff & buff.get()) * 0.005);
		this.h31 = buff.get();
		this.h32 = buff.get();
		this.setH33(0xffff & buff.getShort());
		// Masked to 0..255, so a byte 0xC8 gives 200, not -56.
		this.setElectric_current(0xff & buff.get());
		this.h35 = buff.get();
	}

	@Override
	public GatherData toGatherData() {
		GatherData data=new GatherData();
		data.setTotal_used(getTotal_used());
		data.setTotal_buy(getTotal_bought());
		// The raw current is in tenths: 123 becomes 12.3.
		data.setElectric_current(getElectric_current()/10.0);
		return data;
	}

	public TogetherElecUserData() {
		super();
	}

	public TogetherElecUserData(ByteBuffer buff) {
		super(buff);
	}

	public double getTotal_used() {
		return total_used;
	}

	public void setTotal_used(double total_used) {
		this.total_used = total_used;
	}

	public double getTotal_bought() {
		return total_bought;
	}

	public void setTotal_bought(double total_bought) {
		this.total_bought = total_bought;
	}

	public int getElectric_current() {
		return electric_current;
	}

	public void setElectric_current(int electric_current) {
		this.electric_current = electric_current;
	}

	public static void main(String[] args) {
		System.out.println(0.15000000000009095);
	}

	public int getH33() {
		return h33;
	}

	public void setH33(int h33) {
		this.h33 = h33;
	}

}
