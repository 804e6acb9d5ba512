/*
 * Decodes a fixed 128-byte block into 64 doubles: 32 in the vrate fields, then 32 in the irate
 * fields, each stored as a signed 16-bit count of hundredths. buildByData rewinds the buffer,
 * keeps a copy of its first 128 bytes for toByteArray, then rewinds again and reads 64 consecutive
 * shorts into the fields in declaration order. Getters and setters expose each value on its own,
 * and setters change only the double fields, never the kept bytes. toGatherData hands back a new
 * GatherData without copying any decoded value into it. main is a console run that feeds a hex
 * sample through the class.
 */
package com.ralrolio.base.data.dgnwldlyb;

import com.ralrolio.base.data.AbstractData;
import com.ralrolio.base.data.GatherData;

import java.nio.ByteBuffer;

import org.apache.mina.proxy.utils.ByteUtilities;

/**
 * 结构:
	/// <param name="vRate">电压变比</param>
	/// <param name="vRate1">电压变比1</param>
	/// <param name="vRate2">电压变比2</param>
	/// <param name="vRate3">电压变比3</param>
	/// <param name="vRate4">电压变比4</param>
	/// <param name="vRate5">电压变比5</param>
	/// <param name="vRate6">电压变比6</param>
	/// <param name="vRate7">电压变比7</param>
	/// <param name="vRate8">电压变比8</param>
	/// <param name="vRate9">电压变比9</param>
	/// <param name="vRate10">电压变比10</param>
	/// <param name="vRate11">电压变比11</param>
	/// <param name="vRate12">电压变比12</param>
	/// <param name="vRate13">电压变比13</param>
	/// <param name="vRate14">电压变比14</param>
	/// <param name="vRate15">电压变比15</param>
	/// <param name="vRate16">电压变比16</param>
	/// <param name="vRate17">电压变比17</param>
	/// <param name="vRate18">电压变比18</param>
	/// <param name="vRate19">电压变比19</param>
	/// <param name="vRate20">电压变比20</param>
	/// <param name="vRate21">电压变比21</param>
	/// <param name="vRate22">电压变比22</param>
	/// <param name="vRate23">电压变比23</param>
	/// <param name="vRate24">电压变比24</param>
	/// <param name="vRate25">电压变比25</param>
	/// <param name="vRate26">电压变比26</param>
	/// <param name="vRate27">电压变比27</param>
	/// <param name="vRate28">电压变比28</param>
	/// <param name="vRate29">电压变比29</param>
	/// <param name="vRate30">电压变比30</param>
	/// <param name="vRate31">电压变比31</param>
	/// <param name="iRate">电流变比</param>
	/// <param name="iRate1">电流变比1</param>
	/// <param name="iRate2">电流变比2</param>
	/// <param name="iRate3">电流变比3</param>
	/// <param name="iRate4">电流变比4</param>
	/// <param name="iRate5">电流变比5</param>
	/// <param name="iRate6">电流变比6</param>
	/// <param name="iRate7">电流变比7</param>
	/// <param name="iRate8">电流变比8</param>
	/// <param name="iRate9">电流变比9</param>
	/// <param name="iRate10">电流变比10</param>
	/// <param name="iRate11">电流变比11</param>
	/// <param name="iRate12">电流变比12</param>
	/// <param name="iRate13">电流变比13</param>
	/// <param name="iRate14">电流变比14</param>
	/// <param name="iRate15">电流变比15</param>
	/// <param name="iRate16">电流变比16</param>
	/// <param name="iRate17">电流变比17</param>
	/// <param name="iRate18">电流变比18</param>
	/// <param name="iRate19">电流变比19</param>
	/// <param name="iRate20">电流变比20</param>
	/// <param name="iRate21">电流变比21</param>
	/// <param name="iRate22">电流变比22</param>
	/// <param name="iRate23">电流变比23</param>
	/// <param name="iRate24">电流变比24</param>
	/// <param name="iRate25">电流变比25</param>
	/// <param name="iRate26">电流变比26</param>
	/// <param name="iRate27">电流变比27</param>
	/// <param name="iRate28">电流变比28</param>
	/// <param name="iRate29">电流变比29</param>
	/// <param name="iRate30">电流变比30</param>
	/// <param name="iRate31">电流变比31</param>
 */
public class UICRateData extends AbstractData {

