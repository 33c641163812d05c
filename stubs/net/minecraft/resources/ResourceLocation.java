package net.minecraft.resources;

// Stand-in.
public record ResourceLocation(String namespace, String path) {
	/**
	 * Without a colon this throws; the game uses the minecraft namespace.
	 */
	public static ResourceLocation parse(String id) { return fromNamespaceAndPath(id.split(":")[0], id.split(":")[1]); }
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public String toString() { return namespace + ":" + path; }
}
