/*
 * Holds one 8-byte relay-control frame as separate byte fields: start byte, target address,
 * control code, data-length byte, two status bytes, a signal byte and an additive checksum byte.
 * buildByData and toByteArray read and write these fields in the same fixed order, so a parsed
 * frame serializes back byte for byte. The checksum is stored as received, not recomputed.
 */
package com.ralrolio.base.data.switchctrl;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class RelayCtrlData extends AbstractData {
	private byte head;// 帧起始符
	private byte address;// 目标地址
	private byte control;// 控制码
	private byte data0;// 数据域长度
	private byte data1;// 数据域0～3结果状态
	private byte data2;//数据域4～7结果状态
	private byte data3;//数据域4～7信号量
	private byte check;//累加和校验
	private static final long serialVersionUID = -1347101397806758460L;
	
	public RelayCtrlData(ByteBuffer buff) {
		super(buff);
	}
	
	@Override
	public byte[] toByteArray() {
		// Exactly 8 puts fill the 8-byte buffer, so position ends at 8 and the returned array is 8
		// bytes long.
		ByteBuffer buff = ByteBuffer.allocate(8);
		buff.position(0);
		buff.put(head);
		buff.put(this.getAddress());
		buff.put(this.getControl());
		buff.put(data0);
		buff.put(data1);
		buff.put(data2);
		buff.put(this.getData3());
		buff.put(check);
		byte[] bs = new byte[buff.position()];
		buff.position(0);
		buff.get(bs);
		return bs;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		// Reads absolute bytes 0 to 7 whatever the current position is; a buffer with a limit
		// under 8 throws BufferUnderflowException.
		buff.position(0);
		head = buff.get();// 帧起始符
		this.setAddress(buff.get());// 目标地址
		this.setControl(buff.get());// 控制码
		data0 = buff.get();// 数据域长度
		data1 = buff.get();// 数据域0～3结果状态
		data2 = buff.get();//数据域4～7结果状态
		this.setData3(buff.get());//数据域4～7信号量
		check = buff.get();		//累加和校验
	}
	public static void main(String[] s){
	}
	@Override
	public GatherData toGatherData() {
		return null;
	}
	public byte getData3() {
		return data3;
	}
	public void setData3(byte data3) {
		this.data3 = data3;
	}
	public byte getAddress() {
		return address;
	}
	public void setAddress(byte address) {
		this.address = address;
	}
	public byte getControl() {
		return control;
	}
	public void setControl(byte control) {
		this.control = control;
	}
}
