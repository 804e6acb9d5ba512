/*
 * Wraps the incoming buffer itself instead of decoding it, holding the reference in its own
 * ByteBuffer field.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class AcrelData extends AbstractData {
	public ByteBuffer data;

	public AcrelData(ByteBuffer inBuff) {
		super(inBuff);
	}

	@Override
	public byte[] toByteArray() {
		// Returns the whole backing array, ignoring the buffer's position and limit.
		return data.array();
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		data = buff;
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

}
