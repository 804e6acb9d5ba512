/*
 * Reads two eight-byte doubles from the start of a buffer as energy totals, keeps the first 16 raw
 * bytes for toByteArray, and reports the first total as usage in GatherData. The error flag
 * records which constructor built the object: false for the buffer constructor, true for the
 * no-argument one, which reads nothing itself.
 */
package com.ralrolio.base.data.npm96yq;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class NPM96YQEngData extends AbstractData{

	private boolean error;
	private double aetotal;
	private double raetotal;
	private byte [] data;
	private static final long serialVersionUID = -1347101397806758460L;
	
	public NPM96YQEngData(ByteBuffer buff) {
		super(buff);
		setError(false);
	}
	public NPM96YQEngData() {
		setError(true);
	}
	@Override
	public byte[] toByteArray() {
		return data;
	}
	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		// The 16-byte copy matches the two doubles read next and needs 16 bytes available;
		// rewinding to 0 afterwards lets the doubles be read from the same start.
		data = new byte[16];
		buff.get(data);
		buff.position(0);
		aetotal = buff.getDouble();
		raetotal = buff.getDouble();
	}
	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setTotal_used(aetotal);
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
		NPM96YQEngData e = new NPM96YQEngData(buff);
		e.toGatherData();
		System.out.println(e.toGatherData().getTotal_used());
	}
	public double getAetotal() {
		return aetotal;
	}
	public void setAetotal(double aetotal) {
		this.aetotal = aetotal;
	}
	public double getRaetotal() {
		return raetotal;
	}
	public void setRaetotal(double raetotal) {
		this.raetotal = raetotal;
	}
	public boolean isError() {
		return error;
	}
	public void setError(boolean error) {
		this.error = error;
	}
	
}
