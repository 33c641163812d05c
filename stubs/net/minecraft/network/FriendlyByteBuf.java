package net.minecraft.network;

import java.util.ArrayDeque;

// Stand-in: values are read back in the order written.
public class FriendlyByteBuf extends ArrayDeque<Object> {
	public void writeInt(int v) { add(v); }
	public int readInt() { return (int) remove(); }
	public void writeBoolean(boolean v) { add(v); }
	public boolean readBoolean() { return (boolean) remove(); }
	public void writeUtf(String v) { add(v); }
	public String readUtf() { return (String) remove(); }
}
