/*
 * A plain stand-in for the field gateway, not the real gateway: the gateway and its meters can't be
 * had here. It answers the framing that ImmCmdExecutor writes and reads, on 127.0.0.1, each
 * connection once: meter commands from a replies file, state queries with this machine's own
 * figures, and any record synced to it with 0.
 *
 * java GatewayStandIn <port> <replies file>; a replies line is "<pk> <intention> <hex bytes>", # a comment.
 */
import com.ralrolio.base.data.GatewayStateData;
import com.ralrolio.base.itf.INetPackType;
import com.ralrolio.base.util.Tools;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class GatewayStandIn {
	private final ServerSocket server;
	private final Map<String, byte[]> replies = new HashMap<String, byte[]>();

	public GatewayStandIn(int port, String repliesFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(repliesFile), StandardCharsets.UTF_8)) {
			line = line.replaceAll("#.*", "").trim();
			if (line.isEmpty()) {
				continue;
			}
			String[] f = line.split("\\s+");
			byte[] bs = new byte[f[2].length() / 2];
			for (int i = 0; i < bs.length; i++) {
				bs[i] = (byte) Integer.parseInt(f[2].substring(i * 2, i * 2 + 2), 16);
			}
			replies.put(f[0] + " " + f[1], bs);
		}
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		server.close();
	}

	public void serve() {
		while (!server.isClosed()) {
			try (Socket s = server.accept()) {
				answer(new DataInputStream(s.getInputStream()), new DataOutputStream(s.getOutputStream()));
			} catch (IOException e) {
				if (!server.isClosed()) {
					System.out.println("connection failed: " + e);
				}
			}
		}
	}

	private void answer(DataInputStream in, DataOutputStream out) throws IOException {
		in.readByte(); // '$'
		byte type = in.readByte();
		in.readFully(new byte[19]); // time
		byte[] batchNo = new byte[32];
		in.readFully(batchNo);
		byte[] payload = new byte[in.readInt()];
		in.readFully(payload);
		byte[] tail = new byte[32];
		in.readFully(tail);
		in.readByte(); // '#'

		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		DataOutputStream r = new DataOutputStream(reply);
		if (type == INetPackType.NET_PACK_TYPE_REQ_COMMAND) {
			ByteBuffer req = ByteBuffer.wrap(payload);
			byte[] pk = new byte[32];
			req.get(pk);
			byte[] bs = replies.get(new String(pk, StandardCharsets.US_ASCII) + " " + req.getInt());
			r.writeInt(bs == null ? 1 : 0);
			if (bs != null) {
				r.write(bs);
			}
		} else if (type == INetPackType.NET_PACK_TYPE_STATE_QUERY) {
			ObjectOutputStream oos = new ObjectOutputStream(reply);
			oos.writeObject(state());
			oos.flush();
		} else {
			System.out.println("record type " + type + ": " + new String(payload, 0, Math.min(32, payload.length), StandardCharsets.US_ASCII));
			r.writeInt(0);
		}
		out.write('$');
		out.write(type);
		out.write(Tools.getDate().getBytes(StandardCharsets.US_ASCII));
		out.write(batchNo);
		out.writeInt(reply.size());
		reply.writeTo(out);
		out.write(tail);
		out.write('#');
		out.flush();
	}

	/** This machine's own figures: CPU load in per cent, memory and disk in bytes. */
	@SuppressWarnings("deprecation")
	private static GatewayStateData state() {
		com.sun.management.OperatingSystemMXBean os = (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		File root = new File("/");
		GatewayStateData state = new GatewayStateData();
		state.setCpuUsed(Math.max(0, os.getSystemCpuLoad()) * 100);
		state.setMemTotal(os.getTotalPhysicalMemorySize());
		state.setMemUsed(os.getTotalPhysicalMemorySize() - os.getFreePhysicalMemorySize());
		state.setDiskSpace(root.getTotalSpace());
		state.setDiskUsed(root.getTotalSpace() - root.getFreeSpace());
		state.setDateTime(Tools.getDate());
		state.setOpenedCOMs("");
		return state;
	}

	public static void main(String[] args) throws IOException {
		GatewayStandIn gateway = new GatewayStandIn(Integer.parseInt(args[0]), args[1]);
		System.out.println("gateway stand-in on 127.0.0.1:" + gateway.getPort());
		gateway.serve();
	}
}
