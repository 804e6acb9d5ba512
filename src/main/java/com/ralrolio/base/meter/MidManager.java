/*
 * Serializes a mid-manager record with no meter type, disabled flag or change value, and fixes the
 * meter type to ELEC_MID_MANAGER after reading. The address width depends on the serial number, so
 * both directions must test serialno the same way. The class also holds the insert and update
 * statements for the bd_zwj table.
 */
package com.ralrolio.base.meter;

import com.ralrolio.command.ICommand;

import java.nio.ByteBuffer;

public class MidManager extends TerminalMeter {

	public MidManager() {
		super();
	}
	public MidManager(ByteBuffer buff){
		super(buff);
	}
	@Override
	public ICommand createCmdFactory() {
		return null;
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.put(pk.getBytes());
		buff.put(serialno.getBytes());
		// 此序列号的地址以单字节存储
		if("666666666666".equals(serialno)){
			// Byte.valueOf parses decimal text in -128 to 127 and throws NumberFormatException
			// otherwise.
			buff.put(Byte.valueOf(address));
		}else{
			buff.put(address.getBytes());
		}
		buff.put(getPkCom().getBytes());
		buff.put(getPkUdpInfo().getBytes());
		buff.putInt(getCommType());
		buff.putInt(getBandRate());
		buff.putInt(getParity());
		buff.putInt(getStopbits());
		buff.putInt(getDatabits());
		byte[] b  = new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		byte[] tmp = new byte[32];
		buff.get(tmp);
		pk = new String(tmp);
		tmp = new byte[12];
		buff.get(tmp);
		serialno = new String(tmp);
		if("666666666666".equals(serialno)){
			tmp = new byte[1];
			buff.get(tmp);
			// The byte is read signed, without masking, which matches the range that Byte.valueOf
			// accepts on write.
			address = tmp[0] + "";
		}else{
			// Other serial numbers take a two-byte text address, so the record is 130 bytes, not
			// 129, with 32-byte keys.
			tmp = new byte[2];
			buff.get(tmp);
			address = new String(tmp);
		}
		tmp = new byte[32];
		buff.get(tmp);
		setPkCom(new String(tmp));
		tmp = new byte[32];
		buff.get(tmp);
		setPkUdpInfo(new String(tmp));
		setCommType(buff.getInt());
		setBandRate(buff.getInt());
		setParity(buff.getInt());
		setStopbits(buff.getInt());
		setDatabits(buff.getInt());
		setMeterType(ELEC_MID_MANAGER);
	}
	public static final String INSERT_SQL="insert into bd_zwj(pk_zwj,serialno,address,pk_com,pk_udp_info,comm_type,band_rate,PARITY,STOPBITS,DATABITS) values(?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The key pk_zwj is bound last, as the tenth parameter after the nine set columns.
	 */
	public static final String UPDATE_SQL="update bd_zwj set serialno=?,address=?,pk_com=?,pk_udp_info=?,comm_type=?,band_rate=?,PARITY=?,STOPBITS=?,DATABITS=? where pk_zwj=?";
}
