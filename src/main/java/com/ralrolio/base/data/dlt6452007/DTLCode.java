/*
 * Gathers protocol constants in one interface: one-byte control codes, and int data identifiers
 * whose hex digits spell the four identifier bytes. Dtl645DataBlock.createDataBlock switches on
 * most of these identifiers to choose a DATA_ subclass, and those subclasses write only a zeroed
 * 4-byte slot where the identifier goes. The two negative INTENTION values and the grouped
 * identifiers ending in 03 have no factory case.
 */
package com.ralrolio.base.data.dlt6452007;

/**
 * Interface fields are implicitly public, static and final, so the modifiers repeated on each line
 * change nothing and any class can reference them as DTLCode names.
 */
public interface DTLCode {

	// 控制代码定义
	public static final byte CTRL_CHECK_TIME = 0x08;// 广播校时
	public static final byte CTRL_READ = 0x11;// 读数据
	/**
	 * 0xD1 and 0x91 exceed 127, so the cast stores them as negative bytes; compare a received byte
	 * with these constants, because comparing it with the int literal 0xD1 promotes the byte to a
	 * negative int and never matches.
	 */
	public static final byte CTRL_READ_ERROR = (byte) 0xD1;// 读数据回应 没有后续字节
	public static final byte CTRL_READ_RIGHT = (byte) 0x91;// 读数据回应 有后续字节
	public static final byte CTRL_READ_FOLLOW = 0x12;// 读后续数据
	public static final byte CTRL_READ_ADDRESS = 0x13;// 读通讯地址
	public static final byte CTRL_WRITE = 0x14;// 写数据
	public static final byte CTRL_WRITE_ADDRESS = 0x15;// 写通讯地址
	public static final byte CTRL_FREEZE_DATA = 0x16;// 冻结命令
	public static final byte CTRL_SET_BANDRATE = 0x17;// 修改波特率
	public static final byte CTRL_CHANGE_PWD = 0x18;// 修改密码
	public static final byte CTRL_CLEAN_MAXNEED = 0x19;// 清需量及清零
	public static final byte CTRL_CLEAN = 0x1A;// 清电能
	public static final byte CTRL_CLEAN_EVENT = 0x1B;// 事件清零

	// 电能表数据项标识 4字节 = (应用层标识+hex标识DI3DI2+hex标识DI1DI0)
	public static final int INTENTION_SET_ADDERSS = -1;// 设置地址
	public static final int INTENTION_READ_ADDERSS = -2;// 读取地址

	/**
	 * Selects DATA_01040004, which holds the address as 12 hex digits.
	 */
	public static final int INTENTION_DATA_01040004 = 0x01040004;// 读取地址返回结果的标识
	
	/**
	 * Each of these eight maps to its own DATA_ class; DATA_00FF0902, for one, decodes three
	 * values with two decimal places.
	 */
	public static final int INTENTION_DATA_00FF0102 = 0x00FF0102;
	public static final int INTENTION_DATA_00FF0202 = 0x00FF0202;
	public static final int INTENTION_DATA_00FF0302 = 0x00FF0302;
	public static final int INTENTION_DATA_00FF0402 = 0x00FF0402;
	public static final int INTENTION_DATA_00FF0502 = 0x00FF0502;
	public static final int INTENTION_DATA_00FF0602 = 0x00FF0602;
	public static final int INTENTION_DATA_00FF0802 = 0x00FF0802;
	public static final int INTENTION_DATA_00FF0902 = 0x00FF0902;

	/**
	 * These four select classes that each pack one scaled decimal: two digits after the point in
	 * two bytes, or four digits in three bytes.
	 */
	public static final int INTENTION_DATA_02008002 = 0x02008002;// 电费相关参数 上公里费率
	public static final int INTENTION_DATA_04008002 = 0x04008002;// 透支金额与信用额度
	public static final int INTENTION_DATA_05008002 = 0x05008002;// 电流互感器变比
	public static final int INTENTION_DATA_06008002 = 0x06008002;// 电压互感器变比

	/**
	 * 0x00000000 and 0x00000100 are separate cases and build different classes despite the
	 * matching notes.
	 */
	public static final int INTENTION_DATA_00000000 = 0x00000000;// 1.当前正向有功总电能
	public static final int INTENTION_DATA_00000100 = 0x00000100;// 1.当前正向有功总电能
	public static final int INTENTION_DATA_00001500 = 0x00001500;// 3.当前正向有功基波总电能
	public static final int INTENTION_DATA_00002900 = 0x00002900;// 5.当前正向有功谐波电能
	public static final int INTENTION_DATA_00003D00 = 0x00003D00;// 7.当前正向有功谐波电能
	public static final int INTENTION_DATA_00000200 = 0x00000200;// 2.当前反向有功总电能
	public static final int INTENTION_DATA_00001600 = 0x00001600;// 4.当前反向有功基波总电能
	public static final int INTENTION_DATA_00002A00 = 0x00002A00;// 6.当前反向有功谐波电能
	public static final int INTENTION_DATA_00003E00 = 0x00003E00;// 8.当前反向有功谐波电能
	public static final int INTENTION_DATA_00000300 = 0x00000300;// 1.当前正向无功总电能
	public static final int INTENTION_DATA_00001700 = 0x00001700;// 3.当前正向无功基波电能
	public static final int INTENTION_DATA_00002B00 = 0x00002B00;// 5.当前正向无功谐波电能
	public static final int INTENTION_DATA_00003F00 = 0x00003F00;// 7.当前正向无功谐波电能
	public static final int INTENTION_DATA_00000400 = 0x00000400;// 2.当前反向无功总电能
	public static final int INTENTION_DATA_00001800 = 0x00001800;// 4.当前反向无功基波电能
	public static final int INTENTION_DATA_00002C00 = 0x00002C00;// 6.当前反向无功谐波电能
	/**
	 * Holds 0x00004000, not the digits in its name; the createDataBlock case for it matches
	 * 0x00004000.
	 */
	public static final int INTENTION_DATA_00040F00 = 0x00004000;// 8.当前反向无功谐波电能