    /**
     * Copy of the first 128 bytes of the buffer given to buildByData; it is null until that method
     * runs. toByteArray returns this same array, not a copy, so a caller writing into the returned
     * array changes this object's block.
     */
    private byte[] data;
    //// 电压变比
    double vrate;
    /**
     * Each vrate field maps to a two-byte slot: vrate at bytes 0-1 and vrateN at bytes 2N to 2N+1,
     * so vrate31 ends at byte 63. The fields are package-private, so classes in this package can
     * also assign them directly, bypassing the setters.
     */
    double vrate1;
    double vrate2;
    double vrate3;
    double vrate4;
    double vrate5;
    double vrate6;
    double vrate7;
    double vrate8;
    double vrate9;
    double vrate10;
    double vrate11;
    double vrate12;
    double vrate13;
    double vrate14;
    double vrate15;
    double vrate16;
    double vrate17;
    double vrate18;
    double vrate19;
    double vrate20;
    double vrate21;
    double vrate22;
    double vrate23;
    double vrate24;
    double vrate25;
    double vrate26;
    double vrate27;
    double vrate28;
    double vrate29;
    double vrate30;
    double vrate31;
    /// 电流变比
    double irate;
    /**
     * The irate fields follow the vrate block: irate at bytes 64-65 and irateN at 64+2N. For
     * example, irate5 sits at bytes 74-75 and irate31 at 126-127, the last two bytes of the
     * 128-byte block.
     */
    double irate1;
    double irate2;
    double irate3;
    double irate4;
    double irate5;
    double irate6;
    double irate7;
    double irate8;
    double irate9;
    double irate10;
    double irate11;
    double irate12;
    double irate13;
    double irate14;
    double irate15;
    double irate16;
    double irate17;
    double irate18;
    double irate19;
    double irate20;
    double irate21;
    double irate22;
    double irate23;
    double irate24;
    double irate25;
    double irate26;
    double irate27;
    double irate28;
    double irate29;
    double irate30;
    double irate31;

    /**
     * Fixed serialization version id; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1347101397806758460L;

    /**
     * Passes the buffer to AbstractData's constructor; this class reads nothing here itself. The
     * fields keep their defaults (0.0, and a null data array) until buildByData is invoked.
     */
    public UICRateData(ByteBuffer buff) {
        super(buff);
    }

    /**
     * Returns the stored raw block rather than re-encoding the doubles, so values changed through
     * the setters are not reflected. The result is null if buildByData has not run.
     */
    @Override
    public byte[] toByteArray() {
        return data;
    }

