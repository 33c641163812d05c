package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

// Stand-in.
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	T value;

	public T get() { return Objects.requireNonNull(value); }
}
