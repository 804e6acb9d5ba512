/*
 * Decodes a meter's instantaneous readings from a buffer laid out as a 32-byte lead-in followed by
 * 29 consecutive four-byte floats. The floats are phase currents, phase voltages and line
 * voltages, each group followed by its average, then active, reactive and apparent power, power
 * factor and frequency. buildByData keeps the first 200 raw bytes for toByteArray and fills the
 * fields; toGatherData copies total and per-phase active power, phase voltage and phase current.
 * The error flag is false when the object is built from a buffer and true when it comes from the
 * no-argument constructor, which reads nothing itself.
 */
package com.ralrolio.base.data.npm96yq;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class NPM96YQInstantData extends AbstractData {
	private boolean error;
	float IA;	// A相电流 
	float IB;	// B相电流 
	float IC;	// C相电流 
	private float Iavg;	// 平均相电流
	float UA;	// A相电压 
	float UB;	// B相相电压 
	float UC;	// C相相电压 
	private float Uavg;	// Uabca相平均电压
	float UAB;	// Uab线电压 
	float UBC;	// Ubc线电压 
	float UCA;	// Uca线电压
	private float UabcAvg;	//线电压  -> uab ubc uca三项之和除以3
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
	private byte [] data;
	private static final long serialVersionUID = -1347101397806758460L;
	
	/**
	 * The buffer goes to the AbstractData constructor, and error is set to false only after that
	 * constructor returns.
	 */
	public NPM96YQInstantData(ByteBuffer buff) {
		super(buff);
		setError(false);
	}
	public NPM96YQInstantData() {
		setError(true);
	}
	@Override
	public byte[] toByteArray() {
		return data;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// The raw copy takes 200 bytes regardless of how many the fields use (32 + 29 × 4 = 148),
		// so the buffer must hold at least 200 bytes from position 0, or get throws
		// BufferUnderflowException before any field is set.
		data = new byte[200];
		buff.get(data);
		// Rewinding after the copy makes the field reads start again at byte 0 instead of byte
		// 200.
		buff.position(0);
		// The eight discarded ints skip the 32-byte lead-in. A ModBusReceive.data buffer has
		// exactly 32 zero bytes before its payload, so with that buffer IA is the first payload
		// float; there, length + 132 ≥ 200 means a payload of at least 68 bytes.
		buff.getInt();
		buff.getInt();
		buff.getInt();
		buff.getInt();
		buff.getInt();
		buff.getInt();
		buff.getInt();
		buff.getInt();
		// getFloat takes each value as it is, in the buffer's byte order; unlike the Huabang
		// energy class, no ×1000 scaling is applied to power.
		IA = buff.getFloat();
		IB = buff.getFloat();
		IC = buff.getFloat();
		// The averages (Iavg, Uavg, UabcAvg) are read from the frame in sequence, not computed
		// from the phase values, so their slots must stay in the read order.
		Iavg = buff.getFloat();
		UA = buff.getFloat();
		UB = buff.getFloat();
		UC = buff.getFloat();
		Uavg = buff.getFloat();
		UAB = buff.getFloat();
		UBC = buff.getFloat();
		UCA = buff.getFloat();
		UabcAvg = buff.getFloat();
		
		PA = buff.getFloat();
		PB = buff.getFloat();
		PC = buff.getFloat();
		PT = buff.getFloat();
		QA = buff.getFloat();
		QB = buff.getFloat();
		QC = buff.getFloat();
		QT = buff.getFloat();
		SA = buff.getFloat();
		SB = buff.getFloat();
		SC = buff.getFloat();
		ST = buff.getFloat();
		PFA = buff.getFloat();
		PFB = buff.getFloat();
		PFC = buff.getFloat();
		PFT = buff.getFloat();
		FR = buff.getFloat();
	}
	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Line voltages, averages, reactive and apparent power, power factor and frequency are not
		// passed on; each value copied is widened from float to double.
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

		ByteBuffer bu = ByteBuffer.allocate(4);
		bu.put(new byte[]{});
		System.out.println(bu.getFloat(0));
		System.out.println(y);
		byte []data = ByteUtilities.asByteArray("");
		ByteBuffer buff =ByteBuffer.allocate(data.length);
		buff.put(data);
		NPM96YQInstantData e = new NPM96YQInstantData(buff);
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
	public float getIavg() {
		return Iavg;
	}
	public void setIavg(float iavg) {
		Iavg = iavg;
	}
	public float getUavg() {
		return Uavg;
	}
	public void setUavg(float uavg) {
		Uavg = uavg;
	}
	public float getUabcAvg() {
		return UabcAvg;
	}
	public void setUabcAvg(float uabcAvg) {
		UabcAvg = uabcAvg;
	}
	public boolean isError() {
		return error;
	}
	public void setError(boolean error) {
		this.error = error;
	}
	
}
