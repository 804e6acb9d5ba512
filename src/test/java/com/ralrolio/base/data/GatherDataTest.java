package com.ralrolio.base.data;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class GatherDataTest {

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
}
