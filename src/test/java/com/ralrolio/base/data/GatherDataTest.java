/*
 * Checks the SQL text that GatherData builds and its byte form. Inserts get a fresh 32-character
 * key on each call. A type-0 reading becomes an update keyed by meter and data time. Power columns
 * only ever rise. The bytes rebuild an equal record.
 */
package com.ralrolio.base.data;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class GatherDataTest {

	/**
	 * This takes the first quoted value after "values (", the key column. It fails with the SQL as
	 * the message if nothing matches.
	 */
	static String key(String insert) {
		Matcher m = Pattern.compile("values \\('([^']*)'").matcher(insert);
		assertTrue(insert, m.find());
		return m.group(1);
	}

	@Test
	public void insertSqlHasFreshThirtyTwoCharacterKey() {
		GatherData data = new GatherData();
		data.setPk_meter("402880ee479e84d201479ea0cba20Z01");
		String first = key(data.getInsertSQL());
		assertEquals(32, first.length());
		assertNotEquals(first, key(data.getInsertSQL()));
	}

	/**
	 * The int 12345 sits at offset 2 of a 36-byte reply and becomes total_used=123.45. The where
	 * clause uses the meter key and data time.
	 */
	@Test
	public void readingBecomesUpdateSql() {
		ByteBuffer buff = ByteBuffer.allocate(36);
		buff.put(new byte[2]).putInt(12345);
		buff.position(36);
		AbstractData reading = AbstractData.createData(0, 0, buff);
		reading.setPk_meter("402880ee479e84d201479ea0cba20Z01");
		reading.setData_time("2026-12-12 16");
		String update = reading.toGatherData().getUpdateSQL();
		assertTrue(update, update.contains(",total_used=123.45"));
		assertTrue(update, update.endsWith(" where pk_meter='402880ee479e84d201479ea0cba20Z01' and data_time='2026-12-12 16'"));
	}

	/**
	 * Each case expression keeps the stored value when it is larger, so an update never lowers
	 * power or c_power.
	 */
	@Test
	public void updateSqlKeepsTheLargerPower() {
		GatherData data = new GatherData();
		data.setPower(5.0);
		data.setC_power(-3.5);
		String update = data.getUpdateSQL();
		assertTrue(update, update.contains(",power=(case when power>5.0 then power else 5.0 end ) "));
		assertTrue(update, update.contains(",c_power=(case when c_power>-3.5 then c_power else -3.5 end ) "));
	}

	/**
	 * The test sets a mix of fields, writes them out, reads them back and writes again, expecting
	 * identical bytes. A field never set, voltage, stays null.
	 */
	@Test
	public void bytesGiveTheSameGatherDataBack() {
		GatherData data = new GatherData();
		data.setPk_meter("402880ee479e84d201479ea0cba20Z01");
		data.setData_time("2026-12-12 16");
		data.setPk_gather_data("0123456789abcdef0123456789abcdef");
		data.setGather_time("2026-12-12 16:09:31");
		data.setBatchno("fedcba9876543210fedcba9876543210");
		data.setMeter_type_code(13);
		data.setTotal_used(210.4);
		data.setC_power(-3.5);
		byte[] bs = data.toByteArray();
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		GatherData back = new GatherData(buff);
		assertArrayEquals(bs, back.toByteArray());
		assertEquals(210.4, back.getTotal_used(), 0);
		assertNull(back.getVoltage());
	}
}
