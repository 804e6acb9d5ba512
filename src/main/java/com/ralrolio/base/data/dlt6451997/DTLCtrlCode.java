/*
 * Holds the one-byte control codes of the frames. Codes 0x01 to 0x0a are commands from the master
 * station. Each reply code is its command code plus 0x80 for a normal reply, 0xa0 when more data
 * follows, or 0xc0 on error, so read 0x01 pairs with 0x81, 0xa1 and 0xc1.
 */
package com.ralrolio.base.data.dlt6451997;

/**
 * Fields here are implicitly public static final. The byte casts make every value above 0x7f a
 * negative byte, so compare them against received bytes as bytes, not as masked ints.
 */
public interface DTLCtrlCode {
	/**
	 * 读数据(主站发命令)
	 * */
	static final byte READ_DATA = 0x01;
	/**
	 * 读后续数据(主站发命令)
	 * */
	static final byte READ_FOLLOW = 0x02;
	/**
	 * 重新读数据(主站发命令)
	 * */
	static final byte READ_AGAIN = 0x03;
	/**
	 * 写数据(主站发命令)
	 * */
	static final byte WRITE_DATA = 0x04;
	/**
	 * 广播校时(主站发命令)
	 * */
	static final byte SET_TIME = 0x08;
	/**
	 * 修改0X02-0X1F用户地址
	 * */
	static final byte SET_ADDRESS = 0x0a;
	
	
	/**
	 * 无后续数据(从站响应数据)
	 * */
	static final byte RETURN_NO_FOLLOW_DATA_1 = (byte)0x81;
	/**
	 * 无后续数据(从站响应数据)
	 * */
	static final byte RETURN_NO_FOLLOW_DATA_2 = (byte)0x82;
	/**
	 * 无后续数据(从站响应数据)
	 * */
	static final byte RETURN_NO_FOLLOW_DATA_3 = (byte)0x83;
	
	/**
	 * 写数据成功
	 * */
	static final byte RETURN_WRITE_SUCCESS = (byte)0x84;
	/**
	 * 设置0x02-0x1F地址，成功
	 * */
	static final byte RETURN_SET_ADDRESS_OK = (byte)0x8a;
	
	
	/**
	 * 有后续数据(从站响应数据，等待主站发读后续数据)
	 * */
	static final byte RETURN_FOLLOW_DATA_1 = (byte)0xa1;
	/**
	 * 有后续数据(从站响应数据，等待主站发读后续数据)
	 * */
	static final byte RETURN_FOLLOW_DATA_2 = (byte)0xa2;
	/**
	 * 有后续数据(从站响应数据，等待主站发读后续数据)
	 * */
	static final byte RETURN_FOLLOW_DATA_3 = (byte)0xa3;
	
	
	/**
	 * 读数据(主站发命令)错误
	 * */
	static final byte RETURN_READ_ERROR = (byte)0xc1;
	/**
	 * 读后续数据(主站发命令)错误
	 * */
	static final byte RETURN_READ_FOLLOW_ERROR = (byte)0xc2;
	/**
	 * 重新读数据(主站发命令)错误
	 * */
	static final byte RETURN_READ_AGAIN_ERROR = (byte)0xc3;
	/**
	 * 写数据(主站发命令)错误
	 * */
	static final byte RETURN_WRITE_ERROR = (byte)0xc4;

}
