package com.ralrolio.base.data.dlt6451997;

public interface DTLDataCode {
	//可读写的寄存器基地址
	static final int DATA_CAN_WRITE = 0x010000;
	
	
	/**
	 * 正向有功总电能
	 * */
	static final int DATA_9010 = 0;
	/**
	 * 正向有功费率总电能
	 * */
	static final int DATA_901F = 0x901F;
	/**
	 * 正向有功费率1总电能
	 * */
	static final int DATA_9020 = 0x9020;
	/**
	 * 正向有功费率2总电能
	 * */
	static final int DATA_902F = 0x902F;
	/**
	 * 逆向有功总电能
	 * */
	static final int DATA_9110 = 0x9110;
	/**
	 * 逆向有功费率总电能
	 * */
	static final int DATA_911F = 0x911F;
	/**
	 * 逆向有功费率1总电能
	 * */
	static final int DATA_9120 = 0x9120;
	/**
	 * 逆向有功费率2总电能
	 * */
	static final int DATA_912F = 0x912F;

	/**
	 * 正向无功总电能
	 * */
	static final int DATA_9130 = 0x9130;
	/**
	 * 正向无功费率总电能
	 * */
	static final int DATA_913F = 0x913F;
	/**
	 * 正向无功费率1总电能
	 * */
	static final int DATA_9140 = 0x9140;
	/**
	 * 正向无功费率2总电能
	 * */
	static final int DATA_914F = 0x914F;
	/**
	 * 反向无功总电能
	 * */
	static final int DATA_9150 = 0x9150;
	/**
	 * 反向无功费率总电能
	 * */
	static final int DATA_915F = 0x915F;
	/**
	 * 反向无功费率1总电能
	 * */
	static final int DATA_9160 = 0x9160;
	/**
	 * 反向无功费率2总电能
	 * */
	static final int DATA_916F = 0x916F;

	/**
	 * 一象限无功总电能
	 * */
	static final int DATA_9410 = 0x9410;
	/**
	 * 一象限无功费率总电能
	 * */
	static final int DATA_941F = 0x941F;
	/**
	 * 一象限无功费率1总电能
	 * */
	static final int DATA_9420 = 0x9420;
	/**
	 * 一象限无功费率2总电能
	 * */
	static final int DATA_942F = 0x942F;

	/**
	 * 二象限无功总电能
	 * */
	static final int DATA_9510 = 0x9510;
	/**
	 * 二象限无功费率总电能
	 * */
	static final int DATA_951F = 0x951F;
	/**
	 * 二象限无功费率1总电能
	 * */
	static final int DATA_9520 = 0x9520;
	/**
	 * 二象限无功费率2总电能
	 * */
	static final int DATA_952F = 0x952F;
	/**
	 * 三象限无功总电能
	 * */
	static final int DATA_9530 = 0x9530;
	/**
	 * 三象限无功费率总电能
	 * */
	static final int DATA_953F = 0x953F;
	/**
	 * 三象限无功费率1总电能
	 * */
	static final int DATA_9540 = 0x9540;
	/**
	 * 三象限无功费率2总电能
	 * */
	static final int DATA_954F = 0x954F;
	/**
	 * 四象限无功总电能
	 * */
	static final int DATA_9550 = 0x9550;
	/**
	 * 四象限无功费率总电能
	 * */
	static final int DATA_955F = 0x955F;
	/**
	 * 四象限无功费率1总电能
	 * */
	static final int DATA_9560 = 0x9560;
	/**
	 * 四象限无功费率2总电能
	 * */
	static final int DATA_956F = 0x956F;

	/**
	 * 正向视在总电能
	 * */
	static final int DATA_9810 = 0x9810;
	/**
	 * 正向视在费率总电能
	 * */
	static final int DATA_981F = 0x981F;
	/**
	 * 正向视在费率1总电能
	 * */
	static final int DATA_9820 = 0x9820;
	/**
	 * 正向视在费率2总电能
	 * */
	static final int DATA_982F = 0x982F;


