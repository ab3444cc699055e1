// Stand-in host's console: starts the stand-in server in target/server with the built plugin jar,
// ticks it 20 times a second, and reads one action a line from standard input (README lists them).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/server"));
		server.load(new File(args[0]));
		final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			for (String line; (line = lines.poll()) != null;) {
				String[] words = line.trim().split(" +");
				if (words[0].equals("stop")) {
					server.stop();
					return;
				}
				try {
					run(server, words);
				} catch (RuntimeException e) {
					System.out.println("? " + line + ": " + e);
				}
			}
			server.tick();
			// The sleep is a fixed 50 ms after the queued actions and the tick, so the time they
			// take is added to each cycle and ticks come somewhat slower than 20 a second, unlike
			// the Minecraft server's loop, which measures elapsed time and catches up on ticks
			// that fell behind.
			Thread.sleep(50);
		}
	}

	private static void run(Server server, String[] words) {
		Player player = words.length > 1 ? server.getPlayer(words[1]) : null;
		switch (words[0]) {
		case "join":
			server.join(words[1]);
			break;
		case "cmd":
			server.command(player, String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
			break;
		case "console":
			server.command(server.getConsole(), String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
			break;
		case "move":
			float yaw = words.length > 5 ? Float.parseFloat(words[5]) : 0;
			float pitch = words.length > 6 ? Float.parseFloat(words[6]) : 0;
			server.move(player, new Location(server.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), yaw, pitch));
			break;
		case "slot":
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "right":
		case "left":
			Action action = Action.valueOf(words[0].toUpperCase() + "_CLICK_" + (words.length > 2 ? "BLOCK" : "AIR"));
			System.out.println(server.click(player, action) ? "the click was cancelled" : "clicked");
			break;
		case "drop":
			System.out.println(server.drop(player) ? "dropped" : "the drop was cancelled");
			break;
		case "hit":
			server.hit(player, server.getPlayer(words[2]), words.length > 3 ? Double.parseDouble(words[3]) : 4);
			break;
		case "die":
			server.die(player, words.length > 2 ? server.getPlayer(words[2]) : null);
			break;
		case "respawn":
			server.respawn(player);
			break;
		case "arrow":
			server.arrow(player);
			System.out.println(server.getWorld().getEntities().size() + " entities in the world");
			break;
		case "state":
			state(player);
			break;
		default:
			System.out.println("unknown action: " + words[0]);
		}
	}

	private static void state(Player player) {
		PlayerInventory inventory = player.getInventory();
		Objective score = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		Server.print(player.getName() + " at " + player.getLocation() + ", " + player.getGameMode() + ", health "
				+ player.getHealth() + "/" + player.getMaxHealth() + ", food " + player.getFoodLevel() + ", held slot "
				+ inventory.getHeldItemSlot() + ", score " + (score == null ? "none" : score.getScore(player).getScore())
				+ ", bar " + player.getBar() + ", effects " + player.getActivePotionEffects());
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.getItem(slot) != null) {
				Server.print("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
		String[] armour = { "boots", "leggings", "chestplate", "helmet" };
		ItemStack[] worn = inventory.getArmorContents();
		for (int i = 0; i < 4; i++) {
			if (worn[i] != null) {
				Server.print("  " + armour[i] + ": " + worn[i]);
			}
		}
	}
}
