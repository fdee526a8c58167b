/*
 * Draws text as a size-by-size QR code bitmap, copying ZXing's bit matrix pixel by pixel into
 * black and white.
 */
@file:JvmName("QrUtil")

package com.wellaria.base

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import timber.log.Timber

fun generateQrCodeBitmap(content: String, size: Int): Bitmap {
  val writer = QRCodeWriter()
  return try {
    val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (i in 0 until bitmap.width) {
      for (j in 0 until bitmap.height) {
        bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
      }
    }
    bitmap
  } catch (e: WriterException) {
    Timber.e(e, "generateQrCodeBitmap: cannot generate QR code")
    // If encoding fails, the error is logged and an unfilled bitmap of the same size is returned,
    // so callers never get null.
    Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
  }
}
