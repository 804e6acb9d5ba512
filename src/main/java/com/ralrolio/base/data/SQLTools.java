/*
 * Builds insert and update statements for the bs_jszmdata table from a BsJszmData object, using
 * the same pattern as GatherData's SQL methods. Only non-null fields become columns, text fields
 * are quoted through escape, and numeric fields go in bare.
 */
package com.ralrolio.base.data;

import com.ralrolio.base.util.Tools;
import com.ralrolio.base.util.UUID;

public class SQLTools {
    /**
     * The column and value buffers grow in step and are joined at the end. The key data_id is a
     * fresh UUID on each call, and data_time, gather_time and isupload, fixed to 'N', are always
     * set.
     */
    public static String getInsertSQL(BsJszmData data) {
        StringBuffer sql = new StringBuffer("insert into bs_jszmdata (data_id");
        StringBuffer data_pars = new StringBuffer(" values (");
        data_pars.append("'" + UUID.randomUUID().toString() + "'");
        if (data.getControllerId() != null) {
            sql.append(",controller_id");
            data_pars.append(",'" + escape(data.getControllerId()) + "'");
        }
        if (data.getErrorCounter() != null) {
            sql.append(",error_counter");
            data_pars.append("," + data.getErrorCounter());
        }
        if (data.getRightCounter() != null) {
            sql.append(",right_counter");
            data_pars.append("," + data.getRightCounter());
        }
        if (data.getSlaveState() != null) {
            sql.append(",slave_state");
            data_pars.append(",'" + escape(data.getSlaveState()) + "'");
        }
        if (data.getSlaveFault() != null) {
            sql.append(",slave_fault");
            data_pars.append(",'" + escape(data.getSlaveFault()) + "'");
        }
        if (data.getSensorFault() != null) {
            sql.append(",sensor_fault");
            data_pars.append(",'" + escape(data.getSensorFault()) + "'");
        }
        if (data.getIllumination() != null) {
            sql.append(",illumination");
            data_pars.append("," + data.getIllumination());
        }
        if (data.getState() != null) {
            sql.append(",state");
            data_pars.append("," + data.getState());
        }
        if (data.getPeopleExists() != null) {
            sql.append(",people_exists");
            data_pars.append(",'" + escape(data.getPeopleExists()) + "'");
        }
        sql.append(",data_time");
        data_pars.append(",'" + escape(data.getDataTime()) + "'");
        sql.append(",gather_time");
        data_pars.append(",'" + Tools.getDate() + "'");
        sql.append(",isupload");
        data_pars.append(",'N'");
        sql.append(")");
        data_pars.append(")");
        sql.append(data_pars);
        return sql.toString();
    }

    /**
     * Matches rows by controller and data time. The error and right counters are added to the
     * stored counts, so stored 7 plus 2 gives 9, while state, fault, illumination and presence
     * values overwrite. A null controller id or time is written as the text null.
     */
    public static String getUpdateSQL(BsJszmData data) {
        StringBuffer sql = new StringBuffer("update bs_jszmdata set gather_time='" + Tools.getDate() + "'");
        if (data.getErrorCounter() != null) {
            sql.append(",error_counter=error_counter+" + data.getErrorCounter());
        }
        if (data.getRightCounter() != null) {
            sql.append(",right_counter=right_counter+" + data.getRightCounter());
        }
        if (data.getSlaveState() != null) {
            sql.append(",slave_state='" + escape(data.getSlaveState()) + "'");
        }
        if (data.getSlaveFault() != null) {
            sql.append(",slave_fault='" + escape(data.getSlaveFault()) + "'");
        }
        if (data.getSensorFault() != null) {
            sql.append(",sensor_fault='" + escape(data.getSensorFault()) + "'");
        }
        if (data.getIllumination() != null) {
            sql.append(",illumination=" + data.getIllumination());
        }
        if (data.getState() != null) {
            sql.append(",state=" + data.getState());
        }
        if (data.getPeopleExists() != null) {
            sql.append(",people_exists='" + escape(data.getPeopleExists()) + "'");
        }
        sql.append(" where controller_id='" + escape(data.getControllerId()) + "' and data_time='" + escape(data.getDataTime()) + "'");
        return sql.toString();
    }

    /**
     * Doubles single quotes so text such as it's stays one literal, it''s; null turns into the
     * text null.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
