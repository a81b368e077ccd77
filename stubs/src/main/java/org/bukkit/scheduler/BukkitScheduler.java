// Stand-in for Bukkit's scheduler: repeating sync tasks run by the server's tick, async tasks on a thread pool.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	static class Task {
		int id;
		Runnable task;
		long next;
		long period;
	}

	final List<Task> tasks = new ArrayList<>();
	final ExecutorService async = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r);
		t.setDaemon(true);
		return t;
	});
	int ids;
	long ticks;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		Task t = new Task();
		t.id = ++ids;
		t.task = task;
		t.next = ticks + delay;
		t.period = period;
		tasks.add(t);
		return t.id;
	}

	public void cancelTask(int id) {
		tasks.removeIf(t -> t.id == id);
	}

	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		async.execute(task);
	}

	/** Runs the tasks that are due, each in the order it was scheduled, unless one before cancelled it. */
	public void tick() {
		for (Task t : new ArrayList<>(tasks)) {
			if (t.next <= ticks && tasks.contains(t)) {
				t.next += t.period;
				try {
					t.task.run();
				} catch (RuntimeException e) {
					e.printStackTrace(System.out);
				}
			}
		}
		ticks++;
	}
}
