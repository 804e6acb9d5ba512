/*
 * Splits a received frame into address, function code, byte count and that many payload bytes,
 * then places the payload between 32 leading and 100 trailing zero bytes.
 */
package com.ralrolio.base.data.npm96yq;

import java.nio.ByteBuffer;

public class ModBusReceive {

	public byte address;
	public byte funCode;
	public short length;
	public ByteBuffer data;
	
	public ModBusReceive(ByteBuffer buff) {
		buff.position(0);
		this.address = buff.get();
		this.funCode = buff.get();
		// Masking makes the count unsigned, so 0x80 gives 128 rather than -128.
		this.length = (short)(buff.get() & 0xff);
		byte [] tmp = new byte[length];
		buff.get(tmp);
		this.data = ByteBuffer.allocate(length+32+100);
		this.data.put(new byte[32]);
		this.data.put(tmp);
		this.data.put(new byte[100]);
		this.data.position(0);
	}
}