    /**
     * Needs at least 128 bytes between index 0 and the buffer's limit. Otherwise get throws
     * BufferUnderflowException, leaving data as a fresh unfilled array and every double field
     * unchanged. Bytes past index 127 are ignored, and the buffer's position is left at 128 when
     * the method returns.
     */
    @Override
    public void buildByData(ByteBuffer buff) {
        // Rewinding first makes the copy start at index 0 wherever the caller left the position.
        // main, for example, leaves it at the end after put, which would otherwise make the get
        // below underflow.
        buff.position(0);
        data = new byte[128];
        // Copies exactly 128 bytes and advances the position by 128.
        buff.get(data);
        // Rewinds again so the decoding below rereads the same 128 bytes instead of starting after
        // them.
        buff.position(0);
        // Each getShort reads two bytes in the buffer's byte order (big-endian unless the caller
        // changed it) as a signed value and advances by two, so the order of these lines is the
        // byte layout. Dividing by the double 100.0 keeps the fraction: bytes 0x04 0xD2 give 1234,
        // which becomes 12.34, where integer division would give 12. The range is -327.68 to
        // 327.67, and 0xFF 0xFF reads as -1, giving -0.01.
        vrate = buff.getShort() / 100.0;
        vrate1 = buff.getShort() / 100.0;
        vrate2 = buff.getShort() / 100.0;
        vrate3 = buff.getShort() / 100.0;
        vrate4 = buff.getShort() / 100.0;
        vrate5 = buff.getShort() / 100.0;
        vrate6 = buff.getShort() / 100.0;
        vrate7 = buff.getShort() / 100.0;
        vrate8 = buff.getShort() / 100.0;
        vrate9 = buff.getShort() / 100.0;
        vrate10 = buff.getShort() / 100.0;
        vrate11 = buff.getShort() / 100.0;
        vrate12 = buff.getShort() / 100.0;
        vrate13 = buff.getShort() / 100.0;
        vrate14 = buff.getShort() / 100.0;
        vrate15 = buff.getShort() / 100.0;
        vrate16 = buff.getShort() / 100.0;
        vrate17 = buff.getShort() / 100.0;
        vrate18 = buff.getShort() / 100.0;
        vrate19 = buff.getShort() / 100.0;
        vrate20 = buff.getShort() / 100.0;
        vrate21 = buff.getShort() / 100.0;
        vrate22 = buff.getShort() / 100.0;
        vrate23 = buff.getShort() / 100.0;
        vrate24 = buff.getShort() / 100.0;
        vrate25 = buff.getShort() / 100.0;
        vrate26 = buff.getShort() / 100.0;
        vrate27 = buff.getShort() / 100.0;
        vrate28 = buff.getShort() / 100.0;
        vrate29 = buff.getShort() / 100.0;
        vrate30 = buff.getShort() / 100.0;
        vrate31 = buff.getShort() / 100.0;
        // The irate block starts at byte 64 because the 32 reads above consumed bytes 0-63.
        // Inserting, removing or reordering a read shifts every later field onto different bytes.
        irate = buff.getShort() / 100.0;
        irate1 = buff.getShort() / 100.0;
        irate2 = buff.getShort() / 100.0;
        irate3 = buff.getShort() / 100.0;
        irate4 = buff.getShort() / 100.0;
        irate5 = buff.getShort() / 100.0;
        irate6 = buff.getShort() / 100.0;
        irate7 = buff.getShort() / 100.0;
        irate8 = buff.getShort() / 100.0;
        irate9 = buff.getShort() / 100.0;
        irate10 = buff.getShort() / 100.0;
        irate11 = buff.getShort() / 100.0;
        irate12 = buff.getShort() / 100.0;
        irate13 = buff.getShort() / 100.0;
        irate14 = buff.getShort() / 100.0;
        irate15 = buff.getShort() / 100.0;
        irate16 = buff.getShort() / 100.0;
        irate17 = buff.getShort() / 100.0;
        irate18 = buff.getShort() / 100.0;
        irate19 = buff.getShort() / 100.0;
        irate20 = buff.getShort() / 100.0;
        irate21 = buff.getShort() / 100.0;
        irate22 = buff.getShort() / 100.0;
        irate23 = buff.getShort() / 100.0;
        irate24 = buff.getShort() / 100.0;
        irate25 = buff.getShort() / 100.0;
        irate26 = buff.getShort() / 100.0;
        irate27 = buff.getShort() / 100.0;
        irate28 = buff.getShort() / 100.0;
        irate29 = buff.getShort() / 100.0;
        irate30 = buff.getShort() / 100.0;
        // The 64th read ends at byte 127, matching the 128 bytes copied into data above.
        irate31 = buff.getShort() / 100.0;
    }

    /**
     * Builds a new, empty GatherData on each call. None of the decoded rates are copied into it,
     * so callers get only what GatherData's own constructor sets.
     */
    @Override
    public GatherData toGatherData() {
        GatherData data = new GatherData();
        return data;
    }

    /**
     * Console check: converts a hex sample with Mina's ByteUtilities.asByteArray, wraps it in a
     * buffer sized to fit, constructs the object and prints a value taken from toGatherData.
     */
    public static void main(String[] args) {
        System.out.println(15);
        // buildByData succeeds on this sample only if it supplies at least 128 bytes.
        byte[] bs = ByteUtilities.asByteArray("000102000400000100010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101063a0f000000000301040008d408d408d20f4a0f480f48000000000000000000000000000000000000000000000000000000000000000000000000000013880000000000000000000000040000000000000000000000004080000000000000");
        // allocate sets the limit to bs.length, which is the bound buildByData's 128-byte read is
        // checked against.
        ByteBuffer buff = ByteBuffer.allocate(bs.length);
        // put leaves the position at bs.length; any later buildByData call rewinds on its own, so
        // no flip is needed here.
        buff.put(bs);
        UICRateData data = new UICRateData(buff);
        // This result is discarded. The next line calls toGatherData again and receives a separate
        // new GatherData.
        data.toGatherData();
        // getTotal_used is read from a GatherData that this class never fills, so the printed
        // value comes from GatherData alone.
        System.out.println(data.toGatherData().getTotal_used());
    }

    /**
     * Getters return the double as last stored by buildByData or a setter, and 0.0 before either
     * has run. vrate comes from bytes 0-1.
     */
    public double getVrate() {
        return vrate;
    }

    /**
     * Setters change only the field. The raw block from toByteArray keeps the old bytes, and a
     * later buildByData call overwrites the value set here.
     */
    public void setVrate(double vrate) {
        this.vrate = vrate;
    }

    public double getVrate1() {
        return vrate1;
    }

