// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class Event<T> {
	private final List<T> listeners = new CopyOnWriteArrayList<>();
	private final T invoker;

	/** The combiner turns the live listener list into one invoker that calls them all. */
	public Event(Function<List<T>, T> combiner) {
		this.invoker = combiner.apply(this.listeners);
	}

	public T invoker() {
		return this.invoker;
	}

	public void register(T listener) {
		this.listeners.add(listener);
	}
}
