/*
 * Collects integer parameter keys, grouped by numeric range for each meter family, with the last
 * two keys written in hex.
 */
package com.ralrolio.base.constant;

public interface IParaKey {
	/**
	 * The three-phase keys reuse the values 301 to 305 from the mid-manager group, so comparing a
	 * key value cannot tell those two groups apart.
	 */
	Integer ELEC_THREE_TOTAL_USED = 301;
	Integer ELEC_THREE_TOTAL_BOUGHT = 302;
	Integer ELEC_THREE_LOWER_ALERT = 303;
	Integer ELEC_THREE_OTHER = 304;
	Integer ELEC_THREE_LMT_CURRENT = 305;

	/**
	 * These are boxed Integer constants above the default small-value cache, so compare them with
	 * equals or intValue rather than ==.
	 */
	Integer ELEC_DIS_RECHARGE_VALUE = 201;
	Integer ELEC_DIS_FREE_VALUE = 202;
	Integer ELEC_DIS_REMAIN_VALUE = 203;
	Integer ELEC_DIS_USED = 204;
	Integer ELEC_DIS_TOTAL_USED = 205;
	Integer ELEC_DIS_ENABLE_OVER = 206;
	Integer ELEC_DIS_PARA = 207;

	Integer ELEC_MIDMANAGER_PORT = 301;
	Integer ELEC_MIDMANAGER_BUY = 302;
	Integer ELEC_MIDMANAGER_USED = 303;
	Integer ELEC_MIDMANAGER_AUTORESET_TIME = 304;
	Integer ELEC_MIDMANAGER_LOAD_RECO_SCOPE = 305;
	Integer ELEC_MIDMANAGER_HARDCTRL = 306;
	Integer ELEC_MIDMANAGER_AUTOONTIMES = 307;
	Integer ELEC_MIDMANAGER_GROUP = 308;
	Integer ELEC_MIDMANAGER_CURRENT_LMT = 309;
	Integer ELEC_MIDMANAGER_PREOFF_NUM = 310;
	Integer ELEC_MIDMANAGER_WRITE_ERR_NUM = 311;

	Integer WATER_CGDZ_TOTAL_USED = 401;
	Integer WATER_CGDZ_USED = 402;
	Integer WATER_CGDZ_REMAIN = 403;
	Integer WATER_CGDZ_FREE = 404;
	Integer WATER_CGDZ_PARA = 405;

	Integer ELEC_645_1997_DATA = 0x000013Ed;
	
	Integer RELAY_485_CTRL_PARA = 0x00001771;

}
