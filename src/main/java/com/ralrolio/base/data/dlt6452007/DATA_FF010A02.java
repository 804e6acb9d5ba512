/*
 * Decodes and encodes a block made of a four-byte identifier followed by 21 two-decimal values of
 * two bytes each. buildByData fills the values array, and toByteArray and getValues read it.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;
import com.ralrolio.base.util.Tools;

import java.nio.ByteBuffer;

/**
 * 谐波含量数据块: 21 values in per cent, each four BCD digits XX.XX in two bytes, low byte first,
 * each byte +0x33 on the wire.
 */
public class DATA_FF010A02 extends Dtl645DataBlock {
	private static final long serialVersionUID = 1L;
	public static final int VALUE_COUNT = 21;

	private double[] values;

	public DATA_FF010A02(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		// Four identifier bytes plus two per value: 4 + 21 × 2 = 46.
		ByteBuffer buff = ByteBuffer.allocate(4 + VALUE_COUNT * 2);
		// The identifier is written as zeros, whatever was read.
		buff.put(new byte[4]);
		for (int i = 0; i < VALUE_COUNT; i++) {
			// Rounding keeps 0.29 at 29, because 0.29 × 100 is 28.999… in double and truncating
			// would give 28.
			String s = Math.round(values[i] * 100) + "";
			// This left-pads to four digits, so 0.99 becomes 99 and then "0099".
			s = ZERO_STR.substring(0, 4 - s.length()) + s;
			buff.put(Tools.strDataToByte(s, true));
		}
		return buff.array();
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		buff.get(new byte[4]);
		values = new double[VALUE_COUNT];
		for (int i = 0; i < VALUE_COUNT; i++) {
			String data = "";
			for (int j = 0; j < 2; j++) {
				// Subtracting 0x33 removes the wire offset. The mask keeps the byte unsigned
				// before it becomes hex.
				String hv = Integer.toHexString((buff.get() - 0x33) & 0xFF);
				if (hv.length() < 2) {
					hv = "0" + hv;
				}
				// Prepending makes the second byte the high digits, so bytes 0x99 then 0x00 give
				// "0099".
				data = hv + data;
			}
			// The hex digits are parsed as decimal, which turns BCD into a number: "0099" gives
			// 99, which becomes 0.99. A nibble above 9 makes Integer.valueOf throw
			// NumberFormatException.
			values[i] = Integer.valueOf(data) / 100.0;
		}
	}

	@Override
	public GatherData toGatherData() {
		return new GatherData();
	}

	public double[] getValues() {
		return values;
	}
}
