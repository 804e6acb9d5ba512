/*
 * Encodes and decodes a 37-byte meter usage record: an eleven-byte zero header, then four-byte
 * water amounts, a one-byte count, a raw state byte and two 16-bit counts. buildByData reads the
 * fields in exactly the order toByteArray writes them, so the two methods must change together.
 * toGatherData passes on only the used amount, scaled.
 */
package com.ralrolio.base.data.diswater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DisWaterUserData extends AbstractData {

	/**
	 * Each flag has a single distinct bit set, so several of them can be present in one state byte
	 * at once.
	 */
	public final static byte WATER_METER_WORK_STATE_LOW_POWER = (byte) 0x80;
	public final static byte WATER_METER_WORK_STATE_CUT = 0x08;
	public final static byte WATER_METER_WORK_STATE_LOW = 0x04;
	public final static byte WATER_METER_WORK_STATE_LOW_OFF = 0x02;
	public final static byte WATER_METER_WORK_STATE_VALVE_OFF = 0x01;

	public DisWaterUserData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		// The 128 bytes are spare capacity; only the 37 bytes actually written are copied out at
		// the end.
		ByteBuffer buff = ByteBuffer.allocate(128);
		buff.putLong(0);
		buff.put((byte) 0);
		buff.put((byte) 0);
		buff.put((byte) 0);
		buff.putInt(usedWaterValue);
		buff.putInt(remainWaterValue);
		buff.putInt(remainWaterFreeValue);
		// The count is narrowed to one byte and read back masked with 0xFF. It therefore
		// round-trips only for 0 to 255, and 300 comes back as 44.
		buff.put((byte) unconnectNum);
		buff.put(waterMeterState);
		buff.putInt(this.getTotalUsedWaterValue());
		buff.putInt(this.getTotalBuyWaterValue());
		// The counts are narrowed to 16 bits; buildByData reads them back as 0..65535.
		buff.putShort((short) this.getBakDataCount());
		buff.putShort((short) this.getPulseCount());
		
		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// The first eleven bytes are skipped without checking that they are zero.
		buff.position(0);
		buff.getLong();
		buff.get();
		buff.get();
		buff.get();
		this.usedWaterValue = buff.getInt();
		this.remainWaterValue = buff.getInt();
		this.remainWaterFreeValue = buff.getInt();
		this.unconnectNum = (short) (0XFF & buff.get());
		// The state byte stays signed, so the stored value is negative whenever the 0x80 flag is
		// set; for example, 0x81 reads as -127.
		this.waterMeterState = buff.get();
		this.setTotalUsedWaterValue(buff.getInt());
		this.setTotalBuyWaterValue(buff.getInt());
		this.setBakDataCount(0XFFFF & buff.getShort());
		this.setPulseCount(0XFFFF & buff.getShort());
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// The raw count is scaled by 0.0001, so 12345 becomes about 1.2345 as a double. total_used
		// is the only GatherData field set here.
		data.setTotal_used(this.usedWaterValue*0.0001);
		return data;
	}

	int usedWaterValue;

	int remainWaterValue;

	int remainWaterFreeValue;

	short unconnectNum;

	byte waterMeterState;

	private int totalUsedWaterValue;

	private int totalBuyWaterValue;

	private  int bakDataCount;

	private int pulseCount;

	public int getUsedWaterValue() {
		return usedWaterValue;
	}

	public void setUsedWaterValue(int usedWaterValue) {
		this.usedWaterValue = usedWaterValue;
	}

	public int getRemainWaterValue() {
		return remainWaterValue;
	}

	public void setRemainWaterValue(int remainWaterValue) {
		this.remainWaterValue = remainWaterValue;
	}

	public int getRemainWaterFreeValue() {
		return remainWaterFreeValue;
	}

	public void setRemainWaterFreeValue(int remainWaterFreeValue) {
		this.remainWaterFreeValue = remainWaterFreeValue;
	}

	public short getUnconnectNum() {
		return unconnectNum;
	}

	public void setUnconnectNum(short unconnectNum) {
		this.unconnectNum = unconnectNum;
	}

	public byte getWaterMeterState() {
		return waterMeterState;
	}

	public void setWaterMeterState(byte waterMeterState) {
		this.waterMeterState = waterMeterState;
	}

	public int getTotalUsedWaterValue() {
		return totalUsedWaterValue;
	}

	public void setTotalUsedWaterValue(int totalUsedWaterValue) {
		this.totalUsedWaterValue = totalUsedWaterValue;
	}

	public int getTotalBuyWaterValue() {
		return totalBuyWaterValue;
	}

	public void setTotalBuyWaterValue(int totalBuyWaterValue) {
		this.totalBuyWaterValue = totalBuyWaterValue;
	}

	public int getBakDataCount() {
		return bakDataCount;
	}

	public void setBakDataCount(int bakDataCount) {
		this.bakDataCount = bakDataCount;
	}

	public int getPulseCount() {
		return pulseCount;
	}

	public void setPulseCount(int pulseCount) {
		this.pulseCount = pulseCount;
	}
}
