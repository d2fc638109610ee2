package unnamed;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;

/**
 * The size of a video: width, height, unapplied rotation in degrees and pixel width to height ratio.
 */
public final class VideoSize implements Bundleable {

  /** A video size with zero width and height. */
  public static final VideoSize UNKNOWN = new VideoSize(/* width= */ 0, /* height= */ 0);

  /** A video size with the given width and height. */
  public VideoSize(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
    // Assumes no rotation and square pixels, so the ratio is 1.
    this(width, height, /* unappliedRotationDegrees= */ 0, /* pixelWidthHeightRatio= */ 1);
  }

  /** A video size with the given width, height, unapplied rotation degrees, and pixel ratio. */
  public VideoSize(
      @IntRange(from = 0) int width,
      @IntRange(from = 0) int height,
      @IntRange(from = 0, to = 359) int unappliedRotationDegrees,
      @FloatRange(from = 0, fromInclusive = false) float pixelWidthHeightRatio) {
    // The ranges are annotations only. The values are stored without being checked.
    this.width = width;
    this.height = height;
    this.unappliedRotationDegrees = unappliedRotationDegrees;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }

  /** The width of the video, in pixels. */
  public final @IntRange(from = 0) int width;

  /**
   * The height of the video, in pixels.
   */
  public final @IntRange(from = 0) int height;

  /**
   * The rotation of the video frame in degrees, from 0 to 359.
   */
  public final @IntRange(from = 0, to = 359) int unappliedRotationDegrees;

  /**
   * The width to height ratio of pixels in the video.
   */
  public final @FloatRange(from = 0, fromInclusive = false) float pixelWidthHeightRatio;

  // Bundleable implementation.

  public static final String FIELD_WIDTH = BundleKeyUtil.toKey(0);
  /**
   * Keys depend only on the index passed to toKey. Changing an index stops bundles written with
   * the old key from being read.
   */
  public static final String FIELD_HEIGHT = BundleKeyUtil.toKey(1);
  public static final String FIELD_ROTATION_DEGREES = BundleKeyUtil.toKey(2);
  public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = BundleKeyUtil.toKey(3);

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_WIDTH, width);
    bundle.putInt(FIELD_HEIGHT, height);
    bundle.putInt(FIELD_ROTATION_DEGREES, unappliedRotationDegrees);
    // The ratio is stored as a float, matching the field, so it round-trips without conversion.
    bundle.putFloat(FIELD_PIXEL_WIDTH_HEIGHT_RATIO, pixelWidthHeightRatio);
    return bundle;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof VideoSize) {
      VideoSize other = (VideoSize) obj;

      // All four fields must match, so two sizes with the same dimensions but different rotation
      // are not equal.
      return this.width == other.width
          && this.height == other.height
          && this.unappliedRotationDegrees == other.unappliedRotationDegrees
          && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Covers the same four fields as equals. A field added to one must be added to the other.
    int result = 7;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + unappliedRotationDegrees;
    result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
    return result;
  }
}
