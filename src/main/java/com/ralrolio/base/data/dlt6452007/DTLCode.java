package com.ralrolio.base.data.dlt6452007;

/**
 * Control codes and data identifiers for the meter protocol used in this package.
 */
public interface DTLCode {

	// 控制代码定义
	public static final byte CTRL_CHECK_TIME = 0x08;// 广播校时
	public static final byte CTRL_READ = 0x11;// 读数据
	/**
	 * This response code differs from CTRL_READ_RIGHT only in bit 0x40.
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
	 * Each INTENTION_DATA value is the decimal form of the 4-byte hex identifier in its name. For
	 * example, 0x01040004 is 17039364.
	 */
	public static final int INTENTION_DATA_01040004 = 17039364;// 读取地址返回结果的标识
	
	public static final int INTENTION_DATA_00FF0102 = 16711938;
	public static final int INTENTION_DATA_00FF0202 = 16712194;
	public static final int INTENTION_DATA_00FF0302 = 16712450;
	public static final int INTENTION_DATA_00FF0402 = 16712706;
	public static final int INTENTION_DATA_00FF0502 = 16712962;
	public static final int INTENTION_DATA_00FF0602 = 16713218;
	public static final int INTENTION_DATA_00FF0802 = 16713730;
	/**
	 * For example, 0x00FF0902 is 16711680 + 0x0902, which gives 16713986.
	 */
	public static final int INTENTION_DATA_00FF0902 = 16713986;

	public static final int INTENTION_DATA_02008002 = 33587202;// 电费相关参数 上公里费率
	public static final int INTENTION_DATA_04008002 = 67141634;// 透支金额与信用额度
	public static final int INTENTION_DATA_05008002 = 83918850;// 电流互感器变比
	public static final int INTENTION_DATA_06008002 = 100696066;// 电压互感器变比

	public static final int INTENTION_DATA_00000000 = 0;// 1.当前正向有功总电能
	public static final int INTENTION_DATA_00000100 = 256;// 1.当前正向有功总电能
	public static final int INTENTION_DATA_00001500 = 5376;// 3.当前正向有功基波总电能
	public static final int INTENTION_DATA_00002900 = 10496;// 5.当前正向有功谐波电能
	public static final int INTENTION_DATA_00003D00 = 15616;// 7.当前正向有功谐波电能
	public static final int INTENTION_DATA_00000200 = 512;// 2.当前反向有功总电能
	public static final int INTENTION_DATA_00001600 = 5632;// 4.当前反向有功基波总电能
	public static final int INTENTION_DATA_00002A00 = 10752;// 6.当前反向有功谐波电能
	public static final int INTENTION_DATA_00003E00 = 15872;// 8.当前反向有功谐波电能
	public static final int INTENTION_DATA_00000300 = 768;// 1.当前正向无功总电能
	public static final int INTENTION_DATA_00001700 = 5888;// 3.当前正向无功基波电能
	public static final int INTENTION_DATA_00002B00 = 11008;// 5.当前正向无功谐波电能
	public static final int INTENTION_DATA_00003F00 = 16128;// 7.当前正向无功谐波电能
	public static final int INTENTION_DATA_00000400 = 1024;// 2.当前反向无功总电能
	public static final int INTENTION_DATA_00001800 = 6144;// 4.当前反向无功基波电能
	public static final int INTENTION_DATA_00002C00 = 11264;// 6.当前反向无功谐波电能
	public static final int INTENTION_DATA_00040F00 = 16384;// 8.当前反向无功谐波电能

	public static final int INTENTION_DATA_00000900 = 2304;// 三相电流
	public static final int INTENTION_DATA_00001D00 = 7424;// 三相电流峰值电流
	public static final int INTENTION_DATA_00003100 = 12544;// 三相电流谐波电流
	public static final int INTENTION_DATA_00004500 = 17664;// 查询内存

	public static final int INTENTION_DATA_00000A00 = 2560;// 零线电流
	public static final int INTENTION_DATA_00001E00 = 7680;// 零线电流峰值电流
	public static final int INTENTION_DATA_00003200 = 12800;// 零线谐波电流
	public static final int INTENTION_DATA_00004600 = 17920;// 查询电能表末31次拉闸记录上1次的拉闸发生时刻

	/**
	 * Identifiers with a top byte of FF exceed Integer.MAX_VALUE as unsigned values, so they are
	 * stored as negative ints. For example, 0xFF010A02 is -16709118.
	 */
	public static final int INTENTION_DATA_FF010A02 = -16709118;
	public static final int INTENTION_DATA_FF020A02 = -16643582;
	public static final int INTENTION_DATA_FF030A02 = -16578046;

	public static final int INTENTION_DATA_FF010B02 = -16708862;
	public static final int INTENTION_DATA_FF020B02 = -16643326;
	public static final int INTENTION_DATA_FF030B02 = -16577790;

	public static final int INTENTION_DATA_00000103 = 259;
	public static final int INTENTION_DATA_01010103 = 16843011;
	public static final int INTENTION_DATA_01020103 = 16908547;
	public static final int INTENTION_DATA_01030103 = 16974083;

	public static final int INTENTION_DATA_00000203 = 515;
	public static final int INTENTION_DATA_01010203 = 16843267;
	public static final int INTENTION_DATA_01020203 = 16908803;
	public static final int INTENTION_DATA_01030203 = 16974339;

	public static final int INTENTION_DATA_00000303 = 771;
	public static final int INTENTION_DATA_01010303 = 16843523;
	public static final int INTENTION_DATA_01020303 = 16909059;
	public static final int INTENTION_DATA_01030303 = 16974595;

	public static final int INTENTION_DATA_00000403 = 1027;
	public static final int INTENTION_DATA_01010403 = 16843779;
	public static final int INTENTION_DATA_01020403 = 16909315;
	public static final int INTENTION_DATA_01030403 = 16974851;

	public static final int INTENTION_DATA_00000B03 = 2819;
	public static final int INTENTION_DATA_01010B03 = 16845571;
	public static final int INTENTION_DATA_01020B03 = 16911107;
	public static final int INTENTION_DATA_01030B03 = 16976643;

	public static final int INTENTION_DATA_00000C03 = 3075;
	public static final int INTENTION_DATA_01010C03 = 16845827;
	public static final int INTENTION_DATA_01020C03 = 16911363;
	public static final int INTENTION_DATA_01030C03 = 16976899;

	public static final int INTENTION_DATA_00000D03 = 3331;
	public static final int INTENTION_DATA_01010D03 = 16846083;
	public static final int INTENTION_DATA_01020D03 = 16911619;
	public static final int INTENTION_DATA_01030D03 = 16977155;

	public static final int INTENTION_DATA_00000F03 = 3843;
	public static final int INTENTION_DATA_01010F03 = 16846595;
	public static final int INTENTION_DATA_01020F03 = 16912131;
	public static final int INTENTION_DATA_01030F03 = 16977667;

	/**
	 * These are the identifiers that GATHER_DATA groups together. Each one has a case in
	 * createDataBlock.
	 */
	public static final int[] GATHER_DATA = { INTENTION_DATA_00FF0102, INTENTION_DATA_00FF0202, INTENTION_DATA_00FF0302, INTENTION_DATA_00000100 };
}
