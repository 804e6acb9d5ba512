/*
 * Maps a fixed 18-byte parameter block to fields and back in the same order. It reads in the
 * buffer's byte order and writes big-endian. toGatherData yields no reading (null).
 */
package com.ralrolio.base.data.cjt188;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DisWaterParaData extends AbstractData{
	
    /**
     * These are single-bit masks, so they can be combined with OR.
     */
    public static final byte WATER_METER_WORK_SWITCH_INIT 				 = (byte)0x80;
    public static final byte WATER_METER_WORK_SWITCH_P3PORT_INPUT 		 = (byte)0x40;
    public static final byte WATER_METER_WORK_SWITCH_CUT_ALERT 			 = (byte)0x08;
    public static final byte WATER_METER_WORK_SWITCH_LOWOFF 			 = (byte)0x02;
    
    short minValuePerPulse;
    short lowWaterAlarmValue;
    int limitWaterValue;
    int waterBaseValue;
    int displayCtrl;
    int workMode;
    byte waterWorkStateEnable;
    byte adjustParamete;
    
	public DisWaterParaData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		// The fields take 2+2+4+4+2+2+1+1 bytes, which fills exactly 18. Adding a field without
		// enlarging this buffer would throw BufferOverflowException.
		ByteBuffer buff = ByteBuffer.allocate(18);
		buff.putShort(minValuePerPulse);
		buff.putShort(lowWaterAlarmValue);
		buff.putInt(limitWaterValue);
		buff.putInt(waterBaseValue);
		buff.putShort((short)displayCtrl);
		buff.putShort((short)workMode);
		buff.put(waterWorkStateEnable);
		buff.put(adjustParamete);

		byte[] b = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		
		
		
		buff.position(0);
		minValuePerPulse = buff.getShort();
		lowWaterAlarmValue = buff.getShort();
		limitWaterValue = buff.getInt();
		waterBaseValue = buff.getInt();
		// Masking keeps the 16 bits unsigned (0 to 65535). The short cast in toByteArray writes
		// the same bits back.
		displayCtrl = buff.getShort()&0xFFFF;
		
		
		workMode = buff.getShort()&0xFFFF;
		
		
		
		// The buffer needs at least 18 bytes, or a BufferUnderflowException is thrown here or
		// earlier.
		waterWorkStateEnable = buff.get();
		adjustParamete = buff.get();
		
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

}
