/*
 * Static helpers that format the current time and turn meter serial numbers, addresses and hex
 * strings into bytes. When isData is set they add 0x33 to each byte. They also format bytes as hex
 * text.
 */
package com.ralrolio.base.util;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tools {
	public static String getDate(){
		// Uses the default time zone and locale of the running JVM.
		SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(new Date());
	}
	public static String getDateH(){
		SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH");
		return df.format(new Date());
	}

	/**
	 * sn needs more than 15 characters: it has digit groups of 3, 2, 2, 2, 3 and 3, each cut to
	 * its low byte, then a trailing number written low byte first, for 8 bytes in all.
	 */
	public static byte[] elecDistributeMeterSnToByte(String sn,boolean isData){
		ByteBuffer buff=ByteBuffer.allocate(8);
		buff.put((byte) (Short.valueOf(sn.substring(0, 3)).byteValue()+(isData?0x33:0x00)));
		buff.put((byte) (Short.valueOf(sn.substring(3,5)).byteValue()+(isData?0x33:0x00)));
		buff.put((byte) (Short.valueOf(sn.substring(5,7)).byteValue()+(isData?0x33:0x00)));
		buff.put((byte) (Short.valueOf(sn.substring(7,9)).byteValue()+(isData?0x33:0x00)));
		buff.put((byte) (Short.valueOf(sn.substring(9,12)).byteValue()+(isData?0x33:0x00)));
		buff.put((byte) (Short.valueOf(sn.substring(12,15)).byteValue()+(isData?0x33:0x00)));
		int i=Integer.valueOf(sn.substring(15));
		buff.put((byte) (i+(isData?0x33:0x00)));
		buff.put((byte) ((i>>8)+(isData?0x33:0x00)));
		return buff.array();
	}
	public static byte[] elecDistributeMeterAddrToByte(String strAddress,boolean isData){
		byte[] address=new byte[6];
		// Reverses the byte order: "0102030405A6" gives A6, 05, 04, 03, 02, 01, each raised by
		// 0x33 when isData is set.
		for(int i=5;i>=0;i--){
			address[5-i]=(byte) (Short.valueOf(strAddress.substring(i*2,i*2+2),16).byteValue()+(isData?0x33:0x00));
		}
		return address;
	}
	/**
	 * 按照电力规约将字符串数据转化为byte数据
	 * @param data 字符串数据
	 * @param isData 是否是数据，是数据就需要加0x33发出，是命令据就不用加
	 */
	public static byte[] strDataToByte(String data ,boolean isData){
		// An odd length drops the last character; "1234" gives 0x34, 0x12, or 0x67, 0x45 when
		// isData is set.
		byte[] bs=new byte[data.length()/2];
		for(int i=bs.length-1;i>=0;i--){
			bs[bs.length-1-i]=(byte) (Short.valueOf(data.substring(i*2,i*2+2),16).byteValue()+(isData?0x33:0x00));
		}
		return bs;
	}
	
	public static String asHex(byte[] bytes){
		return asHex(bytes,null);
	}
	public static String asHex(byte[] bytes,String separator){
		StringBuilder sb=new StringBuilder();
		for(int i=0;i<bytes.length;i++){
			String code=Integer.toHexString(bytes[i]&0xff);
			// Pads single-digit values, so 0x05 becomes "05".
			if((bytes[i]&0xff)<0x10){
				sb.append('0');
			}
			sb.append(code);
			// The separator goes only between bytes: {0x05, 0xff} with ":" gives "05:ff".
			if(separator!=null && i<bytes.length-1){
				sb.append(separator);
			}
		}
		return sb.toString();
	}
}
