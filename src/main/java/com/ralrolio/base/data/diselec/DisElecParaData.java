/*
 * Packs the system parameter set into a fixed big-endian record and parses it back. toByteArray
 * and buildByData share one layout: two zero bytes, four one-byte fields, nine two-byte fields,
 * then one byte, 25 bytes in all. Each field is narrowed on write and widened on read, so a value
 * survives a round trip only within the width of its slot. toGatherData gives null for this
 * record.
 */
package com.ralrolio.base.data.diselec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 系统参数
 * 
 */

public class DisElecParaData extends AbstractData {

	/**
	 * 工作模式
	 */
	short workMode;
	/**
	 * 计时器号
	 */
	short timerNo;
	/**
	 * 过载断电次数
	 */
	short overLoadTimes;
	/**
	 * 非法负荷次数
	 */
	short unLawLoadTimes;
	/**
	 * 脉冲常数
	 */
	int pulseConstant;
	/**
	 * 状态字
	 */
	int workStatus;
	/**
	 * 大负荷上限值
	 */
	int midLoadUpValue;
	/**
	 * 显示状态控制字
	 */
	int displayCtrlWord;
	/**
	 * 大负荷下限值
	 */
	int midLoadDownValue;
	/**
	 * 低电报警门限
	 */
	short lowEleAlarmValue;
	/**
	 * 允许最大功率
	 */
	short maxPowerValue;
	/**
	 * 功率因数
	 */
	int powerFactor;
	/**
	 * 功率增量
	 */
	int powerIncrement;
	/**
	 * 端口划分方案
	 */
	short pinSchedule;

	public DisElecParaData(ByteBuffer buff) {
		super(buff);
	}

	/**
	 * Writes into a 128-byte scratch buffer, then copies only the used prefix, so the result is 25
	 * bytes long.
	 */
	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(128);

		buff.put((byte) 0);
		buff.put((byte) 0);

		// Casts keep the low eight bits, so a workMode of 300 goes out as 44.
		buff.put((byte) workMode);
		buff.put((byte) timerNo);
		buff.put((byte) overLoadTimes);
		buff.put((byte) unLawLoadTimes);
		// Int fields keep their low sixteen bits, so 70000 goes out as 4464.
		buff.putShort((short) pulseConstant);
		buff.putShort((short) workStatus);
		buff.putShort((short) midLoadUpValue);
		buff.putShort((short) displayCtrlWord);
		buff.putShort((short) midLoadDownValue);
		buff.putShort(lowEleAlarmValue);
		buff.putShort(maxPowerValue);
		buff.putShort((short) powerFactor);
		buff.putShort((short) powerIncrement);
		buff.put((byte) pinSchedule);

		byte b[] = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {

		// Reading restarts at position zero and skips the two leading bytes, whatever position the
		// buffer had.
		buff.position(0);
		buff.get();
		buff.get();

		// Masking with 0xff reads each byte as unsigned, so 0xFE gives 254 rather than -2.
		workMode = (short) (0xff & buff.get());
		timerNo = (short) (0xff & buff.get());
		overLoadTimes = (short) (0xff & buff.get());
		unLawLoadTimes = (short) (0xff & buff.get());
		// 0xffff likewise gives 0 to 65535, so bytes FF FE give 65534.
		pulseConstant = 0xffff & buff.getShort();
		workStatus = 0xffff & buff.getShort();
		midLoadUpValue = 0xffff & buff.getShort();
		displayCtrlWord = 0xffff & buff.getShort();
		midLoadDownValue = 0xffff & buff.getShort();
		// These two stay signed, so FF FE gives -2.
		lowEleAlarmValue = buff.getShort();
		maxPowerValue = buff.getShort();
		powerFactor = 0xffff & buff.getShort();
		powerIncrement = 0xffff & buff.getShort();
		pinSchedule = (short) (0xff & buff.get());

	}

	@Override
	public GatherData toGatherData() {

		return null;
	}

	public short getWorkMode() {
		return workMode;
	}

	/**
	 * Only the low eight bits of workMode, timerNo, overLoadTimes, unLawLoadTimes and pinSchedule
	 * reach toByteArray.
	 */
	public void setWorkMode(short workMode) {
		this.workMode = workMode;
	}

	public short getTimerNo() {
		return timerNo;
	}

	public void setTimerNo(short timerNo) {
		this.timerNo = timerNo;
	}

	public short getOverLoadTimes() {
		return overLoadTimes;
	}

	public void setOverLoadTimes(short overLoadTimes) {
		this.overLoadTimes = overLoadTimes;
	}

	public short getUnLawLoadTimes() {
		return unLawLoadTimes;
	}

	public void setUnLawLoadTimes(short unLawLoadTimes) {
		this.unLawLoadTimes = unLawLoadTimes;
	}

	public int getPulseConstant() {
		return pulseConstant;
	}

	/**
	 * Values above 65535 lose their upper bits when written.
	 */
	public void setPulseConstant(int pulseConstant) {
		this.pulseConstant = pulseConstant;
	}

	public int getWorkStatus() {
		return workStatus;
	}

	public void setWorkStatus(int workStatus) {
		this.workStatus = workStatus;
	}

	public int getMidLoadUpValue() {
		return midLoadUpValue;
	}

	public void setMidLoadUpValue(int midLoadUpValue) {
		this.midLoadUpValue = midLoadUpValue;
	}

	public int getDisplayCtrlWord() {
		return displayCtrlWord;
	}

	public void setDisplayCtrlWord(int displayCtrlWord) {
		this.displayCtrlWord = displayCtrlWord;
	}

	public int getMidLoadDownValue() {
		return midLoadDownValue;
	}

	public void setMidLoadDownValue(int midLoadDownValue) {
		this.midLoadDownValue = midLoadDownValue;
	}

	public short getLowEleAlarmValue() {
		return lowEleAlarmValue;
	}

	public void setLowEleAlarmValue(short lowEleAlarmValue) {
		this.lowEleAlarmValue = lowEleAlarmValue;
	}

	public short getMaxPowerValue() {
		return maxPowerValue;
	}

	public void setMaxPowerValue(short maxPowerValue) {
		this.maxPowerValue = maxPowerValue;
	}

	public int getPowerFactor() {
		return powerFactor;
	}

	public void setPowerFactor(int powerFactor) {
		this.powerFactor = powerFactor;
	}

	public int getPowerIncrement() {
		return powerIncrement;
	}

	public void setPowerIncrement(int powerIncrement) {
		this.powerIncrement = powerIncrement;
	}

	public short getPinSchedule() {
		return pinSchedule;
	}

	/**
	 * Written as one byte, the last of the record.
	 */
	public void setPinSchedule(short pinSchedule) {
		this.pinSchedule = pinSchedule;
	}

}