	/**
	 * 反向视在总电能
	 * */
	static final int DATA_9910 = 0x9910;
	/**
	 * 反向视在费率总电能
	 * */
	static final int DATA_991F = 0x991F;
	/**
	 * 反向视在费率1总电能
	 * */
	static final int DATA_9920 = 0x9920;
	/**
	 * 反向视在费率2总电能
	 * */
	static final int DATA_992F = 0x992F;
	/**
	 * 冻结时间
	 * */
	static final int DATA_9930 = 0x9930;
	/**
	 * 瞬时冻结日期
	 * */
	static final int DATA_993F = 0x993F;
	/**
	 * 分钟冻结时间
	 * */
	static final int DATA_9940 = 0x9940;
	/**
	 * 分钟冻结日期
	 * */
	static final int DATA_994F = 0x994F;
	/**
	 * 日冻结日期
	 * */
	static final int DATA_9950 = 0x9950;
	/**
	 * 月冻结日期
	 * */
	static final int DATA_995F = 0x995F;
	/**
	 * 抄表冻结日期
	 * */
	static final int DATA_9960 = 0x9960;
	/**
	 * 编程时，电量清零日期
	 * */
	static final int DATA_996F = 0x996F;

	//最大需量数据
	/**
	 * 正向有功最大需量及发生时间
	 * */
	static final int DATA_A010 = 0xA010;
	/**
	 * 正向有功最大需量出现的日期
	 * */
	static final int DATA_A01F = 0xA01F;
	/**
	 * 正向有功需量出现
	 * */
	static final int DATA_A020 = 0xA020;
	/**
	 * 正向有功需量清零时间
	 * */
	static final int DATA_A02F = 0xA02F;

	/**
	 * 反向有功最大需量及发生时间
	 * */
	static final int DATA_A110 = 0xA110;
	/**
	 * 反向有功最大需量出现的日期
	 * */
	static final int DATA_A11F = 0xA11F;
	/**
	 * 反向有功需量出现
	 * */
	static final int DATA_A120 = 0xA120;
	/**
	 * 反向有功需量清零时间
	 * */
	static final int DATA_A12F = 0xA12F;


	/**
	 * 正向无功最大需量及发生时间
	 * */
	static final int DATA_A130 = 0xA130;
	/**
	 * 正向无功最大需量出现的日期
	 * */
	static final int DATA_A13F = 0xA13F;
	/**
	 * 正向无功需量出现
	 * */
	static final int DATA_A140 = 0xA140;
	/**
	 * 正向无功需量清零时间
	 * */
	static final int DATA_A14F = 0xA14F;


	/**
	 * 反向无功最大需量及发生时间
	 * */
	static final int DATA_A150 = 0xA150;
	/**
	 * 无功最大需量出现的日期
	 * */
	static final int DATA_A15F = 0xA15F;
	/**
	 * 无功需量出现
	 * */
	static final int DATA_A160 = 0xA160;
	/**
	 * 无功需量清零时间
	 * */
	static final int DATA_A16F = 0xA16F;



	/**
	 * 一象限无功最大需量及发生时间
	 * */
	static final int DATA_A410 = 0xA410;
	/**
	 * 一象限无功最大需量出现的日期
	 * */
	static final int DATA_A41F = 0xA41F;
	/**
	 * 一象限无功需量出现
	 * */
	static final int DATA_A420 = 0xA420;
	/**
	 * 一象限无功需量清零时间
	 * */
	static final int DATA_A42F = 0xA42F;


