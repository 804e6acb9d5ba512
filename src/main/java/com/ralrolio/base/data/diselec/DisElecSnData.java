package com.ralrolio.base.data.diselec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;
import com.ralrolio.base.util.Tools;

import java.nio.ByteBuffer;

public class DisElecSnData extends AbstractData {

	private String sn;

	public DisElecSnData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {

		ByteBuffer buff = ByteBuffer.allocate(128);

		buff.put((byte) 0);
		buff.put((byte) 0);

		buff.put(Tools.elecDistributeMeterSnToByte(sn, false));

		byte b[] = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	String byteToSn(byte[] bs) {

		// Each byte is padded with leading zeros: bytes 0, 4 and 5 to three digits, bytes 1 to 3
		// to two, and bytes 6 and 7 form a little-endian number padded to five digits. Bytes 5, 7,
		// 3, 9, 12, 34, 0x39, 0x30 give "00507030901203412345".
		return (1000 + (bs[0] & 0xff) + "").substring(1) + (100 + (bs[1] & 0xff) + "").substring(1)
				+ (100 + (bs[2] & 0xff) + "").substring(1) + (100 + (bs[3] & 0xff) + "").substring(1)
				+ (1000 + (bs[4] & 0xff) + "").substring(1) + (1000 + (bs[5] & 0xff) + "").substring(1)
				+ (100000 + (bs[6] & 0xff) + ((bs[7] & 0xff) << 8) + "").substring(1);
	}

	@Override
	public void buildByData(ByteBuffer buff) {

		buff.position(0);
		buff.get();
		buff.get();
		// Eight serial bytes follow the two-byte prefix.
		byte[] b = new byte[8];
		buff.get(b);
		System.out.println(Tools.asHex(b));
		this.setSn(byteToSn(b));

	}

	@Override
	public GatherData toGatherData() {

		return null;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}
}