    public void setVrate1(double vrate1) {
        this.vrate1 = vrate1;
    }

    public double getVrate2() {
        return vrate2;
    }

    public void setVrate2(double vrate2) {
        this.vrate2 = vrate2;
    }

    public double getVrate3() {
        return vrate3;
    }

    public void setVrate3(double vrate3) {
        this.vrate3 = vrate3;
    }

    public double getVrate4() {
        return vrate4;
    }

    public void setVrate4(double vrate4) {
        this.vrate4 = vrate4;
    }

    public double getVrate5() {
        return vrate5;
    }

    public void setVrate5(double vrate5) {
        this.vrate5 = vrate5;
    }

    public double getVrate6() {
        return vrate6;
    }

    public void setVrate6(double vrate6) {
        this.vrate6 = vrate6;
    }

    public double getVrate7() {
        return vrate7;
    }

    public void setVrate7(double vrate7) {
        this.vrate7 = vrate7;
    }

    public double getVrate8() {
        return vrate8;
    }

    public void setVrate8(double vrate8) {
        this.vrate8 = vrate8;
    }

    public double getVrate9() {
        return vrate9;
    }

    public void setVrate9(double vrate9) {
        this.vrate9 = vrate9;
    }

    public double getVrate10() {
        return vrate10;
    }

    public void setVrate10(double vrate10) {
        this.vrate10 = vrate10;
    }

    public double getVrate11() {
        return vrate11;
    }

    public void setVrate11(double vrate11) {
        this.vrate11 = vrate11;
    }

    public double getVrate12() {
        return vrate12;
    }

    public void setVrate12(double vrate12) {
        this.vrate12 = vrate12;
    }

    public double getVrate13() {
        return vrate13;
    }

    public void setVrate13(double vrate13) {
        this.vrate13 = vrate13;
    }

    public double getVrate14() {
        return vrate14;
    }

    public void setVrate14(double vrate14) {
        this.vrate14 = vrate14;
    }

    public double getVrate15() {
        return vrate15;
    }

    public void setVrate15(double vrate15) {
        this.vrate15 = vrate15;
    }

    public double getVrate16() {
        return vrate16;
    }

    public void setVrate16(double vrate16) {
        this.vrate16 = vrate16;
    }

    public double getVrate17() {
        return vrate17;
    }

    public void setVrate17(double vrate17) {
        this.vrate17 = vrate17;
    }

    public double getVrate18() {
        return vrate18;
    }

    public void setVrate18(double vrate18) {
        this.vrate18 = vrate18;
    }

    public double getVrate19() {
        return vrate19;
    }

    public void setVrate19(double vrate19) {
        this.vrate19 = vrate19;
    }

    public double getVrate20() {
        return vrate20;
    }

    public void setVrate20(double vrate20) {
        this.vrate20 = vrate20;
    }

    public double getVrate21() {
        return vrate21;
    }

    public void setVrate21(double vrate21) {
        this.vrate21 = vrate21;
    }

    public double getVrate22() {
        return vrate22;
    }

    public void setVrate22(double vrate22) {
        this.vrate22 = vrate22;
    }

    public double getVrate23() {
        return vrate23;
    }

    public void setVrate23(double vrate23) {
        this.vrate23 = vrate23;
    }

    public double getVrate24() {
        return vrate24;
    }

    public void setVrate24(double vrate24) {
        this.vrate24 = vrate24;
    }

    public double getVrate25() {
        return vrate25;
    }

    public void setVrate25(double vrate25) {
        this.vrate25 = vrate25;
    }

    public double getVrate26() {
        return vrate26;
    }

    public void setVrate26(double vrate26) {
        this.vrate26 = vrate26;
    }

    public double getVrate27() {
        return vrate27;
    }

    public void setVrate27(double vrate27) {
        this.vrate27 = vrate27;
    }

    public double getVrate28() {
        return vrate28;
    }

    public void setVrate28(double vrate28) {
        this.vrate28 = vrate28;
    }

    public double getVrate29() {
        return vrate29;
    }

    public void setVrate29(double vrate29) {
        this.vrate29 = vrate29;
    }

    public double getVrate30() {
        return vrate30;
    }

    public void setVrate30(double vrate30) {
        this.vrate30 = vrate30;
    }

    /**
     * vrate31 holds the last slot of the first block, bytes 62-63, decoded by the 32nd read.
     */
    public double getVrate31() {
        return vrate31;
    }

    public void setVrate31(double vrate31) {
        this.vrate31 = vrate31;
    }

