/*
 * Polls one meter forever on its own thread with one execCommand call per round, expecting an
 * NPMZWJMeterData holding lists of NPM96YQInstantData and NPM96YQEngData. Every entry not flagged
 * as an error has its getters printed to a per-meter text file, with timestamps and outcomes.
 */
import com.ralrolio.base.data.npm96yq.NPM96YQEngData;
import com.ralrolio.base.data.npm96yq.NPM96YQInstantData;
import com.ralrolio.base.data.npm96yq.NPMZWJMeterData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class Test1 implements Runnable{

	String pkMeter;
	int meterType;
	int intention;
	PrintStream ps = null;
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
	
	public Test1(String pkMeter,int meterType, int intention) throws FileNotFoundException{
		super();
		this.intention = intention;
		this.meterType = meterType;
		this.pkMeter = pkMeter;
		// Replaces any existing C:/<pkMeter>.txt; without autoflush, output appears as the buffer
		// fills.
		ps = new PrintStream(new File("C:/"+pkMeter+".txt"));
	}
	@Override
	public void run() {
		ImmCmdExecutor imm = new ImmCmdExecutor();
		while(true){
			ps.println("开始执行命令:"+df.format(new Date()));
			Object o = imm.execCommand(pkMeter, meterType,ImmCmdExecutor.GATEWAY_HOST,9090, intention);
			if(o!=null){
				ps.println("执行命令成功:"+df.format(new Date()));
				// Another result type throws an uncaught ClassCastException here, ending the
				// thread.
				ArrayList<NPM96YQInstantData> al = ((NPMZWJMeterData)o).getInstantDatas();
				for(int i=0;i<al.size();i++){
					NPM96YQInstantData e=al.get(i);
					if(!e.isError()){
						printValueOfObject(e);
					}
				}
				ArrayList<NPM96YQEngData> al1 = ((NPMZWJMeterData)o).getEngDatas();
				for(int i=0;i<al1.size();i++){
					NPM96YQEngData e= al1.get(i);
					if(!e.isError()){
						printValueOfObject(e);
					}
				}
				ps.println();
			}else{
				ps.println("执行命令失败:"+df.format(new Date()));
			}
		}
	}
	
	private void printValueOfObject(Object o){
		// Only the class's own declared getters are printed, in no fixed order, and any that throw
		// are skipped silently.
		for(Method m :o.getClass().getDeclaredMethods()){
			if(m.getName().startsWith("get")){
				try {
					ps.println(m.getName().substring(3)+":"+m.invoke(o));
				} catch (Exception e) {
				}
			}
		}
	}
}
