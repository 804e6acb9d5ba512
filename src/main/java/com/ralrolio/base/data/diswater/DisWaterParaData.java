/*
 * Packs meter parameters into an 18-byte big-endian record with no leading zero header, and reads
 * them back in the same field order. The display control and work mode are 16 bits on the wire but
 * are held in int fields and treated as unsigned. toGatherData returns null.
 */
package com.ralrolio.base.data.diswater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DisWaterParaData extends AbstractData {

    public DisWaterParaData(ByteBuffer buff) {
        super(buff);
    }

    @Override
    public byte[] toByteArray() {
        // 18 is the exact sum of the field widths written below (2+2+4+4+2+2+1+1). The buffer is
        // therefore filled completely, and the copy at the end holds every byte.
        ByteBuffer buff = ByteBuffer.allocate(18);
        buff.putShort(this.getMinValuePerPulse());
        buff.putShort(this.getLowWaterAlarmValue());
        buff.putInt(this.getLimitWaterValue());
        buff.putInt(this.getWaterBaseValue());
        // Both ints are narrowed to 16 bits, so a value above 65535 loses its high bits: 70000 is
        // written as 4464.
        buff.putShort((short) this.getDisplayCtrl());
        buff.putShort((short) this.getWorkMode());
        buff.put(this.getWaterWorkStateEnable());
        buff.put(this.getAdjustParamete());
        byte[] b = new byte[buff.position()];
        buff.position(0);
        buff.get(b);

        return b;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        // Reading starts at offset zero whatever the buffer's current position is. The buffer
        // needs at least 18 bytes, or the get calls throw BufferUnderflowException.
        buff.position(0);
        this.setMinValuePerPulse(buff.getShort());
        this.setLowWaterAlarmValue(buff.getShort());
        this.setLimitWaterValue(buff.getInt());
        this.setWaterBaseValue(buff.getInt());
        // The 0xFFFF mask reads the 16-bit field as unsigned, so the bytes FF FF give 65535 rather
        // than -1.
        this.setDisplayCtrl(0xFFFF & buff.getShort());
        this.setWorkMode(0xFFFF & buff.getShort());
        // The two single-byte fields and the two leading shorts stay signed, unlike the masked
        // fields above.
        this.setWaterWorkStateEnable(buff.get());
        this.setAdjustParamete(buff.get());
    }

    @Override
    public GatherData toGatherData() {
        return null;
    }

    private short minValuePerPulse;

    private short lowWaterAlarmValue;

    private int limitWaterValue;

    private int waterBaseValue;

    private int displayCtrl;

    private int workMode;

    private byte waterWorkStateEnable;

    private byte adjustParamete;

    public short getMinValuePerPulse() {
        return minValuePerPulse;
    }

    public void setMinValuePerPulse(short minValuePerPulse) {
        this.minValuePerPulse = minValuePerPulse;
    }

    public short getLowWaterAlarmValue() {
        return lowWaterAlarmValue;
    }

    public void setLowWaterAlarmValue(short lowWaterAlarmValue) {
        this.lowWaterAlarmValue = lowWaterAlarmValue;
    }

    public int getLimitWaterValue() {
        return limitWaterValue;
    }

    public void setLimitWaterValue(int limitWaterValue) {
        this.limitWaterValue = limitWaterValue;
    }

    public int getWaterBaseValue() {
        return waterBaseValue;
    }

    public void setWaterBaseValue(int waterBaseValue) {
        this.waterBaseValue = waterBaseValue;
    }

    public int getDisplayCtrl() {
        return displayCtrl;
    }

    public void setDisplayCtrl(int displayCtrl) {
        this.displayCtrl = displayCtrl;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public byte getWaterWorkStateEnable() {
        return waterWorkStateEnable;
    }

    public void setWaterWorkStateEnable(byte waterWorkStateEnable) {
        this.waterWorkStateEnable = waterWorkStateEnable;
    }

    public byte getAdjustParamete() {
        return adjustParamete;
    }

    public void setAdjustParamete(byte adjustParamete) {
        this.adjustParamete = adjustParamete;
    }
}
