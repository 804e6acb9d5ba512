/*
 * Reads bytes 0-3 as the bits of a 32-bit float, stores the value as used and reports it as total
 * used in a GatherData.
 */
package com.ralrolio.base.data.gdzd;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 水表大数据
 */
public class WaterGDZDUsedData extends AbstractData {
    private double used;
    private byte[] data;
    public WaterGDZDUsedData(ByteBuffer inBuff){
        super(inBuff);
    }
    @Override
    public byte[] toByteArray() {
        return data;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        buff.position(0);
        // array() returns the buffer's backing array itself, so toByteArray exposes every byte of
        // it, not just the four parsed. It throws when the buffer has no accessible array.
        data = buff.array();
        setUsed(Float.intBitsToFloat(buff.getInt()));
    }

    @Override
    public GatherData toGatherData() {
        GatherData data = new GatherData();
        data.setTotal_used(getUsed());
        return data;
    }

    public double getUsed() {
        return used;
    }

    public void setUsed(double used) {
        this.used = used;
    }

}
