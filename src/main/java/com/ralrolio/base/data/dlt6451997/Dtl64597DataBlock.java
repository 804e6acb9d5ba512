/*
 * Abstract base for DL/T 645-1997 data blocks, plus a factory that picks the concrete block class
 * from a data code and passes it the raw buffer. Subclasses can also use the zero-padding string
 * defined here.
 */
package com.ralrolio.base.data.dlt6451997;

import com.ralrolio.base.data.AbstractData;

import java.nio.ByteBuffer;

/**
 * DL/T 645-1997 数据块
 */
public abstract class Dtl64597DataBlock extends AbstractData {
	
	private static final long serialVersionUID = -5291683443098208861L;
	
	/**
	 * Twenty zeros. Subclasses take a prefix of this string to left-pad digit strings, so up to
	 * twenty pad characters are available.
	 */
	public static final String ZERO_STR = "00000000000000000000";
	
	public Dtl64597DataBlock() {
		super();
	}
	
	public Dtl64597DataBlock(ByteBuffer buff) {
		super(buff);
	}	
	
	/**
	 * Each of the ten listed DTLDataCode values maps to its own block class, built from buff. Any
	 * other code returns null, so callers must check the result before using it.
	 */
	public static Dtl64597DataBlock createDataBlock(int dataType, ByteBuffer buff) {
		switch(dataType) {
		case DTLDataCode.DATA_9010:
			return new DATA_9010(buff);
		case DTLDataCode.DATA_9020:
			return new DATA_9020(buff);
		case DTLDataCode.DATA_B630:
			return new DATA_B630(buff);
		case DTLDataCode.DATA_B631:
			return new DATA_B631(buff);
		case DTLDataCode.DATA_B632:
			return new DATA_B632(buff);
		case DTLDataCode.DATA_B633:
			return new DATA_B633(buff);
		case DTLDataCode.DATA_C020:
			return new DATA_C020(buff);
		case DTLDataCode.DATA_C030:
			return new DATA_C030(buff);
		case DTLDataCode.DATA_C032:
			return new DATA_C032(buff);
		case DTLDataCode.DATA_C113:
			return new DATA_C113(buff);
		default :
			return null;
		}
		
	}
	
}
