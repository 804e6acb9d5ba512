package com.ralrolio.base.data.dgnwldlyb;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class DGNWLDLYBEngData extends AbstractData {
	/**
	 * Each total holds the decoded float already divided by 1000, so a raw 2500.0 is stored as
	 * 2.5; aetotal comes from bytes 18-21, and the other three totals follow at 4 bytes each up to
	 * byte 33.
	 */
	private float aetotal;
	private float aertotal;
	private float raetotal;
	private float raertotal;
	/**
	 * Each of these is filled from 4 bytes of float bits with no scaling; UA..UCA occupy bytes
	 * 34-57 in declaration order.
	 */
	float UA;
	float UB;
	float UC;
	float UAB;
	float UBC;
	float UCA;
	float IA;
	float IB;
	float IC;
	float PA;
	float PB;
	float PC;
	float PT;
	float QA;
	float QB;
	float QC;
	float QT;
	float SA;
	float SB;
	float SC;
	float ST;
	/**
	 * In the record PFA..PFT (bytes 102-117) come before SA..ST (bytes 118-133), the reverse of
	 * the declaration order here, so buildByData must keep its own read order.
	 */
	float PFA;
	float PFB;
	float PFC;
	float PFT;
	/**
	 * Read from the first two bytes as a signed short divided by 100.0, giving a range of -327.68
	 * to 327.67; a raw 5000 gives 50.0.
	 */
	float FR;

	/**
	 * Copy of the first 134 bytes made by buildByData; it is null until that method has run.
	 */
	private byte[] data;
	private static final long serialVersionUID = -1347101397806758460L;

	public DGNWLDLYBEngData(ByteBuffer buff) {
		super(buff);
	}

	/**
	 * Returns the stored array itself, not a copy, so a caller writing into it changes this
	 * object's raw bytes but not the decoded fields.
	 */
	@Override
	public byte[] toByteArray() {
		return this.data;
	}

	/**
	 * Needs at least 134 bytes from index 0, or buff.get throws BufferUnderflowException before
	 * any field is set. The 2 + 16 + 16 + 100 bytes read equal the 134 copied. Values follow the
	 * buffer's byte order, which is big-endian for ByteBuffer.allocate as used in main.
	 */
	@Override
	public void buildByData(ByteBuffer buff) {
		// Rewinding makes the copy start at byte 0 wherever the caller left the position, for
		// example at the end after put in main.
		buff.position(0);
		data = new byte[134];
		buff.get(data);
		// The copy moved the position to 134, so it is rewound to decode the same bytes.
		buff.position(0);
		FR = (float) (buff.getShort() / 100.0);
		// four unused int fields
		buff.getInt();
		buff.getInt();
		buff.getInt();
		buff.getInt();

		aetotal = Float.intBitsToFloat(buff.getInt()) / 1000;

		aertotal = Float.intBitsToFloat(buff.getInt()) / 1000;
		raetotal = Float.intBitsToFloat(buff.getInt()) / 1000;

		raertotal = Float.intBitsToFloat(buff.getInt()) / 1000;
		UA = Float.intBitsToFloat(buff.getInt());
		UB = Float.intBitsToFloat(buff.getInt());
		UC = Float.intBitsToFloat(buff.getInt());
		UAB = Float.intBitsToFloat(buff.getInt());
		UBC = Float.intBitsToFloat(buff.getInt());
		UCA = Float.intBitsToFloat(buff.getInt());
		IA = Float.intBitsToFloat(buff.getInt());
		IB = Float.intBitsToFloat(buff.getInt());
		IC = Float.intBitsToFloat(buff.getInt());
		PA = Float.intBitsToFloat(buff.getInt());
		PB = Float.intBitsToFloat(buff.getInt());
		PC = Float.intBitsToFloat(buff.getInt());
		PT = Float.intBitsToFloat(buff.getInt());
		QA = Float.intBitsToFloat(buff.getInt());
		QB = Float.intBitsToFloat(buff.getInt());
		QC = Float.intBitsToFloat(buff.getInt());
		QT = Float.intBitsToFloat(buff.getInt());
		PFA = Float.intBitsToFloat(buff.getInt());
		PFB = Float.intBitsToFloat(buff.getInt());
		PFC = Float.intBitsToFloat(buff.getInt());
		PFT = Float.intBitsToFloat(buff.getInt());
		SA = Float.intBitsToFloat(buff.getInt());
		SB = Float.intBitsToFloat(buff.getInt());
		SC = Float.intBitsToFloat(buff.getInt());
		ST = Float.intBitsToFloat(buff.getInt());
	}

	/**
	 * Builds a new GatherData on each call and widens each float to double; GatherData fields not
	 * listed here are not set.
	 */
	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setPower((double)PT);
		data.setA_power((double)PA);
		data.setB_power((double)PB);
		data.setC_power((double)PC);
		data.setA_voltage((double)UA);
		data.setB_voltage((double)UB);
		data.setC_voltage((double)UC);
		data.setA_electric_current((double)IA);
		data.setB_electric_current((double)IB);
		data.setC_electric_current((double)IC);
		data.setTotal_used((double)aetotal);
		return data;
	}

	/**
	 * Manual check that prints a float decoded from four bytes, the constant 15, and the total
	 * used from a record built from a hex string.
	 */
	public static void main(String[] s) {
		ByteBuffer bu = ByteBuffer.allocate(4);
		bu.put(new byte[] { 63, -49, 54, 44 });
		// The absolute getFloat(0) is needed because put left the position at 4, where a relative
		// read would underflow.
		System.out.println(bu.getFloat(0));
		System.out.println(15);
		byte[] bs = ByteUtilities.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		DGNWLDLYBEngData data = new DGNWLDLYBEngData(buff);
		data.toGatherData();
		System.out.println(data.toGatherData().getTotal_used());
	}

	// get and set
	public float getUA() {
		return UA;

	}

	/**
	 * Setters change only the decoded field; the array from toByteArray keeps the bytes originally
	 * read.
	 */
	public void setUA(float uA) {
		UA = uA;

	}

	public float getUB() {
		return UB;

	}

	public void setUB(float uB) {
		UB = uB;

	}

	public float getUC() {
		return UC;

	}

	public void setUC(float uC) {
		UC = uC;

	}

	public float getUAB() {
		return UAB;

	}

	public void setUAB(float uAB) {
		UAB = uAB;

	}

	public float getUBC() {
		return UBC;

	}

	public void setUBC(float uBC) {
		UBC = uBC;

	}

	public float getUCA() {
		return UCA;

	}

	public void setUCA(float uCA) {
		UCA = uCA;

	}

	public float getIA() {
		return IA;

	}

	public void setIA(float iA) {
		IA = iA;

	}

	public float getIB() {
		return IB;

	}

	public void setIB(float iB) {
		IB = iB;

	}

	public float getIC() {
		return IC;

	}

	public void setIC(float iC) {
		IC = iC;

	}

	public float getPA() {
		return PA;

	}

	public void setPA(float pA) {
		PA = pA;

	}

	public float getPB() {
		return PB;

	}

	public void setPB(float pB) {
		PB = pB;

	}

	public float getPC() {
		return PC;

	}

	public void setPC(float pC) {
		PC = pC;

	}

	public float getPT() {
		return PT;

	}

	public void setPT(float pT) {
		PT = pT;

	}

	public float getQA() {
		return QA;

	}

	public void setQA(float qA) {
		QA = qA;

	}

	public float getQB() {
		return QB;

	}

	public void setQB(float qB) {
		QB = qB;

	}

	public float getQC() {
		return QC;

	}

	public void setQC(float qC) {
		QC = qC;

	}

	public float getQT() {
		return QT;

	}

	public void setQT(float qT) {
		QT = qT;

	}

	public float getSA() {
		return SA;

	}

	public void setSA(float sA) {
		SA = sA;

	}

	public float getSB() {
		return SB;

	}

	public void setSB(float sB) {
		SB = sB;

	}

	public float getSC() {
		return SC;

	}

	public void setSC(float sC) {
		SC = sC;

	}

	public float getST() {
		return ST;

	}

	public void setST(float sT) {
		ST = sT;

	}

	public float getPFA() {
		return PFA;

	}

	public void setPFA(float pFA) {
		PFA = pFA;

	}

	public float getPFB() {
		return PFB;

	}

	public void setPFB(float pFB) {
		PFB = pFB;

	}

	public float getPFC() {
		return PFC;

	}

	public void setPFC(float pFC) {
		PFC = pFC;

	}

	public float getPFT() {
		return PFT;

	}

	public void setPFT(float pFT) {
		PFT = pFT;

	}

	public float getFR() {
		return FR;

	}

	public void setFR(float fR) {
		FR = fR;

	}

	/**
	 * Returns the total after the 1/1000 scaling, not the raw float.
	 */
	public float getAetotal() {
		return aetotal;
	}

	public void setAetotal(float aetotal) {
		this.aetotal = aetotal;
	}

	public float getAertotal() {
		return aertotal;
	}

	public void setAertotal(float aertotal) {
		this.aertotal = aertotal;
	}

	public float getRaetotal() {
		return raetotal;
	}

	public void setRaetotal(float raetotal) {
		this.raetotal = raetotal;
	}

	public float getRaertotal() {
		return raertotal;
	}

	public void setRaertotal(float raertotal) {
		this.raertotal = raertotal;
	}
}
