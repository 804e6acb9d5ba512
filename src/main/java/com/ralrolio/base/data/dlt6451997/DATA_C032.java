/*
 * Reads an eight-byte reply whose last six bytes carry a customer number, kept as text in no.
 * buildByData stores the raw bytes for toByteArray, and toGatherData returns an empty GatherData.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class DATA_C032  extends Dtl64597DataBlock {

	private static final long serialVersionUID = 1L;
	private byte[] data;
	private String no;//客户编号
	public DATA_C032(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		data = new byte[8];
		buff.get(data);
		byte[] tmp = new byte[6];
		// Bytes 7 down to 2, each minus 0x33, are hex-printed in that order and kept as a string
		// rather than parsed, so hex letters survive: 34 35 36 37 38 39 give "060504030201".
		tmp[0] = (byte) (data[7]-0x33);
		tmp[1] = (byte) (data[6]-0x33);
		tmp[2] = (byte) (data[5]-0x33);
		tmp[3] = (byte) (data[4]-0x33);
		tmp[4] = (byte) (data[3]-0x33);
		tmp[5] = (byte) (data[2]-0x33);
		String s = ByteUtilities.asHex(tmp);
		setNo(s);
	}

	@Override
	public GatherData toGatherData() {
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

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

}
