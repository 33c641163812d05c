package net.minecraft.world.phys;

// Stand-in.
public class Vec3 {
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Compares with ==, so 0.0 equals -0.0 here, unlike Minecraft's Vec3, which compares with
	 * Double.compare.
	 */
	public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
}
