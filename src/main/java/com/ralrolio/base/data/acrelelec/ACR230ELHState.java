/*
 * Decodes a 76-byte block of electrical readings in one pass through buildByData: ten signed
 * 16-bit values, then twelve signed 32-bit values, then four more 16-bit values. The raw block is
 * also kept for toByteArray. Each getter multiplies its raw integer by a fixed scale: 0.1 for
 * voltages, 0.001 for currents and 0.01 for everything else. Sign is kept throughout, so a
 * negative power comes back negative.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class ACR230ELHState extends AbstractData {

	private static final long serialVersionUID = -1347101397806758460L;

	private short ua;// -0 A相电压[0:2]
	private short ub;// -1 B相电压[2:4]
	private short uc;// -2 C相电压[4:6]
	private short uab;// -3 Uab [6:8]
	private short ubc;// -4 Ubc [8:10]
	private short uca;// -5 Uca [10:12]

	private short ia;// -6 A相电流[12:14]
	private short ib;// -7 B相电流[14:16]
	private short ic;// -8 C相电流[16:18]

	private short fr;// -9 线频率[18:20]

	/**
	 * The leading number in each field comment counts 16-bit words, so doubling it gives the byte
	 * offset: -10 maps to byte 20. Each int field spans two words, which is why the numbers step
	 * by 2 from here on.
	 */
	private int pa;// -10 A相有功功率[20:24]
	private int pb;// -12 B相有功功率[24:28]
	private int pc;// -14 C相有功功率[28:32]
	private int pt;// -16 总有功功率[32:36]

	private int qa;// -18 A相无功功率[36:40]
	private int qb;// -20 B相无功功率[40:44]
	private int qc;// -22 C相无功功率[44:48]
	private int qt;// -24 总无功功率[48:52]

	private int sa;// -26 A相视在功率[52:56]
	private int sb;// -28 B相视在功率[56:60]
	private int sc;// -30 C相视在功率[60:64]
	private int st;// -32 总视在功率[64:68]

	private short pfa;// -34 A相功率因数[68:70]
	private short pfb;// -35 B相功率因数[70:72]
	private short pfc;// -36 C相功率因数[72:74]
	private short pft;// -37 总功率因数[74:76]

	public byte[] toByteArray() {
		return this.data;
	}

	public void buildByData(ByteBuffer buff) {
		this.data = new byte[76];
		buff.position(0);
		buff.get(this.data);
		// Rewinds after copying the raw block. The reads that follow must stay in exactly this
		// order, because each field's offset comes only from the sizes of the fields before it.
		buff.position(0);
		this.ua = buff.getShort();
		this.ub = buff.getShort();
		this.uc = buff.getShort();
		this.uab = buff.getShort();
		this.ubc = buff.getShort();
		this.uca = buff.getShort();
		this.ia = buff.getShort();
		this.ib = buff.getShort();
		this.ic = buff.getShort();
		this.fr = buff.getShort();
		this.pa = buff.getInt();
		this.pb = buff.getInt();
		this.pc = buff.getInt();
		this.pt = buff.getInt();
		this.qa = buff.getInt();
		this.qb = buff.getInt();
		this.qc = buff.getInt();
		this.qt = buff.getInt();
		this.sa = buff.getInt();
		this.sb = buff.getInt();
		this.sc = buff.getInt();
		this.st = buff.getInt();
		this.pfa = buff.getShort();
		this.pfb = buff.getShort();
		this.pfc = buff.getShort();
		this.pft = buff.getShort();
	}

	/**
	 * 将该类的数据转成通用数据类,便于进行共同的操作
	 */
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		return data;
	}

	public double getUa() {
		// A raw 2205 gives 220.5.
		return this.ua * 0.1;
	}

	public double getUb() {
		return this.ub * 0.1;
	}

	public double getUc() {
		return this.uc * 0.1;
	}

	public double getUab() {
		return this.uab * 0.1;
	}

	public double getUbc() {
		return this.ubc * 0.1;
	}

	public double getUca() {
		return this.uca * 0.1;
	}

	public double getIa() {
		// A raw 1500 gives 1.5.
		return this.ia * 0.001;
	}

	public double getIb() {
		return this.ib * 0.001;
	}

	public double getIc() {
		return this.ic * 0.001;
	}

	public double getFr() {
		return this.fr * 0.01;
	}

	public double getPa() {
		// The field is read as a signed int, so a raw -364 gives -3.64.
		return this.pa * 0.01;
	}

	public double getPb() {
		return this.pb * 0.01;
	}

	public double getPc() {
		return this.pc * 0.01;
	}
	
	public double getPt() {
		return this.pt * 0.01;
	}

	public double getQa() {
		return this.qa * 0.01;
	}

	public double getQb() {
		return this.qb * 0.01;
	}

	public double getQc() {
		return this.qc * 0.01;
	}
	
	public double getQt() {
		return this.qt * 0.01;
	}
	
	public double getSa() {
		return this.sa * 0.01;
	}

	public double getSb() {
		return this.sb * 0.01;
	}

	public double getSc() {
		return this.sc * 0.01;
	}
	
	public double getSt() {
		return this.st * 0.01;
	}

	public double getPfa() {
		// A raw 98 gives 0.98.
		return this.pfa * 0.01;
	}

	public double getPfb() {
		return this.pfb * 0.01;
	}

	public double getPfc() {
		return this.pfc * 0.01;
	}
	
	public double getPft() {
		return this.pft * 0.01;
	}
	
	public ACR230ELHState(ByteBuffer buff) {
		super(buff);
	}

	public static void main(String[] args) {
		// Prints -364 as two's complement hex, then in decimal.
		System.out.println(Integer.toHexString(-364));
		Integer.valueOf(Integer.parseUnsignedInt("F0FFFE94", 16));
		System.out.println(-364);
	}
}
