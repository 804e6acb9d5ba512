package com.ralrolio.base.data.dlt6451997;

import static org.junit.Assert.*;

import org.junit.Test;

public class DecoderTest {

	@Test
	public void decodesOneHexStringPerValue() {
		// identifier B6 11, then two XXX.X voltages, each two bytes low first, +0x33
		byte[] bs = { 0x44, (byte) 0xE9, 0x53, 0x55, 0x63, 0x55 };
		// One XXXX pattern is applied to every two-byte value after the identifier.
		assertArrayEquals(new String[] { "2220", "2230" }, new Decoder().decode(bs, new String[] { Decoder.XXXX }));
	}
}
