package com.ralrolio.base.jszm;

/**
 * Item codes and flag bits for the JSZM protocol; the high nibble groups related items, and each
 * group's x0 code stands for the whole group.
 */
public interface JSZMItem {
	public static final int INIT = 1;
	/**
	 * Transaction types occupy bits 8 and up, so they can be OR-ed with an item code below 0x100.
	 */
	public static final int TX_TYPE_QUERY = 0x0100;	//b0 ~ b12
	public static final int TX_TYPE_SET = 0x0200;	//1 => 是设置数据，0 => 查询数据
	public static final int TX_TYPE_ERROR = 0x0300;	//b0 ~ b12
	public static final int TX_TYPE_BROADCAST = 0x0400;	//1 => 是广播查询；TYPE_BROADCAST =1时：
						// (1)TYPE_QUERY时间参数、光照阀值、亮灯延时、空管检测延时、总线手动控制延时无效
						// (2)TYPE_SET时B2 ~ B0定义为：000单灯控制，001时间设置，
						// 	          ******注意由于调光回路数目不一致，该项请认真设置********
						//010光照等级设置，011复位，100定时任务启动标志位，
						//101定时启闭指令设定，111群组设定
						//(3)TYPE_ERROR，TYPE_BROADCAST无效
	
	//在线设备和亮灯情况下配电板号和回路号
	public static final int RTD_LIGHT = 0x11;	//[b8,b15] 配电板号,[b0,b7] 回路号
	//测试设备的温度，实际温度等于传送过来的温度的1/10
	public static final int RTD_TMP = 0x12;
	//检查人是否存在
	public static final int RTD_BODY_EXIST = 0x13;	//b0 => RS485切关指令应答状态,b1 => 人体感应,b9 ~ b10 => 应答对象,b11 ~ b12 => 求（被）控系统,b14 => envADIRS485切关指令应答,b15 => envADIADC
	public static final int RTD_BODY_NO = 0x14;	//[b0 ~ b1] 求（被）控系统,[b9 ~ b10] 应答对象
	public static final int RTD_ENV_ALL = 0x10;	//b0 == 1则传送此包，b1 ==1则不传送，b2~2为回路号1 ,b3~b3为回路号2,b4~b4为回路号3,b5~b5为回路号4,b6~6为回路号5,b7~b7为回路号6,
	
	
	//设置的总线状态（开灯、消防、断电），1:设置，0：不设置
	public static final int CTL_MSG_STATE = 0x21;	//[b0,b1,b2]数据
										//[b0] -- 无
										//[b1] -- 消防时间切断使能标记
										//[b2] -- 应急模块使能标记
										//[b3] -- 无
	//设置参数的类型（时间、阀值等等）指令类型
	public static final int CTL_MSG_TYPE = 0x23;
	public static final int CTL_MSG_RESET = 0x24;	//为1时回路为故障状态置位
	public static final int CTL_MSG_RESV_ONLY = 0x25;	//保留(废)
	public static final int CTL_MSG_LIGHT_AUTO = 0x26;	//自动／手动模式设置标志,b0、b1、b2对应：见TYPE_SET -- (定时启闭指令)
	
	public static final int CTL_MSG_ADDR = 0x31;	//1,2 配电板号
	public static final int CTL_MSG_SPEED = 0x32;	//(存)调光比例
	public static final int CTL_MSG_ADDR_SPEED = 0x30;
	public static final int CTL_MSG_DATE = 0x41;	//数据
	public static final int CTL_MSG_TIME = 0x42;	//数据
	public static final int CTL_MSG_DATE_TIME = 0x40;	//数据
	
	public static final int VALUE_ON_LIGHT = 0x51;	//开灯阀值
	public static final int VALUE_OFF_LIGHT = 0x52;	//关灯阀值
	public static final int VALUE_LIGHT_WUCHA = 0x53;	//光照误差值
	public static final int VALUE_LIGHT_ALL = 0x50;
	
	public static final int VALUE_LIGHT_DELAY = 0x71;	//亮灯延时
	/**
	 * Range 0 to 255: 0 disables the delay, 1 to 254 is seconds, 255 means always on.
	 */
	public static final int VALUE_EMPTY_DELAY = 0x73;	//[0 至255]0为取消延时功能，大于0小于等于254为延时秒数,255 =>常开
	public static final int VALUE_REMOTE_CTL_DELAY = 0x74;	//[0 至255]0为取消延时功能，大于0小于等于254为延时秒数,255 =>常开
	public static final int VALUE_LIGHT_ALL_DELAY = 0x70;
	
	public static final int VALUE_DATE_SUMMER = 0x91;
	public static final int VALUE_DATE_WINTER = 0x92;
	public static final int VALUE_DATE_ALL = 0x90;
	
	public static final int VALUE_TIME_SUMMER_AM = 0xa1;	//夏令时上午时间
	public static final int VALUE_TIME_SUMMER_PM = 0xa2;	//夏令时下午时间
	public static final int VALUE_TIME_SUMMER_NIGHT = 0xa3;	//夏令时夜间时间
	public static final int VALUE_TIME_WINTER_AM = 0xa4;	//冬令时上午时间
	public static final int VALUE_TIME_WINTER_PM = 0xa5;	//冬令时下午时间
	public static final int VALUE_TIME_WINTER_NIGHT = 0xa6;	//冬令时夜间时间
	public static final int VALUE_TIME_ALL = 0xa0;
	
	public static final int VALUE_TIME_FORCE_NOON = 0xb1;	//上下午开启设置,高字节为上午开启设置,低字节为下午开启设置
	public static final int VALUE_TIME_FORCE_NIGHT = 0xb2;	//夜间开启设置
	public static final int VALUE_TIME_FORCE_ALL = 0xb0;
	
	public static final int ST_ALL = 0xd0;
	public static final int ERROR_ALL = 0xe5;
	
	/**
	 * Action codes 0, 1 and 2 select auto, forced open and forced close.
	 */
	public static final int ACTION_AUTO = 0x00;	//自动控制模式
	public static final int ACTION_FORCE_OPEN = 0x01;	//强制打开
	public static final int ACTION_FORCE_CLOSE = 0x02;	//强制关闭模式
	
	/**
	 * Items polled on each gather cycle, queried in this order.
	 */
	public static final int[] GATHER_ITEMS = {
		RTD_LIGHT
		,RTD_BODY_EXIST
		, ST_ALL
		, ERROR_ALL
	};
}
