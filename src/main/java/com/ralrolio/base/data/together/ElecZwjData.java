/*
 * Parses a fixed 213-byte frame into header fields and sixteen 12-byte port records, each decoded
 * by ElecZwjPortUserData. Both parsing constructors walk the same layout: 6 skipped bytes, a
 * 6-byte h30, byte h31, unsigned 16-bit h32, bytes h33 to h38, then the port records from offset
 * 21, so 21 + 16 × 12 = 213. The raw bytes are kept in data and returned as they are by
 * toByteArray.
 */
package com.ralrolio.base.data.together;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.proxy.utils.ByteUtilities;

public class ElecZwjData extends AbstractData {
	private byte[] h30; // 长度为6
	private byte h31;
	private int h32;
	private byte h33;
	private byte h34;
	private byte h35;
	private byte h36;
	private byte h37;
	private byte h38;
	/**
	 * Filled by the constructors in frame order, so index 0 is the first 12-byte record after
	 * offset 21.
	 */
	private List<ElecZwjPortUserData> portData; // 每路数据

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public void buildByData(ByteBuffer buff) {

	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

	/**
	 * Raw frame bytes for toByteArray; the byte-array constructor stores the caller's array
	 * itself, not a copy.
	 */
	private byte[] data;

	public static void main(String[] args) {
		// Builds a sample frame from a dash-separated hex string with the dashes removed, then
		// parses it through the byte-array constructor.
		byte[] bs = ByteUtilities
				.asByteArray("7d-32-01-01-fd-fd-31-19-08-15-08-73-01-ff-ff-00-31-31-00-02-00-01-21-14-00-32-00-05-00-03-64-00-00-00-f3-1e-00-32-00-05-00-03-64-00-00-00-98-0a-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-00-00-00-00-32-00-05-00-03-64-00-00-b8-49-7f-"
						.replace("-", ""));
		ElecZwjData data = new ElecZwjData(bs);
		System.out.println(data.getH37());
	}

	public ElecZwjData() {

	}

	public ElecZwjData(ByteBuffer buff) {
		// Rewinds so the copy takes the first 213 bytes whatever the caller's position; fewer than
		// 213 bytes makes get throw BufferUnderflowException.
		buff.position(0);
		data = new byte[213];
		buff.get(data);
		// Rewinds again so parsing reads the same bytes just copied into data.
		buff.position(0);

		// 跳过前6个字节
		buff.getInt();
		buff.getShort();
		this.setH30(new byte[6]);
		buff.get(getH30());
		this.setH31(buff.get());
		// The mask keeps the two bytes unsigned: bytes ff ff give 65535 rather than -1.
		this.setH32(buff.getShort() & 0xffff);
		this.setH33(buff.get());
		this.setH34(buff.get());
		this.setH35(buff.get());
		this.setH36(buff.get());
		this.setH37(buff.get());
		this.setH38(buff.get());
		portData = new ArrayList<ElecZwjPortUserData>();
		// Sixteen 12-byte records cover bytes 21 to 212 of the frame.
		for (int i = 0; i < 16; i++) {
			byte[] bs = new byte[12];
			buff.get(bs);
			portData.add(new ElecZwjPortUserData(bs));
		}
	}

	public ElecZwjData(byte[] bytes) {
		data=bytes;
		// Copying into a fresh big-endian buffer means parsing moves no position on the caller's
		// side; a frame shorter than 213 bytes throws BufferUnderflowException partway through.
		ByteBuffer buff = ByteBuffer.allocate(bytes.length);
		buff.put(bytes);
		buff.position(0);
		// 跳过前6个字节
		buff.getInt();
		buff.getShort();
		this.setH30(new byte[6]);
		buff.get(getH30());
		this.setH31(buff.get());
		this.setH32(buff.getShort() & 0xffff);
		this.setH33(buff.get());
		this.setH34(buff.get());
		this.setH35(buff.get());
		this.setH36(buff.get());
		this.setH37(buff.get());
		this.setH38(buff.get());
		portData = new ArrayList<ElecZwjPortUserData>();
		for (int i = 0; i < 16; i++) {
			byte[] bs = new byte[12];
			buff.get(bs);
			portData.add(new ElecZwjPortUserData(bs));
		}
	}

	public List<ElecZwjPortUserData> getPortData() {
		return portData;
	}

	public void setPortData(List<ElecZwjPortUserData> portData) {
		this.portData = portData;
	}

	public byte[] getH30() {
		return h30;
	}

	public void setH30(byte[] h30) {
		this.h30 = h30;
	}

	public byte getH31() {
		return h31;
	}

	public void setH31(byte h31) {
		this.h31 = h31;
	}

	public int getH32() {
		return h32;
	}

	public void setH32(int h32) {
		this.h32 = h32;
	}

	public byte getH33() {
		return h33;
	}

	public void setH33(byte h33) {
		this.h33 = h33;
	}

	public byte getH34() {
		return h34;
	}

	public void setH34(byte h34) {
		this.h34 = h34;
	}

	public byte getH35() {
		return h35;
	}

	public void setH35(byte h35) {
		this.h35 = h35;
	}

	public byte getH36() {
		return h36;
	}

	public void setH36(byte h36) {
		this.h36 = h36;
	}

	public byte getH37() {
		return h37;
	}

	public void setH37(byte h37) {
		this.h37 = h37;
	}

	public byte getH38() {
		return h38;
	}

	public void setH38(byte h38) {
		this.h38 = h38;
	}

}
