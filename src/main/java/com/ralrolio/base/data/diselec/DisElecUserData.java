/*
 * Holds one meter user record, packs it into a fixed big-endian layout, parses it back, and turns
 * usage and load into a GatherData reading. toByteArray and buildByData share the layout: two zero
 * bytes, three four-byte counts, a two-byte load, four one-byte counters, a four-byte total, a
 * two-byte pulse value, a four-byte limit and a two-byte backup count, 32 bytes in all. main runs
 * a sample frame through the constructor and toByteArray and prints the bytes.
 */
package com.ralrolio.base.data.diselec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 表用户数据
 * 
 */
public class DisElecUserData extends AbstractData {

	/**
	 * 累计用量
	 */
	int usedEleValue;
	/**
	 * 剩余量
	 */
	int remainEleValue;
	/**
	 * 免费量
	 */
	int freeEleValue;
	/**
	 * 负荷
	 */
	short laenergy;
	/**
	 * 过载断电次数
	 */
	short overLoadNum;
	/**
	 * 非法负荷次数
	 */
	short unLawLoadNum;

	/**
	 * 收费未响应次数
	 */
	short unReplyCnt;
	/**
	 * 电表当前状态
	 */
	short currentMeterState;
	/**
	 * 断电前电表脉冲累计值，用于生成终端透支量
	 */
	int totalUsedEleValue;
	/**
	 * 脉冲常数
	 */
	short pulseValue;
	/**
	 * 限定电量值
	 */
	int limitEleValue;
	/**
	 * 当前备份数据的数量
	 */
	int bakDataCount;

	/**
	 * Single-bit masks, from bit 0 here up to bit 7 below.
	 */
	public final static byte ELEC_DIS_METER_SWITCH_1_OPEN = 0X01;
	public final static byte ELEC_DIS_METER_SWITCH_2_OPEN = 0X02;
	public final static byte ELEC_DIS_METER_SWITCH_3_OPEN = 0X04;
	public final static byte ELEC_DIS_METER_SWITCH_4_OPEN = 0X08;
	public final static byte ELEC_DIS_METER_SWITCH_SOFT_CTRL = 0X10;
	public final static byte ELEC_DIS_METER_SWITCH_REMAIN_ENOUGH = 0X20;
	public final static byte ELEC_DIS_METER_SWITCH_LOAD_NORMAL = 0X40;
	/**
	 * 0x80 does not fit a byte, so -0X80, which has the same bit pattern, is used.
	 */
	public final static byte ELEC_DIS_METER_SWITCH_NO_OVERLOAD = -0X80;

	public DisElecUserData() {
		super();
	}

	public DisElecUserData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {

		// Only the used prefix of this 128-byte buffer is copied out, giving 32 bytes.
		ByteBuffer buff = ByteBuffer.allocate(128);

		buff.put((byte) 0);
		buff.put((byte) 0);

		buff.putInt(usedEleValue);
		buff.putInt(remainEleValue);
		buff.putInt(freeEleValue);
		buff.putShort(laenergy);
		// Counters go out as their low byte only, so 256 becomes 0.
		buff.put((byte) overLoadNum);
		buff.put((byte) unLawLoadNum);
		buff.put((byte) unReplyCnt);
		buff.put((byte) currentMeterState);
		buff.putInt(totalUsedEleValue);
		buff.putShort(pulseValue);
		buff.putInt(limitEleValue);
		buff.putShort((short) bakDataCount);
		byte b[] = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Reading restarts at position zero and skips the two leading bytes, regardless of where
		// the caller left the buffer.
		buff.position(0);
		buff.get();
		buff.get();
		usedEleValue = buff.getInt();
		remainEleValue = buff.getInt();
		freeEleValue = buff.getInt();
		laenergy = buff.getShort();
		// One-byte counters are read unsigned (0 to 255); the int and short values around them
		// stay signed, except bakDataCount, which is masked to 0 to 65535.
		overLoadNum = (short) (0xff & buff.get());
		unLawLoadNum = (short) (0xff & buff.get());
		unReplyCnt = (short) (0xff & buff.get());
		currentMeterState = (short) (0xff & buff.get());
		totalUsedEleValue = buff.getInt();
		pulseValue = (buff.getShort());
		limitEleValue = buff.getInt();
		bakDataCount = 0xffff & buff.getShort();
	}

