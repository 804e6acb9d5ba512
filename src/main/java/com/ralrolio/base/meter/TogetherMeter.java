/*
 * Serializes a general meter record that, unlike the other types here, also carries pkZwj. The
 * address width is chosen from meterType, so meterType must be read or set before the address is
 * handled.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

/**
 * 通用仪表
 */
public class TogetherMeter extends TerminalMeter {

	public TogetherMeter() {
		super();
	}
	
	public TogetherMeter(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public ICommand createCmdFactory() {
		return null;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		byte[] tmp = new byte[32];
		buff.get(tmp);
		pk = new String(tmp);
		meterType = buff.getInt();
		// 类型14的地址以单字节存储
		if(meterType ==ELEC_NPM96Y_Q_ZWJ){
			tmp = new byte[1];
			buff.get(tmp);
			// The byte is read signed and not masked, so stored values appear as -128 to 127.
			address = tmp[0] + "";
		}else{
			// Other types use a two-byte text address, giving 163 bytes with 32-byte keys, against
			// 162 for the single-byte case.
			tmp = new byte[2];
			buff.get(tmp);
			address = new String(tmp);
		}
		tmp = new byte[32];
		buff.get(tmp);
		setPkZwj(new String(tmp));
		tmp = new byte[32];
		buff.get(tmp);
		setPkCom(new String(tmp));
		tmp = new byte[32];
		buff.get(tmp);
		setPkUdpInfo(new String(tmp));
		setCommType(buff.getInt());
		bandRate = buff.getInt();
		parity = buff.getInt();
		stopbits = buff.getInt();
		databits = buff.getInt();
		tmp = new byte[1];
		buff.get(tmp);
		setDisabled(new String(tmp));
		setChangeValue(buff.getDouble());
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.put(pk.getBytes());
		buff.putInt(getMeterType());
		if(meterType ==ELEC_NPM96Y_Q_ZWJ){
			// Byte.valueOf throws NumberFormatException for text outside -128 to 127, so this type
			// only holds addresses up to 127.
			buff.put(Byte.valueOf(getAddress()));
		}else{
			// The text bytes must encode to exactly two bytes to match the fixed width that
			// buildByData reads.
			buff.put(getAddress().getBytes());
		}
		buff.put(getPkZwj().getBytes());
		buff.put(getPkCom().getBytes());
		buff.put(getPkUdpInfo().getBytes());
		buff.putInt(getCommType());
		buff.putInt(bandRate);
		buff.putInt(parity);
		buff.putInt(stopbits);
		buff.putInt(databits);
		buff.put(getDisabled().getBytes());
		buff.putDouble(changeValue);
		byte[] b  = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

}
