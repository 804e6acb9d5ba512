/*
 * Talks to a gateway over TCP with one request and one reply per socket, each framed as '$', a
 * type byte, a timestamp, a 32-character batch id, a 4-byte big-endian length, the payload, a
 * 32-character trailer and '#'. Every call builds its frame in a 1024-byte ByteBuffer, sends it,
 * then reads the reply field by field with DataInputStream in the same fixed widths.
 * synchronizToGateWay pushes data and returns a status int, execCommand asks for a meter reading
 * and decodes it, and getGatewayState deserializes a state object through a class-filtering
 * stream. Errors met while talking to the gateway are logged and turned into a default return
 * value.
 */
import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatewayStateData;
import com.ralrolio.base.itf.INetData;
import com.ralrolio.base.itf.INetPackType;
import com.ralrolio.base.meter.AbstractMeter;
import com.ralrolio.base.meter.ModBusMeter;
import com.ralrolio.base.util.Tools;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class ImmCmdExecutor {
	
	public static final long serialVersionUID = -3634096237071153242L;
	static Logger logger = Logger.getLogger(ImmCmdExecutor.class.getName());
	/** 网关地址, from the system property gateway.host */
	public static final String GATEWAY_HOST = System.getProperty("gateway.host", "192.168.0.103");
	
	/**
	 * Returns the status int from a reply whose length field is exactly 4, otherwise -4, including
	 * when connecting or reading fails. The two-second sleep comes first. The frame is built
	 * outside the try, so a payload too large for the 1024-byte buffer throws
	 * BufferOverflowException to the caller.
	 */
	public Integer synchronizToGateWay(String host,Integer port,INetData netData,byte type) throws Exception{
		Thread.sleep(2000);
		ByteBuffer buff = ByteBuffer.allocate(1024);
		buff.put("$".getBytes());//标识
		buff.put(type);//类型
		buff.put(Tools.getDate().getBytes());//时间
		// Batch id is the 32 hex digits of a random UUID with hyphens removed, matching the 32
		// bytes read back for the reply's batch field.
		buff.put(UUID.randomUUID().toString().replaceAll("-", "").getBytes());//批次
		byte[] b = netData.toByteArray();
		// ByteBuffer writes the length big-endian by default, the same order
		// DataInputStream.readInt uses on the reply.
		buff.putInt(b.length);
		buff.put(b);
		buff.put(UUID.randomUUID().toString().replaceAll("-", "").getBytes());
		buff.put("#".getBytes());
		byte[] bs = new byte[buff.position()];
		buff.position(0);
		buff.get(bs);
		Socket s = null;
		int result = -4;
		try{
			s = new Socket(host, port);
			s.setSoTimeout(10000);
			s.getOutputStream().write(bs);
			s.getOutputStream().flush();
			
			// readFully throws EOFException if the gateway closes early, which ends the parse in
			// the catch below.
			DataInputStream dis = new DataInputStream(s.getInputStream());
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("start flag "+new String(bs));
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("type "+bs[0]);
			bs = new byte[19];
			dis.readFully(bs);
			logger.debug("time "+new String(bs));
			bs = new byte[32];
			dis.readFully(bs);
			logger.debug("batchNo "+new String(bs));
			int len = dis.readInt();
			logger.debug("dataLen "+len);
			// Only a 4-byte payload is read as the status; any other length leaves result at -4
			// and the payload unread.
			if(len!=0 && len==4){
				result =dis.readInt();
				logger.info("向网关同步数据结果返回："+result);
			}
			bs =new byte[32];
			dis.readFully(bs);
			logger.debug("MD5 "+new String(bs));
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("end flag "+new String(bs));
		}catch(UnknownHostException ex){
			logger.error("",ex);
		}catch (Exception e) {
			logger.error("",e);
		}finally{
			try{
				s.close();
			}catch(Exception e){}
		}
		return result;
	}
	
	public static String getDate(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date());
    }
	
	/**
	 * Returns the object AbstractData.createData builds from the reply, or null when the reply
	 * length is 0, its status int is not 0, or an exception is caught.
	 */
	public Object execCommand(String pkMeter,int meterType,String host,int port,int intention){
		Object obj = null;
		Socket s = null;
		try{
			s = new Socket(host, port);
			s.setSoTimeout(10000);
			ByteBuffer buff = ByteBuffer.allocate(1024);
			buff.put("$".getBytes());//标识
			buff.put(INetPackType.NET_PACK_TYPE_REQ_COMMAND);//类型
			buff.put(getDate().getBytes());//时间
			buff.put(UUID.randomUUID().toString().replaceAll("-", "").getBytes());//批次
			// The declared length 36 fits a 32-byte meter key plus the 4-byte intention, giving a
			// 126-byte frame: 1+1+19+32+4+36+32+1.
			buff.putInt(36);
			buff.put(pkMeter.getBytes());
			buff.putInt(intention);//意图
			buff.put(UUID.randomUUID().toString().replaceAll("-", "").getBytes());
			buff.put("#".getBytes());
			byte[] bs = new byte[buff.position()];
			buff.position(0);
			buff.get(bs);
			
			s.getOutputStream().write(bs);
			s.getOutputStream().flush();
			
			DataInputStream dis = new DataInputStream(s.getInputStream());
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("start flag "+new String(bs));
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("type "+bs[0]);
			bs = new byte[19];
			dis.readFully(bs);
			logger.debug("time "+new String(bs));
			bs = new byte[32];
			dis.readFully(bs);
			logger.debug("batchNo "+new String(bs));
			int len = dis.readInt();
			logger.debug("dataLen "+len);
			if(len==0){
				System.out.println("length=0");
			}else{
				// A non-empty reply starts with a status int, and only 0 means the remaining len-4
				// bytes are meter data; for example, len 40 leaves 36 data bytes.
				int result = dis.readInt();
				System.out.println("result="+result);
				if(result==0){
					System.out.println(len);
					bs = new byte[len-4];
					dis.readFully(bs);
					ByteBuffer buffs = ByteBuffer.allocate(bs.length);
					buffs.put(bs);
					obj = AbstractData.createData(meterType, intention, buffs);
					if(obj==null){
						System.out.println();
					}
				}
			}
			if(obj==null){
				System.out.println();
			}
			bs = new byte[32];
			dis.readFully(bs);
			logger.debug("MD5 "+new String(bs));
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("end flag "+new String(bs));
		}catch(UnknownHostException ex){
			System.out.println(ex.getMessage());
			logger.error("",ex);
		}catch (Exception e) {
			System.out.println(e.getMessage());
			logger.error("",e);
		}finally{
			try{
				s.close();
			}catch(Exception e){}
		}
		if(obj==null){
			System.out.println();
		}
		return obj;
	}
	
	/**
	 * 获取网关的状态
	 * @param host 网关地址
	 * @param port 网关端口
	 * @return 网关状态，失败时为 null
	 */
	public GatewayStateData getGatewayState(String host,int port){
		Object obj = null;
		Socket s = null;
		try{
			s = new Socket(host, port);
			s.setSoTimeout(3000);
			ByteBuffer buff = ByteBuffer.allocate(1024);
			buff.put("$".getBytes());//标识
			buff.put(INetPackType.NET_PACK_TYPE_STATE_QUERY);//类型
			buff.put(getDate().getBytes());//时间
			buff.put(UUID.randomUUID().toString().replaceAll("-", "").getBytes());//批次
			// State queries send an empty payload, so the frame is 90 bytes: 1+1+19+32+4+0+32+1.
			buff.putInt(0);
			buff.put(UUID.randomUUID().toString().replaceAll("-", "").getBytes());
			buff.put("#".getBytes());
			byte[] bs = new byte[buff.position()];
			buff.position(0);
			buff.get(bs);
			
			s.getOutputStream().write(bs);
			s.getOutputStream().flush();
			
			DataInputStream dis = new DataInputStream(s.getInputStream());
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("start flag "+new String(bs));
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("type "+bs[0]);
			bs = new byte[19];
			dis.readFully(bs);
			logger.debug("time "+new String(bs));
			bs = new byte[32];
			dis.readFully(bs);
			logger.debug("batchNo "+new String(bs));
			int len = dis.readInt();
			logger.debug("dataLen "+len);
			if(len==0){
				System.out.println("length=0");
			}else{
				byte[] data = new byte[len];
				dis.readFully(data);
				ByteArrayInputStream bais = new ByteArrayInputStream(data);
				// A class outside the allowed set raises InvalidClassException, which the catch
				// below logs before the method returns null.
				ObjectInputStream ois = gatewayStateInput(bais);
				GatewayStateData stateData = (GatewayStateData) ois.readObject();
				// The host that was queried overwrites the object's address. Returning here skips
				// the trailer, and the finally still closes the socket.
				stateData.setIpAddress(host);
				return stateData;
			}
			bs = new byte[32];
			dis.readFully(bs);
			logger.debug("MD5 "+new String(bs));
			bs = new byte[1];
			dis.readFully(bs);
			logger.debug("end flag "+new String(bs));
		}catch(UnknownHostException ex){
			logger.error("",ex);
		}catch (Exception e) {
			logger.error("",e);
		}finally{
			try{
				s.close();
			}catch(Exception e){}
		}
		return null;
	}
	
	/**
	 * resolveClass admits only classes under com.ralrolio.base., java.util. and java.math.,
	 * java.lang. classes with no further package level, arrays of these, and primitive arrays; any
	 * other class throws InvalidClassException.
	 */
	private static ObjectInputStream gatewayStateInput(ByteArrayInputStream in) throws IOException{
		return new ObjectInputStream(in){
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException{
				String name = desc.getName();
				// Every leading '[' is stripped so the element type is checked, e.g.
				// [[Ljava.lang.String; becomes Ljava.lang.String;.
				while(name.startsWith("[")){
					name = name.substring(1);
				}
				if(name.length()==1){
					return super.resolveClass(desc);
				}
				if(name.startsWith("L") && name.endsWith(";")){
					name = name.substring(1, name.length()-1);
				}
				// The java.lang rule allows no dot after the prefix: java.lang.Integer passes,
				// java.lang.reflect.Proxy does not.
				boolean allowed = name.startsWith("com.ralrolio.base.")
						|| name.startsWith("java.util.")
						|| name.startsWith("java.math.")
						|| (name.startsWith("java.lang.") && name.indexOf('.', "java.lang.".length())<0);
				if(!allowed){
					throw new InvalidClassException(desc.getName(), "class not allowed in gateway state");
				}
				return super.resolveClass(desc);
			}
		};
	}
	
	/** The ModBus meter record that main syncs to the gateway. */
	static ModBusMeter mainMeter() {
		ModBusMeter mbs = new ModBusMeter();
		mbs.setAddress("02");
		mbs.setBandRate(9600);
		mbs.setCommType(AbstractMeter.COMM_TYPE_RS232);
		mbs.setMeterType(AbstractMeter.ELEC_HUABANG_DGN);
		mbs.setDatabits(8);
		mbs.setParity(0);
		mbs.setChangeValue(0d);
		mbs.setDisabled("N");
		mbs.setPk("402880ee479e84d201479ea0cba20Z01");
		mbs.setPkCom(new String(new byte[32]));
		mbs.setPkUdpInfo(new String(new byte[32]));
		return mbs;
	}
	
	/**
	 * Sends mainMeter's record to GATEWAY_HOST on port 9090 as type NET_PACK_TYPE_NPM96YQ_ZWJ_DATA
	 * and discards the returned status.
	 */
	public static void main(String[] args) {
		ImmCmdExecutor exec = new ImmCmdExecutor();
		ModBusMeter mbs = mainMeter();
		try {
			exec.synchronizToGateWay(GATEWAY_HOST, 9090, mbs, INetPackType.NET_PACK_TYPE_NPM96YQ_ZWJ_DATA);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
