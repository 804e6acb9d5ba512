/*
 * Base for the data block types in this package: it supplies the shared ZERO_STR padding constant
 * and a factory that maps a 4-byte data identifier to the matching subclass. Callers pass the
 * identifier and the buffer to createDataBlock, which hands the buffer to that subclass's
 * constructor and through super(buff) on to AbstractData. The subclasses shown override
 * toByteArray, buildByData and toGatherData.
 */
package com.ralrolio.base.data.dlt6452007;

import com.ralrolio.base.data.AbstractData;

import java.nio.ByteBuffer;

public abstract class Dtl645DataBlock extends AbstractData {
	private static final long serialVersionUID = -5291683443098208861L;
	/**
	 * Source of left padding: subclasses take substring(0, width - digits), so widths up to 20
	 * work, and a digit count above the width gives a negative end and
	 * StringIndexOutOfBoundsException.
	 */
	public static final String ZERO_STR = "00000000000000000000";

	/**
	 * Implicitly calls the no-argument AbstractData constructor and takes no buffer.
	 */
	public Dtl645DataBlock(){
		
	}
	public Dtl645DataBlock(ByteBuffer buff) {
		super(buff);

	}
	
	/**
	 * Each case label must be a compile-time constant with a distinct value, so adding an
	 * identifier whose value equals an existing case fails to compile; the 0xFF-prefixed
	 * identifiers are negative ints but match like any other value.
	 */
	public static Dtl645DataBlock createDataBlock(int dataType,ByteBuffer buff)
	{
		switch(dataType)
		{
		case DTLCode.INTENTION_DATA_01040004: return new DATA_01040004(buff);
		case DTLCode.INTENTION_DATA_FF010A02: return new DATA_FF010A02(buff);
		case DTLCode.INTENTION_DATA_FF020A02: return new DATA_FF020A02(buff);
		case DTLCode.INTENTION_DATA_FF030A02: return new DATA_FF030A02(buff);
		case DTLCode.INTENTION_DATA_FF010B02: return new DATA_FF010B02(buff);
		case DTLCode.INTENTION_DATA_FF020B02: return new DATA_FF020B02(buff);
		case DTLCode.INTENTION_DATA_FF030B02: return new DATA_FF030B02(buff);
		case DTLCode.INTENTION_DATA_00FF0102: return new DATA_00FF0102(buff);
		case DTLCode.INTENTION_DATA_00FF0202: return new DATA_00FF0202(buff);
		case DTLCode.INTENTION_DATA_00FF0302: return new DATA_00FF0302(buff);
		case DTLCode.INTENTION_DATA_00FF0402: return new DATA_00FF0402(buff);
		case DTLCode.INTENTION_DATA_00FF0502: return new DATA_00FF0502(buff);
		case DTLCode.INTENTION_DATA_00FF0602: return new DATA_00FF0602(buff);
		case DTLCode.INTENTION_DATA_00FF0802: return new DATA_00FF0802(buff);
		case DTLCode.INTENTION_DATA_00FF0902: return new DATA_00FF0902(buff);
		case DTLCode.INTENTION_DATA_00000000: return new DATA_00000000(buff);
		case DTLCode.INTENTION_DATA_00000100: return new DATA_00000100(buff);
		case DTLCode.INTENTION_DATA_00001500: return new DATA_00001500(buff);
		case DTLCode.INTENTION_DATA_00002900: return new DATA_00002900(buff);
		case DTLCode.INTENTION_DATA_00003D00: return new DATA_00003D00(buff);
		case DTLCode.INTENTION_DATA_00000200: return new DATA_00000200(buff);
		case DTLCode.INTENTION_DATA_00001600: return new DATA_00001600(buff);
		case DTLCode.INTENTION_DATA_00002A00: return new DATA_00002A00(buff);
		case DTLCode.INTENTION_DATA_00003E00: return new DATA_00003E00(buff);
		case DTLCode.INTENTION_DATA_00000300: return new DATA_00000300(buff);
		case DTLCode.INTENTION_DATA_00001700: return new DATA_00001700(buff);
		case DTLCode.INTENTION_DATA_00002B00: return new DATA_00002B00(buff);
		case DTLCode.INTENTION_DATA_00003F00: return new DATA_00003F00(buff);
		case DTLCode.INTENTION_DATA_00000400: return new DATA_00000400(buff);
		case DTLCode.INTENTION_DATA_00001800: return new DATA_00001800(buff);
		case DTLCode.INTENTION_DATA_00002C00: return new DATA_00002C00(buff);
		case DTLCode.INTENTION_DATA_00040F00: return new DATA_00040F00(buff);
		case DTLCode.INTENTION_DATA_00000900: return new DATA_00000900(buff);
		case DTLCode.INTENTION_DATA_00001D00: return new DATA_00001D00(buff);
		case DTLCode.INTENTION_DATA_00003100: return new DATA_00003100(buff);
		case DTLCode.INTENTION_DATA_00004500: return new DATA_00004500(buff);
		case DTLCode.INTENTION_DATA_00000A00: return new DATA_00000A00(buff);
		case DTLCode.INTENTION_DATA_00001E00: return new DATA_00001E00(buff);
		case DTLCode.INTENTION_DATA_00003200: return new DATA_00003200(buff);
		case DTLCode.INTENTION_DATA_00004600: return new DATA_00004600(buff);
		case DTLCode.INTENTION_DATA_02008002: return new DATA_02008002(buff);
		case DTLCode.INTENTION_DATA_04008002: return new DATA_04008002(buff);
		case DTLCode.INTENTION_DATA_05008002: return new DATA_05008002(buff);
		case DTLCode.INTENTION_DATA_06008002: return new DATA_06008002(buff);
		}
		// Reached for any identifier without a case, including INTENTION_SET_ADDERSS,
		// INTENTION_READ_ADDERSS and the identifiers ending in 03, so callers receive null and
		// must check for it.
		return null;
	}
}
