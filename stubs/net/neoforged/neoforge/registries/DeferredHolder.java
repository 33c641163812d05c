package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

// Stand-in.
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	final String id;
	T value;

	DeferredHolder(String id) { this.id = id; }
	public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}
