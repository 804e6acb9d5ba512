/*
 * Decodes a fixed 118-byte record into the U, I, P, Q, S, PF and FR groups of float fields plus
 * four running totals. buildByData first keeps the raw 118 bytes for toByteArray, then walks the
 * same bytes from offset 0 in a fixed order, so each field's offset follows from the widths read
 * before it. pt and ct are read first because the U, I, P, Q and S values decoded after them are
 * multiplied by them. toGatherData passes on only aetotal, as total used.
 */
package com.ralrolio.base.data.huabangelec;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 华邦大数据
 */
public class HuabangElecData extends AbstractData {
    private int pt;                                  //pt
    private int ct;                                  //ct
    /**
     * Bytes 6-7, kept as read and not interpreted.
     */
    byte[] retain;                         //保留
    /**
     * Read from byte 8 masked with 0xFF, so it holds 0 to 255 even when the byte's high bit is
     * set.
     */
    private short address;                           //通讯地址
    /**
     * Byte 9, kept as a signed Java byte, so values above 127 appear negative.
     */
    private byte bandrate;                           //波特率
    private short parity;                            //校验
    /**
     * Bytes 12-37 (0x1A = 26 bytes), kept as read.
     */
    byte[] retain1;                            //保留1
    float UA;                                //UA
    float UB;                                //UB
    float UC;                                //UC
    float UAB;                               //UAB
    float UCA;                               //UCA
    float UBC;                               //UBC
    float IA;                                //IA
    float IB;                                //IB
    float IC;                                //IC
    /**
     * Bytes 58-59, stored raw. The P values are decoded as unsigned magnitudes, and these bytes
     * are not applied to them.
     */
    byte[] sign;                             //瞬时有功功率的正负号
    float PA;                                //A相有功功率
    float PB;                                //B相有功功率
    float PC;                                //C相有功功率
    float PT;                                //总有功功率
    float QA;                                //A相无功功率
    float QB;                                //B相无功功率
    float QC;                                //C相无功功率
    float QT;                                //总无功功率
    float SA;                                //A相视在功率
    float SB;                                //B相视在功率
    float SC;                                //C相视在功率
    float ST;                                //总视在功率
    float PFA;                               //A相功率因数
    float PFB;                               //B相功率因数
    float PFC;                               //C相功率因数
    float PFT;                               //总功率因数
    float FR;                                //频率
    /**
     * Each of the four totals comes from six bytes: a four-byte unsigned whole part plus a signed
     * two-byte count of thousandths.
     */
    private float aetotal;                    //组合有功总
    private float aertotal;
    private float raetotal;
    private float raertotal;
    private static final long serialVersionUID = -1347101397806758460L;
    /**
     * The first 118 input bytes as captured by buildByData, returned by toByteArray as this same
     * array.
     */
    private byte[] data;
    public HuabangElecData(ByteBuffer buff){
        super(buff);
    }
    public byte[] getRetain() {
        return retain;
    }

    public void setRetain(byte[] retain) {
        this.retain = retain;
    }

    public byte[] getRetain1() {
        return retain1;
    }

    public void setRetain1(byte[] retain1) {
        this.retain1 = retain1;
    }

    public float getUA() {
        return UA;
    }

    public void setUA(float uA) {
        UA = uA;
    }

    public float getUB() {
        return UB;
    }

    public void setUB(float uB) {
        UB = uB;
    }

    public float getUC() {
        return UC;
    }

    public void setUC(float uC) {
        UC = uC;
    }

    public float getUAB() {
        return UAB;
    }

    public void setUAB(float uAB) {
        UAB = uAB;
    }

    public float getUCA() {
        return UCA;
    }

    public void setUCA(float uCA) {
        UCA = uCA;
    }

    public float getUBC() {
        return UBC;
    }

    public void setUBC(float uBC) {
        UBC = uBC;
    }

    public float getIA() {
        return IA;
    }

    public void setIA(float iA) {
        IA = iA;
    }

    public float getIB() {
        return IB;
    }

    public void setIB(float iB) {
        IB = iB;
    }

    public float getIC() {
        return IC;
    }

    public void setIC(float iC) {
        IC = iC;
    }

    public byte[] getSign() {
        return sign;
    }

    public void setSign(byte[] sign) {
        this.sign = sign;
    }

    public float getPA() {
        return PA;
    }

