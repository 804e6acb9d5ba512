/*
 * Checks that Configure.buildCommand turns a meter address and data bytes into the expected frame,
 * whose second-to-last byte is a checksum.
 */
package com.ralrolio.base.util;

import static org.junit.Assert.*;

import com.ralrolio.base.data.dlt6452007.DTLCode;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ConfigureTest {

	@Test
	public void buildsDlt6452007ReadFrameWithChecksum() {
		ByteBuffer buff = Configure.getInstanse().buildCommand("5", DTLCode.INTENTION_DATA_00000100,
				new byte[][] { Tools.elecDistributeMeterAddrToByte("000000000001", false),
						Tools.strDataToByte("00010000", true) });
		// The buffer's position marks where writing stopped, so it sizes the copy, and rewinding
		// to 0 reads from the frame's start.
		byte[] frame = new byte[buff.position()];
		buff.position(0);
		buff.get(frame);
		assertEquals("6801000000000068110433333433b316", Tools.asHex(frame));
		int sum = 0;
		// Adds every byte except the last two as unsigned, and the byte cast below keeps only the
		// sum's low eight bits.
		for (int i = 0; i < frame.length - 2; i++) {
			sum += frame[i] & 0xFF;
		}
		assertEquals((byte) sum, frame[frame.length - 2]);
	}
}
