/*
 * Holds four float totals that are read from and written back to a 16-byte block, four bytes each
 * in a fixed order. buildByData reads them from position 0 and toByteArray writes them in the same
 * order, so the two round-trip. toGatherData forwards only aetotal, as the total used.
 */
package com.ralrolio.base.data.huabangelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class HuabangInstantData extends AbstractData{
	private float aetotal;
	private float aertotal;
	private float raetotal;
	private float raertotal;
	
	private static final long serialVersionUID = -1347101397806758460L;

	public HuabangInstantData(ByteBuffer buff) {
		super(buff);
	}
	@Override
	public byte[] toByteArray() {
		// A 1024-byte scratch buffer is filled, and only the bytes written so far (4 floats × 4 =
		// 16) are copied out, because position() marks the end of the written data.
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.position(0);
		buff.putInt(Float.floatToIntBits(aetotal));
		buff.putInt(Float.floatToIntBits(aertotal));
		buff.putInt(Float.floatToIntBits(raetotal));
		buff.putInt(Float.floatToIntBits(raertotal));
		byte [] data = new byte[buff.position()];
		buff.position(0);
		buff.get(data);
		return data;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// Needs 16 bytes from position 0; fewer throws BufferUnderflowException.
		aetotal = Float.intBitsToFloat(buff.getInt());
		aertotal = Float.intBitsToFloat(buff.getInt());
		raetotal = Float.intBitsToFloat(buff.getInt());
		raertotal = Float.intBitsToFloat(buff.getInt());
	}
	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		// Only aetotal is reported; the other three totals are not passed on.
		data.setTotal_used((double)aetotal);
		return data;
	}
	
	public static void main(String []args){
		int y = 15;
		System.out.println(y);
		byte []data = ByteUtilities.asByteArray("");
		ByteBuffer buff =ByteBuffer.allocate(data.length);
		buff.put(data);
		HuabangInstantData e = new HuabangInstantData(buff);
		e.toGatherData();
		System.out.println(e.toGatherData().getTotal_used());
	}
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
