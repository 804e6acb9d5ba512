/*
 * Meets the AbstractData contract with empty overrides: buildByData does nothing and the other two
 * methods return null.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class ACRDTSD135201 extends AbstractData {

	@Override
	public byte[] toByteArray() {
		return null;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

}
