package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

// Stand-in; it is its own builder.
public class AttachmentType<T> {
	public final Supplier<T> defaultValue;
	public boolean copyOnDeath;

	private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	public static <S extends ValueIOSerializable> AttachmentType<S> serializable(Supplier<S> defaultValue) { return new AttachmentType<>(defaultValue); }
	public AttachmentType<T> copyOnDeath() { copyOnDeath = true; return this; }
	public AttachmentType<T> build() { return this; }
}
