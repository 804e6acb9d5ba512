/*
 * Starts a single Test1 poller that sends the GET_ALL_DATA intention for one meter key and runs
 * until the process is stopped.
 */
import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.meter.AbstractMeter;

import java.io.FileNotFoundException;

public class TestzwjCom {
	
	public static void main(String[] args) throws FileNotFoundException {
		Thread t = new Thread(new Test1("402880f64e9617aa014e961be78e0003", AbstractMeter.ELEC_MID_MANAGER_NZXD, IIntention.GET_ALL_DATA));
		t.start();
	}

}
