// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks on the server's ticks, 20 a second; a delay of 0 means the next tick. */
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;

	private static class Task {
		final JavaPlugin plugin;
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(JavaPlugin plugin, Runnable runnable, long nextRun, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, currentTick + Math.max(delay, 0), period));
	}

	public void cancelTasks(JavaPlugin plugin) {
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.plugin == plugin) {
				tasks.remove(task);
			}
		}
	}

	/** One tick: each task that is due runs, in the order it was scheduled; one that throws is logged. */
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			// A task cancelled earlier in this tick (by a reload) no longer runs.
			if (task.nextRun > currentTick || !tasks.contains(task)) {
				continue;
			}
			if (task.period > 0) {
				task.nextRun = currentTick + task.period;
			} else {
				tasks.remove(task);
			}
			try {
				task.runnable.run();
			} catch (RuntimeException e) {
				Server.print("A task of " + task.plugin.getName() + " threw");
				e.printStackTrace(System.out);
			}
		}
	}
}
