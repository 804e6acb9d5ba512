import java.io.FileNotFoundException;

public class TestzwjCom {
	
	public static void main(String[] args) throws FileNotFoundException {
		Thread t = new Thread(new Test1("402880f64e9617aa014e961be78e0003", 31, 0));
		t.start();
	}

}
