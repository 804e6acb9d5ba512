/*
 * Converts a twelve-hex-digit address string to six bytes, pair order reversed, and reads six such
 * bytes back into the string.
 */
package com.ralrolio.base.data.diselec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;
import com.ralrolio.base.util.Tools;

import java.nio.ByteBuffer;

/**
 * 设置地址信息
 * 
 */
public class DisElecAddressData extends AbstractData {

	/**
	 * 新表地址
	 */
	public String address;

	public DisElecAddressData(ByteBuffer inBuff) {
		super(inBuff);
	}

	@Override
	public byte[] toByteArray() {

		ByteBuffer buff = ByteBuffer.allocate(6);
		// Pairs go out last first, so "0102030405A6" becomes A6 05 04 03 02 01, with no leading
		// zero bytes.
		for (int i = 5; i >= 0; i--) {
			buff.put(Integer.valueOf(address.substring(i * 2, i * 2 + 2), 16).byteValue());
		}

		return buff.array();
	}

	@Override
	public void buildByData(ByteBuffer buff) {

		// Position 8 means two leading bytes precede the address and are skipped; otherwise the
		// six bytes start at zero.
		if (buff.position() == 8) {
			buff.position(0);
			buff.get();
			buff.get();
		} else {
			buff.position(0);
		}
		byte b[] = new byte[6];
		b[5] = buff.get();
		b[4] = buff.get();
		b[3] = buff.get();
		b[2] = buff.get();
		b[1] = buff.get();
		b[0] = buff.get();
		address = Tools.asHex(b);
	}

	@Override
	public GatherData toGatherData() {

		return null;
	}

}