	public static final int INTENTION_DATA_00000900 = 0x00000900;// 三相电流
	public static final int INTENTION_DATA_00001D00 = 0x00001D00;// 三相电流峰值电流
	public static final int INTENTION_DATA_00003100 = 0x00003100;// 三相电流谐波电流
	public static final int INTENTION_DATA_00004500 = 0x00004500;// 查询内存

	public static final int INTENTION_DATA_00000A00 = 0x00000A00;// 零线电流
	public static final int INTENTION_DATA_00001E00 = 0x00001E00;// 零线电流峰值电流
	public static final int INTENTION_DATA_00003200 = 0x00003200;// 零线谐波电流
	public static final int INTENTION_DATA_00004600 = 0x00004600;// 查询电能表末31次拉闸记录上1次的拉闸发生时刻

	/**
	 * With 0xFF as the top byte these are negative ints; the switch still matches them, but
	 * ordering or sign checks place them below zero.
	 */
	public static final int INTENTION_DATA_FF010A02 = 0xFF010A02;
	public static final int INTENTION_DATA_FF020A02 = 0xFF020A02;
	public static final int INTENTION_DATA_FF030A02 = 0xFF030A02;

	public static final int INTENTION_DATA_FF010B02 = 0xFF010B02;
	public static final int INTENTION_DATA_FF020B02 = 0xFF020B02;
	public static final int INTENTION_DATA_FF030B02 = 0xFF030B02;

	/**
	 * This group and the groups below it have no case in createDataBlock, so it returns null for
	 * them.
	 */
	public static final int INTENTION_DATA_00000103 = 0x00000103;
	public static final int INTENTION_DATA_01010103 = 0x01010103;
	public static final int INTENTION_DATA_01020103 = 0x01020103;
	public static final int INTENTION_DATA_01030103 = 0x01030103;

	public static final int INTENTION_DATA_00000203 = 0x00000203;
	public static final int INTENTION_DATA_01010203 = 0x01010203;
	public static final int INTENTION_DATA_01020203 = 0x01020203;
	public static final int INTENTION_DATA_01030203 = 0x01030203;

	public static final int INTENTION_DATA_00000303 = 0x00000303;
	public static final int INTENTION_DATA_01010303 = 0x01010303;
	public static final int INTENTION_DATA_01020303 = 0x01020303;
	public static final int INTENTION_DATA_01030303 = 0x01030303;

	public static final int INTENTION_DATA_00000403 = 0x00000403;
	public static final int INTENTION_DATA_01010403 = 0x01010403;
	public static final int INTENTION_DATA_01020403 = 0x01020403;
	public static final int INTENTION_DATA_01030403 = 0x01030403;

	public static final int INTENTION_DATA_00000B03 = 0x00000B03;
	public static final int INTENTION_DATA_01010B03 = 0x01010B03;
	public static final int INTENTION_DATA_01020B03 = 0x01020B03;
	public static final int INTENTION_DATA_01030B03 = 0x01030B03;

	public static final int INTENTION_DATA_00000C03 = 0x00000C03;
	public static final int INTENTION_DATA_01010C03 = 0x01010C03;
	public static final int INTENTION_DATA_01020C03 = 0x01020C03;
	public static final int INTENTION_DATA_01030C03 = 0x01030C03;

	public static final int INTENTION_DATA_00000D03 = 0x00000D03;
	public static final int INTENTION_DATA_01010D03 = 0x01010D03;
	public static final int INTENTION_DATA_01020D03 = 0x01020D03;
	public static final int INTENTION_DATA_01030D03 = 0x01030D03;

	public static final int INTENTION_DATA_00000F03 = 0x00000F03;
	public static final int INTENTION_DATA_01010F03 = 0x01010F03;
	public static final int INTENTION_DATA_01020F03 = 0x01020F03;
	public static final int INTENTION_DATA_01030F03 = 0x01030F03;

	/**
	 * Four identifiers in a fixed order, three of the 0x00FFxx02 form plus 0x00000100; the array
	 * reference is final but its elements can still be reassigned.
	 */
	public static final int[] GATHER_DATA = { INTENTION_DATA_00FF0102, INTENTION_DATA_00FF0202, INTENTION_DATA_00FF0302, INTENTION_DATA_00000100 };
}