    public void setPA(float pA) {
        PA = pA;
    }

    public float getPB() {
        return PB;
    }

    public void setPB(float pB) {
        PB = pB;
    }

    public float getPC() {
        return PC;
    }

    public void setPC(float pC) {
        PC = pC;
    }

    public float getPT() {
        return PT;
    }

    public void setPT(float pT) {
        PT = pT;
    }

    public float getQA() {
        return QA;
    }

    public void setQA(float qA) {
        QA = qA;
    }

    public float getQB() {
        return QB;
    }

    public void setQB(float qB) {
        QB = qB;
    }

    public float getQC() {
        return QC;
    }

    public void setQC(float qC) {
        QC = qC;
    }

    public float getQT() {
        return QT;
    }

    public void setQT(float qT) {
        QT = qT;
    }

    public float getSA() {
        return SA;
    }

    public void setSA(float sA) {
        SA = sA;
    }

    public float getSB() {
        return SB;
    }

    public void setSB(float sB) {
        SB = sB;
    }

    public float getSC() {
        return SC;
    }

    public void setSC(float sC) {
        SC = sC;
    }

    public float getST() {
        return ST;
    }

    public void setST(float sT) {
        ST = sT;
    }

    public float getPFA() {
        return PFA;
    }

    public void setPFA(float pFA) {
        PFA = pFA;
    }

    public float getPFB() {
        return PFB;
    }

    public void setPFB(float pFB) {
        PFB = pFB;
    }

    public float getPFC() {
        return PFC;
    }

    public void setPFC(float pFC) {
        PFC = pFC;
    }

    public float getPFT() {
        return PFT;
    }

    public void setPFT(float pFT) {
        PFT = pFT;
    }

    public float getFR() {
        return FR;
    }

    public void setFR(float fR) {
        FR = fR;
    }

    @Override
    public byte[] toByteArray() {
        return data;
    }

    /**
     * Requires at least 118 readable bytes from offset 0. A shorter buffer makes buff.get(data)
     * throw BufferUnderflowException before any field is set.
     */
    @Override
    public void buildByData(ByteBuffer buff) {
        buff.position(0);
        data = new byte[118];
        buff.get(data);
        // Rewinds after the copy so parsing starts again at byte 0. Without it, the reads would
        // begin past the 118 copied bytes.
        buff.position(0);
        // Bytes 0-1 are skipped.
        buff.getShort();
        // Each 16-bit field is widened unsigned by writing two zero bytes and then the two data
        // bytes into a 4-byte buffer, then reading it with getInt(0). For example, 0x80 0x00 gives
        // 32768 where getShort would give -32768. The absolute getInt(0) ignores the temporary
        // buffer's position, so no rewind is needed.
        ByteBuffer t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        setPt(t.getInt(0));
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        setCt(t.getInt(0));
        retain  = new byte[2];
        buff.get(retain);
        address = (short) (0xFF & buff.get());
        bandrate = buff.get();
        parity = buff.getShort();
        retain1 = new byte[0x1A];
        buff.get(retain1);
        // Bytes 38-39 are skipped, so UA starts at byte 40 and the six U values fill bytes 40-51.
        buff.get();
        buff.get();
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        // Each U value multiplies the raw number by pt in int arithmetic, then divides by 10: raw
        // 2200 gives 220.0 with pt 1 and 2200.0 with pt 10.
        this.UA = t.getInt(0)*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.UB = t.getInt(0)*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.UC = t.getInt(0)*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.UAB = t.getInt(0)*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.UCA = t.getInt(0)*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.UBC = t.getInt(0)*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.IA = t.getInt(0)*ct/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.IB = t.getInt(0)*ct/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        this.IC = t.getInt(0)*ct/10.0f;
        sign = new byte[2];
        buff.get(sign);
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        // The P values (bytes 60-67) cast the raw number to long before multiplying, so the
        // raw*ct*pt product is formed in long arithmetic. For example, raw 300, ct 200 and pt 100
        // give 6000000/10 = 600000.0.
        PA = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        PB = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        PC = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        PT = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        // The Q values (bytes 68-75) and S values (bytes 76-83) use the same layout and scaling.
        QA = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        QB = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        QC = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        QT = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        SA = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        SB = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        SC = (long)t.getInt(0)*ct*pt/10.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        ST = (long)t.getInt(0)*ct*pt/10.0f;
        // PFA, PFB, PFC and PFT fill bytes 84-91, and FR fills bytes 92-93.
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        // Power factors are scaled by 1/1000, e.g. 999 gives 0.999, and frequency by 1/100, e.g.
        // 5000 gives 50.0.
        PFA = t.getInt(0)/1000.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        PFB = t.getInt(0)/1000.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        PFC = t.getInt(0)/1000.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        PFT = t.getInt(0)/1000.0f;
        t = ByteBuffer.allocate(4);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        FR = t.getInt(0)/100.0f;
        // Each total uses an 8-byte buffer with four zero bytes first, so the next four data bytes
        // become an unsigned 32-bit whole number. For example, 0xFF 0xFF 0xFF 0xFF gives
        // 4294967295 instead of -1.
        t = ByteBuffer.allocate(8);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        // The puts leave the position at 8, so it is reset to 0 before the relative getLong().
        // Without the reset, getLong() would throw BufferUnderflowException.
        t.position(0);
        // The next two bytes, read signed, add thousandths, so a whole part of 1234 and 567 give
        // 1234.567 (bytes 94-99 in all). The float step exceeds 0.001 once the whole part reaches
        // 16384, so thousandths are rounded from there on.
        aetotal = t.getLong() + buff.getShort()/1000.0f;
        // aertotal (bytes 100-105), raetotal (106-111) and raertotal (112-117) repeat the same
        // decoding, ending at the last of the 118 bytes copied into data.
        t = ByteBuffer.allocate(8);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.position(0);
        aertotal = t.getLong() + buff.getShort()/1000.0f;
        t = ByteBuffer.allocate(8);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.position(0);
        raetotal = t.getLong() + buff.getShort()/1000.0f;
        t = ByteBuffer.allocate(8);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put((byte)0);
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.put(buff.get());
        t.position(0);
        raertotal = t.getLong() + buff.getShort()/1000.0f;

    }

