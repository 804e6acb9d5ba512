/*
 * Encodes a meter serial number after an eleven-byte zero header, and decodes the eight bytes
 * after that header back into a 20-digit string. toGatherData returns null.
 */
package com.ralrolio.base.data.diswater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;
import com.ralrolio.base.util.Tools;

import java.nio.ByteBuffer;

public class DisWaterSnData extends AbstractData {
	private static final long serialVersionUID = 9094381951190716330L;

	public DisWaterSnData(ByteBuffer buff) {
        super(buff);
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer buff = ByteBuffer.allocate(128);
        buff.putLong(0);
        buff.put((byte) 0);
        buff.put((byte) 0);
        buff.put((byte) 0);
        buff.put(Tools.elecDistributeMeterSnToByte(sn, false));
        byte[] b = new byte[buff.position()];
        buff.position(0);
        buff.get(b);
        return b;
    }
    
    /**
     * Each byte is made unsigned and zero-padded by adding a power of ten and dropping the leading
     * digit. Bytes 0, 4 and 5 give three digits each, bytes 1 to 3 give two each, and bytes 6 and
     * 7 form a little-endian value of five digits. For example, 7 becomes "1007" and then "007",
     * and the bytes 0x39, 0x30 give 12345.
     */
    String byteToSn(byte[] bs){
        StringBuilder sb=new StringBuilder();
        sb.append(String.valueOf(1000+(bs[0]&0xff)).substring(1)).append(String.valueOf(100+(bs[1]&0xff)).substring(1))
        .append(String.valueOf(100+(bs[2]&0xff)).substring(1)).append(String.valueOf(100+(bs[3]&0xff)).substring(1))
        .append(String.valueOf(1000+(bs[4]&0xff)).substring(1)).append(String.valueOf(1000+(bs[5]&0xff)).substring(1))
        .append(String.valueOf(100000+(bs[6]&0xff)+((bs[7]&0xff)<<8)).substring(1));
        return sb.toString();
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        buff.position(0);
        buff.getLong();
        buff.get();
        buff.get();
        buff.get();
        byte[] b=new byte[8];
        buff.get(b);
        this.setSn(byteToSn(b));
    }

    @Override
    public GatherData toGatherData() {
        return null;
    }
    
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
