import java.io.FileNotFoundException;

public class TestUsbCom {

	public static void main(String[] args) throws FileNotFoundException {
		Thread t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW1", 13, 564488));
		t.start();
		t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW2", 13, 564488));
		t.start();
		t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW3", 13, 564488));
		t.start();
		t = new Thread(new Test("402880ee4cc1020e014cc10a10e00ZW4", 13, 564488));
		t.start();
		
	}

}
