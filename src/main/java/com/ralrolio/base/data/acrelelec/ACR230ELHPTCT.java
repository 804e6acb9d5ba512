/*
 * Reads a four-byte block as two signed 16-bit values, pt then ct, keeping the raw block for
 * toByteArray; the getters return both unscaled.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class ACR230ELHPTCT extends AbstractData {

	private static final long serialVersionUID = -1347101397806758460L;

	private short pt;//0
	private short ct;//1

	public ACR230ELHPTCT(ByteBuffer buff) {
		super(buff);
	}

	public short getPt() {
		return pt;
	}

	public short getCt() {
		return ct;
	}

	public byte[] toByteArray() {
		return this.data;
	}

	public void buildByData(ByteBuffer buff) {
		this.data = new byte[4];
		buff.position(0);
		buff.get(this.data);
		// Rewinds after the raw copy so that pt and ct come from bytes 0–2 and 2–4, in the
		// buffer's own byte order.
		buff.position(0);
		this.pt = buff.getShort();
		this.ct = buff.getShort();
	}

	/**
	 * 将该类的数据转成通用数据类,便于进行共同的操作
	 */
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		return data;
	}

	public static void main(String[] args) {
	}

}
