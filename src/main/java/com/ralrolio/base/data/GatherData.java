/*
 * Holds one meter reading and converts it two ways: into SQL text for the bs_gather_data table,
 * and into a fixed-layout byte record. The reading covers counters, totals, and overall and
 * per-phase voltage, current and power. getInsertSQL and getUpdateSQL build statements only from
 * the non-null readings, so a partial reading touches only its own columns; the update form adds
 * to the counters and keeps the larger power value. toByteArray and buildByData mirror each other
 * and must keep the same field order and widths, which DATA_LENGTH sums up. The meter key and data
 * time come from the parent class through getPk_meter and getData_time.
 */
package com.ralrolio.base.data;

import com.ralrolio.base.util.Tools;
import com.ralrolio.base.util.UUID;

import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class GatherData extends AbstractData{
	
	/**
	 * Builds the column list and the values list in two parallel buffers and joins them at the
	 * end, so each optional column must be appended to both or the counts fall out of step. The
	 * key is a fresh UUID on every call, not pk_gather_data, so calling twice yields two distinct
	 * rows. Numbers are written unquoted, and text goes through escape inside single quotes.
	 */
	public String getInsertSQL() {
		StringBuffer sql=new StringBuffer("insert into bs_gather_data (pk_gather_data");
		StringBuffer data=new StringBuffer(" values (");
		data.append("'"+UUID.randomUUID().toString()+"'");
		// meter_type_code is optional here, but toByteArray needs it to be set.
		if(meter_type_code!=null){
			sql.append(",meter_type_code");
			data.append(","+meter_type_code);
		}
		if(getPk_meter()!=null){
			sql.append(",pk_meter");
			data.append(",'"+escape(getPk_meter())+"'");
		}
		if(error_counter!=null) {
			sql.append(",error_counter");
			data.append(","+error_counter);
		}
		if(right_counter!=null) {
			sql.append(",right_counter");
			data.append(","+right_counter);
		}
		if(total_used!=null) {
			sql.append(",total_used");
			// Rounds to two decimals, half up, before writing, so 3.14159 is inserted as 3.14.
			// Only this column is rounded here, and getUpdateSQL writes it unrounded.
			data.append(","+new BigDecimal(total_used.doubleValue()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
		}
		if(total_buy!=null) {
			sql.append(",total_buy");
			data.append(","+total_buy);
		}
		if(voltage!=null){
			sql.append(",voltage");
			data.append(","+voltage);
		}
		if(electric_current!=null){
			sql.append(",electric_current");
			data.append(","+electric_current);
		}
		if(power!=null){
			sql.append(",power");
			data.append(","+power);
		}
		if(a_voltage!=null){
			sql.append(",a_voltage");
			data.append(","+a_voltage);
		}
		if(b_voltage!=null){
			sql.append(",b_voltage");
			data.append(","+b_voltage);
		}
		if(c_voltage!=null){
			sql.append(",c_voltage");
			data.append(","+c_voltage);
		}
		if(a_electric_current!=null){
			sql.append(",a_electric_current");
			data.append(","+a_electric_current);
		}
		if(b_electric_current!=null){
			sql.append(",b_electric_current");
			data.append(","+b_electric_current);
		}
		if(c_electric_current!=null){
			sql.append(",c_electric_current");
			data.append(","+c_electric_current);
		}
		if(a_power!=null){
			sql.append(",a_power");
			data.append(","+a_power);
		}
		if(b_power!=null){
			sql.append(",b_power");
			data.append(","+b_power);
		}
		if(c_power!=null){
			sql.append(",c_power");
			data.append(","+c_power);
		}
		// data_time, gather_time and isupload are always written. A null data time is rendered by
		// String.valueOf as the text null, and isupload is fixed to 'N' whatever the field holds.
		sql.append(",data_time");
		data.append(",'"+escape(getData_time())+"'");
		sql.append(",gather_time");
		data.append(",'"+Tools.getDate()+"'");
		sql.append(",isupload");
		data.append(",'N'");
		sql.append(")");
		data.append(")");
		sql.append(data);
		return sql.toString();
	}


	/**
	 * Updates the row keyed by meter and data time and stamps gather_time with the current date.
	 * Counters are added to the stored values, so sending 3 errors to a row holding 5 leaves 8;
	 * plain readings overwrite.
	 */
	public String getUpdateSQL() {
		StringBuffer sql=new StringBuffer("update bs_gather_data set gather_time='"+Tools.getDate()+"'");
		if(error_counter!=null){sql.append(",error_counter=error_counter+"+error_counter);}
		if(right_counter!=null){sql.append(",right_counter=right_counter+"+right_counter);}
		if(total_used!=null){sql.append(",total_used="+total_used);}
		if(total_buy!=null){sql.append(",total_buy="+total_buy);}
		if(voltage!=null){sql.append(",voltage="+voltage);}
		if(electric_current!=null){sql.append(",electric_current="+electric_current);}
		// The CASE keeps the larger of the stored and new power: stored 4.0 and new 2.5 keeps 4.0.
		// When the stored value is NULL the comparison is not true, so the new value is taken. The
		// same rule applies to the three phase powers below.
		if(power!=null){sql.append(",power=(case when power>"+power+" then power else "+power+" end ) ");}
		if(a_voltage!=null){sql.append(",a_voltage="+a_voltage);}
		if(b_voltage!=null){sql.append(",b_voltage="+b_voltage);}
		if(c_voltage!=null){sql.append(",c_voltage="+c_voltage);}
		if(a_electric_current!=null){sql.append(",a_electric_current="+a_electric_current);}
		if(b_electric_current!=null){sql.append(",b_electric_current="+b_electric_current);}
		if(c_electric_current!=null){sql.append(",c_electric_current="+c_electric_current);}
		if(a_power!=null){sql.append(",a_power=(case when a_power>"+a_power+" then a_power else "+a_power+" end ) ");}
		if(b_power!=null){sql.append(",b_power=(case when b_power>"+b_power+" then b_power else "+b_power+" end ) ");}
		if(c_power!=null){sql.append(",c_power=(case when c_power>"+c_power+" then c_power else "+c_power+" end ) ");}
		// Every row sharing this meter and data time is affected; if none matches, nothing changes
		// and no row is created.
		sql.append(" where pk_meter='"+escape(getPk_meter())+"' and data_time='"+escape(getData_time())+"'");
		return sql.toString();
	}

	/**
	 * Turns any value into text and doubles each single quote so the value stays inside one quoted
	 * SQL literal, so it's becomes it''s. Null becomes the text null.
	 */
	private static String escape(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	
	public GatherData(ByteBuffer data) {
		super(data);
	}
	
	public GatherData() {
		super();
	}

	@Override
	public byte[] toByteArray() {
		// 2<<9 is 1024 bytes, room above the 284 bytes a record with the standard string widths
		// needs; longer strings make put throw BufferOverflowException.
		ByteBuffer data=ByteBuffer.allocate(2<<9);
		// Strings are written raw in the platform default charset with no length prefix.
		// buildByData reads back 32, 13, 32, 19 and 32 bytes, so each string must encode to
		// exactly that width or every later field is misread. meter_type_code is unboxed by putInt
		// and must be non-null.
		data.put(getPk_meter().getBytes());
		data.put(getData_time().getBytes());
		data.put(pk_gather_data.getBytes());
		data.put(gather_time.getBytes());
		data.put(batchno.getBytes());
		data.putInt(meter_type_code);
		// Each nullable reading gets a two-byte flag, Y for present and N for null, followed by
		// the value or 0 in its place, so every record has the same layout whatever is null.
		char isNull=error_counter==null?'N':'Y';
		data.putChar(isNull);
		data.putInt(error_counter==null?0:error_counter);
		isNull=right_counter==null?'N':'Y';
		data.putChar(isNull);
		data.putInt(right_counter==null?0:right_counter);
		isNull=total_used==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(total_used==null?0.0:total_used);
		isNull=total_buy==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(total_buy==null?0.0:total_buy);
		isNull=voltage==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(voltage==null?0.0:voltage);
		isNull=electric_current==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(electric_current==null?0.0:electric_current);
		isNull=power==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(power==null?0.0:power);
		isNull=a_voltage==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(a_voltage==null?0.0:a_voltage);
		isNull=b_voltage==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(b_voltage==null?0.0:b_voltage);
		isNull=c_voltage==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(c_voltage==null?0.0:c_voltage);
		isNull=a_electric_current==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(a_electric_current==null?0.0:a_electric_current);
		isNull=b_electric_current==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(b_electric_current==null?0.0:b_electric_current);
		isNull=c_electric_current==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(c_electric_current==null?0.0:c_electric_current);
		isNull=a_power==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(a_power==null?0.0:a_power);
		isNull=b_power==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(b_power==null?0.0:b_power);
		isNull=c_power==null?'N':'Y';
		data.putChar(isNull);
		data.putDouble(c_power==null?0.0:c_power);
		//标定buff
		int len=data.position();
		// The write position is the record length; rewinding to 0 and copying that many bytes
		// returns only the written part, not the whole 1024-byte buffer.
		data.position(0);
		byte[] bs=new byte[len];
		data.get(bs);
		return bs;
	}

	@Override
	public void buildByData(ByteBuffer data) {
		// Rewinds first, so the record is always read from the start of the buffer whatever its
		// current position. Reads must follow toByteArray's order exactly, with the same default
		// byte order and charset.
		data.position(0);
		byte[] bs=new byte[32];
		data.get(bs);
		setPk_meter(new String(bs));
		bs=new byte[13];
		data.get(bs);
		setData_time(new String(bs));
		bs=new byte[32];
		data.get(bs);
		pk_gather_data=new String(bs);
		bs=new byte[19];
		data.get(bs);
		gather_time=new String(bs);
		bs=new byte[32];
		data.get(bs);
		batchno=new String(bs);
		meter_type_code=data.getInt();
		// The value is read even when the flag is N, so the cursor always moves past its slot
		// before the next field; only then is the field cleared.
		char isNull=data.getChar();
		error_counter=data.getInt();
		if(isNull=='N'){
			error_counter=null;
		}
		isNull=data.getChar();
		right_counter=data.getInt();
		if(isNull=='N'){
			right_counter=null;
		}
		isNull=data.getChar();
		total_used=data.getDouble();
		if(isNull=='N'){
			total_used=null;
		}
		isNull=data.getChar();
		total_buy=data.getDouble();
		if(isNull=='N'){
			total_buy=null;
		}
		isNull=data.getChar();
		voltage=data.getDouble();
		if(isNull=='N'){
			voltage=null;
		}
		isNull=data.getChar();
		electric_current=data.getDouble();
		if(isNull=='N'){
			electric_current=null;
		}
		isNull=data.getChar();
		power=data.getDouble();
		if(isNull=='N'){
			power=null;
		}
		isNull=data.getChar();
		a_voltage=data.getDouble();
		if(isNull=='N'){
			a_voltage=null;
		}
		isNull=data.getChar();
		b_voltage=data.getDouble();
		if(isNull=='N'){
			b_voltage=null;
		}
		isNull=data.getChar();
		c_voltage=data.getDouble();
		if(isNull=='N'){
			c_voltage=null;
		}
		isNull=data.getChar();
		a_electric_current=data.getDouble();
		if(isNull=='N'){
			a_electric_current=null;
		}
		isNull=data.getChar();
		b_electric_current=data.getDouble();
		if(isNull=='N'){
			b_electric_current=null;
		}
		isNull=data.getChar();
		c_electric_current=data.getDouble();
		if(isNull=='N'){
			c_electric_current=null;
		}
		isNull=data.getChar();
		a_power=data.getDouble();
		if(isNull=='N'){
			a_power=null;
		}
		isNull=data.getChar();
		b_power=data.getDouble();
		if(isNull=='N'){
			b_power=null;
		}
		isNull=data.getChar();
		c_power=data.getDouble();
		if(isNull=='N'){
			c_power=null;
		}
	}
	/**
	 * Record size: five strings of 32+13+32+19+32 = 128 bytes, 4 for the type code, 2 counters at
	 * 2+4 = 12 bytes, and 14 double readings at 2+8 = 140 bytes, giving 284. It must change
	 * whenever the layout does.
	 */
	public static int DATA_LENGTH=284;

	/**
	 * The codes group by kind: 1 to 4 for totals and counters, 10 to 13 for voltages, 20 to 23 for
	 * currents and 30 to 33 for powers, each overall value followed by phases a, b and c.
	 */
	public static final int ERROR_COUNTER=2;//dint 错误计数
	public static final int RIGHT_COUNTER=3;//dint 正确计数
	public static final int TOTAL_USED=1;//dreal 用电量
	public static final int TOTAL_BUY=4;//dreal 买电量
	public static final int VOLTAGE=10;//dreal 电压
	public static final int ELECTRIC_CURRENT=20;//dreal 电流
	public static final int POWER=30;//dreal 电功率
	public static final int A_VOLTAGE=11;//dreal a相电压
	public static final int B_VOLTAGE=12;//dreal b相电压
	public static final int C_VOLTAGE=13;//dreal c相电压
	public static final int A_ELECTRIC_CURRENT=21;//dreal a相电流
	public static final int B_ELECTRIC_CURRENT=22;//dreal b相电流
	public static final int C_ELECTRIC_CURRENT=23;//dreal c相电流
	public static final int A_POWER=31;//dreal a相功率
	public static final int B_POWER=32;//dreal b相功率
	public static final int C_POWER=33;//dreal c相功率
	
	
	/**
	 * Filled by buildByData and written by toByteArray; getInsertSQL generates its own key instead
	 * of using this one.
	 */
	String pk_gather_data;//主键
	
	Integer meter_type_code;//表计类型
	
	Integer error_counter;//错误计数
	Integer right_counter;//正确计数
	
	Double total_used;//累计用电量
	Double total_buy;//累计买电量
	
	Double voltage;//电压
	Double electric_current;//电流
	Double power;//功率
	
	Double a_voltage;//a相电压
	Double b_voltage;//b相电压
	Double c_voltage;//c相电压
	
	Double a_electric_current;//a相电流
	Double b_electric_current;//b相电流
	Double c_electric_current;//c相电流
	
	Double a_power;//a相功率
	Double b_power;//b相功率
	Double c_power;//c相功率
	
	/**
	 * Carried only in the byte record as 19 bytes; the SQL methods write the current date from
	 * Tools.getDate instead.
	 */
	String gather_time;//采集入库时间
	String isupload;//是否已上传

	/**
	 * Carried only in the byte record, as 32 bytes after gather_time; neither SQL method writes
	 * it.
	 */
	String batchno;
	
	public String getPk_gather_data() {
		return pk_gather_data;
	}

	public void setPk_gather_data(String pk_gather_data) {
		this.pk_gather_data = pk_gather_data;
	}


	public Integer getMeter_type_code() {
		return meter_type_code;
	}

	public void setMeter_type_code(Integer meter_type_code) {
		this.meter_type_code = meter_type_code;
	}

	public Integer getError_counter() {
		return error_counter;
	}

	public void setError_counter(Integer error_counter) {
		this.error_counter = error_counter;
	}

	public Integer getRight_counter() {
		return right_counter;
	}

	public void setRight_counter(Integer right_counter) {
		this.right_counter = right_counter;
	}

	public Double getTotal_used() {
		return total_used;
	}

	public void setTotal_used(Double total_used) {
		this.total_used = total_used;
	}

	public Double getTotal_buy() {
		return total_buy;
	}

	public void setTotal_buy(Double total_buy) {
		this.total_buy = total_buy;
	}

	public Double getVoltage() {
		return voltage;
	}

	public void setVoltage(Double voltage) {
		this.voltage = voltage;
	}

	public Double getElectric_current() {
		return electric_current;
	}

	public void setElectric_current(Double electric_current) {
		this.electric_current = electric_current;
	}

	public Double getPower() {
		return power;
	}

	public void setPower(Double power) {
		this.power = power;
	}

	public Double getA_voltage() {
		return a_voltage;
	}

	public void setA_voltage(Double a_voltage) {
		this.a_voltage = a_voltage;
	}

	public Double getB_voltage() {
		return b_voltage;
	}

	public void setB_voltage(Double b_voltage) {
		this.b_voltage = b_voltage;
	}

	public Double getC_voltage() {
		return c_voltage;
	}

	public void setC_voltage(Double c_voltage) {
		this.c_voltage = c_voltage;
	}

	public Double getA_electric_current() {
		return a_electric_current;
	}

	public void setA_electric_current(Double a_electric_current) {
		this.a_electric_current = a_electric_current;
	}

	public Double getB_electric_current() {
		return b_electric_current;
	}

	public void setB_electric_current(Double b_electric_current) {
		this.b_electric_current = b_electric_current;
	}

	public Double getC_electric_current() {
		return c_electric_current;
	}

	public void setC_electric_current(Double c_electric_current) {
		this.c_electric_current = c_electric_current;
	}

	public Double getA_power() {
		return a_power;
	}

	public void setA_power(Double a_power) {
		this.a_power = a_power;
	}

	public Double getB_power() {
		return b_power;
	}

	public void setB_power(Double b_power) {
		this.b_power = b_power;
	}

	public Double getC_power() {
		return c_power;
	}

	public void setC_power(Double c_power) {
		this.c_power = c_power;
	}

	public String getGather_time() {
		return gather_time;
	}

	public void setGather_time(String gather_time) {
		this.gather_time = gather_time;
	}

	public String getIsupload() {
		return isupload;
	}

	public void setIsupload(String isupload) {
		this.isupload = isupload;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	
	
	
	/**
	 * Returns this object itself, not a copy, so changes made through the result show in the
	 * original.
	 */
	@Override
	public GatherData toGatherData() {
		return this;
	}
	


}
