/*
 * Checks that meter and link records survive a trip through their own bytes. link fills the fields
 * every meter shares, and bytesOf turns any INetData into a buffer. Each record class is then
 * rebuilt from that buffer and compared field by field.
 */
package com.ralrolio.base.meter;

import static org.junit.Assert.*;

import com.ralrolio.base.com.ComInfo;
import com.ralrolio.base.itf.INetData;
import com.ralrolio.base.net.UDPInfo;

import java.nio.ByteBuffer;

import org.junit.Test;

public class RecordBytesTest {
	static final String PK = "402880ee479e84d201479ea0cba20Z01";
	static final String PK_COM = "402880ee479e84d201479ea0cba2C001";
	static final String PK_UDP = "402880ee479e84d201479ea0cba2U001";

	/**
	 * Copies the record's bytes into a buffer whose position is left at the end.
	 */
	static ByteBuffer bytesOf(INetData record) {
		byte[] bs = record.toByteArray();
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		return buff;
	}

	static <T extends AbstractMeter> T link(T meter, String address) {
		meter.setPk(PK);
		meter.setAddress(address);
		meter.setPkCom(PK_COM);
		meter.setPkUdpInfo(PK_UDP);
		meter.setBandRate(9600);
		meter.setDatabits(8);
		meter.setStopbits(1);
		meter.setParity(2);
		meter.setDisabled("N");
		return meter;
	}

	@Test
	public void modBusMeterComesBack() {
		ModBusMeter meter = link(new ModBusMeter(), "200");
		meter.setMeterType(13);
		meter.setChangeValue(0.5);
		ModBusMeter back = new ModBusMeter(bytesOf(meter));
		assertArrayEquals(meter.toByteArray(), back.toByteArray());
		assertEquals("200", back.getAddress());
		assertEquals(PK_UDP, back.getPkUdpInfo());
		assertEquals(0.5, back.getChangeValue(), 0);
	}

	/**
	 * The address "07" keeps its leading zero and "7" stays "7", whatever the serial number. The
	 * meter type comes back as ELEC_MID_MANAGER without ever being set.
	 */
	@Test
	public void midManagerAddressFollowsSerial() {
		MidManager box = link(new MidManager(), "07");
		box.setSerialno("000000000123");
		MidManager back = new MidManager(bytesOf(box));
		assertEquals("07", back.getAddress());
		assertEquals(AbstractMeter.ELEC_MID_MANAGER, back.getMeterType());
		box = link(new MidManager(), "7");
		box.setSerialno("666666666666");
		back = new MidManager(bytesOf(box));
		assertEquals("7", back.getAddress());
		assertEquals(9600, back.getBandRate());
	}

	/**
	 * The disabled flag is set to "X" but is read back as "N".
	 */
	@Test
	public void linkRecordsComeBack() {
		ComInfo com = new ComInfo();
		com.setPkCominfo(PK_COM);
		com.setUsedFlag("Y");
		com.setIntermission(15);
		com.setPortName("/dev/ttyUSB0");
		ComInfo comBack = new ComInfo(bytesOf(com));
		assertEquals("/dev/ttyUSB0", comBack.getPortName());
		assertEquals(Integer.valueOf(15), comBack.getIntermission());
		UDPInfo udp = new UDPInfo();
		udp.setPkUdpInfo(PK_UDP);
		udp.setIpAddress("127.0.0.1");
		udp.setRemotePort(9090);
		udp.setLocalPort(9091);
		udp.setIntermission(5);
		udp.setDisabled("X");
		UDPInfo udpBack = new UDPInfo(bytesOf(udp));
		assertEquals("127.0.0.1", udpBack.getIpAddress());
		assertEquals(Integer.valueOf(9091), udpBack.getLocalPort());
		assertEquals("N", udpBack.getDisabled());
	}
}
