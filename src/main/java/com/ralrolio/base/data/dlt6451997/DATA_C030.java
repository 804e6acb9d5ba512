/*
 * Decodes a five-byte reply into the integer dbcs. buildByData keeps the raw bytes for toByteArray
 * and reads bytes 4, 3 and 2, each minus 0x33, as one decimal number, so 34 35 36 in bytes 2 to 4
 * give 30201.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class DATA_C030 extends Dtl64597DataBlock{

	private static final long serialVersionUID = 1L;
	private byte[] data;
	private int dbcs;
	public DATA_C030(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		data = new byte[5];
		buff.get(data);
		byte[] tmp = new byte[3];
		tmp[0] = (byte) (data[4]-0x33);
		tmp[1] = (byte) (data[3]-0x33);
		tmp[2] = (byte) (data[2]-0x33);
		String s = ByteUtilities.asHex(tmp);
		// If the hex text holds a digit above 9, Integer.valueOf throws NumberFormatException.
		setDbcs(Integer.valueOf(s));
	}

	@Override
	public GatherData toGatherData() {
		// Returns an empty GatherData, so dbcs is readable only through getDbcs.
		GatherData data = new GatherData();
		return data;
	}
	public static void main(String[] args) {
		byte[] bs = new byte[]{0x33,0x33,0x34,0x35,0x36,0x37,0x38};
		ByteBuffer buff = ByteBuffer.allocate(7);
		buff.put(bs);
		DATA_B630 d = new DATA_B630(buff);
		System.out.println(ByteUtilities.asHex(d.toByteArray(), "-"));
	}

	public int getDbcs() {
		return dbcs;
	}

	public void setDbcs(int dbcs) {
		this.dbcs = dbcs;
	}

}
