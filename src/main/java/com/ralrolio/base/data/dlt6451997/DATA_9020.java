/*
 * Decodes the same way as the forward active energy block: buildByData keeps six raw bytes and
 * reads bytes 2 to 5, each minus 0x33 and last byte first, as a decimal number divided by 100 into
 * total.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
*
* 正向有功费率1总电能
* */
public class DATA_9020 extends Dtl64597DataBlock {

	private static final long serialVersionUID = 1L;
	private double total;
	private byte[] data;
	public DATA_9020(ByteBuffer buff) {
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
		// Returns a GatherData with nothing set, so total is reachable only through getTotal.
		GatherData data = new GatherData();
		return data;
	}
	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		this.total = total;
	}
}