	/**
	 * 二象限无功最大需量及发生时间
	 * */
	static final int DATA_A510 = 0xA510;
	/**
	 * 二象限无功最大需量出现的日期
	 * */
	static final int DATA_A51F = 0xA51F;
	/**
	 * 二象限无功需量出现
	 * */
	static final int DATA_A520 = 0xA520;
	/**
	 * 二象限无功需量清零时间
	 * */
	static final int DATA_A52F = 0xA52F;
	/**
	 * 三象限无功最大需量及发生时间
	 * */
	static final int DATA_A530 = 0xA530;
	/**
	 * 三象限无功最大需量出现的日期
	 * */
	static final int DATA_A53F = 0xA53F;
	/**
	 * 三象限无功需量出现
	 * */
	static final int DATA_A540 = 0xA540;
	/**
	 * 三象限无功需量清零时间
	 * */
	static final int DATA_A54F = 0xA54F;
	/**
	 * 四象限无功最大需量及发生时间
	 * */
	static final int DATA_A550 = 0xA550;
	/**
	 * 四象限无功最大需量出现的日期
	 * */
	static final int DATA_A55F = 0xA55F;
	/**
	 * 四象限无功需量出现
	 * */
	static final int DATA_A560 = 0xA560;
	/**
	 * 四象限无功需量清零时间
	 * */
	static final int DATA_A56F = 0xA56F;


	/**
	 * 正向视在最大需量及发生时间
	 * */
	static final int DATA_A810 = 0xA810;
	/**
	 * 正向视在最大需量出现的日期
	 * */
	static final int DATA_A81F = 0xA81F;
	/**
	 * 正向视在需量出现
	 * */
	static final int DATA_A820 = 0xA820;
	/**
	 * 正向视在需量清零时间
	 * */
	static final int DATA_A82F = 0xA82F;

	/**
	 * 反向视在最大需量及发生时间
	 * */
	static final int DATA_A910 = 0xA910;
	/**
	 * 反向视在最大需量出现的日期
	 * */
	static final int DATA_A91F = 0xA91F;
	/**
	 * 反向视在需量出现
	 * */
	static final int DATA_A920 = 0xA920;
	/**
	 * 反向视在需量清零时间
	 * */
	static final int DATA_A92F = 0xA92F;
	/**
	 * 一象限无功最大需量及发生时间
	 * */
	static final int DATA_A930 = 0xA930;
	/**
	 * 一象限无功最大需量出现的日期
	 * */
	static final int DATA_A93F = 0xA93F;
	/**
	 * 一象限无功需量出现
	 * */
	static final int DATA_A940 = 0xA940;
	/**
	 * 一象限无功需量清零时间
	 * */
	static final int DATA_A94F = 0xA94F;
	/**
	 * 二象限无功最大需量及发生时间
	 * */
	static final int DATA_A950 = 0xA950;
	/**
	 * 二象限无功最大需量出现的日期
	 * */
	static final int DATA_A95F = 0xA95F;
	/**
	 * 二象限无功需量出现
	 * */
	static final int DATA_A960 = 0xA960;
	/**
	 * 二象限无功需量清零时间
	 * */
	static final int DATA_A96F = 0xA96F;

	//外界环境数据
	/**
	 * 日平均温度，带正负号，Real-3
	 * */
	static final int DATA_B210 = 0xB210;
	/**
	 * 日平均温度，带正负号（曲线）：m(Xm)B211
	 * */
	static final int DATA_B211 = 0xB211;
	/**
	 * 月平均温度，带正负号,   Real-3
	 * */
	static final int DATA_B212 = 0xB212;
	/**
	 * 月平均温度，带正负号(曲线）  m(Xm)
	 * */
	static final int DATA_B213 = 0xB213;
	/**
	 * 整表数据的温度采样的日期时间   YYMMDDhhmmss
	 * */
	static final int DATA_B214 = 0xB214;
	//外界环境数据
	/**
	 * 日最高电压，Real-3
	 * */
	static final int DATA_B310 = 0xB310;
	/**
	 * 日最低电压，Real-3
	 * */
	static final int DATA_B311 = 0xB311;
	/**
	 * 月最高电压，Real-3
	 * */
	static final int DATA_B312 = 0xB312;
	/**
	 * 月最低电压，Real-3
	 * */
	static final int DATA_B313 = 0xB313;

