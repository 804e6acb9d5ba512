package com.ralrolio.base.data;

import com.ralrolio.base.util.Tools;
import com.ralrolio.base.util.UUID;

public class SQLTools {
    /**
     * Builds an INSERT for bs_jszmdata with a fresh UUID as data_id. Null fields are skipped in
     * both the column list and the values list, so the two stay aligned.
     */
    public static String getInsertSQL(BsJszmData data) {
        StringBuffer sql = new StringBuffer("insert into bs_jszmdata (data_id");
        StringBuffer data_pars = new StringBuffer(" values (");
        data_pars.append(new StringBuilder("'").append(UUID.randomUUID().toString()).append("'").toString());
        if (data.getControllerId() != null) {
            sql.append(",controller_id");
            // Text fields go through escape and are single-quoted, while numeric fields are
            // appended bare.
            data_pars.append(new StringBuilder(",'").append(escape(data.getControllerId())).append("'").toString());
        }
        if (data.getErrorCounter() != null) {
            sql.append(",error_counter");
            data_pars.append(new StringBuilder(",").append(data.getErrorCounter()).toString());
        }
        if (data.getRightCounter() != null) {
            sql.append(",right_counter");
            data_pars.append(new StringBuilder(",").append(data.getRightCounter()).toString());
        }
        if (data.getSlaveState() != null) {
            sql.append(",slave_state");
            data_pars.append(new StringBuilder(",'").append(escape(data.getSlaveState())).append("'").toString());
        }
        if (data.getSlaveFault() != null) {
            sql.append(",slave_fault");
            data_pars.append(new StringBuilder(",'").append(escape(data.getSlaveFault())).append("'").toString());
        }
        if (data.getSensorFault() != null) {
            sql.append(",sensor_fault");
            data_pars.append(new StringBuilder(",'").append(escape(data.getSensorFault())).append("'").toString());
        }
        if (data.getIllumination() != null) {
            sql.append(",illumination");
            data_pars.append(new StringBuilder(",").append(data.getIllumination()).toString());
        }
        if (data.getState() != null) {
            sql.append(",state");
            data_pars.append(new StringBuilder(",").append(data.getState()).toString());
        }
        if (data.getPeopleExists() != null) {
            sql.append(",people_exists");
            data_pars.append(new StringBuilder(",'").append(escape(data.getPeopleExists())).append("'").toString());
        }
        sql.append(",data_time");
        // data_time is always included, and a null value is stored as the text "null".
        data_pars.append(new StringBuilder(",'").append(escape(data.getDataTime())).append("'").toString());
        sql.append(",gather_time");
        // gather_time is the current time, and isupload always starts as 'N'.
        data_pars.append(new StringBuilder(",'").append(Tools.getDate()).append("'").toString());
        sql.append(",isupload");
        data_pars.append(",'N'");
        sql.append(")");
        data_pars.append(")");
        sql.append(data_pars);
        return sql.toString();
    }

    /**
     * This updates the row identified by controller_id and data_time, and always refreshes
     * gather_time.
     */
    public static String getUpdateSQL(BsJszmData data) {
        StringBuffer sql = new StringBuffer(new StringBuilder("update bs_jszmdata set gather_time='").append(Tools.getDate()).append("'").toString());
        if (data.getErrorCounter() != null) {
            // The counters are incremented by the given amounts, not overwritten, so repeated
            // calls accumulate.
            sql.append(new StringBuilder(",error_counter=error_counter+").append(data.getErrorCounter()).toString());
        }
        if (data.getRightCounter() != null) {
            sql.append(new StringBuilder(",right_counter=right_counter+").append(data.getRightCounter()).toString());
        }
        if (data.getSlaveState() != null) {
            sql.append(new StringBuilder(",slave_state='").append(escape(data.getSlaveState())).append("'").toString());
        }
        if (data.getSlaveFault() != null) {
            sql.append(new StringBuilder(",slave_fault='").append(escape(data.getSlaveFault())).append("'").toString());
        }
        if (data.getSensorFault() != null) {
            sql.append(new StringBuilder(",sensor_fault='").append(escape(data.getSensorFault())).append("'").toString());
        }
        if (data.getIllumination() != null) {
            sql.append(new StringBuilder(",illumination=").append(data.getIllumination()).toString());
        }
        if (data.getState() != null) {
            sql.append(new StringBuilder(",state=").append(data.getState()).toString());
        }
        if (data.getPeopleExists() != null) {
            sql.append(new StringBuilder(",people_exists='").append(escape(data.getPeopleExists())).append("'").toString());
        }
        // A null controller_id or data_time becomes the text 'null' in the condition.
        sql.append(new StringBuilder(" where controller_id='").append(escape(data.getControllerId())).append("' and data_time='").append(escape(data.getDataTime())).append("'").toString());
        return sql.toString();
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal, and null becomes "null".
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
