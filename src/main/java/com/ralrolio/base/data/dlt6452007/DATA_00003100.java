/*
 * Decodes and encodes its block exactly as DATA_00001D00 does, adding nothing.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00003100 extends DATA_00001D00 {

	public DATA_00003100(ByteBuffer buff) {
		super(buff);
	}
}
