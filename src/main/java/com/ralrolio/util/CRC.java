package com.ralrolio.util;

import java.nio.ByteBuffer;

/**
 * Frame checks of the meters' protocols. Bytes are read with absolute gets, so the buffer's
 * position is left alone.
 */
public class CRC {

	/**
	 * DL/T 645 checksum: the sum of the bytes from start, len of them, modulo 256.
	 */
	public static byte checkSum(ByteBuffer buff, int start, int len) {
		int sum = 0;
		for (int i = start; i < start + len; i++) {
			// The mask keeps bytes above 0x7F from adding as negatives.
			sum += buff.get(i) & 0xFF;
		}
		// The cast keeps the low 8 bits, which is the sum modulo 256.
		return (byte) sum;
	}

	/**
	 * ModBus CRC-16 (initial 0xFFFF, reflected polynomial 0xA001) of len bytes from start, low
	 * byte first.
	 */
	public static byte[] CRC16(ByteBuffer buff, int start, int len) {
		int crc = 0xFFFF;
		for (int i = start; i < start + len; i++) {
			crc ^= buff.get(i) & 0xFF;
			for (int j = 0; j < 8; j++) {
				if ((crc & 1) != 0) {
					crc = (crc >>> 1) ^ 0xA001;
				} else {
					crc >>>= 1;
				}
			}
		}
		// Low byte first, the order in which ModBus sends the CRC.
		return new byte[] { (byte) crc, (byte) (crc >>> 8) };
	}
}
