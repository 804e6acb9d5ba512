/*
 * Parses a fixed-layout capture holding sixteen meter slots into a per-slot list of energy
 * readings, a per-slot list of instant readings, and the slave address seen in each slot.
 * buildByData keeps a raw copy of the frame for toByteArray. It then walks the slots in order and
 * validates each embedded Modbus frame by its trailing CRC before handing the payload to
 * AbstractData.createData. The three collections stay index-aligned, so entry i of each always
 * describes slot i. main feeds a captured hex frame through the class and prints every slot by
 * reflection.
 */
package com.ralrolio.base.data.npm96yq;

import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;
import com.ralrolio.base.meter.AbstractMeter;
import com.ralrolio.util.CRC;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * NPM96YQ组网表箱抄收
 * 
 * 
 */
public class NPMZWJMeterData extends AbstractData {
    private static final long serialVersionUID = 465715981497640606L;
    /**
     * Raw copy of the first 2405 bytes of the input buffer; toByteArray returns this array itself.
     */
    private byte[] data;
    /**
     * Always holds 16 entries after buildByData, one per slot, with default objects standing in
     * for rejected frames.
     */
    private ArrayList<NPM96YQEngData> engDatas;
    private ArrayList<NPM96YQInstantData> instantDatas;
    /**
     * Slave address per slot, taken from an accepted instant frame; a slot whose instant frame was
     * absent or failed its CRC keeps the array default of 0.
     */
    private byte[] addrs;

    public NPMZWJMeterData(ByteBuffer buff) {
        super(buff);
    }

    @Override
    public byte[] toByteArray() {
        return data;
    }

    @Override
    public void buildByData(ByteBuffer buff) {
        // Fresh lists are created on every build, so calling buildByData again replaces the
        // earlier results instead of appending to them.
        this.setEngDatas(new ArrayList<NPM96YQEngData>());
        this.setInstantDatas(new ArrayList<NPM96YQInstantData>());
        buff.position(0);
        // Reading from index 0 needs at least 2405 bytes up to the limit, or ByteBuffer.get throws
        // BufferUnderflowException.
        data = new byte[2405];
        this.setAddrs(new byte[16]);
        buff.get(data);
        // The raw copy advanced the position to 2405, so the buffer is rewound before the slot
        // walk.
        buff.position(0);
        // Skips a 4-byte header; after it the loop consumes 16 × 150 = 2400 bytes, ending at
        // offset 2404.
        buff.get();
        buff.get();
        buff.get();
        buff.get();
        for (int i = 0; i < 16; i++) {
            NPM96YQEngData engData = null;
            NPM96YQInstantData instantData = null;
            // Each slot is 150 bytes: 144 bytes of frames plus 6 bytes for the lengths and
            // padding.
            byte[] bs = new byte[144 + 6];
            buff.get(bs);
            // Each 150-byte slot: instant frame length, energy frame length,
            // then the instant frame (from offset 2) and the energy frame (from offset 125)
            if (bs[0] == 0x79) {
                // The instant frame occupies slot bytes 2 to 122; its last two bytes are the CRC.
                byte[] tb = new byte[121];
                System.arraycopy(bs, 2, tb, 0, 121);
                ByteBuffer tmp = ByteBuffer.allocate(121);
                tmp.put(tb);
                // After the put, position is 121, so the CRC covers bytes 0 to 118 and is compared
                // with bytes 119 and 120, low byte first.
                byte[] crc = CRC.CRC16(tmp, 0, tmp.position() - 2);
                if (crc[0] == tmp.get(tmp.position() - 2)
                        && crc[1] == tmp.get(tmp.position() - 1)) {
                    ModBusReceive receive = new ModBusReceive(tmp);
                    // The address is recorded only when the CRC matches, so a corrupt frame leaves
                    // the slot's address at 0.
                    getAddrs()[i] = receive.address;
                    instantData = (NPM96YQInstantData) AbstractData
                            .createData(AbstractMeter.ELEC_NPM96Y_Q, IIntention.MODBUS_NPM96YQ_INSTANT, receive.data);
                }
            }
            // The energy frame occupies slot bytes 125 to 145.
            if (bs[1] == 0x15) {
                byte[] tb = new byte[21];
                System.arraycopy(bs, 125, tb, 0, 21);
                ByteBuffer tmp = ByteBuffer.allocate(21);
                tmp.put(tb);
                byte[] crc = CRC.CRC16(tmp, 0, tmp.position() - 2);
                if (crc[0] == tmp.get(tmp.position() - 2)
                        && crc[1] == tmp.get(tmp.position() - 1)) {
                    // Keeps the 16 data bytes at offsets 3 to 18. This drops the 3 leading bytes,
                    // which ModBusReceive handled for the instant frame, and the 2 CRC bytes.
                    byte[] t = new byte[16];
                    System.arraycopy(tb, 3, t, 0, 16);
                    tmp = ByteBuffer.allocate(16);
                    tmp.put(t);
                    engData = (NPM96YQEngData) AbstractData.createData(AbstractMeter.ELEC_NPM96Y_Q,
                            IIntention.MODBUS_NPM96YQ_ENG, tmp);
                }
            }
            // Placeholders are added whenever a frame is missing or fails its CRC, so both lists
            // grow by exactly one per slot and stay aligned with addrs.
            if (engData == null) {
                engData = new NPM96YQEngData();
            }
            if (instantData == null) {
                instantData = new NPM96YQInstantData();
            }
            this.getEngDatas().add(engData);
            this.getInstantDatas().add(instantData);
        }
    }

