/*
 * Builds readings from raw reply bytes through AbstractData.createData, using a type code, an
 * intention and a buffer, and casts each result to the class expected for that pair. The tests
 * check the decoded fields, often with the arithmetic from bytes to value spelled out. Several
 * tests also check that toByteArray gives back the very bytes the reading was built from. The
 * buffers are passed with their position at the end of the reply. Tests that allocate more room
 * set the position by hand to mark where the reply ends.
 */
package com.ralrolio.base.data;

import static org.junit.Assert.*;

import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.data.cyble.CybleData;
import com.ralrolio.base.data.diselec.DisElecAddressData;
import com.ralrolio.base.data.diselec.DisElecSnData;
import com.ralrolio.base.data.diselec.DisElecUserData;
import com.ralrolio.base.data.diswater.DisWaterParaData;
import com.ralrolio.base.data.diswater.DisWaterUserData;
import com.ralrolio.base.data.diswater.DisWaterVerData;
import com.ralrolio.base.data.dlt6451997.DATA_B630;
import com.ralrolio.base.data.dlt6452007.DATA_00000400;
import com.ralrolio.base.data.dlt6452007.DATA_00002900;
import com.ralrolio.base.data.dlt6452007.DATA_00040F00;
import com.ralrolio.base.data.dlt6452007.DATA_00FF0802;
import com.ralrolio.base.data.dlt6452007.DATA_00FF0902;
import com.ralrolio.base.data.dlt6452007.DATA_02008002;
import com.ralrolio.base.data.dlt6452007.DATA_FF020B02;
import com.ralrolio.base.data.dlt6452007.DTLCode;
import com.ralrolio.base.data.dlt6452007.Dtl645DataBlock;
import com.ralrolio.base.data.huabangelec.HuabangElecData;
import com.ralrolio.base.data.npm96yq.NPMZWJMeterData;
import com.ralrolio.base.data.threephrase.ThreePhraseElecUserData;
import com.ralrolio.base.data.together.ElecZwjData;
import com.ralrolio.base.data.wasionelec.WasionCurrentPercentData;
import com.ralrolio.base.data.wasionelec.WasionCurrentWaveData;
import com.ralrolio.base.data.wasionelec.WasionDistortionData;
import com.ralrolio.base.data.wasionelec.WasionEngData;
import com.ralrolio.base.data.wasionelec.WasionInstantData;
import com.ralrolio.base.data.wasionelec.WasionVoltagePersentData;
import com.ralrolio.base.data.wasionelec.WasionVoltageWaveData;
import com.ralrolio.base.util.Tools;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;
import org.junit.Test;

public class CreateDataTest {

