package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

// Stand-in, with NeoForge's data attachments.
public class Entity {
	/**
	 * Each entity has its own Level here; Minecraft entities share their world's.
	 */
	private final Level level = new Level();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Level level() { return level; }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get()); }
	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }

	public Map<AttachmentType<?>, CompoundTag> saveAttachments(boolean onDeath) {
		Map<AttachmentType<?>, CompoundTag> saved = new HashMap<>();
		attachments.forEach((type, data) -> {
			if (type.copyOnDeath || !onDeath)
				((ValueIOSerializable) data).serialize(saved.computeIfAbsent(type, t -> new CompoundTag()));
		});
		return saved;
	}

	public void loadAttachments(Map<AttachmentType<?>, CompoundTag> saved) {
		saved.forEach((type, tag) -> ((ValueIOSerializable) getData(() -> (AttachmentType) type)).deserialize(tag));
	}
}
