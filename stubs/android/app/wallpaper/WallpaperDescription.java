// Host stand-in: Robolectric 4.18.1's wallpaper shadow names this class, which SDK 35's android-all
// lacks; this empty class lets WallpaperManager load under Robolectric.
package android.app.wallpaper;

/**
 * Empty here; the platform class is a Parcelable wallpaper description with getters.
 */
public final class WallpaperDescription {
}
