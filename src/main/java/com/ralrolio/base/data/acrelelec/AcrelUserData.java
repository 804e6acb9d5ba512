/*
 * Decodes a 158-byte block of meter parameters and readings into one byte array per field, can
 * write those fields back in the same order, and converts readings to scaled doubles. buildByData
 * fills every field and must run before toByteArray, the getters or toGatherData. All numbers pass
 * through getNumber as big-endian unsigned integers. Voltages, currents and powers are scaled by
 * ten to the power of a one-byte exponent minus 4, taken from dpt, dct and dpq respectively.
 * Energy counters are divided by 1000 and multiplied by the pt and ct values.
 */
package com.ralrolio.base.data.acrelelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class AcrelUserData extends AbstractData {

	private static final long serialVersionUID = -1347101397806758460L;
	
	/**
	 * Fields are declared in wire order. Their byte sizes are set in buildByData and add up to
	 * 158.
	 */
	private byte[] password;
	private byte[] address;
	private byte[] bandRate;
	private byte[] control;
	private byte[] pt;
	private byte[] ct;
	private byte[] tr;
	private byte[] reserved;
	private byte[] bc;
	private byte[] ropwc;
	private byte[] rt;
	private byte[] dateTime;
	private byte[] amrd;
	private byte[] ctr;
	private byte[] sioc;
	private byte[] dpt;
	private byte[] dct;
	private byte[] dpq;
	private byte[] pq;
	private byte[] ua;
	private byte[] ub;
	private byte[] uc;
	private byte[] uab;
	private byte[] ubc;
	private byte[] uca;
	private byte[] ia;
	private byte[] ib;
	private byte[] ic;
	private byte[] pa;
	private byte[] pb;
	private byte[] pc;
	private byte[] ptotal;
	private byte[] qa;
	private byte[] qb;
	private byte[] qc;
	private byte[] qtotal;
	private byte[] pfa;
	private byte[] pfb;
	private byte[] pfc;
	private byte[] pftotal;
	private byte[] sa;
	private byte[] sb;
	private byte[] sc;
	private byte[] stotal;
	private byte[] f;
	private byte[] caeess;
	private byte[] raeess;
	private byte[] ireess;
	private byte[] creess;
	private byte[] caeeps;
	private byte[] raeeps;
	private byte[] ireeps;
	private byte[] creeps;

	public AcrelUserData(ByteBuffer buff) {
		super(buff);
	}

	/**
	 * Combines 1 to 4 bytes big-endian as an unsigned value: {0x01, 0x2C} gives 300. Only the
	 * 4-byte case masks with a long, so a first byte of 0x80 or more stays positive; for example
	 * 80 00 00 00 gives 2147483648. Any other length gives 0.
	 */
	static Number getNumber(byte[] bs) {
		switch (bs.length) {
		case 1:
			return 0x00ff & bs[0];
		case 2:
			return ((0x00ff & bs[0]) << 8) + (0x00ff & bs[1]);
		case 3:
			return ((0x00ff & bs[0]) << 16) + ((0x00ff & bs[1]) << 8)
					+ (0x00ff & bs[2]);
		case 4:
			return ((0xffL & bs[0]) << 24) + ((0x00ff & bs[1]) << 16)
					+ ((0x00ff & bs[2]) << 8) + (0x00ff & bs[3]);
		default:
			return 0;
		}
	}

	public byte[] toByteArray() {
		// 1024 bytes leaves ample room for the 158 bytes written below, and the result is trimmed
		// to the bytes actually written.
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.position(0);
		// Writes the fields in exactly the order buildByData reads them, so the output reproduces
		// the 158 bytes that were decoded.
		buff.put(this.password);
		buff.put(this.address);
		buff.put(this.bandRate);
		buff.put(this.control);
		buff.put(this.pt);
		buff.put(this.ct);
		buff.put(this.tr);
		buff.put(this.reserved);
		buff.put(this.bc);
		buff.put(this.ropwc);
		buff.put(this.rt);
		buff.put(this.dateTime);
		buff.put(this.amrd);
		buff.put(this.ctr);
		buff.put(this.sioc);
		buff.put(this.dpt);
		buff.put(this.dct);
		buff.put(this.dpq);
		buff.put(this.pq);
		buff.put(this.ua);
		buff.put(this.ub);
		buff.put(this.uc);
		buff.put(this.uab);
		buff.put(this.ubc);
		buff.put(this.uca);
		buff.put(this.ia);
		buff.put(this.ib);
		buff.put(this.ic);
		buff.put(this.pa);
		buff.put(this.pb);
		buff.put(this.pc);
		buff.put(this.ptotal);
		buff.put(this.qa);
		buff.put(this.qb);
		buff.put(this.qc);
		buff.put(this.qtotal);
		buff.put(this.pfa);
		buff.put(this.pfb);
		buff.put(this.pfc);
		buff.put(this.pftotal);
		buff.put(this.sa);
		buff.put(this.sb);
		buff.put(this.sc);
		buff.put(this.stotal);
		buff.put(this.f);
		buff.put(this.caeess);
		buff.put(this.raeess);
		buff.put(this.ireess);
		buff.put(this.creess);
		buff.put(this.caeeps);
		buff.put(this.raeeps);
		buff.put(this.ireeps);
		buff.put(this.creeps);
		// After the puts, position equals the number of bytes written, which sizes the returned
		// copy.
		byte[] bs = new byte[buff.position()];
		buff.position(0);
		buff.get(bs);
		return bs;
	}
	
	public double getPFA() {
		// Power factors carry three implied decimals: a raw 985 gives 0.985.
		return AcrelUserData.getNumber(this.pfa).intValue() / 1000.0;
	}
	
	public double getPFB() {
		return AcrelUserData.getNumber(this.pfb).intValue() / 1000.0;
	}
	
	public double getPFC() {
		return AcrelUserData.getNumber(this.pfc).intValue() / 1000.0;
	}
	
	public double getPF() {
		return AcrelUserData.getNumber(this.pftotal).intValue() / 1000.0;
	}
	
	public double getF() {
		// A raw 5000 gives 50.0.
		return AcrelUserData.getNumber(this.f).intValue() / 100.0;
	}
	
	public double getQA() {
		// Uses the same exponent byte as the active powers. With dpq 3 the factor is 10 to the -1,
		// so a raw 1234 gives 123.4; with dpq 4 the raw value is returned unchanged.
		return AcrelUserData.getNumber(this.qa).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4);
	}
	
	public double getQB() {
		return AcrelUserData.getNumber(this.qb).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4);
	}
	
	public double getQC() {
		return AcrelUserData.getNumber(this.qc).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4);
	}
	
	public double getQ() {
		return AcrelUserData.getNumber(this.qtotal).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4);
	}
	
	public double getRAEESS() {
		// Returns the energy reading divided by 1000, times pt, times ct: a raw 12345 with pt 1
		// and ct 20 gives 12.345 × 20 = 246.9.
		return AcrelUserData.getNumber(this.raeess).longValue() / 1000.0
				* AcrelUserData.getNumber(this.pt).intValue() * AcrelUserData.getNumber(this.ct).intValue();
	}
	
	public double getIREESS() {
		return AcrelUserData.getNumber(this.ireess).longValue() / 1000.0
				* AcrelUserData.getNumber(this.pt).intValue() * AcrelUserData.getNumber(this.ct).intValue();
	}
	
	public double getCREESS() {
		return AcrelUserData.getNumber(this.creess).longValue() / 1000.0
				* AcrelUserData.getNumber(this.pt).intValue() * AcrelUserData.getNumber(this.ct).intValue();
	}
	
	public void buildByData(ByteBuffer buff) {
		// These sizes fix the layout, and changing one shifts every later field. Offsets that the
		// scaling depends on: pt at 6, ct at 8, dpt at 70, dct at 71, dpq at 72, ua at 74, ia at
		// 86, pa at 92, ptotal at 98, pfa at 108, f at 124 and caeess at 126.
		this.password = new byte[2];
		this.address = new byte[1];
		this.bandRate = new byte[1];
		this.control = new byte[2];
		this.pt = new byte[2];
		this.ct = new byte[2];
		this.tr = new byte[12];
		this.reserved = new byte[12];
		this.bc = new byte[1];
		this.ropwc = new byte[1];
		this.rt = new byte[24];
		this.dateTime = new byte[6];
		this.amrd = new byte[1];
		this.ctr = new byte[1];
		this.sioc = new byte[2];
		this.dpt = new byte[1];
		this.dct = new byte[1];
		this.dpq = new byte[1];
		this.pq = new byte[1];
		this.ua = new byte[2];
		this.ub = new byte[2];
		this.uc = new byte[2];
		this.uab = new byte[2];
		this.ubc = new byte[2];
		this.uca = new byte[2];
		this.ia = new byte[2];
		this.ib = new byte[2];
		this.ic = new byte[2];
		this.pa = new byte[2];
		this.pb = new byte[2];
		this.pc = new byte[2];
		this.ptotal = new byte[2];
		this.qa = new byte[2];
		this.qb = new byte[2];
		this.qc = new byte[2];
		this.qtotal = new byte[2];
		this.pfa = new byte[2];
		this.pfb = new byte[2];
		this.pfc = new byte[2];
		this.pftotal = new byte[2];
		this.sa = new byte[2];
		this.sb = new byte[2];
		this.sc = new byte[2];
		this.stotal = new byte[2];
		this.f = new byte[2];
		this.caeess = new byte[4];
		this.raeess = new byte[4];
		this.ireess = new byte[4];
		this.creess = new byte[4];
		this.caeeps = new byte[4];
		this.raeeps = new byte[4];
		this.ireeps = new byte[4];
		this.creeps = new byte[4];

		// Reads from index 0 whatever the caller's position. The limit must allow all 158 bytes,
		// or get throws BufferUnderflowException, leaving the earlier fields already filled.
		buff.position(0);
		buff.get(this.password);
		buff.get(this.address);
		buff.get(this.bandRate);
		buff.get(this.control);
		buff.get(this.pt);
		buff.get(this.ct);
		buff.get(this.tr);
		buff.get(this.reserved);
		buff.get(this.bc);
		buff.get(this.ropwc);
		buff.get(this.rt);
		buff.get(this.dateTime);
		buff.get(this.amrd);
		buff.get(this.ctr);
		buff.get(this.sioc);
		buff.get(this.dpt);
		buff.get(this.dct);
		buff.get(this.dpq);
		buff.get(this.pq);
		buff.get(this.ua);
		buff.get(this.ub);
		buff.get(this.uc);
		buff.get(this.uab);
		buff.get(this.ubc);
		buff.get(this.uca);
		buff.get(this.ia);
		buff.get(this.ib);
		buff.get(this.ic);
		buff.get(this.pa);
		buff.get(this.pb);
		buff.get(this.pc);
		buff.get(this.ptotal);
		buff.get(this.qa);
		buff.get(this.qb);
		buff.get(this.qc);
		buff.get(this.qtotal);
		buff.get(this.pfa);
		buff.get(this.pfb);
		buff.get(this.pfc);
		buff.get(this.pftotal);
		buff.get(this.sa);
		buff.get(this.sb);
		buff.get(this.sc);
		buff.get(this.stotal);
		buff.get(this.f);
		buff.get(this.caeess);
		buff.get(this.raeess);
		buff.get(this.ireess);
		buff.get(this.creess);
		buff.get(this.caeeps);
		buff.get(this.raeeps);
		buff.get(this.ireeps);
		buff.get(this.creeps);
	}

	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Total energy comes from caeess: a raw 12345 with pt 1 and ct 20 gives 246.9, and a pt or
		// ct of 0 makes it 0.
		data.setTotal_used(AcrelUserData.getNumber(caeess).longValue() / 1000.0	* AcrelUserData.getNumber(this.pt).intValue() * AcrelUserData.getNumber(this.ct).intValue());
		// Total and per-phase active power share the dpq exponent: ptotal 1500 with dpq 2 gives
		// 15.0.
		data.setPower(AcrelUserData.getNumber(this.ptotal).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4));
		data.setA_power(AcrelUserData.getNumber(this.pa).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4));
		data.setB_power(AcrelUserData.getNumber(this.pb).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4));
		data.setC_power(AcrelUserData.getNumber(this.pc).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpq).intValue() - 4));
		// Phase voltages use the dpt exponent: ua 2200 with dpt 3 gives 220.0.
		data.setA_voltage(AcrelUserData.getNumber(ua).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpt).intValue() - 4));
		data.setB_voltage(AcrelUserData.getNumber(ub).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpt).intValue() - 4));
		data.setC_voltage(AcrelUserData.getNumber(uc).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dpt).intValue() - 4));
		// Phase currents use the dct exponent: ia 1500 with dct 1 gives 1500 × 10^-3 = 1.5.
		data.setA_electric_current(AcrelUserData.getNumber(ia).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dct).intValue() - 4));
		data.setB_electric_current(AcrelUserData.getNumber(ib).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dct).intValue() - 4));
		data.setC_electric_current(AcrelUserData.getNumber(ic).intValue() * 1.0
				* Math.pow(10, AcrelUserData.getNumber(this.dct).intValue() - 4));
		return data;
	}

	public static void main(String[] args) {
		// Sample run: scales a two-byte value by 10^-1, prints 15, then decodes a hex block and
		// prints its total energy.
		System.out.println((AcrelUserData.getNumber(new byte[] { 0x08, (byte) 0xc3 })).intValue() * 1.0
				* Math.pow(10, -1));
		System.out.println(0xF);
		byte[] bs = ByteUtilities
				.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		AcrelUserData data = new AcrelUserData(buff);
		data.toGatherData();
		System.out.println(data.toGatherData().getTotal_used());
	}
}
