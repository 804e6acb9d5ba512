/*
 * Reads eight unsigned 32-bit counters from the first 32 bytes of the buffer and scales them only
 * when read: each getter multiplies the raw count by 0.0001 and by the pt and ct ratios. Because
 * the ratios are applied at read time, setPt and setCt may be called before or after parsing.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 电能表电能数据
 */
public class WasionEngData extends AbstractData {

	public WasionEngData(ByteBuffer inBuff) {
		super(inBuff);
	}

	private long aea;
	private long aeb;
	private long aec;
	private long aetotal;
	private long raea;
	private long raeb;
	private long raec;
	private long raetotal;

	private byte[] data;

	@Override
	public byte[] toByteArray() {
		return data;
	}

	/**
	 * Defaults of 1.0 leave values unscaled by ratio, so raw 123456 reads as 12.3456.
	 */
	private double pt = 1.0;

	public void setPt(double dpt) {
		this.pt = dpt;
	}

	private double ct = 1.0;

	public void setCt(double dct) {
		this.ct = dct;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// Rewinds to offset 0 and keeps the backing array itself for toByteArray; fewer than 32
		// bytes throws BufferUnderflowException.
		data = buff.array();
		// The mask keeps the 32 bits unsigned, so -1 gives 4294967295.
		aea = 0xffffffffL & buff.getInt();
		aeb = 0xffffffffL & buff.getInt();
		aec = 0xffffffffL & buff.getInt();
		aetotal = 0xffffffffL & buff.getInt();
		raea = 0xffffffffL & buff.getInt();
		raeb = 0xffffffffL & buff.getInt();
		raec = 0xffffffffL & buff.getInt();
		raetotal = 0xffffffffL & buff.getInt();
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public double getAea() {
		// Example: raw 123456 with pt 10 and ct 5 gives 12.3456 × 50 = 617.28.
		return aea * 0.0001 * pt * ct;
	}

	public double getAeb() {
		return aeb * 0.0001 * pt * ct;
	}

	public double getAec() {
		return aec * 0.0001 * pt * ct;
	}

	public double getAetotal() {
		return aetotal * 0.0001 * pt * ct;
	}

	public double getRaea() {
		return raea * 0.0001 * pt * ct;
	}

	public double getRaeb() {
		return raeb * 0.0001 * pt * ct;
	}

	public double getRaec() {
		return raec * 0.0001 * pt * ct;
	}

	public double getRaetotal() {
		return raetotal * 0.0001 * pt * ct;
	}
}