    /**
     * Builds a new GatherData on each call, holding only aetotal widened to double as total used.
     * None of the other decoded fields are passed on.
     */
    @Override
    public GatherData toGatherData() {
        GatherData data = new GatherData();
        data.setTotal_used((double)aetotal);
        return data;
    }

    /**
     * Prints 15, then builds a buffer from a hex sample, wraps it in a new instance and prints the
     * total used. toGatherData is called twice, and the result of the first call is discarded.
     */
    public static void main(String[] args) {
        System.out.println(15);
        byte[] bs = ByteUtilities.asByteArray("045700010001003202020000000000000000000075f4ffb83b5a000000000000000000000000000308be08bd08bc0f230f210f2200000006002108b00000000d004f0058000800050000000d0000000e004a005803e703e703e803e7138a00000291032f0000000000b000000037011c000000580211a0e2");
        ByteBuffer buff = ByteBuffer.allocate(bs.length);
        buff.put(bs);
        HuabangElecData data = new HuabangElecData(buff);
        data.toGatherData();
        System.out.println(data.toGatherData().getTotal_used());
    }

    public float getAetotal() {
        return aetotal;
    }

    public void setAetotal(float aetotal) {
        this.aetotal = aetotal;
    }

    public float getAertotal() {
        return aertotal;
    }

    public void setAertotal(float aertotal) {
        this.aertotal = aertotal;
    }

    public float getRaetotal() {
        return raetotal;
    }

    public void setRaetotal(float raetotal) {
        this.raetotal = raetotal;
    }

    public float getRaertotal() {
        return raertotal;
    }

    public void setRaertotal(float raertotal) {
        this.raertotal = raertotal;
    }

    public int getPt() {
        return pt;
    }

    /**
     * Only assigns, so changing pt after buildByData does not rescale the U, P, Q or S values
     * already decoded.
     */
    public void setPt(int pt) {
        this.pt = pt;
    }

    public int getCt() {
        return ct;
    }

    /**
     * Likewise, changing ct does not rescale the I, P, Q or S values already decoded.
     */
    public void setCt(int ct) {
        this.ct = ct;
    }

    public short getAddress() {
        return address;
    }

    public void setAddress(short address) {
        this.address = address;
    }

    public byte getBandrate() {
        return bandrate;
    }

    public void setBandrate(byte bandrate) {
        this.bandrate = bandrate;
    }

    public short getParity() {
        return parity;
    }

    public void setParity(short parity) {
        this.parity = parity;
    }
}
