/*
 * Also serves as attachment ValueInput and ValueOutput, which the game's CompoundTag does not
 * implement.
 */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import net.minecraft.world.level.storage.*;

// Stand-in; also the value input and output of attachments.
public class CompoundTag extends LinkedHashMap<String, Object> implements Tag, ValueInput, ValueOutput {
	public void putString(String k, String v) { put(k, v); }
	public void putInt(String k, int v) { put(k, v); }
	public void putBoolean(String k, boolean v) { put(k, v); }
	public void putDouble(String k, double v) { put(k, v); }
	public String getStringOr(String k, String d) { return get(k) instanceof String v ? v : d; }
	public int getIntOr(String k, int d) { return get(k) instanceof Integer v ? v : d; }
	public boolean getBooleanOr(String k, boolean d) { return get(k) instanceof Boolean v ? v : d; }
	public double getDoubleOr(String k, double d) { return get(k) instanceof Double v ? v : d; }
	public CompoundTag getCompoundOrEmpty(String k) { return get(k) instanceof CompoundTag v ? v : new CompoundTag(); }
	public ListTag getListOrEmpty(String k) { return get(k) instanceof ListTag v ? v : new ListTag(); }
}
