/*
 * Runs ImmCmdExecutor against a GatewayStandIn on localhost. The gateway serves canned replies
 * that startGateway writes into a temporary file before any test runs. Each test then syncs a
 * meter, polls meters or asks the gateway's state through the port the gateway reports. The last
 * test also checks what happens when nothing is listening.
 */
import static org.junit.Assert.*;

import com.ralrolio.base.constant.IIntention;
import com.ralrolio.base.data.CreateDataTest;
import com.ralrolio.base.data.GatewayStateData;
import com.ralrolio.base.data.npm96yq.NPM96YQEngData;
import com.ralrolio.base.data.npm96yq.NPM96YQInstantData;
import com.ralrolio.base.data.npm96yq.NPMZWJMeterData;
import com.ralrolio.base.util.Tools;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ImmCmdExecutorTest {
	static final String HOST = "127.0.0.1";
	static final String METER = "402880ee4cc1020e014cc10a10e00ZW1";
	static final String BOX = "402880f64e9617aa014e961be78e0003";
	static GatewayStandIn gateway;
	final ImmCmdExecutor exec = new ImmCmdExecutor();

	@BeforeClass
	public static void startGateway() throws IOException {
		// The energy reply is two big-endian doubles, 12.5 and 3.25, which pollsNpm96yqMeter
		// expects back as aetotal and raetotal.
		ByteBuffer eng = ByteBuffer.allocate(16).putDouble(12.5).putDouble(3.25);
		ByteBuffer instant = ByteBuffer.allocate(248);
		instant.putFloat(48, 230.5f); // UA, after 32 zero bytes and IA..Iavg
		File replies = File.createTempFile("replies", ".txt");
		replies.deleteOnExit();
		// Each reply line holds a meter key, an intention and the reply bytes in hex. The box line
		// uses intention 0 with the full sixteen-slot capture.
		Files.write(replies.toPath(), Arrays.asList("# test replies",
				METER + " " + IIntention.MODBUS_NPM96YQ_ENG + " " + Tools.asHex(eng.array()),
				METER + " " + IIntention.MODBUS_NPM96YQ_INSTANT + " " + Tools.asHex(instant.array()),
				BOX + " 0 " + CreateDataTest.ZWJ_CAPTURE));
		// The gateway is given port 0, so every test reaches it through getPort() rather than a
		// fixed number.
		gateway = new GatewayStandIn(0, replies.getPath());
		Thread t = new Thread(gateway::serve);
		// As a daemon, the serving thread cannot keep the JVM alive if close does not end it.
		t.setDaemon(true);
		t.start();
	}

	@AfterClass
	public static void stopGateway() throws IOException {
		gateway.close();
	}

	@Test
	public void syncsModBusMeterToGateway() throws Exception {
		assertEquals(Integer.valueOf(0), exec.synchronizToGateWay(HOST, gateway.getPort(), ImmCmdExecutor.mainMeter(), (byte) 0x26));
	}

	@Test
	public void pollsNpm96yqMeter() {
		// The casts show that the last argument selects which reply comes back: energy data here,
		// instant data below.
		NPM96YQEngData eng = (NPM96YQEngData) exec.execCommand(METER, 13, HOST, gateway.getPort(), 564488);
		assertFalse(eng.isError());
		assertEquals(12.5, eng.getAetotal(), 0);
		assertEquals(3.25, eng.getRaetotal(), 0);
		NPM96YQInstantData instant = (NPM96YQInstantData) exec.execCommand(METER, 13, HOST, gateway.getPort(), 6593600);
		assertEquals(230.5f, instant.getUA(), 0);
		// A meter key that is missing from the reply table yields null.
		assertNull(exec.execCommand("402880ee4cc1020e014cc10a10e00ZW9", 13, HOST, gateway.getPort(), 564488));
	}

	@Test
	public void pollsBoxOfSixteenMeters() {
		NPMZWJMeterData box = (NPMZWJMeterData) exec.execCommand(BOX, 31, HOST, gateway.getPort(), 0);
		assertEquals(16, box.getInstantDatas().size());
		assertEquals(16, box.getEngDatas().size());
		assertFalse(box.getInstantDatas().get(0).isError());
	}

	@Test
	public void asksGatewayState() throws IOException {
		GatewayStateData state = exec.getGatewayState(HOST, gateway.getPort());
		assertEquals(HOST, state.getIpAddress());
		assertTrue(state.getMemTotal() > 0 && state.getDiskSpace() > 0);
		// Binding to port 0 and closing the socket gives a port with nothing listening, and the
		// executor returns null there instead of throwing.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		assertNull(exec.getGatewayState(HOST, port));
	}
}
