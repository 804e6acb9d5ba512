/*
 * Decodes and encodes its block exactly as DATA_00001800 does, adding nothing.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00002C00 extends DATA_00001800 {

	public DATA_00002C00(ByteBuffer buff) {
		super(buff);
	}
}
