package com.ralrolio.base.data.dlt6451997;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 数据解码器
 * */
public class Decoder {
	/**
	 * 定点数，-999999.99至999999.99
	 * */
	public static final String XXXXXX_XX = "XXXXXX.XX";
	/**
	 * 定点数，-99.9999至99.9999
	 * */
	public static final String XX_XXXX = "XX.XXXX";
	/**
	 * 定点数，-9.999至9.999
	 * */
	public static final String XXX = "XXX";
	/**
	 * 日期，月日时分
	 * */
	public static final String MMDDHHmm = "MMDDHHmm";
	/**
	 * N=4压缩BCD码
	 * */
	public static final String XXXX = "XXXX";
	/**
	 * N=6压缩BCD码
	 * */
	public static final String XXXXXX = "XXXXXX";
	/**
	 * 定点数，-99.99至99.99
	 * */
	public static final String XX_XX = "XX.XX";
	/**
	 * 定点数，-X.XXX至X.XXX
	 * */
	public static final String X_XXX = "X.XXX";
	/**
	 * 日期、星期
	 * */
	public static final String YYMMDDWW = "YYMMDDWW";
	/**
	 * 时间，时分秒
	 * */
	public static final String hhmmss = "hhmmss";
	/**
	 * N=1 压缩BCD码
	 * */
	public static final String XX = "XX";
	/**
	 * N=12压缩BCD码
	 * */
	public static final String NNNNNNNNNNNN = "NNNNNNNNNNNN";
	/**
	 * N6,补码 ,58505=>00058505
	 * */
	public static final String NNNNNN_N = "NNNNNN.N";
	/**
	 * 定点数，-999999.9998至999999.9998
	 * */
	public static final String XXXXXXXX = "XXXXXXXX";
	/**
	 * 日期，月日
	 * */
	public static final String MMDDNN = "MMDDNN";
	/**
	 * 时间，时分
	 * */
	public static final String hhmmNN = "hhmmNN";
	
	
	/**
	 * Decodes one frame into hex strings, one per value. The input array is changed in place by
	 * removing 0x33 from every byte.
	 */
	public String[] decode(byte[] bs, String[] format){
		// Every byte is adjusted, including the 2 identifier bytes at the front.
		for(int i=0;i<bs.length;i++){
			bs[i] -= 0x33; 
		}
		// Only a single-format array is handled. Any other length returns an empty array.
		String[] rt = new String[0];
		if(format.length == 1){
			String fmt = format[0];
			//数据块数
			int count = (bs.length-2)/(fmt.length()/2);
			//一个数值所占字节数
			int width = fmt.length()/2;
			rt = new String[count];
			for(int i=0;i<count;i++){
				byte[] data = new byte[width];
				for(int j=0;j<data.length;j++){
					// Reads each value from its last byte back to its first, after the 2-byte
					// prefix. For i=0 and width=2 it reads bs[3] then bs[2].
					data[j] = bs[2+width*(i+1)-1-j];
				}
				// Hex text of the reversed bytes, with high byte first.
				rt[i] = ByteUtilities.asHex(data);
			}
			return rt;
		}
		return rt;
	}
	
	public static void main(String[] args) {
		//0B-63   ----> yB 读数据 电压电流功率因数等
	}
	

}
