/*
 * Decodes and encodes its block exactly as DATA_00001700 does, adding nothing.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00002B00 extends DATA_00001700 {

	public DATA_00002B00(ByteBuffer buff) {
		super(buff);
	}
}