	/** The capture in NPMZWJMeterData.main: a box of 16 NPM96YQ meters, slot 3 empty. */
	public static final String ZWJ_CAPTURE = "7d058720791501037400000000000000000000000000000000436bffa0436c5a77436c18fe436c265d43cc742b43cca78443cc6e0143cc833b0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c983c1000001031000000000000000000000000000000000e45900000000791502037400000000000000000000000000000000436be578436c3ad8436bfdd3436c0a0c43cc59fb43cc8e3643cc573043cc6a750000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f0a4fbbf00000203103fde24fd9866d6003fb87f4502784800f4a200000000000003037400000000000000000000000000000000436bdeeb436c5f25436c11fd436c1aaf43cc605643cca50f43cc65a843cc79040000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247eb8519c400000303104047dfd0c653298c404109f10d2fc348e1f9000000007915040374000000003f4fbfcb3f11320a3eeb4be3436c170f436c3670436c7442436c409543cc827043ccba4d43cc908043cc99bf00000000c327fa7142ad9de1c2a25701000000004208b51d42cc72934308669100000000432b6b7143061c11431eb9a83f800000bf7adc4e3f25b50fbf02ea394247f1aa487c00000403103fd613327a723da04054fb6bd2e0bc17c3a100000000790005037400000000000000000000000000000000436c17ac436c607a436c19db436c30ab43cc832b43cca79943cc7bbb43cc8cd50000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c9fa0d000005031040f4b9df2fe3d5ff40e70004acb44cfe699000000000791506037400000000000000000000000000000000436c308a436c7d7d436c4cb1436c539343cc9c3e43ccca3243cc9c6c43ccab9f0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f3b6cbdf0000060310406c94b8bf4e291240278d08126214628c5a000000007915070374400d2edc3f13eb363f378e0e3f955e1f436c2c51436c895b436c49c2436c552543cc98d343cccd7843cc9c2c43ccab7d43ed8ccd4292eab743137f72442e039a430aee92401251fac0bf4af443073d8243f77f964292fce543139e6b443144a93f75b5bb3f7fe0563f7fca4a3f7b4cf24247f6c9b659000007031040a21473549ca7e6407c8346c521781dd6da06820130791508037400000000000000000000000000000000436c26d7436c7b7c436c33f9436c476f43cc958043ccc03043cc8b9143cca06b0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f5c3b4dd00000803103fab8aa8240b8be03ee2f88fd6e00000462a00000000791509037400000000000000000000000000000000436bf779436c5c39436c0584436c1dbd43cc6f5e43cc978a43cc651e43cc79580000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c9ad52000009031040d87d684f34976a40acf48139667d501ea60000000079150a0374402d81cd3feccef7000000003fc29b85436be487436c529c436bfd00436c116143cc66f343cc94a043cc571043cc70e143ce221643c6585900000000444a3d38c3b032e3c309e06900000000c3f52318440796a243d1fbde00000000446c7b613f4298bb3f71cf8b3f8000003f5aee534247ef9e0d8400000a031040ddc044fb61f1ab40c06538b97370fd818d0000000079150b03743eee15223ecf93a03eafcc3d3ecf2700436c14e3436c5ef6436c1a8c436c2f7743cc803643cca24843cc7eb743cc8b1142795b4a42a599dd428a741f43565dd0c2167fd8c0c4b00041c8f15dc1953a534291a07942a60e7a4293491243572d303f5b2c973f7f4c393f70a6323f7f09484247f3b6653800000b031040b0a4431c8f71b8407562453a798d4a356f0000000079150c03743e9864263e12cf52000000003e1687df436c3876436c81ec436c46bb436c55b443cc9b3a43ccc50d43cca42043ccac23423c5aab419435130000000042833a9ac2034742c119401000000000c2299746426596e041a6d7f700000000429c3dbc3f5205783f6367af3f8000003f5704834247f3b6520200000c031040806cc4c3eff1164054253bd4e93268c5f60000000079150d0374401b4206408dde5c3f418924402275ad435081484384ad22436eac9c436d82b843cc6a4f43cc90d843cc6d7e43cc78384397533e44573d7742ab0c52449c2450c3959283c425c7adc31ee1a0c48c24ab43d4c52f4487d75643346ffe44d1cf763f36121e3f4ad0d83ef2adbc3f3e84304247f4bc3e4900000d031040d4704be3b94da2408a60c4a1f2b045ea040000000079150e037400000000000000000000000000000000436bf790436c48a5436c0a63436c18dd43cc65d743cc96d443cc695b43cc77580000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f3b6de7400000e03103ea4aaff000000003eeca423d600000032ee0000000079150f03743e6c9f413db0ac773e3110cd3e27576d436c3f2c436c7f34436c4601436c56cb43cca03e43ccc56443cca2a943ccad6f4220fd7a411afd2f41c88c1042960167c2037b5dc01aa948c1d35686c276d135424fdbdd411fbd324211ac6142c23edb3f4646ba3f7863343f3037653f45b1f64247f2b0eee300000f031040bb541af82781ea407244805ad8f2a84b8e00000000791510037400000000000000000000000000000000436c5881436c9145436c3f8c436c631b43ccb11643ccd02043cca5b743ccb7a40000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c985a300001003103f135327a96560003ef3425297500000904d000000008b237f";

