/*
 * Decodes and encodes its block exactly as DATA_00001500 does, adding nothing.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00002900 extends DATA_00001500 {

	public DATA_00002900(ByteBuffer buff) {
		super(buff);
	}
}