	@Override
	public GatherData toGatherData() {

		GatherData data = new GatherData();
		// Stored values are in hundredths: usedEleValue 12345 gives 123.45 and laenergy 250 gives
		// 2.5.
		data.setTotal_used(usedEleValue / 100.00);
		data.setPower(laenergy / 100.00);
		// Time and meter key come from the inherited getters, not from the parsed bytes.
		data.setData_time(getData_time());
		data.setPk_meter(getPk_meter());
		return data;
	}

	public int getUsedEleValue() {
		return usedEleValue;
	}

	public void setUsedEleValue(int usedEleValue) {
		this.usedEleValue = usedEleValue;
	}

	public int getRemainEleValue() {
		return remainEleValue;
	}

	public void setRemainEleValue(int remainEleValue) {
		this.remainEleValue = remainEleValue;
	}

	public int getFreeEleValue() {
		return freeEleValue;
	}

	public void setFreeEleValue(int freeEleValue) {
		this.freeEleValue = freeEleValue;
	}

	public short getLaenergy() {
		return laenergy;
	}

	public void setLaenergy(short laenergy) {
		this.laenergy = laenergy;
	}

	public short getOverLoadNum() {
		return overLoadNum;
	}

	public void setOverLoadNum(short overLoadNum) {
		this.overLoadNum = overLoadNum;
	}

	public short getUnLawLoadNum() {
		return unLawLoadNum;
	}

	public void setUnLawLoadNum(short unLawLoadNum) {
		this.unLawLoadNum = unLawLoadNum;
	}

	public short getUnReplyCnt() {
		return unReplyCnt;
	}

	public void setUnReplyCnt(short unReplyCnt) {
		this.unReplyCnt = unReplyCnt;
	}

	public short getCurrentMeterState() {
		return currentMeterState;
	}

	public void setCurrentMeterState(short currentMeterState) {
		this.currentMeterState = currentMeterState;
	}

	public int getTotalUsedEleValue() {
		return totalUsedEleValue;
	}

	public void setTotalUsedEleValue(int totalUsedEleValue) {
		this.totalUsedEleValue = totalUsedEleValue;
	}

	public short getPulseValue() {
		return pulseValue;
	}

	public void setPulseValue(short pulseValue) {
		this.pulseValue = pulseValue;
	}

	public int getLimitEleValue() {
		return limitEleValue;
	}

	public void setLimitEleValue(int limitEleValue) {
		this.limitEleValue = limitEleValue;
	}

	public int getBakDataCount() {
		return bakDataCount;
	}

	public void setBakDataCount(int bakDataCount) {
		this.bakDataCount = bakDataCount;
	}

	public static void main(String[] s) {
		// 5 & 1 prints 1, the lowest bit.
		short st = 5;
		System.out.println(st & 1);

		byte[] bs = ByteUtilities
				.asByteArray("e3c33333685f3232fa39333333333369333333263333685f3347333333333333");
		byte[] b = new byte[bs.length];
		for (int i = 0; i < b.length; i++) {
			// Each byte has 0x33 taken off, wrapping within the byte range, before parsing.
			b[i] = (byte) (bs[i] - 0x33);
		}
		// Sized to match the 32-byte record; after the put its position is 32.
		ByteBuffer buff = ByteBuffer.allocate(32);
		buff.put(b);

		DisElecUserData data = new DisElecUserData(buff);
		for (int i = 0; i < b.length; i++) {
			// Bytes print as signed decimals with no separator.
			System.out.print(b[i]);
		}
		System.out.println();
		byte[] a = data.toByteArray();
		for (int i = 0; i < a.length; i++) {
			System.out.print(a[i]);
		}

	}

}
