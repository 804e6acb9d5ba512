/*
 * Converts a 36-byte record to and from fields: two 64-bit totals, two signed 32-bit values, two
 * unsigned 32-bit counters and two unsigned 16-bit values. buildByData fills the fields from
 * offset 0, and toByteArray writes them back in the same order and widths. toGatherData scales the
 * stored integers into decimals. Both toByteArray and toGatherData unbox every field they use, so
 * a null field throws NullPointerException.
 */
package com.ralrolio.base.data.dynawater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class DynaWaterUserData extends AbstractData {
    private Long outTotal;
    private Long inTotal;
    private Integer currentSpeed;
    private Integer current;
    private Long runTime;
    private Long errorTime;
    private Integer workState;
    private Integer voltage;
    private static final long serialVersionUID = -1347101397806758460L;

    public DynaWaterUserData(ByteBuffer buff) {
        super(buff);
    }

    /**
     * intValue and shortValue narrow the masked values back to the same bit patterns as read, so a
     * record parsed by buildByData re-encodes to the same 36 bytes. Only the 36 bytes written, up
     * to the buffer position, are copied out of the 1024-byte buffer.
     */
    @Override
    public byte[] toByteArray() {
        ByteBuffer buff = ByteBuffer.allocate(1024);
        buff.putLong(outTotal);
        buff.putLong(inTotal);
        buff.putInt(currentSpeed);
        buff.putInt(current);

        buff.putInt(runTime.intValue());
        buff.putInt(errorTime.intValue());
        buff.putShort(workState.shortValue());
        buff.putShort(voltage.shortValue());
        byte[] bs = new byte[buff.position()];
        buff.position(0);
        buff.get(bs);
        return bs;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        buff.position(0);
        outTotal = buff.getLong();
        inTotal = buff.getLong();
        currentSpeed = buff.getInt();
        current = buff.getInt();

        // The masks keep the counters unsigned: int -1 becomes 4294967295 and short -1 becomes
        // 65535.
        runTime = buff.getInt()&0xFFFFFFFFL;
        errorTime = buff.getInt()&0xFFFFFFFFL;
        workState = buff.getShort()&0xFFFF;
        voltage = buff.getShort()&0xFFFF;
    }

    @Override
    public GatherData toGatherData() {
        GatherData data = new GatherData();
        // The subtraction happens in long before the division, so the difference is exact:
        // 3000000000 out and 1000000000 in give 2.0 used and 1.0 bought.
        data.setTotal_used((outTotal-inTotal)/1000000000.0);
        data.setTotal_buy(inTotal/1000000000.0);
        // voltage is in tenths (2200 gives 220.0), currentSpeed in millionths and current in
        // hundred-thousandths.
        data.setVoltage(voltage/10.0);
        data.setElectric_current(currentSpeed/1000000.0);
        data.setPower(current/100000.0);
        // Both counters are divided by 86400.0, so 172800 gives 2.0.
        data.setA_power(runTime/(60.0*60*24));
        data.setB_power(errorTime/(60.0*60*24));
        return data;
    }

    public Long getOutTotal() {
        return outTotal;
    }

    public void setOutTotal(Long outTotal) {
        this.outTotal = outTotal;
    }

    public Long getInTotal() {
        return inTotal;
    }

    public void setInTotal(Long inTotal) {
        this.inTotal = inTotal;
    }

    public Integer getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(Integer currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Long getRunTime() {
        return runTime;
    }

    public void setRunTime(Long runTime) {
        this.runTime = runTime;
    }

    public Long getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(Long errorTime) {
        this.errorTime = errorTime;
    }

    public Integer getWorkState() {
        return workState;
    }

    public void setWorkState(Integer workState) {
        this.workState = workState;
    }

    public Integer getVoltage() {
        return voltage;
    }

    public void setVoltage(Integer voltage) {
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
        DynaWaterUserData d = new DynaWaterUserData(buff);
        System.out.println(ByteUtilities.asHex(d.toByteArray(), "-"));
    }
}
