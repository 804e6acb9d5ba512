/*
 * Holds a rate with two decimal places and converts it to and from a zeroed 4-byte identifier slot
 * plus two packed-decimal bytes, offset by 0x33 and low pair first; toGatherData returns an empty
 * GatherData.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_02008002 extends Dtl645DataBlock {

    private static final long serialVersionUID = 1L;
    private double rate;

    public DATA_02008002(ByteBuffer buff) {
	super(buff);
    }

    @Override
    public byte[] toByteArray() {
	ByteBuffer buff = ByteBuffer.allocate(128);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	// Rounds to hundredths and needs at most 4 digits. For example, 12.34 becomes "1234" and is
	// sent as 0x67 then 0x45.
	int rate = (int) Math.round(getRate() * 100);
	// The local rate shadows the field; the field's value comes in through getRate() on the line
	// above.
	String strVal = rate + "";
	strVal = ZERO_STR.substring(0, 4 - strVal.length()) + strVal;
	for (int i = 1; i >= 0; i--) {
	    buff.put((byte) (Short.valueOf(strVal.substring(i * 2, i * 2 + 2), 16).byteValue() + 0x33));
	}
	byte[] result = new byte[buff.position()];
	buff.position(0);
	buff.get(result);
	return result;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
	// Starts at index 0 and needs at least 6 bytes, the skipped identifier plus two data bytes.
	buff.position(0);
	byte[] dataId = new byte[4];
	buff.get(dataId);
	String valHexStr = "";
	for (int i = 0; i < 2; i++) {
	    byte b = buff.get();
	    int val = 0;
	    String valHex = "";
	    val = b - 0x33;
	    val = val & 0xFF;
	    valHex = Integer.toHexString(val);
	    if (valHex.length() < 2) {
		valHex = "0" + valHex;
	    }
	    valHexStr = valHex + valHexStr;
	}

	// The text is parsed as decimal, so a nibble above 9 throws NumberFormatException; the bytes
	// 0x67 and 0x45 rebuild 1234, which gives 12.34.
	setRate(Integer.valueOf(valHexStr) / 100.0);
    }

    @Override
    public GatherData toGatherData() {
	GatherData data = new GatherData();

	return data;
    }

    public double getRate() {
	return rate;
    }

    public void setRate(double rate) {
	this.rate = rate;
    }
}
