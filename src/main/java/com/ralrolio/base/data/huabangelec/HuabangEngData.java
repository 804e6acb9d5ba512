/*
 * Decodes a fixed block of 26 four-byte values from a ByteBuffer into three-phase meter readings
 * and converts part of them into a GatherData record. The readings cover phase and line voltage,
 * current, active, reactive and apparent power, power factor and frequency. buildByData is the
 * parsing step: it rewinds the buffer, keeps its backing array as the raw form returned by
 * toByteArray, and fills the float fields in the fixed order they appear in the block.
 * toGatherData then copies total and per-phase active power, phase voltages and phase currents;
 * the remaining fields are reachable only through the getters.
 */
package com.ralrolio.base.data.huabangelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class HuabangEngData extends AbstractData{
	 float UA;	// A相电压 
	 float UB;	// B相相电压 
	 float UC;	// C相相电压 
	 float UAB;	// A-B线电压 
	 float UBC;	// B-C线电压 
	 float UCA;	// C-A线电压 
	 float IA;	// A相电流 
	 float IB;	// B相电流 
	 float IC;	// C相电流 
	 float PA;	// A相有功功率 
	 float PB;	// B相有功功率 
	 float PC;	// C相有功功率 
	 float PT;	// 总有功功率 
	 float QA;	// A相无功功率 
	 float QB;	// B相无功功率 
	 float QC;	// C相无功功率 
	 float QT;	// 无功功率 
	 float SA;	// A相视在功率 
	 float SB;	// B相视在功率 
	 float SC;	// C相视在功率 
	 float ST;	// 总视在功率 
	 float PFA;	// A相功率因素 
	 float PFB;	// B相功率因素 
	 float PFC;	// C相功率因素 
	 float PFT;	// 总功率因素 
	 float FR; 	// 频率 
	
	private static final long serialVersionUID = -1347101397806758460L;

	/**
	 * The buffer goes straight to the AbstractData constructor; the fields hold readings only once
	 * buildByData has run on it.
	 */
	public HuabangEngData(ByteBuffer buff) {
		super(buff);
	}
	@Override
	public byte[] toByteArray() {
		
		// Returns the inherited data array, which buildByData sets to the input buffer's backing
		// array rather than a copy, so later writes to that buffer show through here.
		return data;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// array() needs a buffer with an accessible backing array; a read-only or direct buffer
		// makes it throw before any field is set.
		this.data = buff.array();
		buff.position(0);
		// Each getInt consumes the next four bytes in the buffer's byte order, and intBitsToFloat
		// reinterprets them as an IEEE 754 float, so the block needs 104 bytes from position 0. A
		// shorter buffer throws BufferUnderflowException partway through, with the earlier fields
		// already updated.
		UA = Float.intBitsToFloat(buff.getInt());
		UB = Float.intBitsToFloat(buff.getInt());
		UC = Float.intBitsToFloat(buff.getInt());
		UAB = Float.intBitsToFloat(buff.getInt());
		UBC = Float.intBitsToFloat(buff.getInt());
		UCA = Float.intBitsToFloat(buff.getInt());
		IA = Float.intBitsToFloat(buff.getInt());
		IB = Float.intBitsToFloat(buff.getInt());
		IC = Float.intBitsToFloat(buff.getInt());
		// Active and reactive power (PA through QT) are scaled by 1000 as they are read, so a raw
		// 2.5 is stored as 2500.0; apparent power, power factor and frequency keep the raw value.
		PA = 1000 * Float.intBitsToFloat(buff.getInt());
		PB = 1000 * Float.intBitsToFloat(buff.getInt());
		PC = 1000 * Float.intBitsToFloat(buff.getInt());
		PT = 1000 * Float.intBitsToFloat(buff.getInt());
		QA = 1000 * Float.intBitsToFloat(buff.getInt());
		QB = 1000 * Float.intBitsToFloat(buff.getInt());
		QC = 1000 * Float.intBitsToFloat(buff.getInt());
		QT = 1000 * Float.intBitsToFloat(buff.getInt());
		SA = Float.intBitsToFloat(buff.getInt());
		SB = Float.intBitsToFloat(buff.getInt());
		SC = Float.intBitsToFloat(buff.getInt());
		ST = Float.intBitsToFloat(buff.getInt());
		PFA = Float.intBitsToFloat(buff.getInt());
		PFB = Float.intBitsToFloat(buff.getInt());
		PFC = Float.intBitsToFloat(buff.getInt());
		PFT = Float.intBitsToFloat(buff.getInt());
		FR = Float.intBitsToFloat(buff.getInt());
	}
	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Only active power, phase voltage and phase current are carried over, each widened to
		// double; reactive and apparent power, power factor, frequency and line voltages stay in
		// this object.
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
		return data;
	}
	
	public static void main(String []args){
		int y = 15;
		System.out.println(y);
		byte []data = ByteUtilities.asByteArray("");
		ByteBuffer buff =ByteBuffer.allocate(data.length);
		buff.put(data);
		HuabangEngData e = new HuabangEngData(buff);
		e.toGatherData();
		System.out.println(e.toGatherData().getTotal_used());
	}
	public float getUA() {
		return UA;
	}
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

	
	
}
