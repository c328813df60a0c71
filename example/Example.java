/*
 * Prints ids from the support and Play services R classes in hex, showing each styleable entry
 * beside the attr id it is printed against.
 */
import android.support.v4.R;

public class Example {
	/**
	 * toHexString drops leading zeros and treats negatives as unsigned: 255 prints 0xff, -1 prints
	 * 0xffffffff.
	 */
	private static String hex(int id) {
		return "0x" + Integer.toHexString(id);
	}

	public static void main(String[] args) {
		System.out.println("android.support.v4.R.layout.main = " + hex(R.layout.main));
		System.out.println("android.support.v4.R.string.app_name = " + hex(R.string.app_name));
		System.out.println("CirclePageIndicator[CirclePageIndicator_centered] = "
				+ hex(R.styleable.CirclePageIndicator[R.styleable.CirclePageIndicator_centered])
				+ ", R.attr.centered = " + hex(R.attr.centered));

		// Full names are needed because the import binds R to the support class.
		System.out.println("com.google.android.gms.R.layout.main = " + hex(com.google.android.gms.R.layout.main));
		System.out.println("com.google.android.gms.R.string.app_name = " + hex(com.google.android.gms.R.string.app_name));
		System.out.println("MapAttrs[MapAttrs_mapType] = "
				+ hex(com.google.android.gms.R.styleable.MapAttrs[com.google.android.gms.R.styleable.MapAttrs_mapType])
				+ ", R.attr.mapType = " + hex(com.google.android.gms.R.attr.mapType));
	}
}
