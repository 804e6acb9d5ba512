/*
 * Contract for messages that are written to bytes and rebuilt from a ByteBuffer.
 */
package com.ralrolio.base.itf;

import java.io.Serializable;
import java.nio.ByteBuffer;

public interface INetData extends Serializable {
	public byte[] toByteArray();
	public void buildByData(ByteBuffer followBuff);
}