    @Override
    public GatherData toGatherData() {
        return null;
    }

    public ArrayList<NPM96YQEngData> getEngDatas() {
        return engDatas;
    }

    public void setEngDatas(ArrayList<NPM96YQEngData> engDatas) {
        this.engDatas = engDatas;
    }

    public ArrayList<NPM96YQInstantData> getInstantDatas() {
        return instantDatas;
    }

    public void setInstantDatas(ArrayList<NPM96YQInstantData> instantDatas) {
        this.instantDatas = instantDatas;
    }

    public byte[] getAddrs() {
        return addrs;
    }

    public void setAddrs(byte[] addrs) {
        this.addrs = addrs;
    }
    
    /**
     * Runs each embedded hex capture through the parser and dumps all 16 slots to standard output.
     */
    public static void main(String[] args) throws FileNotFoundException {
    	  byte[][] bss = new byte[][]{
    	  	ByteUtilities.asByteArray("7d058720791501037400000000000000000000000000000000436bffa0436c5a77436c18fe436c265d43cc742b43cca78443cc6e0143cc833b0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c983c1000001031000000000000000000000000000000000e45900000000791502037400000000000000000000000000000000436be578436c3ad8436bfdd3436c0a0c43cc59fb43cc8e3643cc573043cc6a750000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f0a4fbbf00000203103fde24fd9866d6003fb87f4502784800f4a200000000000003037400000000000000000000000000000000436bdeeb436c5f25436c11fd436c1aaf43cc605643cca50f43cc65a843cc79040000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247eb8519c400000303104047dfd0c653298c404109f10d2fc348e1f9000000007915040374000000003f4fbfcb3f11320a3eeb4be3436c170f436c3670436c7442436c409543cc827043ccba4d43cc908043cc99bf00000000c327fa7142ad9de1c2a25701000000004208b51d42cc72934308669100000000432b6b7143061c11431eb9a83f800000bf7adc4e3f25b50fbf02ea394247f1aa487c00000403103fd613327a723da04054fb6bd2e0bc17c3a100000000790005037400000000000000000000000000000000436c17ac436c607a436c19db436c30ab43cc832b43cca79943cc7bbb43cc8cd50000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c9fa0d000005031040f4b9df2fe3d5ff40e70004acb44cfe699000000000791506037400000000000000000000000000000000436c308a436c7d7d436c4cb1436c539343cc9c3e43ccca3243cc9c6c43ccab9f0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f3b6cbdf0000060310406c94b8bf4e291240278d08126214628c5a000000007915070374400d2edc3f13eb363f378e0e3f955e1f436c2c51436c895b436c49c2436c552543cc98d343cccd7843cc9c2c43ccab7d43ed8ccd4292eab743137f72442e039a430aee92401251fac0bf4af443073d8243f77f964292fce543139e6b443144a93f75b5bb3f7fe0563f7fca4a3f7b4cf24247f6c9b659000007031040a21473549ca7e6407c8346c521781dd6da06820130791508037400000000000000000000000000000000436c26d7436c7b7c436c33f9436c476f43cc958043ccc03043cc8b9143cca06b0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f5c3b4dd00000803103fab8aa8240b8be03ee2f88fd6e00000462a00000000791509037400000000000000000000000000000000436bf779436c5c39436c0584436c1dbd43cc6f5e43cc978a43cc651e43cc79580000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c9ad52000009031040d87d684f34976a40acf48139667d501ea60000000079150a0374402d81cd3feccef7000000003fc29b85436be487436c529c436bfd00436c116143cc66f343cc94a043cc571043cc70e143ce221643c6585900000000444a3d38c3b032e3c309e06900000000c3f52318440796a243d1fbde00000000446c7b613f4298bb3f71cf8b3f8000003f5aee534247ef9e0d8400000a031040ddc044fb61f1ab40c06538b97370fd818d0000000079150b03743eee15223ecf93a03eafcc3d3ecf2700436c14e3436c5ef6436c1a8c436c2f7743cc803643cca24843cc7eb743cc8b1142795b4a42a599dd428a741f43565dd0c2167fd8c0c4b00041c8f15dc1953a534291a07942a60e7a4293491243572d303f5b2c973f7f4c393f70a6323f7f09484247f3b6653800000b031040b0a4431c8f71b8407562453a798d4a356f0000000079150c03743e9864263e12cf52000000003e1687df436c3876436c81ec436c46bb436c55b443cc9b3a43ccc50d43cca42043ccac23423c5aab419435130000000042833a9ac2034742c119401000000000c2299746426596e041a6d7f700000000429c3dbc3f5205783f6367af3f8000003f5704834247f3b6520200000c031040806cc4c3eff1164054253bd4e93268c5f60000000079150d0374401b4206408dde5c3f418924402275ad435081484384ad22436eac9c436d82b843cc6a4f43cc90d843cc6d7e43cc78384397533e44573d7742ab0c52449c2450c3959283c425c7adc31ee1a0c48c24ab43d4c52f4487d75643346ffe44d1cf763f36121e3f4ad0d83ef2adbc3f3e84304247f4bc3e4900000d031040d4704be3b94da2408a60c4a1f2b045ea040000000079150e037400000000000000000000000000000000436bf790436c48a5436c0a63436c18dd43cc65d743cc96d443cc695b43cc77580000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f3b6de7400000e03103ea4aaff000000003eeca423d600000032ee0000000079150f03743e6c9f413db0ac773e3110cd3e27576d436c3f2c436c7f34436c4601436c56cb43cca03e43ccc56443cca2a943ccad6f4220fd7a411afd2f41c88c1042960167c2037b5dc01aa948c1d35686c276d135424fdbdd411fbd324211ac6142c23edb3f4646ba3f7863343f3037653f45b1f64247f2b0eee300000f031040bb541af82781ea407244805ad8f2a84b8e00000000791510037400000000000000000000000000000000436c5881436c9145436c3f8c436c631b43ccb11643ccd02043cca5b743ccb7a40000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003f8000003f8000003f8000003f8000004247f6c985a300001003103f135327a96560003ef3425297500000904d000000008b237f"),
        	};
    	for(int j =0;j<bss.length;j++){
    		byte[] bs = bss[j];
    		ByteBuffer buff = ByteBuffer.allocate(bs.length);
    		buff.put(bs);
	        NPMZWJMeterData data = new NPMZWJMeterData(buff);
	        ArrayList<NPM96YQEngData> engls = data.getEngDatas();
	        ArrayList<NPM96YQInstantData> insls = data.getInstantDatas();
	        // The bound of 16 matches the fixed slot count filled by buildByData.
	        for (int i = 0; i < 16; i++) {
	            System.out.println("addr:" + data.getAddrs()[i]);
	            NPM96YQEngData d = engls.get(i);
	            System.out.println("isError:" + d.isError());
	            NPM96YQInstantData id = insls.get(i);
	            System.out.println("isError:" + id.isError());
	            printValueOfObject(d);
	            printValueOfObject(id);
	        }
        }
    }
    /**
     * Prints every declared getter of the object's runtime class by reflection; inherited getters
     * are not included, and the print order follows getDeclaredMethods, which is unspecified.
     */
    private static void printValueOfObject(Object o){
    	Method[] ms = o.getClass().getDeclaredMethods();
    	for(Method method:ms){
    		// Getters that take arguments or throw are skipped silently, because the invoke
    		// failure is caught and ignored.
    		if(method.getName().startsWith("get")){
    			try{
    				System.out.println(method.getName().substring(3)+":"+method.invoke(o));
    			}catch(Exception e){
    			}
    		}
    	}
    }
}
