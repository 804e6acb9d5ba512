/*
 * Parses a fixed-layout meter frame. buildByData keeps a copy of every byte and reads the address
 * byte. It then steps over fixed-size blocks to two unit-coded little-endian counters and stores
 * them, scaled, as total and backflow. toGatherData passes on only total, and toByteArray returns
 * the stored copy.
 */
package com.ralrolio.base.data.cyble;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

public class CybleData extends AbstractData {
	
	private double total;
	
	private double backflow;
	
	/**
	 * This is a new array filled by buildByData. toByteArray returns this same array, not a copy.
	 */
	private byte[] data;
	
	private byte address;
	
	private static final long serialVersionUID = -1347101397806758460L;
	
	public CybleData(ByteBuffer buff) {
		super(buff);
	}

	@Override
	public byte[] toByteArray() {
		return data;
	}

	@Override
	public  void buildByData(ByteBuffer buff) {
		buff.position(0);
		// The copy runs to the full backing array length from index 0, so the limit must equal the
		// capacity or get throws BufferUnderflowException.
		int len = buff.array().length; 
		data = new byte[len];
		buff.get(data);
		//FE FE FE FE 68 XX(Address) XX XX XX XX XX
		buff.position(0);
		// The preamble and start bytes are skipped by count and never checked. The address is the
		// byte at index 5, and position ends at 7.
		byte[] tmp = new byte[4];
		buff.get(tmp);
		tmp = new byte[1];
		buff.get(tmp);
		setAddress(buff.get());
		tmp = new byte[1];
		buff.get(tmp);
//		条目一： 
		tmp = new byte[4];
		// Entry one spans 18 bytes (7 to 24), entries two and three 22, entry four 6 and entry
		// five 14. This leaves the 2-byte unit code at 67.
		buff.get(tmp);
		tmp = new byte[2];
		buff.get(tmp);
		tmp = new byte[1];
		buff.get(tmp);
		tmp = new byte[1];
		buff.get(tmp);
		tmp = new byte[1];
		buff.get(tmp);
		tmp = new byte[1];
		buff.get(tmp);
		tmp = new byte[2];
		buff.get(tmp);
		tmp = new byte[6];
		buff.get(tmp);
//		条目二、三：
		tmp = new byte[11];
		buff.get(tmp);
		tmp = new byte[11];
		buff.get(tmp);
//		条目四：
		tmp = new byte[6];
		buff.get(tmp);
//		条目五：
		tmp = new byte[14];
		buff.get(tmp);
//		条目六：
		tmp = new byte[2];
		buff.get(tmp);
		
		// the two-byte unit code selects the scale of the following value
		double unit=0.001; 
		// A second byte from 0x10 to 0x17 maps to 1E-6 up to 1E1. Any other code, or a first byte
		// other than 0x04, keeps the 0.001 default.
		if(tmp[0] == 0x04){
			if(tmp[1] == 0x10){
				unit = 1E-6;
			}else if(tmp[1] == 0x11){
				unit = 1E-5;
			}else if(tmp[1] == 0x12){
				unit = 1E-4;
			}else if(tmp[1] == 0x13){
				unit = 1E-3;
			}else if(tmp[1] == 0x14){
				unit = 1E-2;
			}else if(tmp[1] == 0x15){
				unit = 1E-1;
			}else if(tmp[1] == 0x16){
				unit = 1;
			}else if(tmp[1] == 0x17){
				unit = 1E1;
			}
		}
		tmp = new byte[4];
		buff.get(tmp);

		// the value is stored lowest byte first
		ByteBuffer tb = ByteBuffer.allocate(4);
		tb.put(tmp[3]);
		tb.put(tmp[2]);
		tb.put(tmp[1]);
		tb.put(tmp[0]);
		// Reversing the bytes lets the big-endian getInt read them. For example, 39 30 00 00
		// becomes 12345, and with code 04 13 total becomes 12.345. A set top bit yields a negative
		// count.
		setTotal(tb.getInt(0)*unit);
		
		tmp = new byte[3];
		// the three-byte header before the backflow value carries its own unit code
		buff.get(tmp);
		// unit is not reset, so a header outside 04 90 to 97 makes backflow reuse the total's
		// unit. The third header byte is not examined.
		if(tmp[0] == 0x04){
			// The cast is needed because byte is signed: uncast, 0x90 is 144 and never equals any
			// byte.
			if(tmp[1] == (byte)0x90){
				unit = 1E-6;
			}else if(tmp[1] == (byte)0x91){
				unit = 1E-5;
			}else if(tmp[1] == (byte)0x92){
				unit = 1E-4;
			}else if(tmp[1] == (byte)0x93){
				unit = 1E-3;
			}else if(tmp[1] == (byte)0x94){
				unit = 1E-2;
			}else if(tmp[1] == (byte)0x95){
				unit = 1E-1;
			}else if(tmp[1] == (byte)0x96){
				unit = 1;
			}else if(tmp[1] == (byte)0x97){
				unit = 1E1;
			}
		}
		
		tmp = new byte[4];
		buff.get(tmp);
		tb = ByteBuffer.allocate(4);
		tb.put(tmp[3]);
		tb.put(tmp[2]);
		tb.put(tmp[1]);
		tb.put(tmp[0]);
		setBackflow(tb.getInt(0)*unit);
		
		// Bytes 80 and 81 set the trailer length: 10 more bytes when the first is 0x44, otherwise
		// 4. The frame must therefore reach 92 or 86 bytes.
		tmp = new byte[2];
		buff.get(tmp);   
		if(tmp[0] == 0x44){
			if(tmp[1] == 0x10){
				unit = 1E-6;
			}else if(tmp[1] == 0x11){
				unit = 1E-5;
			}else if(tmp[1] == 0x12){
				unit = 1E-4;
			}else if(tmp[1] == 0x13){
				unit = 1E-3;
			}else if(tmp[1] == 0x14){
				unit = 1E-2;
			}else if(tmp[1] == 0x15){
				unit = 1E-1;
			}else if(tmp[1] == 0x16){
				unit = 1;
			}else if(tmp[1] == 0x17){
				unit = 1E1;
			}
			
			
			tmp = new byte[4];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
		}else{
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
			tmp = new byte[1];
			buff.get(tmp);
		}
		
		
		

	}

	@Override
	public GatherData toGatherData() {
		GatherData data = new GatherData();
		data.setTotal_used(getTotal());
		return data;
	}
	
	
	
	
	/**
	 * Prints a float from four fixed big-endian bytes, the literal 15, then total_used for a frame
	 * decoded from a hex string.
	 */
	public static void main(String[] args) {
		ByteBuffer bu = ByteBuffer.allocate(4);
		bu.put(new byte[]{0x3F, (byte) 0xCF, 0x36, 0x2C});
		System.out.println(bu.getFloat(0));
		System.out.println(0xF);
		byte[] bs = ByteUtilities.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
		ByteBuffer buff = ByteBuffer.allocate(bs.length);
		buff.put(bs);
		CybleData data = new CybleData(buff);
		data.toGatherData();
		System.out.println(data.toGatherData().getTotal_used());
	}

	
	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public double getBackflow() {
		return backflow;
	}

	public void setBackflow(double backflow) {
		this.backflow = backflow;
	}

	public byte getAddress() {
		return address;
	}

	public void setAddress(byte address) {
		this.address = address;
	}
	
	
	
	
	

}
