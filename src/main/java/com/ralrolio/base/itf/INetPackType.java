/*
 * Assigns each network pack type a one-byte code that tells what the pack's body holds. The codes
 * are plain byte constants, so a new one must fit in -128 to 127. It must also not repeat an
 * existing value, since each value here appears once.
 */
package com.ralrolio.base.itf;

public interface INetPackType {
	/**
	 * Codes 0 to 9 run without gaps; 10 to 15 have no constant, and the series resumes at 16.
	 */
	public static final byte NET_PACK_TYPE_REQ_GATHER_DATA = 0;
	public static final byte NET_PACK_TYPE_SEND_GATHER_DATA = 1;;
	public static final byte NET_PACK_TYPE_REQ_COMMAND = 2;
	public static final byte NET_PACK_TYPE_COM_DATA = 3;
	public static final byte NET_PACK_TYPE_ZWJ_DATA = 4;
	public static final byte NET_PACK_TYPE_ELEC_DIS_DATA = 5;
	public static final byte NET_PACK_TYPE_ELEC_THREE_PHRASE_DATA = 6;
	public static final byte NET_PACK_TYPE_ELEC_TOGETHER_DATA = 7;
	public static final byte NET_PACK_TYPE_WATER_DIS_DATA = 8;
	public static final byte NET_PACK_TYPE_UDP_CONFIG_DATA = 9;
	/**
	 * Every value from 16 through 40 is taken, so the next free positive code is 41.
	 */
	public static final byte NET_PACK_TYPE_CJT188_WATER_DATA = 16;
	public static final byte NET_PACK_TYPE_DTL6452007_ELEC_DATA = 17;
	public static final byte NET_PACK_TYPE_DYNA_WATER_DATA = 18;
	public static final byte NET_PACK_TYPE_WF_READ_MD_DATA = 19;
	public static final byte NET_PACK_TYPE_ACREL_DATA = 20;
	public static final byte NET_PACK_TYPE_JSZM_SET_CMD = 21;
	public static final byte NET_PACK_TYPE_REQ_JSZM_DATA = 22;
	public static final byte NET_PACK_TYPE_SEND_JSZM_DATA = 23;
	public static final byte NET_PACK_TYPE_JSZM_DATA = 24;
	public static final byte NET_PACK_TYPE_NAYU_DATA = 25;
	public static final byte NET_PACK_TYPE_DTL6451997_ELEC_DATA = 26;
	public static final byte NET_PACK_TYPE_WASION_DATA = 27;
	public static final byte NET_PACK_TYPE_STATE_QUERY = 28;
	public static final byte NET_PACK_TYPE_HUBANG_DATA = 29;
	public static final byte NET_PACK_TYPE_DGN_DATA = 30;
	public static final byte NET_PACK_TYPE_GDZD_DATA = 31;
	public static final byte NET_PACK_TYPE_ACREL_DDSF1352_DATA = 32;
	public static final byte NET_PACK_TYPE_RELAY_485_CTRL = 33;
	public static final byte NET_PACK_TYPE_ACR230ELH_DATA = 34;
	public static final byte NET_PACK_TYPE_NPM96YQ_DATA = 35;
	public static final byte NET_PACK_TYPE_CYBLE_DATA = 36;
	public static final byte NET_PACK_TYPE_NMP_ZWJ_DATA = 37;
	public static final byte NET_PACK_TYPE_NPM96YQ_ZWJ_DATA = 38;
	public static final byte NET_PACK_TYPE_NEW_DYNA_WATER_DATA = 39;
	public static final byte NET_PACK_TYPE_HUBANG_DGN_DATA = 40;
	
	/**
	 * The negative codes -1 to -3 form a separate set and cannot collide with the non-negative
	 * codes above.
	 */
	public static final byte NET_PACK_TYPE_DEVICE_DATA = -1;
	public static final byte NET_PACK_TYPE_COMMAND_REQ = -2;
	public static final byte NET_PACK_TYPE_DATA_REQ = -3;
}
