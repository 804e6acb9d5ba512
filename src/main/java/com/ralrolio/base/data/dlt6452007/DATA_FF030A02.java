package com.ralrolio.base.data.dlt6452007;

import java.nio.ByteBuffer;

public class DATA_FF030A02 extends DATA_FF010A02 {

	public DATA_FF030A02(ByteBuffer buff) {
		super(buff);
	}
}
