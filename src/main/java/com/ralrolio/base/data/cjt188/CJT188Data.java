/*
 * Holds a frame's bytes without decoding them: buildByData keeps the buffer's array, toByteArray
 * hands that same array back, and toGatherData yields no reading (null).
 */
package com.ralrolio.base.data.cjt188;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class CJT188Data extends AbstractData {

	private static final long serialVersionUID = 1L;

	private byte [] data;

    public CJT188Data(ByteBuffer buff) {
		super(buff);
		
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// array() gives the whole backing array, ignoring position and limit, and shares it rather
		// than copying it.
		data = buff.array();
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
	

}