	/**
	 * The position is left at the end of the array, the same as for the hand-built buffers
	 * elsewhere.
	 */
	static ByteBuffer filled(byte[] bs) {
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		return buff;
	}

	/**
	 * The capture is decoded slot by slot: sixteen instant and sixteen energy readings. Good slots
	 * give the listed values, while the empty third slot, index 2, is marked as an error in both
	 * lists and gets address 0.
	 */
	@Test
	public void zwjCaptureParsesAllSlotsThroughCrc() {
		NPMZWJMeterData data = (NPMZWJMeterData) AbstractData.createData(31, 0,
				filled(ByteUtilities.asByteArray(ZWJ_CAPTURE)));
		assertEquals(16, data.getInstantDatas().size());
		assertFalse(data.getInstantDatas().get(0).isError());
		assertEquals(235.99854f, data.getInstantDatas().get(0).getUA(), 0.0001f);
		assertEquals(1, data.getAddrs()[0]);
		assertEquals(171.4197f, data.getInstantDatas().get(3).getSB(), 0.0001f);
		assertEquals(-0.9799241f, data.getInstantDatas().get(3).getPFB(), 0.000001f);
		assertFalse(data.getEngDatas().get(1).isError());
		assertEquals(0.471007727460659, data.getEngDatas().get(1).getAetotal(), 1e-12);
		assertTrue(data.getInstantDatas().get(2).isError());
		assertTrue(data.getEngDatas().get(2).isError());
		assertEquals(0, data.getAddrs()[2]);
	}

	/**
	 * A single flipped bit fails only the frame that holds it. Slot 1's instant reading fails and
	 * its address drops to 0, while its energy reading stands. Slot 2's energy reading fails,
	 * while its instant reading stands. Each frame is therefore checked on its own.
	 */
	@Test
	public void zwjSlotWithFlippedByteFailsCrc() {
		byte[] bs = ByteUtilities.asByteArray(ZWJ_CAPTURE);
		bs[4 + 2 + 20] ^= 0x01; // inside slot 1's instant frame
		bs[4 + 150 + 125 + 5] ^= 0x01; // inside slot 2's energy frame
		NPMZWJMeterData data = (NPMZWJMeterData) AbstractData.createData(31, 0, filled(bs));
		assertTrue(data.getInstantDatas().get(0).isError());
		assertEquals(0, data.getAddrs()[0]);
		assertFalse(data.getEngDatas().get(0).isError());
		assertTrue(data.getEngDatas().get(1).isError());
		assertFalse(data.getInstantDatas().get(1).isError());
	}

	/**
	 * Four zero identifier bytes are followed by the digits 00123456, which read as two decimals
	 * give 1234.56.
	 */
	@Test
	public void dlt6452007SingleTotalBlock() {
		ByteBuffer buff = ByteBuffer.allocate(8);
		buff.put(new byte[4]).put(Tools.strDataToByte("00123456", true));
		DATA_00002900 block = (DATA_00002900) AbstractData.createData(5, DTLCode.INTENTION_DATA_00002900, buff);
		assertEquals(1234.56, block.getTotal(), 1e-9);
	}

	/** The block of a DL/T 645-2007 reply to intention: a zero identifier, then that many zero digits. */
	static AbstractData dlt6452007Zero(int intention, int digits) {
		// Two BCD digits fit in each byte, so 8 digits need 4 + 4 = 8 bytes.
		ByteBuffer buff = ByteBuffer.allocate(4 + digits / 2);
		buff.put(new byte[4]).put(Tools.strDataToByte(Dtl645DataBlock.ZERO_STR.substring(0, digits), true));
		return AbstractData.createData(5, intention, buff);
	}

	/**
	 * This gives the hex that toByteArray should produce: eight zeros for the zero identifier,
	 * then the digits as strDataToByte encodes them.
	 */
	static String sent(String digits) {
		return "00000000" + Tools.asHex(Tools.strDataToByte(digits, true));
	}