	/**
	 * 日最高频率，Real-2（无符号数）
	 * */
	static final int DATA_B320 = 0xB320;
	/**
	 * 日最低频率，Real-2（无符号数）
	 * */
	static final int DATA_B321 = 0xB321;
	/**
	 * 月最高频率，Real-2（无符号数）
	 * */
	static final int DATA_B322 = 0xB322;
	/**
	 * 月最低频率，Real-2（无符号数）
	 * */
	static final int DATA_B323 = 0xB323;

	/**
	 * 日正向有功功率控制次数，N12
	 * */
	static final int DATA_B330 = 0xB330;
	/**
	 * 日反向无功功率控制次数，N12
	 * */
	static final int DATA_B331 = 0xB331;
	/**
	 * 月正向有功功率控制次数，N12
	 * */
	static final int DATA_B332 = 0xB332;
	/**
	 * 月反向无功功率控制次数，N12
	 * */
	static final int DATA_B333 = 0xB333;

	/**
	 * 日正向有功最大需量控制发生次数 N4
	 * */
	static final int DATA_B340 = 0xB340;
	/**
	 * 日正向有功最大需量控制取消次数，N4
	 * */
	static final int DATA_B341 = 0xB341;
	/**
	 * 月正向有功最大需量控制发生次数，N4
	 * */
	static final int DATA_B342 = 0xB342;
	/**
	 * 月正向有功最大需量控制取消次数，N4
	 * */
	static final int DATA_B343 = 0xB343;

	//瞬时量数据
	/**
	 * 当前电压，Real-3
	 * */
	static final int DATA_B611 = 0xB611;
	/**
	 * 当前电流，XX.XXXX
	 * */
	static final int DATA_B612 = 0xB612;
	/**
	 * 当前频率，X.XXX
	 * */
	static final int DATA_B613 = 0xB613;

	/**
	 * 当前A线电压，Real-3
	 * */
	static final int DATA_B621 = 0xB621;
	/**
	 * 当前A线电流，XX.XXXX
	 * */
	static final int DATA_B622 = 0xB622;
	/**
	 * AB线电压，Real-3
	 * */
	static final int DATA_B623 = 0xB623;

	/**
	 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率
	 * A_total=A线有功功率
	 * B_total=B线有功功率
	 * C_total=C线有功功率
	 * */
	static final int DATA_B630 = 0xB630;
	/**
	 * Phase A, B and C follow the total in consecutive codes 0xB631 to 0xB633.
	 */
	static final int DATA_B631 = 0xB631;
	static final int DATA_B632 = 0xB632;
	static final int DATA_B633 = 0xB633;
	/**
	 * 电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率因数
	 * A_total=A线有功功率因数
	 * B_total=B线有功功率因数
	 * C_total=C线有功功率因数
	 * */
	static final int DATA_B634 = 0x1B634;
	/**
	 * Both B634 and B635 carry the 0x010000 bit from DATA_CAN_WRITE: 0x1B634 is 112180.
	 */
	static final int DATA_B635 = 0x1B635;
	
	/**
	 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率
	 * A_total=A线有功功率
	 * B_total=B线有功功率
	 * C_total=C线有功功率
	 * */
	static final int DATA_B640 = 0xB640;
	/**
	 * Phase A, B and C follow in consecutive codes 0xB641 to 0xB643.
	 */
	static final int DATA_B641 = 0xB641;
	static final int DATA_B642 = 0xB642;
	static final int DATA_B643 = 0xB643;
	/**
	 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率因数
	 * A_total=A线有功功率因数
	 * B_total=B线有功功率因数
	 * C_total=C线有功功率因数
	 * */
	static final int DATA_B650 = 0xB650;
	/**
	 * Phase A, B and C follow in consecutive codes 0xB651 to 0xB653.
	 */
	static final int DATA_B651 = 0xB651;
	static final int DATA_B652 = 0xB652;
	static final int DATA_B653 = 0xB653;
	
