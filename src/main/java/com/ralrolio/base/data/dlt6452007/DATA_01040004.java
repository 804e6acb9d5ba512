/*
 * Carries an address as a 12-hex-digit string and packs it into a zeroed 4-byte identifier slot
 * plus six bytes, each offset by 0x33 and written in reverse pair order; buildByData undoes both
 * steps, and toGatherData returns null.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 设置地址
 * 
 */
public class DATA_01040004 extends Dtl645DataBlock {

    private static final long serialVersionUID = 1213533745872361881L;
    
    private String address;

    public DATA_01040004(ByteBuffer buff) {
	super(buff);
    }

    @Override
    public byte[] toByteArray() {
	ByteBuffer buff = ByteBuffer.allocate(128);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);
	buff.put((byte) 0);

	// Needs an address of at least 12 characters, all hex digits; a null address throws
	// NullPointerException and characters past the twelfth are ignored. 000000123456 is sent as
	// 0x89, 0x67, 0x45, 0x33, 0x33, 0x33.
	for (int i = 5; i >= 0; i--) {
	    buff.put((byte) (Short.valueOf(getAddress().substring(i * 2, i * 2 + 2), 16).byteValue() + 0x33));
	}

	byte[] result = new byte[buff.position()];
	buff.position(0);
	buff.get(result);
	return result;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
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
	    if(valHex.length()<2){
		valHex = "0" + valHex;
	    }
	    // Integer.toHexString gives lowercase, so A to F in a written address come back as a to f.
	    valHexStr = valHex + valHexStr;
	}
	setAddress(valHexStr);
    }

    @Override
    public GatherData toGatherData() {
	return null;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
