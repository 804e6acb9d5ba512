/*
 * Holds one UDP endpoint row from bd_udp_info: key, IPv4 address, remote and local ports, an
 * interval and a disabled flag. It carries the select, insert and update SQL for that table and a
 * binary form. toByteArray and buildByData share one field order: the key bytes (32 are read
 * back), four ints for the address parts, three ints for the ports and interval, then one flag
 * byte. toGatherData returns null.
 */
package com.ralrolio.base.net;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

public class UDPInfo extends AbstractData {
	/**
	 * Rows whose disabled column is 'Y' are left out, and columns are aliased to the field names.
	 */
	public static final String SQL_SELECT=
		"select pk_udp_info pkUdpInfo,ip_address ipAddress,remote_port remotePort,local_port localPort,intermission from bd_udp_info where disabled!='Y' ";
	public static final String SQL_INSERT=
		"insert into bd_udp_info (pk_udp_info,ip_address,remote_port,local_port,intermission,disabled) values(?,?,?,?,?,?) ";
	/**
	 * Unlike the insert, the key is the last parameter because it feeds the where clause.
	 */
	public static final String SQL_UPDATE=
		"update bd_udp_info set ip_address=?,remote_port=?,local_port=?,intermission=?,disabled=? where pk_udp_info=? ";
	
	private String pkUdpInfo;
	private String ipAddress;
	private Integer remotePort;
	private Integer localPort;
	private Integer intermission;
	private String disabled;
	
	public UDPInfo() {
	}
	
	public UDPInfo(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		// With a 32-byte key the record is 32 + 7 × 4 + 1 = 61 bytes, well within 128.
		ByteBuffer buff=ByteBuffer.allocate(128);
		buff.put(pkUdpInfo.getBytes());
		
		String[] tmp=ipAddress.split("\\.");
		buff.putInt(Integer.valueOf(tmp[0]));
		buff.putInt(Integer.valueOf(tmp[1]));
		buff.putInt(Integer.valueOf(tmp[2]));
		buff.putInt(Integer.valueOf(tmp[3]));
		
		buff.putInt(remotePort);
		buff.putInt(localPort);
		buff.putInt(intermission);
		
		// Any value other than "Y", null included, is written as "N".
		buff.put("Y".equals(disabled)?disabled.getBytes():"N".getBytes());
		
		byte[] b=new byte[buff.position()];
		buff.position(0);
		buff.get(b);
		return b;
	}

	@Override
	public void buildByData(ByteBuffer buff) {
		buff.position(0);
		byte[] bs;
		bs=new byte[32];
		buff.get(bs);
		pkUdpInfo=new String(bs);
		// Java evaluates the concatenation left to right, so the four ints are read in the order
		// they were written, rebuilding the dotted form.
		ipAddress=""+buff.getInt()+"."+buff.getInt()+"."+buff.getInt()+"."+buff.getInt();
		remotePort=buff.getInt();
		localPort=buff.getInt();
		intermission=buff.getInt();
		bs=new byte[1];
		buff.get(bs);
		disabled=new String(bs);
	}

	public String getPkUdpInfo() {
		return pkUdpInfo;
	}

	public void setPkUdpInfo(String pkUdpInfo) {
		this.pkUdpInfo = pkUdpInfo;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Integer getRemotePort() {
		return remotePort;
	}

	public void setRemotePort(Integer remotePort) {
		this.remotePort = remotePort;
	}

	public Integer getLocalPort() {
		return localPort;
	}

	public void setLocalPort(Integer localPort) {
		this.localPort = localPort;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public Integer getIntermission() {
		return intermission;
	}

	public void setIntermission(Integer intermission) {
		this.intermission = intermission;
	}

	@Override
	public GatherData toGatherData() {
		return null;
	}

}
