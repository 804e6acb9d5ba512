/*
 * Reads thirty-four 16-bit values, 68 bytes, from the start of the buffer and converts them in the
 * getters using the pt and ct ratios, which default to 1.0 and may be set before or after parsing.
 * ua to ulavg scale by pt × 0.01, ca to cavg by ct × 0.001, pa to qtotal by pt × ct alone, and sa
 * to stotal and dp to ds by 0.001 × pt × ct; rate, ue, ce and pfa to pftotal come back raw.
 */
package com.ralrolio.base.data.wasionelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

/**
 * 电表瞬时数据类
 */
public class WasionInstantData extends AbstractData {

	public WasionInstantData(ByteBuffer inBuff) {
		super(inBuff);
	}

	private int ua;
	private int ub;
	private int uc;
	private int uavg;
	private int ulab;
	private int ulbc;
	private int ulca;
	private int ulavg;
	private int ca;
	private int cb;
	private int cc;
	private int cavg;
	private short pa;
	private short pb;
	private short pc;
	private short ptotal;
	private short qa;
	private short qb;
	private short qc;
	private short qtotal;
	private int sa;
	private int sb;
	private int sc;
	private int stotal;
	private short pfa;
	private short pfb;
	private short pfc;
	private short pftotal;
	private int ue;
	private int rate;
	private int ce;
	private int dp;
	private int dq;
	private int ds;
	private byte[] data;

	@Override
	public byte[] toByteArray() {
		return data;
	}

	private double pt = 1.0;

	public void setPt(double dpt) {
		this.pt = dpt;
	}

	private double ct = 1.0;

	public void setCt(double dct) {
		this.ct = dct;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// Parsing begins at offset 0, and toByteArray returns this backing array, not a copy.
		data = buff.array();

		// Unsigned fields use the 0xffff mask, 0 to 65535.
		ua = 0xffff & buff.getShort();
		ub = 0xffff & buff.getShort();
		uc = 0xffff & buff.getShort();
		uavg = 0xffff & buff.getShort();
		ulab = 0xffff & buff.getShort();
		ulbc = 0xffff & buff.getShort();
		ulca = 0xffff & buff.getShort();
		ulavg = 0xffff & buff.getShort();
		ca = 0xffff & buff.getShort();
		cb = 0xffff & buff.getShort();
		cc = 0xffff & buff.getShort();
		cavg = 0xffff & buff.getShort();
		// pa to qtotal and pfa to pftotal keep the sign of the short: bytes ff 38 give -200.
		pa = buff.getShort();
		pb = buff.getShort();
		pc = buff.getShort();
		ptotal = buff.getShort();
		qa = buff.getShort();
		qb = buff.getShort();
		qc = buff.getShort();
		qtotal = buff.getShort();
		sa = 0xffff & buff.getShort();
		sb = 0xffff & buff.getShort();
		sc = 0xffff & buff.getShort();
		stotal = 0xffff & buff.getShort();
		pfa = buff.getShort();
		pfb = buff.getShort();
		pfc = buff.getShort();
		pftotal = buff.getShort();
		// The read order puts rate before ue, so the buffer order is rate, ue, ce, dp, dq, ds; the
		// field declaration order above differs from it.
		rate = 0xffff & buff.getShort();
		ue = 0xffff & buff.getShort();
		ce = 0xffff & buff.getShort();
		dp = 0xffff & buff.getShort();
		dq = 0xffff & buff.getShort();
		// This is the 34th read; a buffer under 68 bytes throws BufferUnderflowException before
		// reaching it.
		ds = 0xffff & buff.getShort();
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	public double getUa() {
		// Example: raw 22000 with pt 1.0 gives 22000 × 0.01 = 220.0.
		return ua * pt * 0.01;
	}

	public double getUb() {
		return ub * pt * 0.01;
	}

	public double getUc() {
		return uc * pt * 0.01;
	}

	public double getUavg() {
		return uavg * pt * 0.01;
	}

	public double getUlab() {
		return ulab * pt * 0.01;
	}

	public double getUlbc() {
		return ulbc * pt * 0.01;
	}

	public double getUlca() {
		return ulca * pt * 0.01;
	}

	public double getUlavg() {
		return ulavg * pt * 0.01;
	}

	public double getCa() {
		// Example: raw 5000 with ct 20 gives 5000 × 20 × 0.001 = 100.0.
		return ca * ct * 0.001;
	}

	public double getCb() {
		return cb * ct * 0.001;
	}

	public double getCc() {
		return cc * ct * 0.001;
	}

	public double getCavg() {
		return cavg * ct * 0.001;
	}

	public double getPa() {
		// No decimal factor here: a signed raw -200 with pt 1 and ct 30 gives -6000.0.
		return pa * pt * ct;
	}

	public double getPb() {
		return pb * pt * ct;
	}

	public double getPc() {
		return pc * pt * ct;
	}

	public double getPtotal() {
		return ptotal * pt * ct;
	}

	public double getQa() {
		return qa * pt * ct;
	}

	public double getQb() {
		return qb * pt * ct;
	}

	public double getQc() {
		return qc * pt * ct;
	}

	public double getQtotal() {
		return qtotal * pt * ct;
	}

	public double getSa() {
		// sa, sb and sc take the same 0.001 factor as stotal below.
		return sa * 0.001 * pt * ct;
	}

	public double getSb() {
		return sb * 0.001 * pt * ct;
	}

	public double getSc() {
		return sc * 0.001 * pt * ct;
	}

	public double getStotal() {
		return stotal * 0.001 * pt * ct;
	}

	public short getPfa() {
		// Returned as the signed short, with neither pt nor ct applied.
		return pfa;
	}

	public short getPfb() {
		return pfb;
	}

	public short getPfc() {
		return pfc;
	}

	public short getPftotal() {
		return pftotal;
	}

	public int getRate() {
		return rate;
	}

	public int getUe() {
		return ue;
	}

	public int getCe() {
		return ce;
	}

	public double getDp() {
		// Example: raw 1500 with pt 10 and ct 2 gives 1500 × 0.001 × 20 = 30.0.
		return dp * 0.001 * pt * ct;
	}

	public double getDq() {
		return dq * 0.001 * pt * ct;
	}

	public double getDs() {
		return ds * 0.001 * pt * ct;
	}

}
