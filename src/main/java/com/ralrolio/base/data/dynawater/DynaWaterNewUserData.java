/*
 * Decodes a 34-byte record into scaled readings and maps them onto a GatherData. buildByData keeps
 * a raw copy of the bytes for toByteArray, then parses the same bytes again from offset 0.
 * toGatherData reads the parsed fields, so buildByData must have run first.
 */
package com.ralrolio.base.data.dynawater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 动环水电导入
 */
public class DynaWaterNewUserData extends AbstractData {
    private Double outTotal;
    private Double inTotal;
    private Double current;
    private Double runTime;
    private Double errorTime;
    private short workState;
    private Double voltage;
    private static final long serialVersionUID = -1347101397806758460L;

    public DynaWaterNewUserData(ByteBuffer buff) {
        super(buff);
    }

    /**
     * Returns the array filled by buildByData itself rather than a copy.
     */
    @Override
    public byte[] toByteArray() {
        return data;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        // Needs at least 34 readable bytes from offset 0, or buff.get(data) throws
        // BufferUnderflowException.
        buff.position(0);
        data = new byte[34];
        buff.get(data);
        // Rewinds after the copy so the fields are parsed from those same 34 bytes.
        buff.position(0);
        // Bytes 0-3 in thousandths: 12500 gives 12.5.
        current = buff.getInt()/1000.0;
        // Bytes 4-7 give the whole part and bytes 8-11 give millionths, read left to right: 12 and
        // 500000 give 12.5. inTotal does the same with bytes 12-19.
        outTotal = buff.getInt()+buff.getInt()/1000000.0;
        inTotal = buff.getInt()+buff.getInt()/1000000.0;
        // Bytes 20-23 are read unsigned, and the long division by 60 truncates before /60.0, so
        // 7230 becomes 120 and then 2.0. errorTime does the same with bytes 24-27.
        runTime = (buff.getInt()&0xFFFFFFFFL)/60/60.0;
        errorTime = (buff.getInt()&0xFFFFFFFFL)/60/60.0;
        // Only the low 20 bits of bytes 28-31 are kept: 230000 gives 230.0, while 0x00100000 gives
        // 0.0.
        voltage = (buff.getInt()&0xFFFFF)/1000.0;
        workState = buff.getShort();

    }

    /**
     * Null fields, as before buildByData, make the Double unboxing in outTotal-inTotal throw
     * NullPointerException. workState is not passed on.
     */
    @Override
    public GatherData toGatherData() {
        GatherData data = new GatherData();
        data.setTotal_used(outTotal-inTotal);
        data.setTotal_buy(inTotal);
        data.setVoltage(voltage);
        data.setPower(current);
        data.setA_power(runTime);
        data.setB_power(errorTime);
        return data;
    }

    public Double getOutTotal() {
        return outTotal;
    }

    public void setOutTotal(Double outTotal) {
        this.outTotal = outTotal;
    }

    public Double getInTotal() {
        return inTotal;
    }

    public void setInTotal(Double inTotal) {
        this.inTotal = inTotal;
    }

    public Double getCurrent() {
        return current;
    }

    public void setCurrent(Double current) {
        this.current = current;
    }

    public Double getRunTime() {
        return runTime;
    }

    public void setRunTime(Double runTime) {
        this.runTime = runTime;
    }

    public Double getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(Double errorTime) {
        this.errorTime = errorTime;
    }

    public short getWorkState() {
        return workState;
    }

    public void setWorkState(short workState) {
        this.workState = workState;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    /**
     * Fills bytes 1-7, 9-15, 17-23, 25-31 and 33-35 of a 36-byte buffer, wraps it in a new
     * instance and prints toByteArray as dash-separated hex.
     */
    public static void main(String[] args) {
        ByteBuffer buff = ByteBuffer.allocate(36);
        byte[] bs = new byte[36];
        bs[1] = (byte) 1;
        bs[2] = (byte) 2;
        bs[3] = (byte) 3;
        bs[4] = (byte) 4;
        bs[5] = (byte) 5;
        bs[6] = (byte) 6;
        bs[7] = (byte) 7;

        bs[9] = (byte) 1;
        bs[10] = (byte) 2;
        bs[11] = (byte) 3;
        bs[12] = (byte) 4;
        bs[13] = (byte) 5;
        bs[14] = (byte) 6;
        bs[15] = (byte) 7;

        bs[17] = (byte) 1;
        bs[18] = (byte) 2;
        bs[19] = (byte) 3;
        bs[20] = (byte) 4;
        bs[21] = (byte) 5;
        bs[22] = (byte) 6;
        bs[23] = (byte) 7;

        bs[25] = (byte) 1;
        bs[26] = (byte) 2;
        bs[27] = (byte) 3;
        bs[28] = (byte) 4;
        bs[29] = (byte) 5;
        bs[30] = (byte) 6;
        bs[31] = (byte) 7;

        bs[33] = (byte) 1;
        bs[34] = (byte) 2;
        bs[35] = (byte) 3;
        buff.put(bs);
        DynaWaterNewUserData d = new DynaWaterNewUserData(buff);
        System.out.println(ByteUtilities.asHex(d.toByteArray(), "-"));
    }
}
