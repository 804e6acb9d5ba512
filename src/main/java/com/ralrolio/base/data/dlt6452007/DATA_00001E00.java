/*
 * Decodes and encodes its block exactly as DATA_00000A00 does, adding nothing.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00001E00 extends DATA_00000A00 {

	public DATA_00001E00(ByteBuffer buff) {
		super(buff);
	}
}
