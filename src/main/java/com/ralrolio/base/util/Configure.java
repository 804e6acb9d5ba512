/*
 * Loads command templates from property files and builds binary meter commands from them. One
 * lazily created instance reads every regular file in a resources directory beside the classpath
 * root. It files each template under its meter type, then its intention code, then the template
 * key. buildCommand walks a template's numbered slots and emits literal hex bytes, caller
 * parameters in order, or a checksum over bytes already written.
 */
package com.ralrolio.base.util;

import com.ralrolio.util.CRC;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Configure {
	static Logger log=Logger.getLogger(Configure.class.getName());
	private static Configure configure=null;
	public static final String SUPPORT_METER="SUPPORT_METER";//支持的表计类型
	public static final String COMMAND_INTENTION="INTENTION";//操作意图，如查询，删除，设置等
	public static final String CHECKMETHOD="CHECKMETHOD";//校验方式
	public static final String LENGTH="LENGTH";//命令长度
	public static final String CHECKSTART="CHKSTART";//校验算法计算的开始位置
	public static final String CHECKEND="CHKEND";//校验位位置
	public static final String NEEDRESULT="NEEDRESULT";//是否需要返回结果
	/**
	 * Builds the instance on first call; if loading throws, the error is logged, null is returned
	 * and the next call tries again.
	 */
	public static Configure getInstanse(){
		if(configure==null){
			try {
				configure=new Configure();
			} catch (IOException e) {
				log.error(e);
				return null;
			} catch (URISyntaxException e) {
				log.error(e);
				return null;
			}
		}
		return configure;
	}
	private Configure() throws IOException, URISyntaxException{
		// The directory is two levels above the classpath root plus "/resources"; a root of
		// /app/target/classes gives /app/resources.
		File dir=new File(new File(getClass().getResource("/").toURI()).getParentFile().getParentFile().getPath()+"/resources");
		if(dir.isDirectory()){
			File[] files=dir.listFiles();
			for(File file:files){
				if(!file.isDirectory()){
					// The finally closes each stream even when parsing fails, and the exception
					// then leaves the constructor.
					FileInputStream fis=new FileInputStream(file);
					try{
						loadConfigFile(fis);
					}finally{
						fis.close();
					}
				}
			}
		}
	}
	//表规约-操作意图
	private HashMap<String,HashMap<Integer,HashMap<String,String>>> configMap=new HashMap<String,HashMap<Integer,HashMap<String,String>>>();
	/**
	 * Each file must define SUPPORT_METER, INTENTION, CHECKMETHOD, LENGTH, CHKSTART, NEEDRESULT
	 * and one key for each slot from 0 to LENGTH-1; a missing key makes toString throw
	 * NullPointerException. A later file for the same meter and intention replaces the stored
	 * entries.
	 */
	private void loadConfigFile(FileInputStream fis) throws IOException{
		Properties props=new Properties();
		props.load(fis);
		if(configMap.get(props.get(SUPPORT_METER))==null){
			configMap.put(props.get(SUPPORT_METER).toString(), new HashMap<Integer, HashMap<String,String>>());
		}
		if(configMap.get(props.get(SUPPORT_METER)).get(props.get(COMMAND_INTENTION))==null){
			configMap.get(props.get(SUPPORT_METER)).put(Integer.valueOf(props.get(COMMAND_INTENTION).toString()), new HashMap<String, String>());
		}
		configMap.get(props.get(SUPPORT_METER)).get(Integer.valueOf(props.get(COMMAND_INTENTION).toString())).put(CHECKMETHOD, props.get(CHECKMETHOD).toString());
		configMap.get(props.get(SUPPORT_METER)).get(Integer.valueOf(props.get(COMMAND_INTENTION).toString())).put(LENGTH, props.get(LENGTH).toString());
		configMap.get(props.get(SUPPORT_METER)).get(Integer.valueOf(props.get(COMMAND_INTENTION).toString())).put(CHECKSTART, props.get(CHECKSTART).toString());
		configMap.get(props.get(SUPPORT_METER)).get(Integer.valueOf(props.get(COMMAND_INTENTION).toString())).put(NEEDRESULT, props.get(NEEDRESULT).toString());
		// Slots are stored under "0", "1" and so on, so buildCommand can look each one up by its
		// index.
		for(int i=0;i<Integer.valueOf(configMap.get(props.get(SUPPORT_METER)).get(Integer.valueOf(props.get(COMMAND_INTENTION).toString())).get(LENGTH).toString());i++){
			configMap.get(props.get(SUPPORT_METER)).get(Integer.valueOf(props.get(COMMAND_INTENTION).toString())).put(Integer.toString(i), props.get(String.valueOf(i)).toString());
		}
	}
	/*
	 * SUPPORT_METER:支持的表计型号
	 * INTENTION:本次操作意图
	 * para:传递参数
	 */
	public ByteBuffer buildCommand(String supportMeter,Integer intention,byte[][] para){
		// The meter and intention must have been loaded; otherwise the lookup throws
		// NullPointerException.
		HashMap<String,String> map=configMap.get(supportMeter).get(intention);
		int length=Integer.valueOf(map.get(LENGTH).toString());
		ByteBuffer buff=ByteBuffer.allocate(1024);
		String tmp;
		int paraIndex=0;
		for(int i=0;i<length;i++){
			tmp=map.get(String.valueOf(i));
			// A slot such as "0x68" writes the byte 0x68, "para" uses the next element of para,
			// and "check" appends a checksum; any other value writes nothing.
			if(tmp.startsWith("0x")){
				buff.put(Short.valueOf(tmp.substring(2), 16).byteValue());
			}else if("para".equals(tmp)){
				buff.put(para[paraIndex++]);
			}else if("check".equals(tmp)){
				int checkpos=Integer.valueOf(map.get(CHECKSTART));
				// The checksum covers the bytes from CHKSTART up to the current position; with
				// CHKSTART 1 and 10 bytes written, it spans bytes 1 to 9.
				buff.put(CRC.checkSum(buff,checkpos,buff.position()-checkpos));
			}
		}
		// The buffer is returned without flipping, so its position marks the command's length.
		return buff;
	}
	
	public void dealResult(){
		
	}
}
