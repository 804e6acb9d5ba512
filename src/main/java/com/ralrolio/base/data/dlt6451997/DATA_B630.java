/*
 * Decodes a five-byte power reply. buildByData keeps the raw bytes for toByteArray and reads bytes
 * 2 to 4 as a reversed decimal value with one decimal place into power. toGatherData puts that
 * value in the power field of a new GatherData.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
 * 0total=总有功功率
 * A_total=A线有功功率
 * B_total=B线有功功率
 * C_total=C线有功功率
 * */
public class DATA_B630 extends Dtl64597DataBlock{

	private static final long serialVersionUID = 1L;
	private double power;
	private byte[] data;
	public DATA_B630(ByteBuffer buff) {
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
		// Takes bytes 4, 3 and 2 in that order after removing 0x33: main's 34 35 36 gives 03 02
		// 01, the text "030201", then 30201, so power is 3020.1.
		tmp[0] = (byte) (data[4]-0x33);
		tmp[1] = (byte) (data[3]-0x33);
		tmp[2] = (byte) (data[2]-0x33);
		String s = ByteUtilities.asHex(tmp);
		setPower(Integer.valueOf(s)/10.0);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setPower(getPower());
		return data;
	}
	public static void main(String[] args) {
		byte[] bs = new byte[]{0x33,0x33,0x34,0x35,0x36,0x37,0x38};
		ByteBuffer buff = ByteBuffer.allocate(7);
		buff.put(bs);
		DATA_B630 d = new DATA_B630(buff);
		System.out.println(ByteUtilities.asHex(d.toByteArray(), "-"));
	}

	public double getPower() {
		return power;
	}

	public void setPower(double power) {
		this.power = power;
	}
}