	/**
	 * The value 0.29 × 100 is 28.999… in double. Each block must still send 29, whichever field
	 * carries it. The expected strings also show the field order: A comes last in 00FF0802's
	 * digits and C comes first in 00FF0902's.
	 */
	@Test
	public void dlt6452007BlocksSendHundredthsWithoutLosingOne() {
		DATA_00040F00 total = (DATA_00040F00) dlt6452007Zero(DTLCode.INTENTION_DATA_00040F00, 8);
		total.setTotal(1234.56);
		assertEquals(sent("00123456"), Tools.asHex(total.toByteArray()));
		DATA_00000400 reverse = (DATA_00000400) dlt6452007Zero(DTLCode.INTENTION_DATA_00000400, 8);
		reverse.setTotal(0.29);
		assertEquals(sent("00000029"), Tools.asHex(reverse.toByteArray()));
		DATA_00FF0802 phases = (DATA_00FF0802) dlt6452007Zero(DTLCode.INTENTION_DATA_00FF0802, 12);
		phases.setA(0.29);
		assertEquals(sent("000000000029"), Tools.asHex(phases.toByteArray()));
		DATA_00FF0902 values = (DATA_00FF0902) dlt6452007Zero(DTLCode.INTENTION_DATA_00FF0902, 12);
		values.setC(0.29);
		assertEquals(sent("002900000000"), Tools.asHex(values.toByteArray()));
		DATA_02008002 rate = (DATA_02008002) dlt6452007Zero(DTLCode.INTENTION_DATA_02008002, 4);
		rate.setRate(0.29);
		assertEquals(sent("0029"), Tools.asHex(rate.toByteArray()));
	}

	/**
	 * The three data bytes minus 0x33 are 01 02 03. Read low byte first they become 030201, and
	 * with one decimal place that is 3020.1.
	 */
	@Test
	public void dlt6451997Block() {
		ByteBuffer buff = filled(new byte[] { 0x63, (byte) 0xE9, 0x34, 0x35, 0x36 });
		assertEquals(3020.1, ((DATA_B630) AbstractData.createData(52, 0xB630, buff)).getPower(), 1e-9);
	}

	/**
	 * Value i is written as the digits i then 99 − i, so index 0 is "0099", or 0.99, and index 20
	 * is "2079", or 20.79. The round trip holds because the identifier read in is zero and
	 * toByteArray writes zeros.
	 */
	@Test
	public void dlt6452007HarmonicBlockRoundTrips() {
		ByteBuffer buff = ByteBuffer.allocate(4 + 42);
		buff.put(new byte[4]);
		for (int i = 0; i < 21; i++) {
			buff.put(Tools.strDataToByte(String.format("%02d%02d", i, 99 - i), true));
		}
		DATA_FF020B02 block = (DATA_FF020B02) AbstractData.createData(5, DTLCode.INTENTION_DATA_FF020B02, buff);
		assertEquals(21, block.getValues().length);
		assertEquals(0.99, block.getValues()[0], 1e-9);
		assertEquals(20.79, block.getValues()[20], 1e-9);
		assertArrayEquals(buff.array(), block.toByteArray());
	}

	/**
	 * The ints 12345 and 67890 become 123.45 and 678.90 in GatherData. toByteArray returns the
	 * same eight bytes.
	 */
	@Test
	public void threePhaseUserDataCarriesBothTotals() {
		ByteBuffer buff = ByteBuffer.allocate(8);
		buff.putInt(12345).putInt(67890);
		AbstractData data = AbstractData.createData(1, 0, buff);
		GatherData gather = ((ThreePhraseElecUserData) data).toGatherData();
		assertEquals(123.45, gather.getTotal_used(), 1e-9);
		assertEquals(678.90, gather.getTotal_buy(), 1e-9);
		assertArrayEquals(buff.array(), data.toByteArray());
	}

