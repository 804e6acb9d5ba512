/*
 * Starts four Test pollers, one per meter key, all with the same meter type and intention, each
 * writing its own file; main returns while these non-daemon threads keep the JVM running.
 */
import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.meter.AbstractMeter;

import java.io.FileNotFoundException;

public class TestUsbCom {

	public static void main(String[] args) throws FileNotFoundException {
		Thread t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW1", AbstractMeter.ELEC_NPM96Y_Q, IIntention.MODBUS_NPM96YQ_ENG));
		t.start();
		t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW2", AbstractMeter.ELEC_NPM96Y_Q, IIntention.MODBUS_NPM96YQ_ENG));
		t.start();
		t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW3", AbstractMeter.ELEC_NPM96Y_Q, IIntention.MODBUS_NPM96YQ_ENG));
		t.start();
		t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW4", AbstractMeter.ELEC_NPM96Y_Q, IIntention.MODBUS_NPM96YQ_ENG));
		t.start();
		
	}

}
