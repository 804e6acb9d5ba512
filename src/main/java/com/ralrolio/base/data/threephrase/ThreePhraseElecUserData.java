/*
 * Decodes a reply of two big-endian ints, used and bought. It keeps those eight bytes as the raw
 * data and converts them into a GatherData that carries both totals in whole units, the meter key
 * and the data time.
 */
package com.ralrolio.base.data.threephrase;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 三相电表用户数据: total used and total bought, each a big-endian int in hundredths.
 */
public class ThreePhraseElecUserData extends AbstractData {
	/**
	 * 累计用量
	 */
	private int totalUsed;
	/**
	 * 累计购买量
	 */
	private int totalBought;

	public ThreePhraseElecUserData() {
		super();
	}

	public ThreePhraseElecUserData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		totalUsed = buff.getInt();
		totalBought = buff.getInt();
		// The array is sized by the position after the two reads, which is eight, so trailing
		// bytes are left out of the copy that toByteArray returns.
		data = new byte[buff.position()];
		buff.position(0);
		buff.get(data);
	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Hundredths become units here, so 12345 gives 123.45.
		data.setTotal_used(totalUsed / 100.0);
		data.setTotal_buy(totalBought / 100.0);
		data.setData_time(getData_time());
		data.setPk_meter(getPk_meter());
		return data;
	}

	public int getTotalUsed() {
		return totalUsed;
	}

	public int getTotalBought() {
		return totalBought;
	}
}
