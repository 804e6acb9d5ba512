/*
 * Decodes a five-byte power reply exactly as the A-phase block does, except that toGatherData
 * stores the value in the C_power field of a new GatherData.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class DATA_B633 extends Dtl64597DataBlock {

	private static final long serialVersionUID = 1L;
	private double power;
	private byte[] data;
	public DATA_B633(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// The buffer needs at least five bytes from position 0. Bytes 4, 3 and 2, each minus 0x33,
		// form decimal text, so 34 35 36 in bytes 2 to 4 give "030201" and a power of 3020.1.
		buff.position(0);
		data = new byte[5];
		buff.get(data);
		byte[] tmp = new byte[3];
		tmp[0] = (byte) (data[4]-0x33);
		tmp[1] = (byte) (data[3]-0x33);
		tmp[2] = (byte) (data[2]-0x33);
		String s = ByteUtilities.asHex(tmp);
		setPower(Integer.valueOf(s)/10.0);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setC_power(getPower());
		return data;
	}
	public static void main(String[] args) {
		byte[] bs = new byte[]{0x33,0x33,0x34,0x35,0x36,0x37,0x38};
		ByteBuffer buff = ByteBuffer.allocate(7);
		buff.put(bs);
		DATA_B633 d = new DATA_B633(buff);
		System.out.println(ByteUtilities.asHex(d.toByteArray(), "-"));
	}

	public double getPower() {
		return power;
	}

	public void setPower(double power) {
		this.power = power;
	}

}
