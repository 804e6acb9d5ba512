/*
 * Splits an eight-byte block into two four-byte energy counters and returns each as a double
 * scaled by 0.01. buildByData keeps the whole block for toByteArray and the two halves for the
 * getters, so it must run before any of them are used.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class ACR230ELHEng extends AbstractData {

	private static final long serialVersionUID = -1347101397806758460L;

	private byte[] epi;// 正有功电能[0:4]
	private byte[] epe;// 反向有功电能[4:8]

	public byte[] toByteArray() {
		return this.data;
	}

	public void buildByData(ByteBuffer buff) {
		this.data = new byte[8];
		// Reading starts at index 0 wherever the caller left the position. The limit must allow 8
		// bytes, or get throws BufferUnderflowException.
		buff.position(0);
		buff.get(this.data);
		this.epi = new byte[4];
		this.epe = new byte[4];
		// The first get moved the position to 8, so without this rewind epi would start past the
		// block.
		buff.position(0);
		buff.get(this.epi);
		buff.get(this.epe);
	}

	/**
	 * 将该类的数据转成通用数据类,便于进行共同的操作
	 */
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		return data;
	}

	public static void main(String[] args) {
		System.out.println(getNumber(new byte[] { 0x08, (byte) 0xc3 })
				.intValue()
				* 1.0 * Math.pow(10, -1));
		System.out.println(0xF);
		byte[] bs = ByteUtilities
				.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		ACR230ELHEng data = new ACR230ELHEng(buff);
		data.toGatherData();
		System.out.println(data.toGatherData().getTotal_used());
	}

	public ACR230ELHEng(ByteBuffer buff) {
		super(buff);
	}

	public double getEpi() {
		// The bytes become a hex string in array order, so the first byte is most significant: 00
		// 00 30 39 gives 0x3039 = 12345, returned as 123.45.
		return Long.valueOf(ByteUtilities.asHex(epi), 16) * 0.01;
	}

	public double getEpe() {
		return Long.valueOf(ByteUtilities.asHex(epe), 16) * 0.01;
	}

	static Number getNumber(byte[] bs) {
		switch (bs.length) {
		case 1:
			return 0x00ff & bs[0];
		case 2:
			return ((0x00ff & bs[0]) << 8) + (0x00ff & bs[1]);
		case 3:
			return ((0x00ff & bs[0]) << 16) + ((0x00ff & bs[1]) << 8)
					+ (0x00ff & bs[2]);
		case 4:
			return ((0xffL & bs[0]) << 24) + ((0x00ff & bs[1]) << 16)
					+ ((0x00ff & bs[2]) << 8) + (0x00ff & bs[3]);
		default:
			return 0;
		}
	}
}
