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
	static final int DATA_901F = 36895;
	/**
	 * 正向有功费率1总电能
	 * */
	static final int DATA_9020 = 36896;
	/**
	 * 正向有功费率2总电能
	 * */
	static final int DATA_902F = 36911;
	/**
	 * 逆向有功总电能
	 * */
	static final int DATA_9110 = 37136;
	/**
	 * 逆向有功费率总电能
	 * */
	static final int DATA_911F = 37151;
	/**
	 * 逆向有功费率1总电能
	 * */
	static final int DATA_9120 = 37152;
	/**
	 * 逆向有功费率2总电能
	 * */
	static final int DATA_912F = 37167;

	/**
	 * 正向无功总电能
	 * */
	static final int DATA_9130 = 37168;
	/**
	 * 正向无功费率总电能
	 * */
	static final int DATA_913F = 37183;
	/**
	 * 正向无功费率1总电能
	 * */
	static final int DATA_9140 = 37184;
	/**
	 * 正向无功费率2总电能
	 * */
	static final int DATA_914F = 37199;
	/**
	 * 反向无功总电能
	 * */
	static final int DATA_9150 = 37200;
	/**
	 * 反向无功费率总电能
	 * */
	static final int DATA_915F = 37215;
	/**
	 * 反向无功费率1总电能
	 * */
	static final int DATA_9160 = 37216;
	/**
	 * 反向无功费率2总电能
	 * */
	static final int DATA_916F = 37231;

	/**
	 * 一象限无功总电能
	 * */
	static final int DATA_9410 = 37904;
	/**
	 * 一象限无功费率总电能
	 * */
	static final int DATA_941F = 37919;
	/**
	 * 一象限无功费率1总电能
	 * */
	static final int DATA_9420 = 37920;
	/**
	 * 一象限无功费率2总电能
	 * */
	static final int DATA_942F = 37935;

	/**
	 * 二象限无功总电能
	 * */
	static final int DATA_9510 = 38160;
	/**
	 * 二象限无功费率总电能
	 * */
	static final int DATA_951F = 38175;
	/**
	 * 二象限无功费率1总电能
	 * */
	static final int DATA_9520 = 38176;
	/**
	 * 二象限无功费率2总电能
	 * */
	static final int DATA_952F = 38191;
	/**
	 * 三象限无功总电能
	 * */
	static final int DATA_9530 = 38192;
	/**
	 * 三象限无功费率总电能
	 * */
	static final int DATA_953F = 38207;
	/**
	 * 三象限无功费率1总电能
	 * */
	static final int DATA_9540 = 38208;
	/**
	 * 三象限无功费率2总电能
	 * */
	static final int DATA_954F = 38223;
	/**
	 * 四象限无功总电能
	 * */
	static final int DATA_9550 = 38224;
	/**
	 * 四象限无功费率总电能
	 * */
	static final int DATA_955F = 38239;
	/**
	 * 四象限无功费率1总电能
	 * */
	static final int DATA_9560 = 38240;
	/**
	 * 四象限无功费率2总电能
	 * */
	static final int DATA_956F = 38255;

	/**
	 * 正向视在总电能
	 * */
	static final int DATA_9810 = 38928;
	/**
	 * 正向视在费率总电能
	 * */
	static final int DATA_981F = 38943;
	/**
	 * 正向视在费率1总电能
	 * */
	static final int DATA_9820 = 38944;
	/**
	 * 正向视在费率2总电能
	 * */
	static final int DATA_982F = 38959;


	/**
	 * 反向视在总电能
	 * */
	static final int DATA_9910 = 39184;
	/**
	 * 反向视在费率总电能
	 * */
	static final int DATA_991F = 39199;
	/**
	 * 反向视在费率1总电能
	 * */
	static final int DATA_9920 = 39200;
	/**
	 * 反向视在费率2总电能
	 * */
	static final int DATA_992F = 39215;
	/**
	 * 冻结时间
	 * */
	static final int DATA_9930 = 39216;
	/**
	 * 瞬时冻结日期
	 * */
	static final int DATA_993F = 39231;
	/**
	 * 分钟冻结时间
	 * */
	static final int DATA_9940 = 39232;
	/**
	 * 分钟冻结日期
	 * */
	static final int DATA_994F = 39247;
	/**
	 * 日冻结日期
	 * */
	static final int DATA_9950 = 39248;
	/**
	 * 月冻结日期
	 * */
	static final int DATA_995F = 39263;
	/**
	 * 抄表冻结日期
	 * */
	static final int DATA_9960 = 39264;
	/**
	 * 编程时，电量清零日期
	 * */
	static final int DATA_996F = 39279;

	//最大需量数据
	/**
	 * 正向有功最大需量及发生时间
	 * */
	static final int DATA_A010 = 40976;
	/**
	 * 正向有功最大需量出现的日期
	 * */
	static final int DATA_A01F = 40991;
	/**
	 * 正向有功需量出现
	 * */
	static final int DATA_A020 = 40992;
	/**
	 * 正向有功需量清零时间
	 * */
	static final int DATA_A02F = 41007;

	/**
	 * 反向有功最大需量及发生时间
	 * */
	static final int DATA_A110 = 41232;
	/**
	 * 反向有功最大需量出现的日期
	 * */
	static final int DATA_A11F = 41247;
	/**
	 * 反向有功需量出现
	 * */
	static final int DATA_A120 = 41248;
	/**
	 * 反向有功需量清零时间
	 * */
	static final int DATA_A12F = 41263;


	/**
	 * 正向无功最大需量及发生时间
	 * */
	static final int DATA_A130 = 41264;
	/**
	 * 正向无功最大需量出现的日期
	 * */
	static final int DATA_A13F = 41279;
	/**
	 * 正向无功需量出现
	 * */
	static final int DATA_A140 = 41280;
	/**
	 * 正向无功需量清零时间
	 * */
	static final int DATA_A14F = 41295;


	/**
	 * 反向无功最大需量及发生时间
	 * */
	static final int DATA_A150 = 41296;
	/**
	 * 无功最大需量出现的日期
	 * */
	static final int DATA_A15F = 41311;
	/**
	 * 无功需量出现
	 * */
	static final int DATA_A160 = 41312;
	/**
	 * 无功需量清零时间
	 * */
	static final int DATA_A16F = 41327;



	/**
	 * 一象限无功最大需量及发生时间
	 * */
	static final int DATA_A410 = 42000;
	/**
	 * 一象限无功最大需量出现的日期
	 * */
	static final int DATA_A41F = 42015;
	/**
	 * 一象限无功需量出现
	 * */
	static final int DATA_A420 = 42016;
	/**
	 * 一象限无功需量清零时间
	 * */
	static final int DATA_A42F = 42031;


	/**
	 * 二象限无功最大需量及发生时间
	 * */
	static final int DATA_A510 = 42256;
	/**
	 * 二象限无功最大需量出现的日期
	 * */
	static final int DATA_A51F = 42271;
	/**
	 * 二象限无功需量出现
	 * */
	static final int DATA_A520 = 42272;
	/**
	 * 二象限无功需量清零时间
	 * */
	static final int DATA_A52F = 42287;
	/**
	 * 三象限无功最大需量及发生时间
	 * */
	static final int DATA_A530 = 42288;
	/**
	 * 三象限无功最大需量出现的日期
	 * */
	static final int DATA_A53F = 42303;
	/**
	 * 三象限无功需量出现
	 * */
	static final int DATA_A540 = 42304;
	/**
	 * 三象限无功需量清零时间
	 * */
	static final int DATA_A54F = 42319;
	/**
	 * 四象限无功最大需量及发生时间
	 * */
	static final int DATA_A550 = 42320;
	/**
	 * 四象限无功最大需量出现的日期
	 * */
	static final int DATA_A55F = 42335;
	/**
	 * 四象限无功需量出现
	 * */
	static final int DATA_A560 = 42336;
	/**
	 * 四象限无功需量清零时间
	 * */
	static final int DATA_A56F = 42351;


	/**
	 * 正向视在最大需量及发生时间
	 * */
	static final int DATA_A810 = 43024;
	/**
	 * 正向视在最大需量出现的日期
	 * */
	static final int DATA_A81F = 43039;
	/**
	 * 正向视在需量出现
	 * */
	static final int DATA_A820 = 43040;
	/**
	 * 正向视在需量清零时间
	 * */
	static final int DATA_A82F = 43055;

	/**
	 * 反向视在最大需量及发生时间
	 * */
	static final int DATA_A910 = 43280;
	/**
	 * 反向视在最大需量出现的日期
	 * */
	static final int DATA_A91F = 43295;
	/**
	 * 反向视在需量出现
	 * */
	static final int DATA_A920 = 43296;
	/**
	 * 反向视在需量清零时间
	 * */
	static final int DATA_A92F = 43311;
	/**
	 * 一象限无功最大需量及发生时间
	 * */
	static final int DATA_A930 = 43312;
	/**
	 * 一象限无功最大需量出现的日期
	 * */
	static final int DATA_A93F = 43327;
	/**
	 * 一象限无功需量出现
	 * */
	static final int DATA_A940 = 43328;
	/**
	 * 一象限无功需量清零时间
	 * */
	static final int DATA_A94F = 43343;
	/**
	 * 二象限无功最大需量及发生时间
	 * */
	static final int DATA_A950 = 43344;
	/**
	 * 二象限无功最大需量出现的日期
	 * */
	static final int DATA_A95F = 43359;
	/**
	 * 二象限无功需量出现
	 * */
	static final int DATA_A960 = 43360;
	/**
	 * 二象限无功需量清零时间
	 * */
	static final int DATA_A96F = 43375;

	//外界环境数据
	/**
	 * 日平均温度，带正负号，Real-3
	 * */
	static final int DATA_B210 = 45584;
	/**
	 * 日平均温度，带正负号（曲线）：m(Xm)B211
	 * */
	static final int DATA_B211 = 45585;
	/**
	 * 月平均温度，带正负号,   Real-3
	 * */
	static final int DATA_B212 = 45586;
	/**
	 * 月平均温度，带正负号(曲线）  m(Xm)
	 * */
	static final int DATA_B213 = 45587;
	/**
	 * 整表数据的温度采样的日期时间   YYMMDDhhmmss
	 * */
	static final int DATA_B214 = 45588;
	//外界环境数据
	/**
	 * 日最高电压，Real-3
	 * */
	static final int DATA_B310 = 45840;
	/**
	 * 日最低电压，Real-3
	 * */
	static final int DATA_B311 = 45841;
	/**
	 * 月最高电压，Real-3
	 * */
	static final int DATA_B312 = 45842;
	/**
	 * 月最低电压，Real-3
	 * */
	static final int DATA_B313 = 45843;

	/**
	 * 日最高频率，Real-2（无符号数）
	 * */
	static final int DATA_B320 = 45856;
	/**
	 * 日最低频率，Real-2（无符号数）
	 * */
	static final int DATA_B321 = 45857;
	/**
	 * 月最高频率，Real-2（无符号数）
	 * */
	static final int DATA_B322 = 45858;
	/**
	 * 月最低频率，Real-2（无符号数）
	 * */
	static final int DATA_B323 = 45859;

	/**
	 * 日正向有功功率控制次数，N12
	 * */
	static final int DATA_B330 = 45872;
	/**
	 * 日反向无功功率控制次数，N12
	 * */
	static final int DATA_B331 = 45873;
	/**
	 * 月正向有功功率控制次数，N12
	 * */
	static final int DATA_B332 = 45874;
	/**
	 * 月反向无功功率控制次数，N12
	 * */
	static final int DATA_B333 = 45875;

	/**
	 * 日正向有功最大需量控制发生次数 N4
	 * */
	static final int DATA_B340 = 45888;
	/**
	 * 日正向有功最大需量控制取消次数，N4
	 * */
	static final int DATA_B341 = 45889;
	/**
	 * 月正向有功最大需量控制发生次数，N4
	 * */
	static final int DATA_B342 = 45890;
	/**
	 * 月正向有功最大需量控制取消次数，N4
	 * */
	static final int DATA_B343 = 45891;

	//瞬时量数据
	/**
	 * 当前电压，Real-3
	 * */
	static final int DATA_B611 = 46609;
	/**
	 * 当前电流，XX.XXXX
	 * */
	static final int DATA_B612 = 46610;
	/**
	 * 当前频率，X.XXX
	 * */
	static final int DATA_B613 = 46611;

	/**
	 * 当前A线电压，Real-3
	 * */
	static final int DATA_B621 = 46625;
	/**
	 * 当前A线电流，XX.XXXX
	 * */
	static final int DATA_B622 = 46626;
	/**
	 * AB线电压，Real-3
	 * */
	static final int DATA_B623 = 46627;

	/**
	 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率
	 * A_total=A线有功功率
	 * B_total=B线有功功率
	 * C_total=C线有功功率
	 * */
	static final int DATA_B630 = 46640;
	/**
	 * Phase A, B and C follow the total in consecutive codes 0xB631 to 0xB633.
	 */
	static final int DATA_B631 = 46641;
	static final int DATA_B632 = 46642;
	static final int DATA_B633 = 46643;
	/**
	 * 电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率因数
	 * A_total=A线有功功率因数
	 * B_total=B线有功功率因数
	 * C_total=C线有功功率因数
	 * */
	static final int DATA_B634 = 112180;
	/**
	 * Both B634 and B635 carry the 0x010000 bit from DATA_CAN_WRITE: 0x1B634 is 112180.
	 */
	static final int DATA_B635 = 112181;
	
	/**
	 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率
	 * A_total=A线有功功率
	 * B_total=B线有功功率
	 * C_total=C线有功功率
	 * */
	static final int DATA_B640 = 46656;
	/**
	 * Phase A, B and C follow in consecutive codes 0xB641 to 0xB643.
	 */
	static final int DATA_B641 = 46657;
	static final int DATA_B642 = 46658;
	static final int DATA_B643 = 46659;
	/**
	 * 电压电流通道(0=总，1=A线，2=B线，3=C线)
	 * 0total=总有功功率因数
	 * A_total=A线有功功率因数
	 * B_total=B线有功功率因数
	 * C_total=C线有功功率因数
	 * */
	static final int DATA_B650 = 46672;
	/**
	 * Phase A, B and C follow in consecutive codes 0xB651 to 0xB653.
	 */
	static final int DATA_B651 = 46673;
	static final int DATA_B652 = 46674;
	static final int DATA_B653 = 46675;
	
	/**
	 * 开关状态数据
	 * 0x00 0x00 0x00 开
	 * 0x01 0x01 0x01 合
	 * */
	static final int DATA_C010 = 114704;
	/* 编程标志字           00,当前编程成功，01当前编程失败 */
	static final int DATA_C011 = 114705;
	/**
	 * 跳合闸允许/禁止 编程标志字
	 * */
	static final int DATA_C020 = 114720;
	/**
	 * 远程允许次数，N4
	 * */
	static final int DATA_C021 = 114721;
	/**
	 * 本地允许次数，N4
	 * */
	static final int DATA_C022 = 114722;

	/**
	 * 阶梯跳合闸允许/禁止编程标志字
	 * */
	static final int DATA_C030 = 114736;
	/**
	 * OC000000 OC01 0000YY 在时间段1内阶梯n
	 * */
	static final int DATA_C031 = 114737;
	/**
	 * 当年剩余结算次数
	 * */
	static final int DATA_C032 = 114738;
	/**
	 * 当年结算次数，N1 密文
	 * */
	static final int DATA_C033 = 114739;
	/**
	 * 当前阶梯，N1 密文
	 * */
	static final int DATA_C034 = 114740;

	/**
	 * 对时广播
	 * */
	static final int DATA_C111 = 114961;
	/**
	 * 对时响应，行首为0XFE的个数，N4 密文
	 * */
	static final int DATA_C112 = 114962;
	/**
	 * 对时响应延时时间，N4 密文
	 * */
	static final int DATA_C113 = 114963;
	/**
	 * 冻结对时广播
	 * */
	static final int DATA_C114 = 114964;
	/**
	 * 冻结对时响应，行首为0XFE的个数，N4 密文
	 * */
	static final int DATA_C115 = 114965;
	/**
	 * 冻结对时响应延时时间，N4 密文
	 * */
	static final int DATA_C116 = 114966;

	/**
	 * 设置终端地址
	 * */
	static final int DATA_C117 = 114967;
	/**
	 * 设置后电表地址
	 * */
	static final int DATA_C118 = 114968;

	/**
	 * 设置终端地址
	 * */
	static final int DATA_C119 = 114969;
	/**
	 * 设置后电表地址
	 * */
	static final int DATA_C11A = 114970;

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
	static final int DATA_C211 = 115217;
	/* 密码       参数命令 */
	static final int DATA_C212 = 115218;
	
	/**END data**/
	/* 密码       控制命令 */
	static final int DATA_C310 = 115472;
	/* 继电器     跳闸命令 */
	static final int DATA_C311 = 115473;
	/* 继电器     合闸命令 */
	static final int DATA_C312 = 115474;
	/* 继电器     报警     */
	static final int DATA_C313 = 115475;
	/* 继电器     报警解除 */
	static final int DATA_C314 = 115476;

	
	
		
}
