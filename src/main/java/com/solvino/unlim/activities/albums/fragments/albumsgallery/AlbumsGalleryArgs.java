/*
 * Holds the one required string argument albumKey and converts it to and from a Bundle. fromBundle
 * reads and validates the key, toBundle writes it back, and Builder creates or copies an instance
 * under the same non-null rule. Equality and hashing depend only on albumKey.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlbumsGalleryArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; fromBundle and both Builder paths ensure each instance holds a
   * non-null albumKey.
   */
  private final HashMap arguments = new HashMap();

  private AlbumsGalleryArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlbumsGalleryArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AlbumsGalleryArgs fromBundle(Bundle bundle) {
    AlbumsGalleryArgs __result = new AlbumsGalleryArgs();
    // The class loader is set before any value is read, so the bundle unpacks with this app's
    // classes.
    bundle.setClassLoader(AlbumsGalleryArgs.class.getClassLoader());
    if (bundle.containsKey("albumKey")) {
      String albumKey;
      albumKey = bundle.getString("albumKey");
      // A key that is present but null, as from putString("albumKey", null), is rejected just like
      // a missing one, with a different message.
      if (albumKey == null) {
        throw new IllegalArgumentException("Argument \"albumKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("albumKey", albumKey);
    } else {
      throw new IllegalArgumentException("Required argument \"albumKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAlbumKey() {
    return (String) arguments.get("albumKey");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check would skip an absent key, but every built instance has one, so the returned bundle
    // always carries albumKey.
    if (arguments.containsKey("albumKey")) {
      String albumKey = (String) arguments.get("albumKey");
      __result.putString("albumKey", albumKey);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlbumsGalleryArgs that = (AlbumsGalleryArgs) object;
    if (arguments.containsKey("albumKey") != that.arguments.containsKey("albumKey")) {
      return false;
    }
    // Compares by value, so two instances built separately from "a1" are equal.
    if (getAlbumKey() != null ? !getAlbumKey().equals(that.getAlbumKey()) : that.getAlbumKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For key "a1" this yields 31 + "a1".hashCode(); a null key would contribute 0.
    result = 31 * result + (getAlbumKey() != null ? getAlbumKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlbumsGalleryArgs{"
        + "albumKey=" + getAlbumKey()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AlbumsGalleryArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String albumKey) {
      if (albumKey == null) {
        throw new IllegalArgumentException("Argument \"albumKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("albumKey", albumKey);
    }

    public AlbumsGalleryArgs build() {
      // The private constructor copies the map, so later setAlbumKey calls on this builder leave
      // already built instances unchanged.
      AlbumsGalleryArgs result = new AlbumsGalleryArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setAlbumKey(String albumKey) {
      if (albumKey == null) {
        throw new IllegalArgumentException("Argument \"albumKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("albumKey", albumKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getAlbumKey() {
      return (String) arguments.get("albumKey");
    }
  }
}
