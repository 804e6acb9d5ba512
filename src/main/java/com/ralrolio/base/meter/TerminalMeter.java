/*
 * Abstract base for the terminal meter types; it adds only constructors and the SQL for the
 * bd_meter table. Serialization is done by the subclasses' overrides.
 */
package com.ralrolio.base.meter;

import java.nio.ByteBuffer;

public abstract class TerminalMeter extends AbstractMeter {

	public TerminalMeter() {
		super();
	}
	public TerminalMeter(ByteBuffer buff){
		super(buff);
	}
	/**
	 * Fifteen placeholders bind in column order; in the update, pk_meter is bound fifteenth, after
	 * the fourteen set columns.
	 */
	public static final String SQL_INSERT="insert into bd_meter (pk_meter,meter_serialno,meter_address,band_rate,stopbits,databits,parity,pk_zwj,pk_com,pk_udp_info,comm_type,multiple,meter_cmd_type,disabled,change_value) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	public static final String SQL_UPDATE="update bd_meter set meter_serialno=?,meter_address=?,band_rate=?,stopbits=?,databits=?,parity=?,pk_zwj=?,pk_com=?,pk_udp_info=?,comm_type=?,multiple=?,meter_cmd_type=?,disabled=?,change_value=? where pk_meter=?";
	/**
	 * Columns are aliased to lowercase names, and rows whose disabled value is Y are excluded; any
	 * appended condition must begin with and.
	 */
	public static final String SQL_SELECT="select pk_meter pk,meter_serialno serialno,meter_code metercode,meter_address address,band_rate bandrate,stopbits,databits,parity,access_intermission accessintermission,pk_zwj pkzwj,pk_com pkcom,pk_udp_info pkudpinfo,comm_type commtype,meter_cmd_type metertype,multiple,change_value changevalue from bd_meter where disabled !='Y' ";

}