	/**
	 * The buffer is a 21-byte head plus sixteen 12-byte port records: 21 + 16 × 12 = 213. Position
	 * 201 is therefore where the last port's record starts, and its fields come out in port 15.
	 */
	@Test
	public void midManagerReplyIsElecZwjDataWithSixteenPorts() {
		ByteBuffer buff = ByteBuffer.allocate(213);
		buff.position(21 + 12 * 15);
		buff.putShort((short) 50).put((byte) 5);
		ElecZwjData data = (ElecZwjData) AbstractData.createData(3, IIntention.GET_ALL_DATA, buff);
		assertEquals(16, data.getPortData().size());
		assertEquals(50.025, data.getPortData().get(15).getH3040(), 1e-9);
	}

	/**
	 * The same buffer yields different classes depending only on the intention. The serial number
	 * is read with the position at 10. Moving the position to 36 then gives the user-data class
	 * for GET_ALL_DATA.
	 */
	@Test
	public void distributedElecReplyFollowsIntention() {
		ByteBuffer buff = ByteBuffer.allocate(40);
		buff.put(new byte[2]).put(new byte[] { 5, 7, 3, 9, 12, 34, 0x39, 0x30 });
		DisElecSnData sn = (DisElecSnData) AbstractData.createData(0, IIntention.ELEC_DISTRIBUTE_READ_SN, buff);
		assertEquals("00507030901203412345", sn.getSn());
		buff.position(36);
		assertTrue(AbstractData.createData(0, IIntention.GET_ALL_DATA, buff) instanceof DisElecUserData);
	}

	/**
	 * The parameter reply is 18 bytes: two shorts, two ints, two shorts and two bytes. The short
	 * written as 0xFFFF must read back as 65535, not −1.
	 */
	@Test
	public void waterReplyFollowsIntention() {
		ByteBuffer buff = ByteBuffer.allocate(18);
		buff.putShort((short) 10).putShort((short) 20).putInt(300).putInt(4000).putShort((short) 0xFFFF)
				.putShort((short) 6).put((byte) 7).put((byte) 8);
		DisWaterParaData data = (DisWaterParaData) AbstractData.createData(4, IIntention.WATER_CGDZ_READ_PARA, buff);
		assertEquals(20, data.getLowWaterAlarmValue());
		assertEquals(4000, data.getWaterBaseValue());
		assertEquals(65535, data.getDisplayCtrl());
		assertEquals(8, data.getAdjustParamete());
	}

	/**
	 * The cjt188 class of the same name reproduces its 18 input bytes from toByteArray.
	 */
	@Test
	public void cjt188ParaBlockComesBackFromItsBytes() {
		ByteBuffer buff = ByteBuffer.allocate(18);
		buff.putShort((short) 10).putShort((short) 20).putInt(300).putInt(4000).putShort((short) 5)
				.putShort((short) 6).put((byte) 7).put((byte) 8);
		assertArrayEquals(buff.array(), new com.ralrolio.base.data.cjt188.DisWaterParaData(buff).toByteArray());
	}

	/**
	 * The test builds two records from offset 67 in an 86-byte reply. The backflow comes out as
	 * 5.0, scaled by its own record rather than by the total's.
	 */
	@Test
	public void cybleBackflowTakesItsOwnUnit() {
		ByteBuffer buff = ByteBuffer.allocate(86);
		buff.position(67);
		buff.put(new byte[] { 0x04, 0x13, 0x10, 0x27, 0, 0, 0x04, (byte) 0x95, 0x3C, 50, 0, 0, 0 });
		buff.position(86);
		CybleData data = (CybleData) AbstractData.createData(72, 0, buff);
		assertEquals(10.0, data.getTotal(), 1e-9);
		assertEquals(5.0, data.getBackflow(), 1e-9);
	}

