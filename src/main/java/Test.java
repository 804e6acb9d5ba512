/*
 * Polls one meter forever on its own thread, running two execCommand calls per round against
 * GATEWAY_HOST on port 9090. The configured intention is read as NPM96YQEngData for its total,
 * then an instant-data request has its getters printed. Timestamps and outcomes go to a per-meter
 * text file.
 */
import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.data.npm96yq.NPM96YQEngData;
import com.ralrolio.base.data.npm96yq.NPM96YQInstantData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

class Test implements Runnable{

	String pkMeter;
	int meterType;
	int intention;
	PrintStream ps = null;
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
	
	public Test(String pkMeter,int meterType, int intention) throws FileNotFoundException{
		super();
		this.intention = intention;
		this.meterType = meterType;
		this.pkMeter = pkMeter;
		// Opens C:/<pkMeter>.txt, replacing any existing file; this PrintStream has no autoflush,
		// so lines show up as its buffer fills.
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
				// A result of another type throws ClassCastException, which run does not catch, so
				// the thread ends.
				NPM96YQEngData e=(NPM96YQEngData) o;
				if(!e.isError()){
					ps.println(e.getAetotal());
				}
				ps.println();
			}else{
				ps.println("执行命令失败:"+df.format(new Date()));
			}
			o = imm.execCommand(pkMeter, meterType,ImmCmdExecutor.GATEWAY_HOST,9090, IIntention.MODBUS_NPM96YQ_INSTANT);
			if(o!=null){
				ps.println("执行命令成功:"+df.format(new Date()));
				NPM96YQInstantData e=(NPM96YQInstantData) o;
				if(!e.isError()){
					printValueOfObject(e);
				}
				ps.println();
			}else{
				ps.println("执行命令失败:"+df.format(new Date()));
			}
		}
	}
	
	private void printValueOfObject(Object o){
		// getDeclaredMethods lists only the class's own methods, in no fixed order; getters that
		// fail when invoked, such as ones needing arguments, are skipped silently.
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
