/*
 * Encodes a string with ZXing's MultiFormatWriter into a BitMatrix of the requested format and
 * size. The matrix becomes an RGB_565 Bitmap, with set cells in the dark colour and the rest in
 * the light one. Null contents, or an encoding that throws IllegalArgumentException or
 * WriterException, give null instead of a bitmap.
 */
package ua.com.wl.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeBitmapEncoder {
  /**
   * A null format throws at once, while null contents quietly return null.
   */
  public static final Bitmap encode(String contents, BarcodeFormat format, int imgWidth, int imgHeight) {
    Intrinsics.checkNotNullParameter(format, "format");
    if (contents == null) {
      return null;
    }

    int backgroundColor = Color.parseColor("#EADFD0");
    int foregroundColor = Color.parseColor("#524E4B");

    // Characters outside Latin-1 need an explicit UTF-8 hint
    Map<EncodeHintType, Object> hints = null;
    // Stops at the first character above 255. "café" (é is 233) gets no hints, whereas "€" (8364)
    // gets the UTF-8 hint; null hints leave the writer's default character set.
    for (int i = 0; i < contents.length(); i++) {
      if (contents.charAt(i) > 255) {
        hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        break;
      }
    }

    MultiFormatWriter writer = new MultiFormatWriter();
    BitMatrix result;
    try {
      // Content the format cannot represent, or dimensions ZXing rejects such as negative ones,
      // end up in the catch and return null.
      result = writer.encode(contents, format, imgWidth, imgHeight, hints);
      Intrinsics.checkNotNullExpressionValue(result, "writer.encode(contents, \u2026gWidth, imgHeight, hints)");
    } catch (IllegalArgumentException | WriterException e) {
      return null;
    }

    // The matrix can be larger than requested, so the bitmap takes the matrix's own size.
    int width = result.getWidth();
    int height = result.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      // Row-major layout: cell (x, y) lands at y * width + x; with width 100, cell (3, 2) is index
      // 203.
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        pixels[offset + x] = result.get(x, y) ? foregroundColor : backgroundColor;
      }
    }

    // RGB_565 keeps no alpha and stores 16 bits per pixel, so both colours are rounded to that
    // precision.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    // The stride equals width, matching the row-major array filled above.
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

    return bitmap;
  }
}
