/*
 * Holds three values with two decimal places and converts them to and from a block made of a
 * 4-byte identifier slot and six packed-decimal bytes, each offset by 0x33. toByteArray writes A,
 * B, then C, with the low digit pair first, and buildByData reads the same layout back.
 * toGatherData returns an empty GatherData.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DATA_00FF0902 extends Dtl645DataBlock {
    private static final long serialVersionUID = 1L;
    
    private double valueA;
    private double valueB;
    private double valueC;

    public DATA_00FF0902(ByteBuffer buff) {
	super(buff);
    }

    @Override
    public byte[] toByteArray() {
	ByteBuffer buff = ByteBuffer.allocate(128);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	// Scales to hundredths and rounds to the nearest. For example, 12.346 becomes 1235. The result
	// must fit in 4 digits, because longer digit strings make the padding substring throw.
	int valueA2 =(int) Math.round(valueA * 100);
	int valueB2 =(int) Math.round(valueB * 100);
	int valueC2 =(int) Math.round(valueC * 100);

	String valueAStr = valueA2 + "";
	String valueBStr = valueB2 + "";
	String valueCStr = valueC2 + "";
	valueCStr = ZERO_STR.substring(0, 4 - valueCStr.length()) + valueCStr;
	valueBStr = ZERO_STR.substring(0, 4 - valueBStr.length()) + valueBStr;
	valueAStr = ZERO_STR.substring(0, 4 - valueAStr.length()) + valueAStr;

	// The strings are joined in C, B, A order so that reading pairs from the end yields A first; A
	// = 12.34 with B = C = 0 gives 000000001234.
	String valHexStr = valueCStr + valueBStr + valueAStr;

	// Each pair is parsed as hex, so the digits 3 and 4 become byte 0x34, and then 0x33 is added
	// with byte wraparound; the example sends 0x67, 0x45, then four 0x33 bytes.
	for (int i = 5; i >= 0; i--) {
	    buff.put((byte) (Short.valueOf(valHexStr.substring(i * 2, i * 2 + 2), 16).byteValue() + 0x33));
	}

	byte[] result = new byte[buff.position()];
	buff.position(0);
	buff.get(result);
	return result;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
	// Reads from index 0 whatever the current position is, and needs at least 10 bytes or get
	// throws BufferUnderflowException.
	buff.position(0);
	byte[] dataId = new byte[4];
	buff.get(dataId);
	String valHexStr = "";
	for (int i = 0; i < 6; i++) {
	    byte b = buff.get();
	    int val = 0;
	    String valHex = "";
	    val = b - 0x33;
	    val = val & 0xFF;
	    valHex = Integer.toHexString(val);
	    if (valHex.length() < 2) {
		valHex = "0" + valHex;
	    }
	    // Prepending puts the first byte read into the last pair, which undoes the order used when
	    // writing.
	    valHexStr = valHex + valHexStr;
	}
	
	// The hex text is parsed as decimal, so any nibble above 9 throws NumberFormatException;
	// 000000001234 gives A = 12.34 and B = C = 0.
	valueA = Integer.valueOf(valHexStr.substring(8)) / 100.0;
	valueB = Integer.valueOf(valHexStr.substring(4, 8)) / 100.0;
	valueC = Integer.valueOf(valHexStr.substring(0, 4)) / 100.0;
    }

    @Override
    public GatherData toGatherData() {
	GatherData data = new GatherData();

	return data;
    }

    public double getA() {
        return valueA;
    }

    public void setA(double valueA) {
        this.valueA = valueA;
    }

    public double getB() {
        return valueB;
    }

    public void setB(double valueB) {
        this.valueB = valueB;
    }

    public double getC() {
        return valueC;
    }

    public void setC(double valueC) {
        this.valueC = valueC;
    }

}
