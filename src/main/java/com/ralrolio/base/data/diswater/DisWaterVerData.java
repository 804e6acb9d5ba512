/*
 * Encodes and decodes a 13-byte version record: eleven zero bytes followed by a 16-bit version
 * number, read back from offset zero. toGatherData returns null.
 */
package com.ralrolio.base.data.diswater;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class DisWaterVerData extends AbstractData {

    public DisWaterVerData(ByteBuffer buff) {
        super(buff);
    }

	private static final long serialVersionUID = 9094381951190716330L;

	@Override
    public byte[] toByteArray() {
        ByteBuffer buff = ByteBuffer.allocate(128);
        buff.putLong(0);
        buff.put((byte) 0);
        buff.put((byte) 0);
        buff.put((byte) 0);
        // The int version is narrowed to 16 bits and buildByData reads it back as unsigned. As a
        // result, 65535 round-trips but 65536 comes back as 0.
        buff.putShort((short) this.getVer());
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
        this.ver = 0xFFFF & buff.getShort();
    }

    @Override
    public GatherData toGatherData() {
        return null;
    }

    private int ver;

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