	/**
	 * 开关状态数据
	 * 0x00 0x00 0x00 开
	 * 0x01 0x01 0x01 合
	 * */
	static final int DATA_C010 = 0x1C010;
	/* 编程标志字           00,当前编程成功，01当前编程失败 */
	static final int DATA_C011 = 0x1C011;
	/**
	 * 跳合闸允许/禁止 编程标志字
	 * */
	static final int DATA_C020 = 0x1C020;
	/**
	 * 远程允许次数，N4
	 * */
	static final int DATA_C021 = 0x1C021;
	/**
	 * 本地允许次数，N4
	 * */
	static final int DATA_C022 = 0x1C022;

	/**
	 * 阶梯跳合闸允许/禁止编程标志字
	 * */
	static final int DATA_C030 = 0x1C030;
	/**
	 * OC000000 OC01 0000YY 在时间段1内阶梯n
	 * */
	static final int DATA_C031 = 0x1C031;
	/**
	 * 当年剩余结算次数
	 * */
	static final int DATA_C032 = 0x1C032;
	/**
	 * 当年结算次数，N1 密文
	 * */
	static final int DATA_C033 = 0x1C033;
	/**
	 * 当前阶梯，N1 密文
	 * */
	static final int DATA_C034 = 0x1C034;

	/**
	 * 对时广播
	 * */
	static final int DATA_C111 = 0x1C111;
	/**
	 * 对时响应，行首为0XFE的个数，N4 密文
	 * */
	static final int DATA_C112 = 0x1C112;
	/**
	 * 对时响应延时时间，N4 密文
	 * */
	static final int DATA_C113 = 0x1C113;
	/**
	 * 冻结对时广播
	 * */
	static final int DATA_C114 = 0x1C114;
	/**
	 * 冻结对时响应，行首为0XFE的个数，N4 密文
	 * */
	static final int DATA_C115 = 0x1C115;
	/**
	 * 冻结对时响应延时时间，N4 密文
	 * */
	static final int DATA_C116 = 0x1C116;

	/**
	 * 设置终端地址
	 * */
	static final int DATA_C117 = 0x1C117;
	/**
	 * 设置后电表地址
	 * */
	static final int DATA_C118 = 0x1C118;

	/**
	 * 设置终端地址
	 * */
	static final int DATA_C119 = 0x1C119;
	/**
	 * 设置后电表地址
	 * */
	static final int DATA_C11A = 0x1C11A;

	/**构造需要采集的数据**/
	static final int[] GATHER_DATA = initGatherData();
	/**
	 * Slot 0 is left at the default 0, which equals DATA_9010. The other four slots hold the total
	 * and per-phase power codes. The array is shared and mutable.
	 */
	static int[] initGatherData(){
		int[] GATHER_DATA = new int[5];
		// This runs during interface initialisation, so the constants it reads must be
		// compile-time values, as they are here.
		GATHER_DATA[1] = DATA_B630;
		GATHER_DATA[2] = DATA_B631;
		GATHER_DATA[3] = DATA_B632;
		GATHER_DATA[4] = DATA_B633;
		return GATHER_DATA;
	}

	/**SET data**/
	/* 密码       控制命令 */
	static final int DATA_C211 = 0x1C211;
	/* 密码       参数命令 */
	static final int DATA_C212 = 0x1C212;
	
	/**END data**/
	/* 密码       控制命令 */
	static final int DATA_C310 = 0x1C310;
	/* 继电器     跳闸命令 */
	static final int DATA_C311 = 0x1C311;
	/* 继电器     合闸命令 */
	static final int DATA_C312 = 0x1C312;
	/* 继电器     报警     */
	static final int DATA_C313 = 0x1C313;
	/* 继电器     报警解除 */
	static final int DATA_C314 = 0x1C314;

	
	
		
}
