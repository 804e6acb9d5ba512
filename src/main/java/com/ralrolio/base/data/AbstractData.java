/*
 * Base of the parsed meter data types. The buffer constructor copies the received bytes and passes
 * them to the subclass's buildByData hook, and createData picks the concrete subclass from a meter
 * type and a read intention. Each result gets its meter key and data time through setters
 * afterwards, and its subclass converts it to a GatherData. toBsJszmData returns null unless a
 * subclass overrides it.
 */
package com.ralrolio.base.data;

import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.data.acrelelec.ACR230ELHEng;
import com.ralrolio.base.data.acrelelec.ACR230ELHPTCT;
import com.ralrolio.base.data.acrelelec.ACR230ELHState;
import com.ralrolio.base.data.acrelelec.AcrelDDSUserData;
import com.ralrolio.base.data.acrelelec.AcrelUserData;
import com.ralrolio.base.data.cjt188.CJT188WFMeterUserData;
import com.ralrolio.base.data.cjt188.CJT188WaterUserData;
import com.ralrolio.base.data.cyble.CybleData;
import com.ralrolio.base.data.dgnwldlyb.DGNWLDLYBEngData;
import com.ralrolio.base.data.dgnwldlyb.UIARateData;
import com.ralrolio.base.data.dgnwldlyb.UIBRateData;
import com.ralrolio.base.data.dgnwldlyb.UICRateData;
import com.ralrolio.base.data.diselec.DisElecAddressData;
import com.ralrolio.base.data.diselec.DisElecParaData;
import com.ralrolio.base.data.diselec.DisElecSnData;
import com.ralrolio.base.data.diselec.DisElecUserData;
import com.ralrolio.base.data.diselec.DisElecVerData;
import com.ralrolio.base.data.diswater.DisWaterAddressData;
import com.ralrolio.base.data.diswater.DisWaterParaData;
import com.ralrolio.base.data.diswater.DisWaterSnData;
import com.ralrolio.base.data.diswater.DisWaterUserData;
import com.ralrolio.base.data.diswater.DisWaterVerData;
import com.ralrolio.base.data.dlt6451997.Dtl64597DataBlock;
import com.ralrolio.base.data.dlt6452007.Dtl645DataBlock;
import com.ralrolio.base.data.dynawater.DynaWaterNewUserData;
import com.ralrolio.base.data.dynawater.DynaWaterUserData;
import com.ralrolio.base.data.gdzd.WaterGDZDUsedData;
import com.ralrolio.base.data.huabangelec.HuabangElecData;
import com.ralrolio.base.data.huabangelec.HuabangEngData;
import com.ralrolio.base.data.huabangelec.HuabangInstantData;
import com.ralrolio.base.data.nayu.NayuUserData;
import com.ralrolio.base.data.npm96yq.NPM96YQEngData;
import com.ralrolio.base.data.npm96yq.NPM96YQInstantData;
import com.ralrolio.base.data.npm96yq.NPMZWJMeterData;
import com.ralrolio.base.data.switchctrl.RelayCtrlData;
import com.ralrolio.base.data.threephrase.ThreePhraseElecUserData;
import com.ralrolio.base.data.together.ElecZwjData;
import com.ralrolio.base.data.together.TogetherElecUserData;
import com.ralrolio.base.data.wasionelec.WasionCurrentPercentData;
import com.ralrolio.base.data.wasionelec.WasionCurrentWaveData;
import com.ralrolio.base.data.wasionelec.WasionDistortionData;
import com.ralrolio.base.data.wasionelec.WasionEngData;
import com.ralrolio.base.data.wasionelec.WasionInstantData;
import com.ralrolio.base.data.wasionelec.WasionParaData;
import com.ralrolio.base.data.wasionelec.WasionVoltagePersentData;
import com.ralrolio.base.data.wasionelec.WasionVoltageWaveData;
import com.ralrolio.base.itf.INetData;
import com.ralrolio.base.meter.AbstractMeter;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public abstract class AbstractData implements INetData {
	/**
	 * pk_meter and data_time are filled by neither constructor; callers set them through the
	 * setters after parsing.
	 */
	private String pk_meter;

	private String data_time;
	/**
	 * Protected for subclasses; nothing in this class assigns it.
	 */
	protected byte[] data;
	private static final Logger log = Logger.getLogger(AbstractData.class
			.getName());

	/**
	 * Copies the bytes up to the input's position into a new buffer, so the subclass sees a buffer
	 * that is separate from the input and whose position equals the payload length. For example,
	 * an input with 45 bytes written (position 45) yields a 45-byte copy at position 45, while a
	 * position of 0 copies the whole backing array instead, such as 128 bytes ending at position
	 * 128. The input must expose an accessible array, because array() is used.
	 */
	public AbstractData(ByteBuffer inBuff) {
		ByteBuffer buff = ByteBuffer.allocate(inBuff.position());
		if (inBuff.position() == 0) {
			// 如果position 没有赋值
			buff = ByteBuffer.allocate(inBuff.array().length);
			buff.put(inBuff.array());
		} else {
			buff.put(inBuff.array(), 0, inBuff.position());
		}
		try {
			// buildByData runs before the subclass's own field initializers, so any subclass field
			// with an explicit initializer is reset after parsing.
			this.buildByData(buff);
		} catch (NumberFormatException e) {
			log.error(e);
		}
	}

	public AbstractData() {
	}

	/**
	 * Subclasses may return null, as ComInfo does.
	 */
	public abstract GatherData toGatherData();

	public BsJszmData toBsJszmData() {
		return null;
	}

	public String getData_time() {
		return data_time;
	}

	public void setData_time(String data_time) {
		this.data_time = data_time;
	}

	public String getPk_meter() {
		return pk_meter;
	}

	public void setPk_meter(String pk_meter) {
		this.pk_meter = pk_meter;
	}

	/**
	 * 根据电表类型,数据意图解析数据
	 */
	public static AbstractData createData(int meterType, int intention,
			ByteBuffer buff) {
		// Every inner switch returns from every branch, including default, so no case falls
		// through into the next meter type; a new inner switch needs the same. The
		// distributed-electric and CGDZ water types fall back to their user-data class for
		// unlisted intentions. The Wasion, ACR230ELH, GDZD, NPM96YQ, DGN and Huabang types return
		// null instead, and an unknown meter type returns null too, so callers must handle null.
		switch (meterType) {
		case AbstractMeter.ELEC_DISTRIBUTE:
			switch (intention) {
			case IIntention.ELEC_DISTRIBUTE_READ_PARA:
				return new DisElecParaData(buff);
			case IIntention.ELEC_DISTRIBUTE_READ_ADDRESS:
				return new DisElecAddressData(buff);
			case IIntention.ELEC_DISTRIBUTE_READ_SN:
				return new DisElecSnData(buff);
			case IIntention.ELEC_DISTRIBUTE_READ_VERSION:
				return new DisElecVerData(buff);
			default:
				return new DisElecUserData(buff);
			}
		// Types with a single data format ignore the intention entirely.
		case AbstractMeter.ELEC_THREE_PHASE:
			return new ThreePhraseElecUserData(buff);
		case AbstractMeter.ELEC_TOGETHER:
			return new TogetherElecUserData(buff);
		case AbstractMeter.ELEC_MID_MANAGER:
			return new ElecZwjData(buff);
		case AbstractMeter.WATER_CGDZ:
			switch (intention) {
			case IIntention.WATER_CGDZ_READ_PARA:
				return new DisWaterParaData(buff);
			case IIntention.WATER_CGDZ_READ_ADDR_BY_SN:
				return new DisWaterAddressData(buff);
			case IIntention.WATER_CGDZ_SINGLE_READ_SN:
				return new DisWaterSnData(buff);
			case IIntention.WATER_CGDZ_READ_VER:
				return new DisWaterVerData(buff);
			default:
				return new DisWaterUserData(buff);
			}
		// The DLT 645 types delegate to block factories that choose the class from the intention
		// themselves.
		case AbstractMeter.ELEC_DLT_645_2007:
			return Dtl645DataBlock.createDataBlock(intention, buff);
		case AbstractMeter.WATER_CJT_188:
			return new CJT188WaterUserData(buff);
		case AbstractMeter.WATER_DYNA:
			return new DynaWaterUserData(buff);
		case AbstractMeter.ELEC_ACREL:
			return new AcrelUserData(buff);
		case AbstractMeter.ELEC_NAYU:
			return new NayuUserData(buff);
		case AbstractMeter.ELEC_WASION:
			switch (intention) {
			case IIntention.MODBUS_WASION_ENG:
				return new WasionEngData(buff);
			case IIntention.MODBUS_WASION_INSTANT:
				return new WasionInstantData(buff);
			case IIntention.MODBUS_WASION_DISTORTION:
				return new WasionDistortionData(buff);
			case IIntention.MODBUS_WASION_PARA:
				return new WasionParaData(buff);
			case IIntention.MODBUS_WASION_VOLTAGE_WAVE:
				return new WasionVoltageWaveData(buff);
			case IIntention.MODBUS_WASION_CURRENT_WAVE:
				return new WasionCurrentWaveData(buff);
			case IIntention.MODBUS_WASION_VOLTAGE_PERSENT:
				return new WasionVoltagePersentData(buff);
			case IIntention.MODBUS_WASION_CURRENT_PERSENT:
				return new WasionCurrentPercentData(buff);
			default:
				return null;
			}
		case AbstractMeter.Cyble_MBus_Water:
			return new CybleData(buff);
		case AbstractMeter.ELEC_ACREL_ACR230ELH:
			switch (intention) {
			case IIntention.MODBUS_ACREL_PTCT:
				return new ACR230ELHPTCT(buff);
			case IIntention.MODBUS_ACREL_ENG:
				return new ACR230ELHEng(buff);
			case IIntention.MODBUS_ACREL_STATE:
				return new ACR230ELHState(buff);
			default:
				return null;
			}
		case AbstractMeter.WATER_DYNA_N:
			return new DynaWaterNewUserData(buff);

		// Both 1997 meter type constants go through the same factory, so they parse identically
		// here.
		case AbstractMeter.ELEC_DLT_645_1997:
			return Dtl64597DataBlock.createDataBlock(intention, buff);
		case AbstractMeter.ELEC_DLT_645_1997_1:
			return Dtl64597DataBlock.createDataBlock(intention, buff);
		case AbstractMeter.CJT_188_WF:
			return new CJT188WFMeterUserData(buff);

		// an unmatched intention returns null, as for type 11
		case AbstractMeter.WATER_MODBUS_GDZD:
			switch (intention) {
			case IIntention.MODBUS_GDZD_USED:
				return new WaterGDZDUsedData(buff);

			default:
				return null;
			}
		case AbstractMeter.ELEC_NPM96Y_Q:
			switch (intention) {
			case IIntention.MODBUS_NPM96YQ_ENG:
				return new NPM96YQEngData(buff);
			case IIntention.MODBUS_NPM96YQ_INSTANT:
				return new NPM96YQInstantData(buff);
			default:
				return null;
			}
		case AbstractMeter.ELEC_DGNWLDLYB:
			switch (intention) {
			case IIntention.MODBUS_DGN_ENG:
				return new DGNWLDLYBEngData(buff);
			case IIntention.MODBUS_DGN_ARATE:
				return new UIARateData(buff);
			case IIntention.MODBUS_DGN_BRATE:
				return new UIBRateData(buff);
			case IIntention.MODBUS_DGN_CRATE:
				return new UICRateData(buff);
			default:
				return null;
			}
		case AbstractMeter.ELEC_ACREL_DDSF1352:
			return new AcrelDDSUserData(buff);
		case AbstractMeter.ELEC_HUABANG:
			switch (intention) {
			case IIntention.MODBUS_HUABANG_ENG:
				return new HuabangEngData(buff);
			case IIntention.MODBUS_HUABANG_INSTANT:
				return new HuabangInstantData(buff);
			default:
				return null;
			}
		case AbstractMeter.ELEC_MID_MANAGER_NZXD:
			return new NPMZWJMeterData(buff);
		case AbstractMeter.ELEC_HUABANG_DGN:
			return new HuabangElecData(buff);
		case AbstractMeter.ELEC_485_RELAY_CTRL:
			return new RelayCtrlData(buff);

		default:
			return null;
		}
	}

}
