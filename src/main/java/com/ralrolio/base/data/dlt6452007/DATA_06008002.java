/*
 * Keeps one value scaled to four decimal places and packs it into three decimal-digit bytes offset
 * by 0x33, after a zeroed 4-byte identifier slot. buildByData reads back what toByteArray writes,
 * and toGatherData returns an empty GatherData.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 电压互感器变比
 * 
 */
public class DATA_06008002 extends Dtl645DataBlock {
    private static final long serialVersionUID = 1L;
    private double xuliang;

    public DATA_06008002(ByteBuffer buff) {
	super(buff);
    }

    @Override
    public byte[] toByteArray() {
	ByteBuffer buff = ByteBuffer.allocate(128);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	// Rounds to ten-thousandths: 2.2 becomes 22000, padded to 022000, and anything needing more
	// than 6 digits throws in substring.
	int xuliangInt = (int) Math.round(getXuliang() * 10000);
	String strVal = xuliangInt + "";
	strVal = ZERO_STR.substring(0, 6 - strVal.length()) + strVal;
	// Sends 0x33, 0x53, 0x35 for 022000, low pair first, each pair read as hex and offset by 0x33.
	for (int i = 2; i >= 0; i--) {
	    buff.put((byte) (Short.valueOf(strVal.substring(i * 2, i * 2 + 2), 16).byteValue() + 0x33));
	}

	byte[] result = new byte[buff.position()];
	buff.position(0);
	buff.get(result);
	return result;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
	// Starts at index 0 regardless of position and skips the identifier bytes without checking
	// them.
	buff.position(0);
	byte[] dataId = new byte[4];
	buff.get(dataId);
	String valHexStr = "";
	for (int i = 0; i < 3; i++) {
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

	// The rebuilt text 022000 is parsed as decimal and divided by 10000, which gives 2.2.
	setXuliang(Integer.valueOf(valHexStr) / 10000.0);
    }

    @Override
    public GatherData toGatherData() {
	GatherData data = new GatherData();

	return data;
    }

    public double getXuliang() {
	return xuliang;
    }

    public void setXuliang(double xuliang) {
	this.xuliang = xuliang;
    }
}
