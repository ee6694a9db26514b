/*
 * Holds the single source navigation argument of the news feed screen, read from a Bundle with
 * "city" used when the key is absent. Equality, hashing and text form depend on source alone.
 */
package app.screens.newsfeed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class NewsFeedFragmentArgs implements NavArgs {
  public final String source;

  public NewsFeedFragmentArgs() {
    this.source = "city";
  }

  public static final NewsFeedFragmentArgs fromBundle(Bundle bundle) {
    String source;
    // The class loader is set before any read so values in the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(NewsFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      source = bundle.getString("source");
      // A key that is present with a null value is rejected rather than replaced by the default.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
    } else {
      source = "city";
    }
    return new NewsFeedFragmentArgs(source);
  }

  public NewsFeedFragmentArgs(String source) {
    this.source = source;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NewsFeedFragmentArgs that = (NewsFeedFragmentArgs) object;
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return source != null ? source.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "NewsFeedFragmentArgs(source="
        + source
        + ")";
  }
}
