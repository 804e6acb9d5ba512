/*
 * Converts a three-part dotted address to and from a 14-byte record made of eleven zero bytes
 * followed by one byte per part. buildByData reads from offset zero and rebuilds the dotted
 * string, treating each byte as unsigned. toGatherData returns null.
 */
package com.ralrolio.base.data.diswater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DisWaterAddressData extends AbstractData {
	private static final long serialVersionUID = 9094381951190716330L;

	public DisWaterAddressData(ByteBuffer buff) {
        super(buff);
    }
    
    @Override
    public byte[] toByteArray() {
        ByteBuffer buff = ByteBuffer.allocate(128);
        buff.putLong(0);
        buff.put((byte) 0);
        buff.put((byte) 0);
        buff.put((byte) 0);
        String[] addr = this.getAddress().split("\\.");
        // Each part is parsed as a short and only its low byte is kept, so "300" is written as 44.
        // An address with fewer than three parts, or with a non-numeric part, makes this throw.
        buff.put(Short.valueOf(addr[0]).byteValue());
        buff.put(Short.valueOf(addr[1]).byteValue());
        buff.put(Short.valueOf(addr[2]).byteValue());
        byte[] b = new byte[buff.position()];
        buff.position(0);
        buff.get(b);
        return b;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        buff.position(0);
        buff.getLong();
        buff.get();
        buff.get();
        buff.get();
        this.setAddress((0XFF&buff.get()) + "." + (0XFF&buff.get()) + "." + (0XFF&buff.get()));
    }

    @Override
    public GatherData toGatherData() {
        return null;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    
}
