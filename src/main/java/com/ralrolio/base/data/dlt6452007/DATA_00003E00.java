/*
 * Shares DATA_00001600's layout and behaviour in full; it only adds a type.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00003E00 extends DATA_00001600 {

	public DATA_00003E00(ByteBuffer buff) {
		super(buff);
	}
}
