/*
 * Parses a fixed 128-byte block into 64 decimal readings: 32 kept in the vrate fields, then 32 in
 * the irate fields. buildByData keeps a raw copy of the block, which toByteArray hands back. It
 * then rereads the same bytes as 16-bit signed integers divided by 100. The getters and setters
 * expose each reading on its own and are not kept in step with the raw copy. toGatherData returns
 * an empty GatherData, and main builds a buffer from a hex string, constructs an instance from it
 * and prints a value from toGatherData.
 */
package com.ralrolio.base.data.dgnwldlyb;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class UIBRateData extends AbstractData {
	/**
	 * Raw copy of the first 128 bytes of the last parsed buffer; null until buildByData runs, and
	 * toByteArray returns this array itself.
	 */
	private byte[] data;

	/**
	 * vrate through vrate31 hold the first 32 shorts of the block in order (bytes 0 to 63), each
	 * divided by 100, so each lies between -327.68 and 327.67 in steps of 0.01.
	 */
	double vrate;
	double vrate1;
	double vrate2;
	double vrate3;
	double vrate4;
	double vrate5;
	double vrate6;
	double vrate7;
	double vrate8;
	double vrate9;
	double vrate10;
	double vrate11;
	double vrate12;
	double vrate13;
	double vrate14;
	double vrate15;
	double vrate16;
	double vrate17;
	double vrate18;
	double vrate19;
	double vrate20;
	double vrate21;
	double vrate22;
	double vrate23;
	double vrate24;
	double vrate25;
	double vrate26;
	double vrate27;
	double vrate28;
	double vrate29;
	double vrate30;
	double vrate31;
	/**
	 * irate through irate31 hold the next 32 shorts (bytes 64 to 127), scaled the same way as the
	 * vrate fields.
	 */
	double irate;
	double irate1;
	double irate2;
	double irate3;
	double irate4;
	double irate5;
	double irate6;
	double irate7;
	double irate8;
	double irate9;
	double irate10;
	double irate11;
	double irate12;
	double irate13;
	double irate14;
	double irate15;
	double irate16;
	double irate17;
	double irate18;
	double irate19;
	double irate20;
	double irate21;
	double irate22;
	double irate23;
	double irate24;
	double irate25;
	double irate26;
	double irate27;
	double irate28;
	double irate29;
	double irate30;
	double irate31;
	
	/**
	 * Fixed version number for Java serialization, so instances written with this class layout
	 * keep reading back while it stays unchanged.
	 */
	private static final long serialVersionUID = -1347101397806758460L;

	/**
	 * The buffer goes unchanged to the AbstractData constructor; the fields here are filled only
	 * when buildByData runs on it.
	 */
	public UIBRateData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		// Returns the stored array, not a copy, so a caller that changes its bytes changes what
		// later calls return; null if buildByData has not run.
		return this.data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		
		// Parsing starts at byte 0 whatever the caller's position is, so a buffer just filled with
		// put, whose position sits at its end as in main, is still read from the start.
		buff.position(0);
		// A fresh array on each call, so an array handed out earlier by toByteArray keeps the
		// older bytes. The get needs at least 128 bytes from position 0, or it throws
		// BufferUnderflowException before any reading changes; bytes past 128 are ignored.
		this.data = new byte[128];
		buff.get(this.data);
		// Rewinds so the shorts below decode the same 128 bytes just copied; without it the first
		// read would start at byte 128.
		buff.position(0);
		// Each getShort reads two bytes in the buffer's byte order, which is big-endian unless set
		// otherwise, and moves on by 2. Dividing by 100.0 gives two decimal places: bytes 0x01
		// 0x2C give 300, stored as 3.0, and bytes 0xFF 0x38 give -200, stored as -2.0. The short
		// is signed, so any pair from 0x8000 up reads as negative.
		this.vrate = buff.getShort() / 100.0D;
		this.vrate1 = (buff.getShort() / 100.0D);
		this.vrate2 = (buff.getShort() / 100.0D);
		this.vrate3 = (buff.getShort() / 100.0D);
		this.vrate4 = (buff.getShort() / 100.0D);
		this.vrate5 = (buff.getShort() / 100.0D);
		this.vrate6 = (buff.getShort() / 100.0D);
		this.vrate7 = (buff.getShort() / 100.0D);
		this.vrate8 = (buff.getShort() / 100.0D);
		this.vrate9 = (buff.getShort() / 100.0D);
		this.vrate10 = (buff.getShort() / 100.0D);
		this.vrate11 = (buff.getShort() / 100.0D);
		this.vrate12 = (buff.getShort() / 100.0D);
		this.vrate13 = (buff.getShort() / 100.0D);
		this.vrate14 = (buff.getShort() / 100.0D);
		this.vrate15 = (buff.getShort() / 100.0D);
		this.vrate16 = (buff.getShort() / 100.0D);
		this.vrate17 = (buff.getShort() / 100.0D);
		this.vrate18 = (buff.getShort() / 100.0D);
		this.vrate19 = (buff.getShort() / 100.0D);
		this.vrate20 = (buff.getShort() / 100.0D);
		this.vrate21 = (buff.getShort() / 100.0D);
		this.vrate22 = (buff.getShort() / 100.0D);
		this.vrate23 = (buff.getShort() / 100.0D);
		this.vrate24 = (buff.getShort() / 100.0D);
		this.vrate25 = (buff.getShort() / 100.0D);
		this.vrate26 = (buff.getShort() / 100.0D);
		this.vrate27 = (buff.getShort() / 100.0D);
		this.vrate28 = (buff.getShort() / 100.0D);
		this.vrate29 = (buff.getShort() / 100.0D);
		this.vrate30 = (buff.getShort() / 100.0D);
		this.vrate31 = (buff.getShort() / 100.0D);
		// After 32 reads the position is 64; the irate values take the second half of the block,
		// and the last read leaves the position at 128.
		this.irate = (buff.getShort() / 100.0D);
		this.irate1 = (buff.getShort() / 100.0D);
		this.irate2 = (buff.getShort() / 100.0D);
		this.irate3 = (buff.getShort() / 100.0D);
		this.irate4 = (buff.getShort() / 100.0D);
		this.irate5 = (buff.getShort() / 100.0D);
		this.irate6 = (buff.getShort() / 100.0D);
		this.irate7 = (buff.getShort() / 100.0D);
		this.irate8 = (buff.getShort() / 100.0D);
		this.irate9 = (buff.getShort() / 100.0D);
		this.irate10 = (buff.getShort() / 100.0D);
		this.irate11 = (buff.getShort() / 100.0D);
		this.irate12 = (buff.getShort() / 100.0D);
		this.irate13 = (buff.getShort() / 100.0D);
		this.irate14 = (buff.getShort() / 100.0D);
		this.irate15 = (buff.getShort() / 100.0D);
		this.irate16 = (buff.getShort() / 100.0D);
		this.irate17 = (buff.getShort() / 100.0D);
		this.irate18 = (buff.getShort() / 100.0D);
		this.irate19 = (buff.getShort() / 100.0D);
		this.irate20 = (buff.getShort() / 100.0D);
		this.irate21 = (buff.getShort() / 100.0D);
		this.irate22 = (buff.getShort() / 100.0D);
		this.irate23 = (buff.getShort() / 100.0D);
		this.irate24 = (buff.getShort() / 100.0D);
		this.irate25 = (buff.getShort() / 100.0D);
		this.irate26 = (buff.getShort() / 100.0D);
		this.irate27 = (buff.getShort() / 100.0D);
		this.irate28 = (buff.getShort() / 100.0D);
		this.irate29 = (buff.getShort() / 100.0D);
		this.irate30 = (buff.getShort() / 100.0D);
		this.irate31 = (buff.getShort() / 100.0D);
	}

	@Override
	public GatherData toGatherData() {
		// Built with the no-arg constructor; none of the parsed readings is copied into it, and
		// each call returns a separate object.
		GatherData data=new GatherData();
		return data;
	}
	
	public static void main(String[] args) {
		System.out.println(15);
		// Turns the hex text into bytes with the Apache MINA utility; buildByData needs the result
		// to hold at least 128 bytes.
		byte[] bs = ByteUtilities.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		// put leaves the position at the end of the buffer, which buildByData's reset to 0 undoes.
		buff.put(bs);
		UIBRateData data = new UIBRateData(buff);
		// This result is discarded; the next line builds another GatherData to print from.
		data.toGatherData();
		System.out.println(data.toGatherData().getTotal_used());
	}
	
	
	/**
	 * Setters change only the scaled field: data keeps the bytes last parsed, so toByteArray does
	 * not show a set value, and the next buildByData overwrites every set value.
	 */
	public double getVrate() {
		return vrate;
	}

	public void setVrate(double vrate) {
		this.vrate = vrate;
	}

	public double getVrate1() {
		return vrate1;
	}

	public void setVrate1(double vrate1) {
		this.vrate1 = vrate1;
	}

	public double getVrate2() {
		return vrate2;
	}

	public void setVrate2(double vrate2) {
		this.vrate2 = vrate2;
	}

	public double getVrate3() {
		return vrate3;
	}

	public void setVrate3(double vrate3) {
		this.vrate3 = vrate3;
	}

	public double getVrate4() {
		return vrate4;
	}

	public void setVrate4(double vrate4) {
		this.vrate4 = vrate4;
	}

	public double getVrate5() {
		return vrate5;
	}

	public void setVrate5(double vrate5) {
		this.vrate5 = vrate5;
	}

	public double getVrate6() {
		return vrate6;
	}

	public void setVrate6(double vrate6) {
		this.vrate6 = vrate6;
	}

	public double getVrate7() {
		return vrate7;
	}

	public void setVrate7(double vrate7) {
		this.vrate7 = vrate7;
	}

	public double getVrate8() {
		return vrate8;
	}

	public void setVrate8(double vrate8) {
		this.vrate8 = vrate8;
	}

	public double getVrate9() {
		return vrate9;
	}

	public void setVrate9(double vrate9) {
		this.vrate9 = vrate9;
	}

	public double getVrate10() {
		return vrate10;
	}

	public void setVrate10(double vrate10) {
		this.vrate10 = vrate10;
	}

	public double getVrate11() {
		return vrate11;
	}

	public void setVrate11(double vrate11) {
		this.vrate11 = vrate11;
	}

	public double getVrate12() {
		return vrate12;
	}

	public void setVrate12(double vrate12) {
		this.vrate12 = vrate12;
	}

	public double getVrate13() {
		return vrate13;
	}

	public void setVrate13(double vrate13) {
		this.vrate13 = vrate13;
	}

	public double getVrate14() {
		return vrate14;
	}

	public void setVrate14(double vrate14) {
		this.vrate14 = vrate14;
	}

	public double getVrate15() {
		return vrate15;
	}

	public void setVrate15(double vrate15) {
		this.vrate15 = vrate15;
	}

	public double getVrate16() {
		return vrate16;
	}

	public void setVrate16(double vrate16) {
		this.vrate16 = vrate16;
	}

	public double getVrate17() {
		return vrate17;
	}

	public void setVrate17(double vrate17) {
		this.vrate17 = vrate17;
	}

	public double getVrate18() {
		return vrate18;
	}

	public void setVrate18(double vrate18) {
		this.vrate18 = vrate18;
	}

	public double getVrate19() {
		return vrate19;
	}

	public void setVrate19(double vrate19) {
		this.vrate19 = vrate19;
	}

	public double getVrate20() {
		return vrate20;
	}

	public void setVrate20(double vrate20) {
		this.vrate20 = vrate20;
	}

	public double getVrate21() {
		return vrate21;
	}

	public void setVrate21(double vrate21) {
		this.vrate21 = vrate21;
	}

	public double getVrate22() {
		return vrate22;
	}

	public void setVrate22(double vrate22) {
		this.vrate22 = vrate22;
	}

	public double getVrate23() {
		return vrate23;
	}

	public void setVrate23(double vrate23) {
		this.vrate23 = vrate23;
	}

	public double getVrate24() {
		return vrate24;
	}

	public void setVrate24(double vrate24) {
		this.vrate24 = vrate24;
	}

	public double getVrate25() {
		return vrate25;
	}

	public void setVrate25(double vrate25) {
		this.vrate25 = vrate25;
	}

	public double getVrate26() {
		return vrate26;
	}

	public void setVrate26(double vrate26) {
		this.vrate26 = vrate26;
	}

	public double getVrate27() {
		return vrate27;
	}

	public void setVrate27(double vrate27) {
		this.vrate27 = vrate27;
	}

	public double getVrate28() {
		return vrate28;
	}

	public void setVrate28(double vrate28) {
		this.vrate28 = vrate28;
	}

	public double getVrate29() {
		return vrate29;
	}

	public void setVrate29(double vrate29) {
		this.vrate29 = vrate29;
	}

	public double getVrate30() {
		return vrate30;
	}

	public void setVrate30(double vrate30) {
		this.vrate30 = vrate30;
	}

	public double getVrate31() {
		return vrate31;
	}

	public void setVrate31(double vrate31) {
		this.vrate31 = vrate31;
	}

	/**
	 * The irate accessors follow the same pattern as the vrate ones; getIrate returns the value
	 * decoded from bytes 64 and 65.
	 */
	public double getIrate() {
		return irate;
	}

	public void setIrate(double irate) {
		this.irate = irate;
	}

	public double getIrate1() {
		return irate1;
	}

	public void setIrate1(double irate1) {
		this.irate1 = irate1;
	}

	public double getIrate2() {
		return irate2;
	}

	public void setIrate2(double irate2) {
		this.irate2 = irate2;
	}

	public double getIrate3() {
		return irate3;
	}

	public void setIrate3(double irate3) {
		this.irate3 = irate3;
	}

	public double getIrate4() {
		return irate4;
	}

	public void setIrate4(double irate4) {
		this.irate4 = irate4;
	}

	public double getIrate5() {
		return irate5;
	}

	public void setIrate5(double irate5) {
		this.irate5 = irate5;
	}

	public double getIrate6() {
		return irate6;
	}

	public void setIrate6(double irate6) {
		this.irate6 = irate6;
	}

	public double getIrate7() {
		return irate7;
	}

	public void setIrate7(double irate7) {
		this.irate7 = irate7;
	}

	public double getIrate8() {
		return irate8;
	}

	public void setIrate8(double irate8) {
		this.irate8 = irate8;
	}

	public double getIrate9() {
		return irate9;
	}

	public void setIrate9(double irate9) {
		this.irate9 = irate9;
	}

	public double getIrate10() {
		return irate10;
	}

	public void setIrate10(double irate10) {
		this.irate10 = irate10;
	}

	public double getIrate11() {
		return irate11;
	}

	public void setIrate11(double irate11) {
		this.irate11 = irate11;
	}

	public double getIrate12() {
		return irate12;
	}

	public void setIrate12(double irate12) {
		this.irate12 = irate12;
	}

	public double getIrate13() {
		return irate13;
	}

	public void setIrate13(double irate13) {
		this.irate13 = irate13;
	}

	public double getIrate14() {
		return irate14;
	}

	public void setIrate14(double irate14) {
		this.irate14 = irate14;
	}

	public double getIrate15() {
		return irate15;
	}

	public void setIrate15(double irate15) {
		this.irate15 = irate15;
	}

	public double getIrate16() {
		return irate16;
	}

	public void setIrate16(double irate16) {
		this.irate16 = irate16;
	}

	public double getIrate17() {
		return irate17;
	}

	public void setIrate17(double irate17) {
		this.irate17 = irate17;
	}

	public double getIrate18() {
		return irate18;
	}

	public void setIrate18(double irate18) {
		this.irate18 = irate18;
	}

	public double getIrate19() {
		return irate19;
	}

	public void setIrate19(double irate19) {
		this.irate19 = irate19;
	}

	public double getIrate20() {
		return irate20;
	}

	public void setIrate20(double irate20) {
		this.irate20 = irate20;
	}

	public double getIrate21() {
		return irate21;
	}

	public void setIrate21(double irate21) {
		this.irate21 = irate21;
	}

	public double getIrate22() {
		return irate22;
	}

	public void setIrate22(double irate22) {
		this.irate22 = irate22;
	}

	public double getIrate23() {
		return irate23;
	}

	public void setIrate23(double irate23) {
		this.irate23 = irate23;
	}

	public double getIrate24() {
		return irate24;
	}

	public void setIrate24(double irate24) {
		this.irate24 = irate24;
	}

	public double getIrate25() {
		return irate25;
	}

	public void setIrate25(double irate25) {
		this.irate25 = irate25;
	}

	public double getIrate26() {
		return irate26;
	}

	public void setIrate26(double irate26) {
		this.irate26 = irate26;
	}

	public double getIrate27() {
		return irate27;
	}

	public void setIrate27(double irate27) {
		this.irate27 = irate27;
	}

	public double getIrate28() {
		return irate28;
	}

	public void setIrate28(double irate28) {
		this.irate28 = irate28;
	}

	public double getIrate29() {
		return irate29;
	}

	public void setIrate29(double irate29) {
		this.irate29 = irate29;
	}

	public double getIrate30() {
		return irate30;
	}

	public void setIrate30(double irate30) {
		this.irate30 = irate30;
	}

	public double getIrate31() {
		return irate31;
	}

	/**
	 * Last setter; irate31 was decoded from bytes 126 and 127, the end of the block.
	 */
	public void setIrate31(double irate31) {
		this.irate31 = irate31;
	}

}
