/*
 * Wraps a single four-byte integer counter read from the start of a buffer and reports it as total
 * usage divided by ten.
 */
package com.ralrolio.base.data.nayu;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class NayuUserData extends AbstractData{
	private int totalUsed;
	
	private static final long serialVersionUID = -1347101397806758460L;

	public NayuUserData(ByteBuffer buff) {
		super(buff);
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.position(0);
		// Serialises back to exactly four bytes, the same layout that buildByData reads.
		buff.putInt(totalUsed);
		byte [] data = new byte[buff.position()];
		buff.position(0);
		buff.get(data);
		return data;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		totalUsed = buff.getInt();
	}
	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Dividing by 10d forces floating-point division, so a raw 12345 becomes 1234.5 instead of
		// being truncated to 1234.
		data.setTotal_used(totalUsed/10d);
		return data;
	}

	public static void main(String []args){
		byte []data = ByteUtilities.asByteArray("");
		ByteBuffer buff =ByteBuffer.allocate(data.length);
		buff.put(data);
		NayuUserData e = new NayuUserData(buff);
		e.toGatherData();
		System.out.println(e.toGatherData().getTotal_used());
	}
}
