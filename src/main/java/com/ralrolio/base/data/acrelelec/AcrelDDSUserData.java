/*
 * Splits a 76-byte block into fixed-size byte slices, keeps the whole block for toByteArray, and
 * decodes three of the slices into a GatherData. buildByData must run before toGatherData, because
 * the slice fields start out null. Every decoded value is read big-endian and unsigned through
 * getNumber, then divided by a power of ten.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class AcrelDDSUserData extends AbstractData {

	private static final long serialVersionUID = -1347101397806758460L;
	
	private byte[] dqzdn;// 当前正电能 [0:4]
	private byte[] dqfdn;// 当前负电能 [4:8]
	private byte[] dqpdn;// 当前峰电能 [8:12]
	private byte[] dqgdn;// 当前谷电能 [12:16]
	private byte[] fxdn;// 反向电能 [16:20]
	private byte[] wgdn;// 无功电能 [20:24]
	private byte[] dy;// 电压[24:26]
	private byte[] dl;// 电流[26:28]
	private byte[] ywgp;// 有功功率[28:36]
	private byte[] other;//其他发现的参数[36:76]

	public byte[] toByteArray() {
		return this.data;
	}

	public void buildByData(ByteBuffer buff) {
		this.data = new byte[76];
		buff.position(0);
		buff.get(this.data);
		this.dqzdn = new byte[4];
		this.dqfdn = new byte[4];
		this.dqpdn = new byte[4];
		this.dqgdn = new byte[4];
		this.fxdn = new byte[4];
		this.wgdn = new byte[4];
		this.dy = new byte[2];
		this.dl = new byte[2];
		this.ywgp = new byte[8];
		this.other = new byte[40];
		// Rewinds so the slices cover bytes 0 to 76 in declaration order; the ten slice sizes add
		// up to exactly 76.
		buff.position(0);
		buff.get(this.dqzdn);
		buff.get(this.dqfdn);
		buff.get(this.dqpdn);
		buff.get(this.dqgdn);
		buff.get(this.fxdn);
		buff.get(this.wgdn);
		buff.get(this.dy);
		buff.get(this.dl);
		buff.get(this.ywgp);
		buff.get(this.other);
	}

	/**
	 * 将该类的数据转成通用数据类,便于进行共同的操作
	 */
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Uses longValue rather than intValue because a four-byte reading can reach 4294967295,
		// which is past int range. A raw 123456 gives 1234.56.
		data.setTotal_used(AcrelDDSUserData.getNumber(dqzdn).longValue()
				/ 100.0);
		// The two bytes 08 98 give 2200, which is stored as 220.0. The current on the next line is
		// divided by 100 instead.
		data.setVoltage(AcrelDDSUserData.getNumber(dy).intValue() / 10.0);
		data.setElectric_current(AcrelDDSUserData.getNumber(dl).intValue() / 100.0);
		return data;
	}

	public static void main(String[] args) {
		System.out.println(AcrelDDSUserData.getNumber(new byte[] { 0x08, (byte) 0xc3 }).intValue()
				* 1.0 * Math.pow(10, -1));
		System.out.println(0xF);
		byte[] bs = ByteUtilities
				.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		AcrelDDSUserData data = new AcrelDDSUserData(buff);
		data.toGatherData();
		System.out.println(data.toGatherData().getTotal_used());
	}

	public AcrelDDSUserData(ByteBuffer buff) {
		super(buff);
	}

	/**
	 * Combines 1 to 4 bytes big-endian as an unsigned value: {0x01, 0x2C} gives 300. Cases 1 to 3
	 * return an Integer and case 4 returns a Long. Any other length, including 0, yields 0.
	 */
	static Number getNumber(byte[] bs) {
		switch (bs.length) {
		case 1:
			return 0x00ff & bs[0];
		case 2:
			return ((0x00ff & bs[0]) << 8) + (0x00ff & bs[1]);
		case 3:
			return ((0x00ff & bs[0]) << 16) + ((0x00ff & bs[1]) << 8)
					+ (0x00ff & bs[2]);
		case 4:
			return ((0xffL & bs[0]) << 24) + ((0x00ff & bs[1]) << 16)
					+ ((0x00ff & bs[2]) << 8) + (0x00ff & bs[3]);
		default:
			return 0;
		}
	}
}
