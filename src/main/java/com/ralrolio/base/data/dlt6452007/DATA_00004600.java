/*
 * Shares DATA_00000A00's layout and behaviour in full; it only adds a type.
 */
package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_00004600 extends DATA_00000A00 {

	public DATA_00004600(ByteBuffer buff) {
		super(buff);
	}
}