	/**
	 * The six address bytes come out in reverse as the hex string "1a0504030201". Both the address
	 * record and the four-byte version record give their input bytes back.
	 */
	@Test
	public void distributedElecRecordsComeBackFromTheirBytes() {
		ByteBuffer buff = filled(new byte[] { 1, 2, 3, 4, 5, 0x1A });
		DisElecAddressData address = (DisElecAddressData) AbstractData.createData(0, IIntention.ELEC_DISTRIBUTE_READ_ADDRESS, buff);
		assertEquals("1a0504030201", address.address);
		assertArrayEquals(buff.array(), address.toByteArray());
		buff = filled(new byte[] { 0, 0, 0x10, 0x12 });
		assertArrayEquals(buff.array(), AbstractData.createData(0, IIntention.ELEC_DISTRIBUTE_READ_VERSION, buff).toByteArray());
	}

	/**
	 * The value 300 needs its high byte, 0x01, and 40000 is negative as a signed short. Both must
	 * read back unchanged.
	 */
	@Test
	public void waterCountsAndVersionKeepTheirHighByte() {
		ByteBuffer buff = ByteBuffer.allocate(37);
		buff.position(33);
		buff.putShort((short) 300).putShort((short) 40000);
		DisWaterUserData user = (DisWaterUserData) AbstractData.createData(4, IIntention.GET_ALL_DATA, buff);
		assertEquals(300, user.getBakDataCount());
		assertEquals(40000, user.getPulseCount());
		buff = ByteBuffer.allocate(13);
		buff.position(11);
		buff.putShort((short) 300);
		assertEquals(300, ((DisWaterVerData) AbstractData.createData(4, IIntention.WATER_CGDZ_READ_VER, buff)).getVer());
	}

	/**
	 * The expected power factors and the 50.02 frequency are taken from this sample reply.
	 */
	@Test
	public void huabangSampleReadsPowerFactorsNearOne() {
		HuabangElecData data = (HuabangElecData) AbstractData.createData(15, 0, filled(ByteUtilities.asByteArray(
				"045700010001003202020000000000000000000075f4ffb83b5a000000000000000000000000000308be08bd08bc0f230f210f2200000006002108b00000000d004f0058000800050000000d0000000e004a005803e703e703e803e7138a00000291032f0000000000b000000037011c000000580211a0e2")));
		assertEquals(0.999, data.getPFA(), 1e-6);
		assertEquals(1.0, data.getPFC(), 1e-6);
		assertEquals(50.02, data.getFR(), 1e-4);
	}

	/**
	 * Every byte is 0xFF, so each 16-bit register must read as 65535, not −1. The 32-bit energy
	 * register is 4294967295, which scaled down by 10000 is 429496.7295. The voltage is 65535 /
	 * 100 = 655.35. The two power getters agree because every register holds the same bits.
	 */
	@Test
	public void wasionRegistersReadUnsigned() {
		byte[] bs = new byte[68];
		java.util.Arrays.fill(bs, (byte) 0xFF);
		assertEquals(65535, ((WasionCurrentPercentData) AbstractData.createData(10, IIntention.MODBUS_WASION_CURRENT_PERSENT, filled(bs))).getP01());
		assertEquals(65535, ((WasionCurrentWaveData) AbstractData.createData(10, IIntention.MODBUS_WASION_CURRENT_WAVE, filled(bs))).getW01());
		assertEquals(65535, ((WasionVoltagePersentData) AbstractData.createData(10, IIntention.MODBUS_WASION_VOLTAGE_PERSENT, filled(bs))).getP01());
		assertEquals(65535, ((WasionVoltageWaveData) AbstractData.createData(10, IIntention.MODBUS_WASION_VOLTAGE_WAVE, filled(bs))).getW01());
		assertEquals(65535, ((WasionDistortionData) AbstractData.createData(10, IIntention.MODBUS_WASION_DISTORTION, filled(bs))).getAvd());
		assertEquals(429496.7295, ((WasionEngData) AbstractData.createData(10, IIntention.MODBUS_WASION_ENG, filled(bs))).getAea(), 1e-6);
		WasionInstantData instant = (WasionInstantData) AbstractData.createData(10, IIntention.MODBUS_WASION_INSTANT, filled(bs));
		assertEquals(655.35, instant.getUlab(), 1e-9);
		assertEquals(instant.getStotal(), instant.getSa(), 1e-9);
	}
}
