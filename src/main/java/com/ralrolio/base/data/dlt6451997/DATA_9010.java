/*
 * Turns a meter reply buffer into a forward active energy reading. buildByData keeps the first six
 * raw bytes for toByteArray and decodes bytes 2 to 5 into total. toGatherData then copies total
 * into total_used.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 *
 * 正向有功总电能
 * */
public class DATA_9010 extends Dtl64597DataBlock {

	private static final long serialVersionUID = 1L;
	private double total;
	/**
	 * Holds the raw bytes read from position 0 and is returned unchanged by toByteArray; the local
	 * String named data in buildByData shadows it.
	 */
	private byte[] data;
	public DATA_9010(ByteBuffer buff) {
		super(buff);
	}
	@Override
	public byte[] toByteArray() {
		return data;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		//表底数据
		buff.position(0);
		data = new byte[6];
		buff.get(data);
		buff.position(0);
		buff.get(new byte[2]);
		String data = "";
		// Each byte loses 0x33 and its two hex digits are prepended, so the last byte leads: 34 35
		// 36 37 gives "04030201", parsed as decimal 4030201, then 40302.01 after dividing by 100.
		for(int i=0;i<4;i++){
			int v = (buff.get() - 0x33)&0xff;
			String hv = Integer.toHexString(v);
			if(hv.length() < 2)
				hv = "0" + hv;
			data = hv+data;
		}
		setTotal(Integer.valueOf(data)/100.00);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setTotal_used(getTotal());
		return data;
	}
	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		this.total = total;
	}
	
	public static void main(String[] args) {
		byte[] bs = new byte[]{0x33,0x33,0x34,0x35,0x36,0x37,0x38};
		ByteBuffer buff = ByteBuffer.allocate(7);
		buff.put(bs);
		DATA_9010 d = new DATA_9010(buff);
		System.out.println(ByteUtilities.asHex(d.toByteArray(), "-"));
	}
}
