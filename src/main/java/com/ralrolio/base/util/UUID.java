package com.ralrolio.base.util;

/**
 * A random key of 32 hex characters, the width of the char(32) key columns.
 */
public class UUID {
	private final String key;

	private UUID(String key) {
		this.key = key;
	}

	public static UUID randomUUID() {
		// Removing the four hyphens from the 36-character form leaves 32 hex characters.
		return new UUID(java.util.UUID.randomUUID().toString().replaceAll("-", ""));
	}

	@Override
	public String toString() {
		return key;
	}
}
