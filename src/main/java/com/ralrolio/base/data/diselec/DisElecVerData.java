package com.ralrolio.base.data.diselec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;
import com.ralrolio.base.util.Tools;

import java.nio.ByteBuffer;

/**
 * 设置软件版本信息
 * 
 */
public class DisElecVerData extends AbstractData {

	/**
	 * 软件版本
	 */
	private String ver;

	public DisElecVerData(ByteBuffer inBuff) {
		super(inBuff);
	}

	@Override
	public byte[] toByteArray() {
		// Two prefix bytes and two version bytes, four in all.
		ByteBuffer buff = ByteBuffer.allocate(4);
		buff.put((byte) 0);
		buff.put((byte) 0);
		int i = 0;
		// two-character pieces of the version, one byte each
		while (i < 2) {
			// The pre-increment in the end index moves i forward, so i = 0 reads characters 0 to 1
			// and i = 1 reads 2 to 3; ver must have at least 4 characters, each piece read as a
			// hex number, as buildByData gives it back.
			buff.put(Integer.valueOf(ver.substring(i * 2, ++i * 2), 16).byteValue());
		}
		return buff.array();
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		buff.get();
		buff.get();
		byte b[] = new byte[2];
		buff.get(b);
		// Reading back gives the two bytes as hex, so bytes 1 and 2 become "0102".
		this.ver = Tools.asHex(b);
	}

	@Override
	public GatherData toGatherData() {

		return null;
	}

}