    /**
     * Returns the value decoded from bytes 64-65, the first slot after the vrate block, read by
     * the 33rd getShort.
     */
    public double getIrate() {
        return irate;
    }

    public void setIrate(double irate) {
        this.irate = irate;
    }

    public double getIrate1() {
        return irate1;
    }

    public void setIrate1(double irate1) {
        this.irate1 = irate1;
    }

    public double getIrate2() {
        return irate2;
    }

    public void setIrate2(double irate2) {
        this.irate2 = irate2;
    }

    public double getIrate3() {
        return irate3;
    }

    public void setIrate3(double irate3) {
        this.irate3 = irate3;
    }

    public double getIrate4() {
        return irate4;
    }

    public void setIrate4(double irate4) {
        this.irate4 = irate4;
    }

    public double getIrate5() {
        return irate5;
    }

    public void setIrate5(double irate5) {
        this.irate5 = irate5;
    }

    public double getIrate6() {
        return irate6;
    }

    public void setIrate6(double irate6) {
        this.irate6 = irate6;
    }

    public double getIrate7() {
        return irate7;
    }

    public void setIrate7(double irate7) {
        this.irate7 = irate7;
    }

    public double getIrate8() {
        return irate8;
    }

    public void setIrate8(double irate8) {
        this.irate8 = irate8;
    }

    public double getIrate9() {
        return irate9;
    }

    public void setIrate9(double irate9) {
        this.irate9 = irate9;
    }

    public double getIrate10() {
        return irate10;
    }

    public void setIrate10(double irate10) {
        this.irate10 = irate10;
    }

    public double getIrate11() {
        return irate11;
    }

    public void setIrate11(double irate11) {
        this.irate11 = irate11;
    }

    public double getIrate12() {
        return irate12;
    }

    public void setIrate12(double irate12) {
        this.irate12 = irate12;
    }

    public double getIrate13() {
        return irate13;
    }

    public void setIrate13(double irate13) {
        this.irate13 = irate13;
    }

    public double getIrate14() {
        return irate14;
    }

    public void setIrate14(double irate14) {
        this.irate14 = irate14;
    }

    public double getIrate15() {
        return irate15;
    }

    public void setIrate15(double irate15) {
        this.irate15 = irate15;
    }

    public double getIrate16() {
        return irate16;
    }

    public void setIrate16(double irate16) {
        this.irate16 = irate16;
    }

    public double getIrate17() {
        return irate17;
    }

    public void setIrate17(double irate17) {
        this.irate17 = irate17;
    }

    public double getIrate18() {
        return irate18;
    }

    public void setIrate18(double irate18) {
        this.irate18 = irate18;
    }

    public double getIrate19() {
        return irate19;
    }

    public void setIrate19(double irate19) {
        this.irate19 = irate19;
    }

    public double getIrate20() {
        return irate20;
    }

    public void setIrate20(double irate20) {
        this.irate20 = irate20;
    }

    public double getIrate21() {
        return irate21;
    }

    public void setIrate21(double irate21) {
        this.irate21 = irate21;
    }

    public double getIrate22() {
        return irate22;
    }

    public void setIrate22(double irate22) {
        this.irate22 = irate22;
    }

    public double getIrate23() {
        return irate23;
    }

    public void setIrate23(double irate23) {
        this.irate23 = irate23;
    }

    public double getIrate24() {
        return irate24;
    }

    public void setIrate24(double irate24) {
        this.irate24 = irate24;
    }

    public double getIrate25() {
        return irate25;
    }

    public void setIrate25(double irate25) {
        this.irate25 = irate25;
    }

    public double getIrate26() {
        return irate26;
    }

    public void setIrate26(double irate26) {
        this.irate26 = irate26;
    }

    public double getIrate27() {
        return irate27;
    }

    public void setIrate27(double irate27) {
        this.irate27 = irate27;
    }

    public double getIrate28() {
        return irate28;
    }

    public void setIrate28(double irate28) {
        this.irate28 = irate28;
    }

    public double getIrate29() {
        return irate29;
    }

    public void setIrate29(double irate29) {
        this.irate29 = irate29;
    }

    public double getIrate30() {
        return irate30;
    }

    public void setIrate30(double irate30) {
        this.irate30 = irate30;
    }

    public double getIrate31() {
        return irate31;
    }

    /**
     * Writes the field decoded from bytes 126-127. As with every setter here, the stored byte
     * block is left untouched, so toByteArray still returns the original bytes.
     */
    public void setIrate31(double irate31) {
        this.irate31 = irate31;
    }


}
